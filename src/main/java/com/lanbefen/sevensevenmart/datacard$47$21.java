/*
 * Lets the email field take touch focus only when the owner's nameCursor has no rows.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class datacard$47$21
  implements View.OnTouchListener
{
  final datacard$47 parent;
  final EditText email;

  datacard$47$21(datacard$47 parent, EditText email)
  {
    this.parent = parent;
    this.email = email;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    // The cursor is moved to its first row before getCount is read.
    this.parent.owner.nameCursor.moveToFirst();
    if (this.parent.owner.nameCursor.getCount() == 0) {
      this.email.setFocusableInTouchMode(true);
    }
    // Returning false does not consume the touch, so the field's normal handling still runs.
    return false;
  }
}
