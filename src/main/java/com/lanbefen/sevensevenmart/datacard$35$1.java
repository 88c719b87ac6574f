/*
 * OK-button listener for the response dialog: it cancels the outer handler's progress dialog
 * first, then the response dialog itself.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$35$1
  implements View.OnClickListener
{
  final datacard$35 outer;
  final Dialog dialog;

  datacard$35$1(datacard$35 param35, Dialog paramDialog)
  {
    this.outer = param35;
    this.dialog = paramDialog;
  }
  
  public void onClick(View paramView)
  {
    this.outer.pd.cancel();
    this.dialog.cancel();
  }
}
