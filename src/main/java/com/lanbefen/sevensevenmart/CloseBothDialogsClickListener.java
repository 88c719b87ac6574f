/*
 * When tapped, cancels the progress dialog held by the given EmailSubmitClickListener first and
 * then the dialog passed in, so both close together.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class CloseBothDialogsClickListener implements android.view.View.OnClickListener {
    final EmailSubmitClickListener parent;
    final Dialog dialog;


    CloseBothDialogsClickListener(EmailSubmitClickListener handler, Dialog dialog1) {
        super();
        parent = handler;
        dialog = dialog1;
    }

    public void onClick(View view) {
        parent.progressDialog.cancel();
        dialog.cancel();

    }
}
