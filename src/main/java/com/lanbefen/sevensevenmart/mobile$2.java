/*
 * Touch listener that makes the email field focusable in touch mode on any touch. Returning false
 * leaves the event unconsumed, so the field still handles the touch and can take focus.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class mobile$2 implements View.OnTouchListener {
    final mobile owner;
    final EditText emailInput;

    mobile$2(mobile owner, EditText emailInput) {
        this.owner = owner;
        this.emailInput = emailInput;
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        emailInput.setFocusableInTouchMode(true);
        return false;
    }
}
