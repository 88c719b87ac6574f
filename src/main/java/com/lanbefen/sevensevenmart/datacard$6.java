/*
 * Clears the captured field's hint while it has focus and sets it to "Recharge Number" when focus
 * leaves.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class datacard$6 implements View.OnFocusChangeListener {
    final /* synthetic */ EditText val$amount;
    final /* synthetic */ datacard this$0;

    datacard$6(datacard this$0, EditText editText) {
        this.this$0 = this$0;
        this.val$amount = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.val$amount.setHint("");
        } else {
            // A hint is drawn only while the field is empty, so this text reappears only if
            // nothing was entered.
            this.val$amount.setHint("Recharge Number");
        }
    }
}
