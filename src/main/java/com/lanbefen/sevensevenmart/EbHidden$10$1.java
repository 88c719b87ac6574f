/*
 * Click listener for a dialog button that dismisses the dialog passed to it by cancelling it, so
 * any cancel listener set on that dialog also runs.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class EbHidden$10$1
  implements View.OnClickListener
{
  final EbHidden$10 proceedListener;
  final Dialog dialog;
  
  EbHidden$10$1(EbHidden$10 proceedListener, Dialog dialog)
  {
    this.proceedListener = proceedListener;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    this.dialog.cancel();
  }
}
