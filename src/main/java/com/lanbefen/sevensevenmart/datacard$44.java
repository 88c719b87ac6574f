/*
 * Click listener whose only action is to cancel the captured confirmation dialog, closing it
 * without sending or saving anything.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$44 implements View.OnClickListener {
    final datacard this$0;
    final Dialog val$confirmDialog;

    datacard$44(datacard this$0, Dialog dialog) {
        this.this$0 = this$0;
        this.val$confirmDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.val$confirmDialog.cancel();
    }
}
