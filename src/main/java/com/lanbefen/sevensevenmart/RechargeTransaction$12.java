/*
 * Touch listener that makes the recharge-number field focusable in touch mode whenever it is
 * touched.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class RechargeTransaction$12 implements View.OnTouchListener
{
    final RechargeTransaction transaction;
    final EditText editText;
    
    RechargeTransaction$12(final RechargeTransaction transaction, final EditText editText) {
        this.transaction = transaction;
        this.editText = editText;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        this.editText.setFocusableInTouchMode(true);
        // Returning false leaves the event unconsumed, so the EditText still handles the same
        // touch and can take focus from it.
        return false;
    }
}
