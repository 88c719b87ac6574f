/*
 * Swaps the recharge-number field's hint with focus: the hint is cleared while the field has focus
 * and set back to "Recharge Number" when focus leaves, so it shows only when the field is
 * unfocused.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class RechargeTransaction$9 implements View.OnFocusChangeListener
{
    final EditText hint;
    final RechargeTransaction transaction;

    RechargeTransaction$9(RechargeTransaction transaction, EditText hint) {
        this.transaction = transaction;
        this.hint = hint;
    }

    @Override
    public void onFocusChange(android.view.View view, boolean hasFocus) {
        if (hasFocus)
            hint.setHint((CharSequence)"");
        else
            hint.setHint((CharSequence)"Recharge Number");
    }
}
