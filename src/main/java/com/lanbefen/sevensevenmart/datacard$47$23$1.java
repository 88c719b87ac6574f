/*
 * OK handler for the response dialog. It cancels the progress dialog held by the outer listener,
 * then the response dialog itself.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$47$23$1
  implements View.OnClickListener
{
  final datacard$47$23 parent;
  final Dialog dialog;

  datacard$47$23$1(datacard$47$23 parent, Dialog dialog)
  {
    this.parent = parent;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    // The progress dialog is read through parent when the tap happens and is closed before the
    // response dialog.
    this.parent.progressDialog.cancel();
    this.dialog.cancel();
  }
}
