/*
 * Clears the amount field's hint while it has focus and puts "Recharge Amount" back when focus
 * leaves.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class FocusHintListener implements View.OnFocusChangeListener {
    final dth fragment;
    final EditText amountField;

    FocusHintListener(dth dth1, EditText text) {
        super();
        fragment = dth1;
        amountField = text;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            amountField.setHint("");
        } else {
            amountField.setHint("Recharge Amount");
        }
    }
}
