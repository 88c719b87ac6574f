/*
 * Clears the bank name hint while focused and restores "Bank Name" when focus leaves, so the hint
 * shows only while unfocused.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$65
  implements View.OnFocusChangeListener
{
  final SlideMenu slideMenu;
  final EditText bankName;

  SlideMenu$65(SlideMenu paramSlideMenu, EditText paramEditText)
  {
    this.slideMenu = paramSlideMenu;
    this.bankName = paramEditText;
  }
  
  public void onFocusChange(View v, boolean hasFocus)
  {
    if (hasFocus) {
      this.bankName.setHint("");
    } else {
      this.bankName.setHint("Bank Name");
    }
  }
}
