/*
 * Click listener that cancels its own dialog and then the dialog held by the recharge task, so one
 * press closes both.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class dth$JSONParseRecharge$5 implements View.OnClickListener {
    final dth$JSONParseRecharge recharge;
    final Dialog vog4;

    dth$JSONParseRecharge$5(dth$JSONParseRecharge r, Dialog dialog) {
        recharge = r;
        this.vog4 = dialog;
    }

    @Override
    public void onClick(View v) {
        vog4.cancel();
        recharge.dialog.cancel();
    }
}
