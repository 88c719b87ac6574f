/*
 * Click listener that cancels the dialog handed to its constructor; cancel also fires that
 * dialog's cancel listener if one is set.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class dth$JSONParseRecharge$1 implements View.OnClickListener {
    final dth$JSONParseRecharge recharge;
    final Dialog vog;

    dth$JSONParseRecharge$1(dth$JSONParseRecharge r, Dialog dialog) {
        recharge = r;
        this.vog = dialog;
    }

    @Override
    public void onClick(View v) {

        vog.cancel();
    }
}
