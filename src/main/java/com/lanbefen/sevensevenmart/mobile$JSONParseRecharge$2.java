/*
 * Click listener that cancels the given dialog and starts a new mobile$JSONParse123 for the
 * recharge task's owner. This repeats the status check with a fresh task instance, since a
 * finished AsyncTask cannot run again.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class mobile$JSONParseRecharge$2 implements OnClickListener
{
    final Dialog customDialog;
    final mobile$JSONParseRecharge task;
     public void onClick(View v)
     {
             customDialog.cancel();
             new mobile$JSONParse123(task.owner).execute();
     }

        mobile$JSONParseRecharge$2(mobile$JSONParseRecharge recharge, Dialog dialog1)
          {
          this.task= recharge;
          this.customDialog=dialog1;
          }
}
