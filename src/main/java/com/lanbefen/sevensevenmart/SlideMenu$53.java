/*
 * Any touch makes the name field focusable in touch mode; returning false leaves the event
 * unconsumed, so the field's normal touch handling still runs.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class SlideMenu$53
  implements View.OnTouchListener
{
  final SlideMenu slideMenu;
  final EditText RetailerName;

  SlideMenu$53(SlideMenu paramSlideMenu, EditText paramEditText)
  {
    this.slideMenu = paramSlideMenu;
    this.RetailerName = paramEditText;
  }
  
  public boolean onTouch(View v, MotionEvent event)
  {
    this.RetailerName.setFocusableInTouchMode(true);
    return false;
  }
}
