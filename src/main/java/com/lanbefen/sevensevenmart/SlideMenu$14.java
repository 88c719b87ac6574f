/*
 * Touch listener that makes the forgot-pin mobile number field focusable in touch mode, returning
 * false so the field still handles the touch itself.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class SlideMenu$14
  implements View.OnTouchListener
{
  final SlideMenu menu;
  final EditText forgotPinMobileNo;

  SlideMenu$14(SlideMenu menu, EditText forgotPinMobileNo)
  {
    this.menu = menu;
    this.forgotPinMobileNo = forgotPinMobileNo;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    this.forgotPinMobileNo.setFocusableInTouchMode(true);
    return false;
  }
}
