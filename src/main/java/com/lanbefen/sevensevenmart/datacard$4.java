/*
 * Touch listener that makes the captured input focusable in touch mode on every touch, with no
 * condition. Returning false passes the event on to the view's normal handling.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class datacard$4
  implements View.OnTouchListener
{
  final datacard owner;
  final EditText input;

  datacard$4(datacard paramdatacard, EditText paramEditText)
  {
    this.owner = paramdatacard;
    this.input = paramEditText;
  }
  
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.input.setFocusableInTouchMode(true);
    return false;
  }
}
