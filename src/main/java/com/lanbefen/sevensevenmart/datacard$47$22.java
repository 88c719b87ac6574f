/*
 * Closes the dialog and then its progress dialog on one click, leaving no spinner behind.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

/**
 * Holds the two dialogs it closes; parent is kept but never read.
 */
class datacard$47$22
  implements View.OnClickListener
{
  final datacard$47 parent;
  final Dialog dialog;
  final ProgressDialog progressDialog;

  datacard$47$22(datacard$47 parent, Dialog dialog, ProgressDialog progressDialog)
  {
    this.parent = parent;
    this.dialog = dialog;
    this.progressDialog = progressDialog;
  }
  
  @Override
  public void onClick(View view)
  {
    this.dialog.cancel();
    this.progressDialog.cancel();
  }
}
