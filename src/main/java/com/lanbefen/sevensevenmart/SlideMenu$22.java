/*
 * Focus listener for the feedback name field that clears the hint while focused and restores "Your
 * Name" once focus leaves.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$22
  implements View.OnFocusChangeListener
{
  final SlideMenu menu;
  final EditText feedbackName;

  SlideMenu$22(SlideMenu menu, EditText feedbackName)
  {
    this.menu = menu;
    this.feedbackName = feedbackName;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    // The hint switches each time focus changes, so it always reflects the field's current focus
    // state.
    if (hasFocus)
    {
      this.feedbackName.setHint("");
      return;
    }
    this.feedbackName.setHint("Your Name");
  }
}
