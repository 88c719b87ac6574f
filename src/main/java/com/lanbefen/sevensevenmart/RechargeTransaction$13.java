/*
 * Focus listener that clears the field's hint while it has focus and restores "Recharge Number"
 * when focus leaves, so the hint shows only on an unfocused field.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class RechargeTransaction$13 implements View.OnFocusChangeListener
{
    final RechargeTransaction transaction;
    final EditText editText;
    
    RechargeTransaction$13(final RechargeTransaction transaction, final EditText editText) {
        this.transaction = transaction;
        this.editText = editText;
    }
    
    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (hasFocus) {
            this.editText.setHint("");
        }
        else {
            this.editText.setHint("Recharge Number");
        }
    }
}
