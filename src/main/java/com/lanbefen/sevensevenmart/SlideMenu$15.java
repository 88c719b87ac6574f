/*
 * Focus listener for the forgot-pin mobile number field: the hint is cleared while the field has
 * focus and set back to "Registered Mobile Number" when focus leaves.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$15
  implements View.OnFocusChangeListener
{
  final SlideMenu menu;
  final EditText forgotPinMobileNo;

  SlideMenu$15(SlideMenu menu, EditText forgotPinMobileNo)
  {
    this.menu = menu;
    this.forgotPinMobileNo = forgotPinMobileNo;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      this.forgotPinMobileNo.setHint("");
      return;
    }
    this.forgotPinMobileNo.setHint("Registered Mobile Number");
  }
}
