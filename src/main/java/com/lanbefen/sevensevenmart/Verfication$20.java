/*
 * Touch listener that turns on touch-mode focusability for its EditText whenever the view is
 * touched.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class Verfication$20
  implements View.OnTouchListener
{
  final Verfication owner;
  final EditText editText;

  Verfication$20(Verfication owner, EditText editText)
  {
    this.owner = owner;
    this.editText = editText;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    this.editText.setFocusableInTouchMode(true);
    // The event is left unconsumed by returning false, so normal touch handling continues.
    return false;
  }
}
