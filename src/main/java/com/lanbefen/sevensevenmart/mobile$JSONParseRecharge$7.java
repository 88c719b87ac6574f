/*
 * Click listener that only cancels the dialog it was constructed with.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class mobile$JSONParseRecharge$7 implements OnClickListener
{
    final Dialog customDialog1;
     final mobile$JSONParseRecharge task;
     public void onClick(View arg0)
     {
             // Cancelling also fires the dialog's cancel listener, if one is set, before the
             // dialog is dismissed.
             customDialog1.cancel();
     }

    mobile$JSONParseRecharge$7( mobile$JSONParseRecharge recharge, Dialog dialog1)
    {
             this.task= recharge;
             this.customDialog1=dialog1;
    }
}
