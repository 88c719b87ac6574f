/*
 * Touch listener that makes the feedback mobile number field focusable in touch mode when touched,
 * returning false so the field's normal touch handling continues.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class SlideMenu$24
  implements View.OnTouchListener
{
  final SlideMenu menu;
  final EditText feedbackMobileNo;

  SlideMenu$24(SlideMenu menu, EditText feedbackMobileNo)
  {
    this.menu = menu;
    this.feedbackMobileNo = feedbackMobileNo;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    this.feedbackMobileNo.setFocusableInTouchMode(true);
    return false;
  }
}
