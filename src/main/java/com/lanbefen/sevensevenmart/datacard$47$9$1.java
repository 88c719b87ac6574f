package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$47$9$1 implements View.OnClickListener {
    final datacard$47$9 this$2;
    final Dialog val$bonusdialog;

    datacard$47$9$1(datacard$47$9 this$2, Dialog dialog) {
        this.this$2 = this$2;
        this.val$bonusdialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Cancels the outer progress dialog first, so it does not stay on screen behind the closed
        // bonus dialog.
        this.this$2.val$progress.cancel();
        this.val$bonusdialog.cancel();
    }
}
