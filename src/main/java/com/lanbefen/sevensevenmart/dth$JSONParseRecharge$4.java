/*
 * Touch listener for the e-mail field: on each touch it makes the field focusable in touch mode
 * when the host's customer cursor has no rows, and leaves it unchanged otherwise.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class dth$JSONParseRecharge$4 implements View.OnTouchListener {
    final dth$JSONParseRecharge recharge;
    final EditText customerNameDialog;

    dth$JSONParseRecharge$4(dth$JSONParseRecharge r, EditText editText) {
        recharge = r;
        this.customerNameDialog = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        recharge.activity.customerNameCursor.moveToFirst();

        if (recharge.activity.customerNameCursor.getCount() == 0) {
            customerNameDialog.setFocusableInTouchMode(true);
        }
        // Returning false lets the touch continue to the field's own handling.
        return false;
    }
}
