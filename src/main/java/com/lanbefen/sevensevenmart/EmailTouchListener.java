/*
 * On each touch of the email field, it makes the field editable by touch if customerNameCursor
 * holds no rows. It returns false, so the touch is not consumed and the field still handles it
 * normally.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class EmailTouchListener implements View.OnTouchListener
{
        final EditText emailField;
        final DthRechargeDialogs dialogs;
        EmailTouchListener(DthRechargeDialogs o,EditText field)
        {
          dialogs=o;
          emailField= field;
        }
        public boolean onTouch(View v, MotionEvent event)
        {
          dialogs.fragment.customerNameCursor.moveToFirst();
          if(dialogs.fragment.customerNameCursor.getCount()==0)
          {
            emailField.setFocusableInTouchMode(true);
          }
          return false;
        }
      }
