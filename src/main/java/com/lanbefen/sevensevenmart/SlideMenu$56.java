/*
 * Clears the mobile field's hint while it has focus and restores "Customer Mobile Number" when
 * focus leaves, so the hint shows only while unfocused.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$56
  implements View.OnFocusChangeListener
{
  final SlideMenu slideMenu;
  final EditText customerMobile;

  SlideMenu$56(SlideMenu paramSlideMenu, EditText paramEditText)
  {
    this.slideMenu = paramSlideMenu;
    this.customerMobile = paramEditText;
  }
  
  public void onFocusChange(View v, boolean hasFocus)
  {
    if (hasFocus) {
      this.customerMobile.setHint("");
    } else {
      this.customerMobile.setHint("Customer Mobile Number");
    }
  }
}
