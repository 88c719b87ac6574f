package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Runs on every touch of the amount field and sets the same flag each time. The field becomes
 * focusable on first touch.
 */
class EbHidden$5
  implements View.OnTouchListener
{
  final EbHidden fragment;
  final EditText amount;
  
  EbHidden$5(EbHidden fragment, EditText amount)
  {
    this.fragment = fragment;
    this.amount = amount;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    // Focus is enabled on the first touch. Returning false lets the EditText still handle the
    // touch normally.
    this.amount.setFocusableInTouchMode(true);
    return false;
  }
}
