package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.b.g;

/**
 * Click handler that JSONParse sets on the plan list.
 */
class MyActivity$JSONParse$1 implements AdapterView.OnItemClickListener {
    final MyActivity$JSONParse parent;

MyActivity$JSONParse$1(MyActivity$JSONParse task) {
    parent = task;
}

/**
 * Logs a "Recharge Plans" analytics event on the app tracker, shows a cancelable spinner, then
 * hands the row index to a worker thread that opens MainActivity.
 */
@Override public void onItemClick(final AdapterView<?> parent,
                                                          final View view, final int index, final long id) {
					// Google Analytics
					this.parent.activity.getTracker(
							MyActivity$TrackerName.APP_TRACKER)
							.a(
									new g()
											.a("Recharge Plans")
											.b("All Plans")
											.c("Recharge Plans Event").a());

					final ProgressDialog pda = new ProgressDialog(this.parent.activity);
					pda.setIndeterminate(false);
					pda.setCancelable(true);
					pda.setMessage("Processing..");
					pda.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					pda.show();
					new MyActivity$JSONParse$1$1(this, index).start();
		}
}
