package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Logs the EB result and opens the transaction list in place of the current activity.
 */
class EbHidden$JSONParse123$3 implements View.OnClickListener {
	final EbHidden$JSONParse123 task;
	final String response;

	EbHidden$JSONParse123$3(EbHidden$JSONParse123 task, String response) {
		super();
		this.task = task;
		this.response = response;
	}

	@Override
	public void onClick(View view) {
		task.hidden.getTracker(EbHidden$TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory(response + " EB Recharge").setAction("EB Recharge").setLabel(response + " EB Recharge Event").build());
		Intent intent = new Intent(task.hidden.getActivity(), RechargeTransaction.class);
		// RechargeTransaction gets the same setId "4" that MainActivity uses for the EB Bill tab.
		intent.putExtra("setId", "4");
		task.hidden.startActivity(intent);
		// Finishing here means Back from the transaction list does not return to this screen.
		task.hidden.getActivity().finish();
	}
}
