/*
 * Okay handler for the activation response dialog. It reaches the recharge task through the
 * enclosing listener and cancels that task's progress dialog, then the response dialog.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class mobile$JSONParseRecharge$6$1 implements OnClickListener
{
     final Dialog customDialog2;
     final mobile$JSONParseRecharge$6 activationListener;
     public void onClick(View v)
     {
         // This is the way out of the response dialog, which is made non-cancelable by its
         // creator.
         activationListener.task.progressDialog.cancel();
          customDialog2.cancel();
     }


    mobile$JSONParseRecharge$6$1( mobile$JSONParseRecharge$6 listener, Dialog dialog1)

    {
             this.activationListener=listener;
             customDialog2=dialog1;
    }
}
