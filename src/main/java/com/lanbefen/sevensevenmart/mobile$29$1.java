/*
 * Touch listener for the email field. It lets the field take focus by touch only when the parent's
 * confirmationCursor holds no rows, and it returns false so the touch still reaches the view's
 * normal handling.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class mobile$29$1 implements View.OnTouchListener {
    final mobile$29 this$1;
    final EditText val$emailId;

    mobile$29$1(mobile$29 this$1, EditText editText) {
        this.this$1 = this$1;
        this.val$emailId = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.this$1.parent.confirmationCursor.moveToFirst();
        if (this.this$1.parent.confirmationCursor.getCount() == 0) {
            this.val$emailId.setFocusableInTouchMode(true);
        }
        return false;
    }
}
