/*
 * Touch listener that makes the email field focusable by touch when the owner's confirmation
 * cursor has no rows.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.EditText;

class mobile$JSONParseRecharge$4 implements OnTouchListener
{
     final EditText email2;
     public boolean onTouch(View arg0, MotionEvent arg1)
     {
                     task.owner.confirmationCursor.moveToFirst();
                     // Only the row count decides. Once made focusable, the field stays so, since
                     // nothing here turns it back off.
                     if(task.owner.confirmationCursor.getCount()==0)
                     {
                            email2.setFocusableInTouchMode(true);
                     }
                     // Returning false leaves the touch unconsumed, so the field still handles it
                     // normally.
                     return false;
     }


    final mobile$JSONParseRecharge task;
    mobile$JSONParseRecharge$4( mobile$JSONParseRecharge recharge,EditText edittext)
          {
           this.task= recharge;
           email2 = edittext;
          }
}
