/*
 * On every touch of the email field, makes it focusable in touch mode when nameCursor has no rows.
 * It returns false in both branches, so the touch is not consumed and the field's normal handling
 * still runs.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class EmailFocusTouchListener implements android.view.View.OnTouchListener {
    final datacard$47 parent;
    final EditText emailInput;

    EmailFocusTouchListener(datacard$47 listener, EditText edittext) {
        super();
        parent = listener;
        emailInput = edittext;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        parent.owner.nameCursor.moveToFirst();
        if (parent.owner.nameCursor.getCount() == 0) {
            emailInput.setFocusableInTouchMode(true);
            return false;
        } else
            return false;
    }
}
