/*
 * Click listener that only cancels the dialog passed to its constructor; the stored owner
 * reference is not read here.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$36
  implements View.OnClickListener
{
  final datacard owner;
  final Dialog dialog;

  datacard$36(datacard paramdatacard, Dialog paramDialog)
  {
    this.owner = paramdatacard;
    this.dialog = paramDialog;
  }
  
  public void onClick(View paramView)
  {
    this.dialog.cancel();
  }
}
