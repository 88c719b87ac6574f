/*
 * Dialog-button handler that starts a new dth$JSONParseRecharge for the fragment with an empty
 * argument array; the button index is ignored.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;

class JsonParseRechargeClickListener implements DialogInterface.OnClickListener {
    final dth fragment;
    JsonParseRechargeClickListener(dth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        (new dth$JSONParseRecharge(this.fragment)).execute(new String[0]);
    }
}
