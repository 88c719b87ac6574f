/*
 * Cancels the dialog it was given when the bound view is tapped, and changes nothing else.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements android.view.View.OnClickListener {
    final datacard$47 parent;
    final Dialog dialog;

    CancelDialogClickListener(datacard$47 listener, Dialog dialog1) {
        super();
        parent = listener;
        dialog = dialog1;
    }

    public void onClick(View view) {

        dialog.cancel();
    }
}
