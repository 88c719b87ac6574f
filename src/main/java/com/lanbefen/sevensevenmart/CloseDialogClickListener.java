/*
 * On a tap of the bound view, cancels the dialog passed to the constructor; it reads no other
 * state.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements android.view.View.OnClickListener {
    final datacard$47 parent;
    final Dialog dialog;

    CloseDialogClickListener(datacard$47 listener, Dialog dialog1) {
        super();
        parent = listener;
        dialog = dialog1;
    }

    public void onClick(View view) {


        dialog.cancel();
    }
}
