/*
 * OK-button listener that calls cancel on the outer handler's val$loader first, then cancels its
 * own dialog, so no progress indicator stays behind.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$41$1
  implements View.OnClickListener
{
  final datacard$41 outer;
  final Dialog dialog;

  datacard$41$1(datacard$41 param41, Dialog paramDialog)
  {
    this.outer = param41;
    this.dialog = paramDialog;
  }
  
  public void onClick(View paramView)
  {
    this.outer.val$loader.cancel();
    this.dialog.cancel();
  }
}
