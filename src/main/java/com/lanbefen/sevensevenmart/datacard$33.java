/*
 * Touch listener that makes the captured input focusable in touch mode only when the owner's
 * nameCursor has zero rows. Returning false lets the touch continue to the view's normal handling.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class datacard$33
  implements View.OnTouchListener
{
  final datacard owner;
  final EditText input;

  datacard$33(datacard paramdatacard, EditText paramEditText)
  {
    this.owner = paramdatacard;
    this.input = paramEditText;
  }
  
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.owner.nameCursor.moveToFirst();
    int i = this.owner.nameCursor.getCount();
    int j = 0;
    if (i == j) {
      this.input.setFocusableInTouchMode(true);
    }
    return false;
  }
}
