/*
 * Touch listener that lets the captured field take focus by touch only when nameCursor is empty.
 * It returns false, so the touch event still goes on to the field's normal handling.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class datacard$47$15 implements View.OnTouchListener {
    final datacard$47 this$1;
    final EditText val$otpGet;

    datacard$47$15(datacard$47 this$1, EditText editText) {
        this.this$1 = this$1;
        this.val$otpGet = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The cursor position does not matter here; only getCount being zero changes the field.
        this.this$1.owner.nameCursor.moveToFirst();
        if (this.this$1.owner.nameCursor.getCount() == 0) {
            this.val$otpGet.setFocusableInTouchMode(true);
        }
        return false;
    }
}
