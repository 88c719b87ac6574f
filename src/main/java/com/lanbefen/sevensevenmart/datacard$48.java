/*
 * Shows the captured upgrade dialog whenever the view this listener is attached to is clicked.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$48 implements View.OnClickListener {
    final /* synthetic */ Dialog val$upgradedialog;
    final /* synthetic */ datacard this$0;

    datacard$48(datacard this$0, Dialog dialog) {
        this.this$0 = this$0;
        this.val$upgradedialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.val$upgradedialog.show();
    }
}
