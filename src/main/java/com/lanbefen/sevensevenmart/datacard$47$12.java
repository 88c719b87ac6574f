/*
 * Click listener that only cancels the captured confirmation dialog, closing it without sending or
 * clearing anything.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$47$12 implements View.OnClickListener {
    final datacard$47 this$1;
    final Dialog val$confirmDialog;

    datacard$47$12(datacard$47 this$1, Dialog dialog) {
        this.this$1 = this$1;
        this.val$confirmDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.val$confirmDialog.cancel();
    }
}
