/*
 * Click listener that closes the given dialog and the recharge task's progress dialog together.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class mobile$JSONParseRecharge$5 implements OnClickListener
{
    final Dialog customDialog1;
    final mobile$JSONParseRecharge task;
            public void onClick(View v)
            {

                    customDialog1.cancel();
                    // progressDialog is read from the task at click time, so it has to exist
                    // before this button can be pressed.
                    task.progressDialog.cancel();

            }
    mobile$JSONParseRecharge$5( mobile$JSONParseRecharge recharge, Dialog dialog1)

    {
             this.task=recharge;
            customDialog1=dialog1;
    }

}
