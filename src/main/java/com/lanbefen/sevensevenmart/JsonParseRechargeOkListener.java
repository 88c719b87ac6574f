/*
 * Dialog-button handler that starts a new dth$JSONParseRecharge for the fragment held by
 * DthRechargeDialogs, with an empty argument array; the pressed button is not checked.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;

class JsonParseRechargeOkListener implements DialogInterface.OnClickListener {
    final DthRechargeDialogs dthRechargeDialogs;

    JsonParseRechargeOkListener(DthRechargeDialogs dthRechargeDialogs) {
        this.dthRechargeDialogs = dthRechargeDialogs;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        (new dth$JSONParseRecharge(this.dthRechargeDialogs.fragment)).execute(new String[0]);
    }
}
