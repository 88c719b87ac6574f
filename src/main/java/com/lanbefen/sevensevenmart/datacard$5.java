/*
 * Swaps the captured field's hint on focus changes: blank while the field holds focus, and
 * "Account Number" once focus leaves.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class datacard$5 implements View.OnFocusChangeListener {
    final /* synthetic */ EditText val$amount1;
    final /* synthetic */ datacard this$0;

    datacard$5(datacard this$0, EditText editText) {
        this.this$0 = this$0;
        this.val$amount1 = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Android draws a hint only while the field is empty, so the restored text shows only if
        // nothing was typed.
        if (hasFocus) {
            this.val$amount1.setHint("");
        } else {
            this.val$amount1.setHint("Account Number");
        }
    }
}
