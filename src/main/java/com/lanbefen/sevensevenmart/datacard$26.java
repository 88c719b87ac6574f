/*
 * Click listener that cancels two dialogs in order: first sd7, then the ProgressDialog status11,
 * both passed to the constructor.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class datacard$26
	implements View.OnClickListener {
    final datacard parent;
    final Dialog sd7;
    final ProgressDialog status11;

    datacard$26(datacard _pcls1, Dialog dialog, ProgressDialog progressdialog) {
    super();
    parent = _pcls1;
    sd7 = dialog;
    status11 = progressdialog;
  }

    @Override
    public void onClick(View view) {
    Dialog dialog = sd7;
    dialog.cancel();
    ProgressDialog progressdialog = status11;
    progressdialog.cancel();
  }
}
