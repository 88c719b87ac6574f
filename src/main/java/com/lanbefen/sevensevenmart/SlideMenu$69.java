/*
 * Click listener that only cancels the captured request-money dialog; this listener sends no
 * request.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class SlideMenu$69
  implements View.OnClickListener
{
  final SlideMenu slideMenu;
  final Dialog requestMoneyDialog;

  SlideMenu$69(SlideMenu paramSlideMenu, Dialog paramDialog)
  {
    this.slideMenu = paramSlideMenu;
    this.requestMoneyDialog = paramDialog;
  }
  
  public void onClick(View v)
  {
    this.requestMoneyDialog.cancel();
  }
}
