/*
 * Click listener that cancels both the dialog it was built with and a progress dialog, so
 * dismissing the prompt leaves no spinner showing.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class datacard$34
  implements View.OnClickListener
{
  final datacard owner;
  final Dialog dialog;
  final ProgressDialog pd;

  datacard$34(datacard paramdatacard, Dialog paramDialog, ProgressDialog paramProgressDialog)
  {
    this.owner = paramdatacard;
    this.dialog = paramDialog;
    this.pd = paramProgressDialog;
  }
  
  public void onClick(View paramView)
  {
    this.dialog.cancel();
    this.pd.cancel();
  }
}
