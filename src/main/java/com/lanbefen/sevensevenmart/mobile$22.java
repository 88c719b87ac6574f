/*
 * Touch listener that enables touch focus on the email field only when confirmationCursor has no
 * rows. When a stored row exists, the field's setting is left unchanged. Returning false lets the
 * touch continue to the field.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class mobile$22 implements View.OnTouchListener {
    final mobile owner;
    final EditText emailInput;

    mobile$22(mobile owner, EditText emailInput) {
        this.owner = owner;
        this.emailInput = emailInput;
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        owner.confirmationCursor.moveToFirst();
        if (owner.confirmationCursor.getCount() == 0) {
            emailInput.setFocusableInTouchMode(true);
        }
        return false;
    }
}
