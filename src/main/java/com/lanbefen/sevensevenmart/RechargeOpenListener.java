/*
 * Sends a DTH recharge analytics event for the number, opens RechargeTransaction with setId "3",
 * and then finishes the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class RechargeOpenListener implements View.OnClickListener {
    final dth$JSONParse1235 parent;
    final String number;

    RechargeOpenListener(dth$JSONParse1235 jp, String s) {
        super();
        parent = jp;
        number = s;
    }

    @Override
    public void onClick(View view) {
        // The category and label start with the number, for example "12345 DTH Recharge Event"; a
        // null number becomes "null".
        parent.activity.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory((new StringBuilder(String.valueOf(number))).append(" DTH Recharge").toString()).setAction("DTH Recharge").setLabel((new StringBuilder(String.valueOf(number))).append(" DTH Recharge Event").toString()).build());
        Intent intent = new Intent(parent.activity.getActivity(), RechargeTransaction.class);
        intent.putExtra("setId", "3");
        parent.activity.startActivity(intent);
        parent.activity.getActivity().finish();
    }
}
