/*
 * Builds the analytics category and label from the status text. For example, a status of "PENDING"
 * is sent as "PENDING Data Card Recharge" and "PENDING Data Card Recharge Event". The new activity
 * gets setId "1", and finish() is called after startActivity, so the hosting activity leaves the
 * back stack.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

// Click handler for the recent-transactions button in the recharge result dialog.
// Logs an analytics event and opens the RechargeTransaction activity.
class datacard$JSONParse1234$3
        implements View.OnClickListener {

	final datacard$JSONParse1234 task;
	final String message;

	datacard$JSONParse1234$3(datacard$JSONParse1234 jsonparse, String s1) {
		this.task = jsonparse;
		this.message = s1;
	}

	@Override
	public void onClick(View view) {
		task.owner.getTracker(datacard.TrackerName.APP_TRACKER).send((new HitBuilders.EventBuilder()).setCategory((new StringBuilder()).append(message).append(" Data Card Recharge").toString()).setAction("Data Card Recharge").setLabel((new StringBuilder()).append(message).append(" Data Card Recharge Event").toString()).build());

		Intent i = new Intent(task.owner.getActivity(), com.lanbefen.sevensevenmart.RechargeTransaction.class);
		i.putExtra("setId", "1");
		task.owner.startActivity(i);


		task.owner.getActivity().finish();	
	}

}
