/*
 * On click, cancels the given dialog and then the recharge task's progress dialog, dismissing both
 * without starting any other step.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final datacard$JSONParseRecharge task;
    final Dialog dialog;

    CancelDialogListener(datacard$JSONParseRecharge task, Dialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
        this.task.progressDialog.cancel();
    }
}
