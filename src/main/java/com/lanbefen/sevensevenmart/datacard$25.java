/*
 * Touch listener that makes an EditText focusable in touch mode only while parent.nameCursor has
 * no rows. It returns false, so the touch still reaches the view's normal handling.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class datacard$25
	implements View.OnTouchListener {
    final datacard parent;
    final EditText edit;

    datacard$25(datacard _pcls1, EditText edittext) {
    super();
    parent = _pcls1;
    edit = edittext;
  }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
    parent.nameCursor.moveToFirst();
    if (parent.nameCursor.getCount() == 0) {
    edit.setFocusableInTouchMode(true);
  }
    return false;
  }
}
