/*
 * Whenever the held field is touched, it is made focusable in touch mode. Returning false leaves
 * the event unconsumed, so the field still handles the touch normally.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class FocusableTouchListener implements android.view.View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        editText.setFocusableInTouchMode(true);
        return false;
    }

    final dth fragment;
    final EditText editText;

    FocusableTouchListener(dth dthfragment, EditText edittext) {
        fragment = dthfragment;
        editText = edittext;
    }
}
