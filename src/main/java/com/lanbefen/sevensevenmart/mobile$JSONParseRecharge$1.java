/*
 * Click listener that cancels the dialog given to its constructor and does nothing else.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class mobile$JSONParseRecharge$1 implements OnClickListener
{
    final Dialog customDialog;
     final mobile$JSONParseRecharge task;
     public void onClick(View v)
     {
             customDialog.cancel();
     }




    /**
     * Both references are fixed at construction and kept for as long as the listener is attached.
     */
    mobile$JSONParseRecharge$1( mobile$JSONParseRecharge recharge, Dialog dialog)

    {
            this.task=recharge;
            this.customDialog=dialog;
    }

}
