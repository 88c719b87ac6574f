/*
 * Shows the dialog given at construction on every click. The same Dialog instance is reused, so
 * any state it holds carries over between clicks.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class ShowDialogClickListener implements android.view.View.OnClickListener {

    @Override
    public void onClick(View view)
    {
        dialog.show();
    }

    final dth fragment;
    final Dialog dialog;

    ShowDialogClickListener(dth f, Dialog dialog) {
        fragment = f;
        this.dialog = dialog;
    }


}
