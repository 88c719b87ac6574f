/*
 * Click listener that cancels its dialog; cancel, unlike dismiss, also fires any cancel listener
 * set on that dialog.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class SlideMenu$13
  implements View.OnClickListener
{
  final SlideMenu menu;
  final Dialog d;

  SlideMenu$13(SlideMenu menu, Dialog d)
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
