/*
 * Click handler that sends a distributor-request analytics event and then shows the dialog it was
 * given. The event is sent on every click, before the dialog appears.
 */
package com.lanbefen.sevensevenmart;

class settingsaltered$18 implements android.view.View.OnClickListener {
	
	final com.lanbefen.sevensevenmart.settingsaltered this$0;
	/**
	 * This dialog is built by the caller; the handler only shows it and never dismisses it.
	 */
	final android.app.Dialog val$Distributedialog;
	
	settingsaltered$18(com.lanbefen.sevensevenmart.settingsaltered activity, android.app.Dialog distributedialog) {
		super();
		this.this$0 = activity;
		this.val$Distributedialog = distributedialog;
	}
	
	public void onClick(android.view.View v) {
		this$0.getTracker(com.lanbefen.sevensevenmart.settingsaltered$TrackerName.APP_TRACKER).send
		(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Distributer Request").setAction("Distributer Wanter Request").setLabel("Distribute Request Event").build());
		this.val$Distributedialog.show();
	}
}
