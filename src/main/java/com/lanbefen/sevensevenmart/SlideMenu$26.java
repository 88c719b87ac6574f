/*
 * Touch listener that makes the feedback complaint field focusable in touch mode on touch,
 * returning false so the field still processes the touch.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class SlideMenu$26
  implements View.OnTouchListener
{
  final SlideMenu menu;
  final EditText feedbackComplaint;

  SlideMenu$26(SlideMenu menu, EditText feedbackComplaint)
  {
    this.menu = menu;
    this.feedbackComplaint = feedbackComplaint;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    this.feedbackComplaint.setFocusableInTouchMode(true);
    return false;
  }
}
