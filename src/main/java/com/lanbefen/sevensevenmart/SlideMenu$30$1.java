/*
 * Click listener that closes both the progress dialog and the dialog it was built with, cancelling
 * the progress dialog first.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class SlideMenu$30$1
  implements View.OnClickListener
{
  final SlideMenu$30 parent;
  final ProgressDialog pd;
  final Dialog d;

  SlideMenu$30$1(SlideMenu$30 parent, ProgressDialog pd, Dialog d)
  {
    this.parent = parent;
    this.pd = pd;
    this.d = d;
  }

  @Override
  public void onClick(View view)
  {
    this.pd.cancel();
    this.d.cancel();
  }
}
