/*
 * Any touch makes the mobile field focusable in touch mode; returning false leaves the event
 * unconsumed, so normal touch handling continues.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class SlideMenu$57
  implements View.OnTouchListener
{
  final SlideMenu slideMenu;
  final EditText customerMobile;

  SlideMenu$57(SlideMenu paramSlideMenu, EditText paramEditText)
  {
    this.slideMenu = paramSlideMenu;
    this.customerMobile = paramEditText;
  }
  
  public boolean onTouch(View v, MotionEvent event)
  {
    this.customerMobile.setFocusableInTouchMode(true);
    return false;
  }
}
