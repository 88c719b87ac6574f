/*
 * Click listener that closes the given dialog and moves the user to AddMoneyInterface, passing
 * setId "2" as an extra.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class mobile$JSONParseRecharge$8 implements OnClickListener
{

final Dialog customDialog1;
     final mobile$JSONParseRecharge task;
     public void onClick(View arg0)
     {
               customDialog1.cancel();
               Intent intent = new Intent(task.owner.getActivity(), AddMoneyInterface.class);

               intent.putExtra("setId", "2");
               // The new screen is started through the owner before the hosting activity is
               // finished, so the user lands there and the finished screen is gone from the back
               // stack.
               task.owner.startActivity(intent);
               task.owner.getActivity().finish();

     }

    mobile$JSONParseRecharge$8( mobile$JSONParseRecharge recharge,final Dialog dialog)
    {
             this.task= recharge;
             this.customDialog1=dialog;
    }

}
