/*
 * Closes the dialog it was given when the view it listens on is clicked, with no other effect.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$47$18
  implements View.OnClickListener
{
  final datacard$47 parent;
  final Dialog dialog;

  datacard$47$18(datacard$47 parent, Dialog dialog)
  {
    this.parent = parent;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    this.dialog.cancel();
  }
}
