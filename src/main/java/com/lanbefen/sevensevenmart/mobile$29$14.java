/*
 * Click listener whose only action is cancelling the Dialog captured from mobile$29 at
 * construction.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class mobile$29$14 implements View.OnClickListener {
    final mobile$29 this$1;
    final Dialog val$dialog;

    mobile$29$14(mobile$29 this$1, Dialog dialog) {
        this.this$1 = this$1;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.val$dialog.cancel();
    }
}
