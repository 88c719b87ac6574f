/*
 * Dialog button listener that starts a new EbHidden$JSONParseRecharge task for the fragment with
 * an empty argument array, so each click launches a separate task.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;

class EbHidden$10$4
  implements DialogInterface.OnClickListener
{
  final EbHidden$10 proceedListener;
  
  EbHidden$10$4(EbHidden$10 proceedListener)
  {
    this.proceedListener = proceedListener;
  }
  
  @Override
  public void onClick(DialogInterface dialogInterface, int which)
  {
    new EbHidden$JSONParseRecharge(this.proceedListener.fragment).execute(new String[0]);
  }
}
