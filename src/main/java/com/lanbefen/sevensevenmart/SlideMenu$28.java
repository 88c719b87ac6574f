/*
 * Touch listener for the feedback email field that allows typing only when the menu's loginCursor
 * holds no rows; when it has rows, the field is made non-focusable in touch mode.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class SlideMenu$28
  implements View.OnTouchListener
{
  final SlideMenu menu;
  final EditText feedbackEmailID;

  SlideMenu$28(SlideMenu menu, EditText feedbackEmailID)
  {
    this.menu = menu;
    this.feedbackEmailID = feedbackEmailID;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    this.menu.loginCursor.moveToFirst();
    if (this.menu.loginCursor.getCount() == 0)
    {
      this.feedbackEmailID.setFocusableInTouchMode(true);
      return false;
    }
    this.feedbackEmailID.setFocusableInTouchMode(false);
    // Returning false in both branches leaves the touch event for the field itself.
    return false;
  }
}
