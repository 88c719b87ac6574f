package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Logs the EB result, closes the dialog and goes back to the EB tab.
 */
class EbHidden$JSONParse123$2 implements View.OnClickListener {
	final EbHidden$JSONParse123 task;
	final String response;
	final Dialog dialog;

	EbHidden$JSONParse123$2(EbHidden$JSONParse123 task, String response, Dialog dialog) {
		super();
		this.task = task;
		this.response = response;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// The reply text is part of the category and the label, so every distinct reply is logged
		// as its own category.
		task.hidden.getTracker(EbHidden$TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory(response + " EB Recharge").setAction("EB Recharge").setLabel(response + " EB Recharge Event").build());
		// The dialog is cancelled before this activity finishes, so it is not still showing on a
		// finishing activity.
		dialog.cancel();
		Intent intent = new Intent(task.hidden.getActivity(), MainActivity.class);
		// "4" opens MainActivity on its fourth tab, EB Bill, because setId counts tabs from 1.
		intent.putExtra("setId", "4");
		task.hidden.startActivity(intent);
		task.hidden.getActivity().finish();
	}
}
