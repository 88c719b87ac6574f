/*
 * Touch listener that makes the captured field focusable by touch only when nameCursor has no
 * rows. It returns false, so the touch is not consumed and still reaches the view's normal
 * handling.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class datacard$47$1 implements View.OnTouchListener {
    final datacard$47 this$1;
    final EditText val$otpGet;

    datacard$47$1(datacard$47 this$1, EditText editText) {
        this.this$1 = this$1;
        this.val$otpGet = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // moveToFirst's result is ignored; only getCount decides, and a cursor with rows leaves
        // the field unchanged.
        this.this$1.owner.nameCursor.moveToFirst();
        if (this.this$1.owner.nameCursor.getCount() == 0) {
            this.val$otpGet.setFocusableInTouchMode(true);
        }
        return false;
    }
}
