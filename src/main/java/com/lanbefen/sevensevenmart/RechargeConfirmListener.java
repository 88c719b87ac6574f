/*
 * After confirmation, sends an analytics event for the number, closes the dialog, opens
 * MainActivity with setId "3", and finishes the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class RechargeConfirmListener implements View.OnClickListener {
    final dth$JSONParse1235 parent;
    final String number;
    final Dialog dialog;

    RechargeConfirmListener(dth$JSONParse1235 jp, String s, Dialog dialog) {
        super();
        parent = jp;
        number = s;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // String.valueOf turns a null number into "null", so the category and label are always
        // built, for example "12345 DTH Recharge".
        parent.activity.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory((new StringBuilder(String.valueOf(number))).append(" DTH Recharge").toString()).setAction("DTH Recharge").setLabel((new StringBuilder(String.valueOf(number))).append(" DTH Recharge Event").toString()).build());
        dialog.cancel();
        Intent intent = new Intent(parent.activity.getActivity(), MainActivity.class);
        intent.putExtra("setId", "3");
        parent.activity.startActivity(intent);
        // Finishing the current activity removes it from the back stack, so Back from MainActivity
        // does not return here.
        parent.activity.getActivity().finish();
    }
}
