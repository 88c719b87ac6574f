/*
 * Click listener that closes the given dialog and then sends the recharge through a new
 * dth$JSONParse1235 for the same host.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class dth$JSONParseRecharge$2 implements View.OnClickListener {
    final dth$JSONParseRecharge recharge;
    final Dialog vog2;

    dth$JSONParseRecharge$2(dth$JSONParseRecharge r, Dialog dialog) {
        recharge = r;
        this.vog2 = dialog;
    }

    @Override
    public void onClick(View v) {
        vog2.cancel();
        // A fresh task is built on every click, since an AsyncTask instance can run only once.
        new dth$JSONParse1235(recharge.activity).execute();
    }

}
