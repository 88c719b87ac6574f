/*
 * Clears the captured field's hint while it is focused and sets it to "Recharge Amount" once focus
 * moves elsewhere.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class datacard$8 implements View.OnFocusChangeListener {
    final /* synthetic */ EditText val$amount2;
    final /* synthetic */ datacard this$0;

    datacard$8(datacard this$0, EditText editText) {
        this.this$0 = this$0;
        this.val$amount2 = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.val$amount2.setHint("");
        } else {
            // Android shows this hint only while the field's text is empty.
            this.val$amount2.setHint("Recharge Amount");
        }
    }
}
