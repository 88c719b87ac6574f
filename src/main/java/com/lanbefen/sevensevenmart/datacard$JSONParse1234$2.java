package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

// Click handler for the main button in the recharge result dialog.
// Logs an analytics event, cancels the dialog, launches MainActivity,
// and finishes the current activity.
class datacard$JSONParse1234$2
        implements View.OnClickListener {

	final datacard$JSONParse1234 task;
	final String message;
	final Dialog dialog;

	datacard$JSONParse1234$2(datacard$JSONParse1234 jsonparse, String s1, Dialog dialog1) {
		this.task = jsonparse;
		this.message = s1;
		this.dialog = dialog1;
	}

	@Override
	public void onClick(View view) {
		// Category and label start with the status, e.g. "SUCCESS Data Card Recharge" and "SUCCESS
		// Data Card Recharge Event".
		task.owner.getTracker(datacard.TrackerName.APP_TRACKER).send((new HitBuilders.EventBuilder()).setCategory((new StringBuilder()).append(message).append(" Data Card Recharge").toString()).setAction("Data Card Recharge").setLabel((new StringBuilder()).append(message).append(" Data Card Recharge Event").toString()).build());

		dialog.cancel();

		Intent i = new Intent(task.owner.getActivity(), com.lanbefen.sevensevenmart.MainActivity.class);
		// setId is sent as the string "1", not as an int.
		i.putExtra("setId", "1");
		task.owner.startActivity(i);

		// The host activity is finished, so going back from MainActivity does not return to this
		// screen.
		task.owner.getActivity().finish();
	}

}
