/*
 * Click listener that cancels both the captured Dialog and the ProgressDialog, dialog first, so
 * one tap closes the prompt and stops the spinner together.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class mobile$29$2 implements View.OnClickListener {
    final mobile$29 this$1;
    final Dialog val$dialog;
    final ProgressDialog val$progressDialog;

    mobile$29$2(mobile$29 this$1, Dialog dialog, ProgressDialog progressDialog) {
        this.this$1 = this$1;
        this.val$dialog = dialog;
        this.val$progressDialog = progressDialog;
    }

    @Override
    public void onClick(View v) {
        this.val$dialog.cancel();
        this.val$progressDialog.cancel();
    }
}
