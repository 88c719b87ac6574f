/*
 * Click listener that closes the confirmation dialog and then the progress dialog passed in with
 * it. Both are cancelled, and nothing else happens.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class datacard$47$16 implements View.OnClickListener {
    final datacard$47 this$1;
    final Dialog val$confirmDialog;
    final ProgressDialog val$loader;

    datacard$47$16(datacard$47 this$1, Dialog dialog, ProgressDialog progressDialog) {
        this.this$1 = this$1;
        this.val$confirmDialog = dialog;
        this.val$loader = progressDialog;
    }

    @Override
    public void onClick(View view) {
        this.val$confirmDialog.cancel();
        this.val$loader.cancel();
    }
}
