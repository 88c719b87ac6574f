/*
 * Click listener that cancels the dialog it was given and then the recharge task's dialog, in that
 * order, so one press closes both.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class dth$JSONParseRecharge$7 implements View.OnClickListener {
    final dth$JSONParseRecharge recharge;
    final Dialog vog5;

    dth$JSONParseRecharge$7(dth$JSONParseRecharge r, Dialog dialog) {
        recharge = r;
        this.vog5 = dialog;
    }

    @Override
    public void onClick(View v) {
        vog5.cancel();
        recharge.dialog.cancel();
    }
}
