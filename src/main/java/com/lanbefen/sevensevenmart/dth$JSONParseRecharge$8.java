/*
 * Click listener that closes its dialog and opens AddMoneyInterface with the extra setId set to
 * "3".
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class dth$JSONParseRecharge$8 implements View.OnClickListener {
    final dth$JSONParseRecharge recharge;
    final Dialog vogh;

    dth$JSONParseRecharge$8(dth$JSONParseRecharge r, Dialog dialog) {
        recharge = r;
        this.vogh = dialog;
    }

    @Override
    public void onClick(View v) {
        vogh.cancel();

        Intent add = new Intent(recharge.activity.getActivity(), AddMoneyInterface.class);
        add.putExtra("setId","3");
        recharge.activity.startActivity(add);
        // Finishing the hosting activity right after the start removes it, so going back from the
        // new screen does not return to it.
        recharge.activity.getActivity().finish();
    }
}
