/*
 * Any touch makes the place field focusable in touch mode; returning false leaves the event
 * unconsumed, so normal touch handling continues.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class SlideMenu$55
  implements View.OnTouchListener
{
  final SlideMenu slideMenu;
  final EditText RetailerPlace;

  SlideMenu$55(SlideMenu paramSlideMenu, EditText paramEditText)
  {
    this.slideMenu = paramSlideMenu;
    this.RetailerPlace = paramEditText;
  }
  
  public boolean onTouch(View v, MotionEvent event)
  {
    this.RetailerPlace.setFocusableInTouchMode(true);
    return false;
  }
}
