/*
 * Touch listener for the feedback name field: the field becomes typeable only when the menu's
 * loginCursor has no rows, and otherwise it is made non-focusable in touch mode.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class SlideMenu$21
  implements View.OnTouchListener
{
  final SlideMenu menu;
  final EditText feedbackName;

  SlideMenu$21(SlideMenu menu, EditText feedbackName)
  {
    this.menu = menu;
    this.feedbackName = feedbackName;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    this.menu.loginCursor.moveToFirst();
    if (this.menu.loginCursor.getCount() == 0)
    {
      this.feedbackName.setFocusableInTouchMode(true);
      return false;
    }
    this.feedbackName.setFocusableInTouchMode(false);
    // Both paths return false, so the touch is not consumed here.
    return false;
  }
}
