/*
 * Clears the hint of the EditText passed in whenever it gains focus, and restores the "Recharge
 * Number" hint when it loses focus.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class HintFocusChangeListener implements android.view.View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View view, boolean flag)
    {
        if(flag)
            numberField.setHint("");
        else
            numberField.setHint("Recharge Number");
    }


    final dth fragment;
    final EditText numberField;

    HintFocusChangeListener(dth dthfragment, EditText edittext) {
        fragment = dthfragment;
        numberField = edittext;
    }
}
