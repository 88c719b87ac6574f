/*
 * On any touch of the view it is attached to, this listener makes the old, new and re-entered
 * password fields focusable in touch mode, all three together.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class Verfication$17
  implements View.OnTouchListener
{
  final Verfication owner;
  final EditText oldEditText;
  final EditText newEditText;
  final EditText reenterEditText;

  Verfication$17(Verfication owner, EditText oldEditText, EditText newEditText, EditText reenterEditText)
  {
    this.owner = owner;
    this.oldEditText = oldEditText;
    this.newEditText = newEditText;
    this.reenterEditText = reenterEditText;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    this.oldEditText.setFocusableInTouchMode(true);
    this.newEditText.setFocusableInTouchMode(true);
    this.reenterEditText.setFocusableInTouchMode(true);
    // Returns false so the touch still reaches the touched view's own handling.
    return false;
  }
}
