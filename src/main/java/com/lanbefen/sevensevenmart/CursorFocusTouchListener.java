/*
 * Touch handler that makes an EditText editable by touch only while the fragment's
 * customerNameCursor holds no rows.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class CursorFocusTouchListener implements View.OnTouchListener {
    final dth fragment;

    final EditText number13;

    CursorFocusTouchListener(dth fragment, EditText number13) {
        this.fragment = fragment;
        this.number13 = number13;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // moveToFirst only repositions the cursor; getCount below gives the same result whatever
        // the position.
        this.fragment.customerNameCursor.moveToFirst();
        // Only allow editing when no stored value exists
        if(this.fragment.customerNameCursor.getCount() == 0) {
            this.number13.setFocusableInTouchMode(true);
        }

        // Returning false leaves the touch unconsumed, so the EditText still handles it.
        return false;
    }
}
