/*
 * Clears the payment amount hint while the field has focus and restores "Payment Amount" when
 * focus leaves, so the hint shows only while unfocused.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$63
  implements View.OnFocusChangeListener
{
  final SlideMenu slideMenu;
  final EditText requestedAmount;

  SlideMenu$63(SlideMenu paramSlideMenu, EditText paramEditText)
  {
    this.slideMenu = paramSlideMenu;
    this.requestedAmount = paramEditText;
  }
  
  public void onFocusChange(View v, boolean hasFocus)
  {
    if (hasFocus) {
      this.requestedAmount.setHint("");
    } else {
      this.requestedAmount.setHint("Payment Amount");
    }
  }
}
