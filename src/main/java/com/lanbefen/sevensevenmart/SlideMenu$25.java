/*
 * Focus listener for the feedback complaint field that empties the hint while the field has focus
 * and sets "Your Complaint" back when focus leaves.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$25
  implements View.OnFocusChangeListener
{
  final SlideMenu menu;
  final EditText feedbackComplaint;

  SlideMenu$25(SlideMenu menu, EditText feedbackComplaint)
  {
    this.menu = menu;
    this.feedbackComplaint = feedbackComplaint;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      this.feedbackComplaint.setHint("");
      return;
    }
    this.feedbackComplaint.setHint("Your Complaint");
  }
}
