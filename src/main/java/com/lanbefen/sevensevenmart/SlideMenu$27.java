/*
 * Focus listener for the feedback email field that blanks the hint while the field has focus and
 * restores "Your Email Address" once focus moves away.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$27
  implements View.OnFocusChangeListener
{
  final SlideMenu menu;
  final EditText feedbackEmailID;

  SlideMenu$27(SlideMenu menu, EditText feedbackEmailID)
  {
    this.menu = menu;
    this.feedbackEmailID = feedbackEmailID;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      this.feedbackEmailID.setHint("");
      return;
    }
    this.feedbackEmailID.setHint("Your Email Address");
  }
}
