/*
 * Touch handler that makes the phone EditText focusable by touch on any touch, without the cursor
 * check the other touch handlers make.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class FocusOnTouchListener implements View.OnTouchListener {
    final dth fragment;
    final EditText phone;

    FocusOnTouchListener(dth fragment, EditText phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.phone.setFocusableInTouchMode(true);
        // False keeps the touch flowing on to the EditText.
        return false;
    }
}
