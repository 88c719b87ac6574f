/*
 * Touch listener that makes the EditText h1 focusable in touch mode on every touch, without
 * condition, and returns false so the event continues to the view.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class datacard$3
	implements View.OnTouchListener {
    final datacard parent;
    final EditText h1;

    datacard$3(datacard _pcls1, EditText edittext) {
    super();
    parent = _pcls1;
    h1 = edittext;
  }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
    h1.setFocusableInTouchMode(true);
    return false;
  }
}
