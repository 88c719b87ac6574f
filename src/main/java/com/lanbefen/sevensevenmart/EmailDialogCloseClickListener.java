/*
 * Bound to the OK button of the response dialog that EmailSubmitClickListener builds. A tap
 * cancels that listener's progress dialog and then the response dialog itself, closing both.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class EmailDialogCloseClickListener implements android.view.View.OnClickListener {
    final EmailSubmitClickListener parent;
    final Dialog dialog;

    EmailDialogCloseClickListener (EmailSubmitClickListener emailsubmitclicklistener, Dialog dialog1) {
        super();
        parent = emailsubmitclicklistener;
        dialog = dialog1;
    }

    public void onClick(View view) {
        parent.progressDialog.cancel();
        dialog.cancel();

    }
}
