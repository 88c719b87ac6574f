/*
 * On any touch, the listener makes the recharge-number field focusable in touch mode and returns
 * false. Because the touch is not consumed, the field's normal touch handling still runs
 * afterwards.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class RechargeTransaction$8 implements View.OnTouchListener
{
    final EditText hint;
    final RechargeTransaction transaction;

    RechargeTransaction$8(RechargeTransaction transaction, EditText hint) {
        this.transaction = transaction;
        this.hint = hint;
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        hint.setFocusableInTouchMode(true);
        return false;
    }
}
