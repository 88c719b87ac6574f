/*
 * Click handler for the plan button. It blocks access when routes exist but no web route is
 * enabled. Otherwise it requires a network connection, records a button-click analytic, and opens
 * PlanDetails through settingsaltered$2$1.
 */
package com.lanbefen.sevensevenmart;

class settingsaltered$2 implements android.view.View.OnClickListener {
	
	final com.lanbefen.sevensevenmart.settingsaltered this$0;
	
	settingsaltered$2(com.lanbefen.sevensevenmart.settingsaltered activity) {
		super();
		this.this$0 = activity;
	}
	
	public void onClick(android.view.View arg0) {
		// Access is denied only when the route cursor has rows and the web route cursor has none.
		// For example, counts of 3 and 0 give the long toast (duration 1 is Toast.LENGTH_LONG).
		// The network check is reached only when this test is false.
		if (this$0.routeCursor.getCount() != 0 && this$0.webRouteCursor.getCount() == 0) {
			android.widget.Toast.makeText(this$0, "                   Access Denied !!         \nEnable Web Route in Route Selection !!", 1).show();
		}
		 else if (this$0.isNetworkAvailable()) {
			new com.lanbefen.sevensevenmart.AppAnalytics(3).trackButtonClick();
			android.app.ProgressDialog mPregressDialog = new android.app.ProgressDialog(this$0);
			mPregressDialog.setIndeterminate(false);
			mPregressDialog.setCancelable(true);
			mPregressDialog.setMessage("Processing..");
			mPregressDialog.setProgressStyle(0);
			// PlanDetails is opened on a separate thread started here, so this method returns
			// right away.
			new com.lanbefen.sevensevenmart.settingsaltered$2$1(this).start();
		}
		else {
			android.widget.Toast.makeText(this$0, "Check your Data Connection !!", 0).show();
		}
	}
}
