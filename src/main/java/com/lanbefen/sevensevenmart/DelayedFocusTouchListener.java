/*
 * Touch handler that reaches the fragment through DthRechargeDialogs and turns on touch focus for
 * an EditText only when customerNameCursor is empty.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class DelayedFocusTouchListener implements View.OnTouchListener {
    final DthRechargeDialogs dthRechargeDialogs;
    final EditText number13;

    DelayedFocusTouchListener(DthRechargeDialogs dthRechargeDialogs, EditText number13) {
        this.dthRechargeDialogs = dthRechargeDialogs;
        this.number13 = number13;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.dthRechargeDialogs.fragment.customerNameCursor.moveToFirst();
        // Only allow editing when no stored value exists
        if(this.dthRechargeDialogs.fragment.customerNameCursor.getCount() == 0) {
            // Once enabled, focus stays on; nothing here turns it back off if the cursor later has
            // rows.
            this.number13.setFocusableInTouchMode(true);
        }

        // False lets the EditText still receive the touch.
        return false;
    }
}
