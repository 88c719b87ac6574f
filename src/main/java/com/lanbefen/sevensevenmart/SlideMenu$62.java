/*
 * Click listener that only makes the captured name field focusable in touch mode, so a later tap
 * can give it focus.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$62
  implements View.OnClickListener
{
  final SlideMenu slideMenu;
  final EditText RetailerName;

  SlideMenu$62(SlideMenu paramSlideMenu, EditText paramEditText)
  {
    this.slideMenu = paramSlideMenu;
    this.RetailerName = paramEditText;
  }
  
  public void onClick(View v)
  {
    this.RetailerName.setFocusableInTouchMode(true);
  }
}
