/*
 * Handles a tap on a plan row: it logs an analytics event on the app tracker, shows a cancellable
 * spinner, and hands the tapped position to a new thread that starts the recharge screen.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.analytics.HitBuilders;

class MyActivity$JSONParse$1 implements AdapterView.OnItemClickListener {
    final MyActivity$JSONParse parent;

MyActivity$JSONParse$1(MyActivity$JSONParse task) {
    parent = task;
}

@Override public void onItemClick(final AdapterView<?> parent,
                                                          final View view, final int index, final long id) {
					// Google Analytics
					this.parent.activity.getTracker(
							MyActivity$TrackerName.APP_TRACKER)
							.send(
									new HitBuilders.EventBuilder()
											.setCategory("Recharge Plans")
											.setAction("All Plans")
											.setLabel("Recharge Plans Event").build());

					final ProgressDialog pda = new ProgressDialog(this.parent.activity);
					pda.setIndeterminate(false);
					pda.setCancelable(true);
					pda.setMessage("Processing..");
					pda.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					pda.show();
					// The listener is passed so the thread can reach the activity, and index
					// selects the plan in allPlans.
					new MyActivity$JSONParse$1$1(this, index).start();
		}
}
