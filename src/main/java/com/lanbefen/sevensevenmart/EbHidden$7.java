package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

/**
 * Runs for every touch event on the state field. Returning false leaves the event to the field
 * itself.
 */
class EbHidden$7
  implements View.OnTouchListener
{
  final EbHidden fragment;
  final Dialog dialog;

  EbHidden$7(EbHidden fragment, Dialog dialog)
  {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    // Touching the state field opens the state list.
    this.dialog.show();
    return false;
  }
}
