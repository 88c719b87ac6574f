/*
 * Click listener that cancels its dialog, which also fires any cancel listener registered on that
 * dialog.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class SlideMenu$20
  implements View.OnClickListener
{
  final SlideMenu menu;
  final Dialog d;

  SlideMenu$20(SlideMenu menu, Dialog d)
  {
    this.menu = menu;
    this.d = d;
  }

  @Override
  public void onClick(View view)
  {
    this.d.cancel();
  }
}
