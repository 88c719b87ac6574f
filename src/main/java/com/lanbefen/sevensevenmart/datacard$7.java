/*
 * Touch listener that makes the captured field focusable in touch mode on every touch it receives.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class datacard$7 implements View.OnTouchListener {
    final /* synthetic */ EditText val$amount;
    final /* synthetic */ datacard this$0;

    datacard$7(datacard this$0, EditText editText) {
        this.this$0 = this$0;
        this.val$amount = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.val$amount.setFocusableInTouchMode(true);
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // taking focus, still runs.
        return false;
    }
}
