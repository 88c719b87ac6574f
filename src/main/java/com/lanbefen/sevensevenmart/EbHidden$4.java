package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Runs on every touch of the name field and sets the same flag each time.
 */
class EbHidden$4
  implements View.OnTouchListener
{
  final EbHidden fragment;
  final EditText name;
  
  EbHidden$4(EbHidden fragment, EditText name)
  {
    this.fragment = fragment;
    this.name = name;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    // Focus is enabled on the first touch. Returning false lets the EditText still handle the
    // touch normally.
    this.name.setFocusableInTouchMode(true);
    return false;
  }
}
