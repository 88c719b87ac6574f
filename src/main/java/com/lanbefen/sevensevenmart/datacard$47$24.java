/*
 * Starts datacard$JSONParseRecharge for the owner when any button of a dialog is pressed.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;

class datacard$47$24
  implements DialogInterface.OnClickListener
{
  final datacard$47 parent;

  datacard$47$24(datacard$47 parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // The which argument is ignored, so every button that uses this listener starts the task.
    new datacard$JSONParseRecharge(this.parent.owner).execute(new String[0]);
  }
}
