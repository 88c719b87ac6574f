/*
 * Click listener whose single action is to cancel the Dialog handed to its constructor when the
 * bound view is clicked.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class mobile$26 implements View.OnClickListener {
    final mobile this$0;
    final Dialog val$dialog;

    mobile$26(mobile this$0, Dialog dialog) {
        this.this$0 = this$0;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.val$dialog.cancel();
    }
}
