/*
 * Closes the activation flow's progress dialog, read from the ActivationRequestClickListener, and
 * then the dialog passed in.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class ResponseDialogOkListener implements View.OnClickListener {
    final ActivationRequestClickListener activationRequestClickListener;

    /**
     * ActivationRequestClickListener passes its response dialog here, so despite the name this
     * field holds the non-cancelable response dialog.
     */
    final Dialog dialog_account_activation;

    ResponseDialogOkListener(ActivationRequestClickListener activationRequestClickListener, Dialog dialog_account_activation) {
        this.activationRequestClickListener = activationRequestClickListener;
        this.dialog_account_activation = dialog_account_activation;
    }

    @Override
    public void onClick(View view) {
        this.activationRequestClickListener.progressDialog.cancel();
        this.dialog_account_activation.cancel();
    }
}
