/*
 * Handles the OK button of the response dialog built by Login$16, closing the "Processing.."
 * spinner and the response dialog in one tap.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class Login$16$1 implements View.OnClickListener {
    final Login$16 listener;
    final ProgressDialog progressDialog;
    final Dialog responseDialog;

    Login$16$1(Login$16 listener, ProgressDialog progressDialog, Dialog responseDialog) {
        this.listener = listener;
        this.progressDialog = progressDialog;
        this.responseDialog = responseDialog;
    }

    @Override
    public void onClick(View v) {
        // The progress dialog is cancelled here because the sending path leaves it open behind the
        // response dialog.
        progressDialog.cancel();
        responseDialog.cancel();
    }
}
