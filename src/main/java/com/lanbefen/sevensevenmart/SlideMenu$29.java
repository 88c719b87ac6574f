/*
 * Focus listener for the feedback mobile number field that hides the hint while focused and puts
 * back "Your Mobile Number" once focus leaves.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$29
  implements View.OnFocusChangeListener
{
  final SlideMenu menu;
  final EditText feedbackMobileNo;

  SlideMenu$29(SlideMenu menu, EditText feedbackMobileNo)
  {
    this.menu = menu;
    this.feedbackMobileNo = feedbackMobileNo;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      this.feedbackMobileNo.setHint("");
      return;
    }
    this.feedbackMobileNo.setHint("Your Mobile Number");
  }
}
