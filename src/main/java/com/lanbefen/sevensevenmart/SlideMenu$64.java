/*
 * Any touch makes the amount field focusable in touch mode; returning false leaves the event
 * unconsumed, so normal touch handling continues.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class SlideMenu$64
  implements View.OnTouchListener
{
  final SlideMenu slideMenu;
  final EditText requestedAmount;

  SlideMenu$64(SlideMenu paramSlideMenu, EditText paramEditText)
  {
    this.slideMenu = paramSlideMenu;
    this.requestedAmount = paramEditText;
  }
  
  public boolean onTouch(View v, MotionEvent event)
  {
    this.requestedAmount.setFocusableInTouchMode(true);
    return false;
  }
}
