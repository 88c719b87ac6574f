package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

/**
 * Closes a dialog together with the progress dialog that was shown while the request ran.
 */
class DataCardDismissBothClickListener implements android.view.View.OnClickListener {
    final datacard$47 parent;
    final Dialog dialog;
    final ProgressDialog progressDialog;

    /**
     * Both dialogs must be non-null, because onClick cancels each one without a check.
     */
    DataCardDismissBothClickListener(datacard$47 listener, Dialog dialog1, ProgressDialog progressdialog) {
        super();
        parent = listener;
        dialog = dialog1;
        progressDialog = progressdialog;
    }

    public void onClick(View view) {

        // Both dialogs are cancelled, so neither is left on screen after the click.
        dialog.cancel();
        progressDialog.cancel();
    }
}
