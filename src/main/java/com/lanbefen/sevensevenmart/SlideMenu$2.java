/*
 * Click listener that closes the slide menu by calling hideMenu on the menu that created it.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;

class SlideMenu$2
  implements View.OnClickListener
{
  final SlideMenu menu;

  SlideMenu$2(SlideMenu menu)
  {
    this.menu = menu;
  }

  @Override
  public void onClick(View view)
  {
    this.menu.hideMenu();
  }
}
