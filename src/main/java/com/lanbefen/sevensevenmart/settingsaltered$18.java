package com.lanbefen.sevensevenmart;

class settingsaltered$18 implements android.view.View.OnClickListener {
	
	final com.lanbefen.sevensevenmart.settingsaltered this$0;
	final android.app.Dialog val$Distributedialog;
	
	settingsaltered$18(com.lanbefen.sevensevenmart.settingsaltered activity, android.app.Dialog distributedialog) {
		super();
		this.this$0 = activity;
		this.val$Distributedialog = distributedialog;
	}
	
	/**
	 * The analytics event is recorded before the distributor dialog opens, so every open is
	 * counted even if nothing is submitted.
	 */
	public void onClick(android.view.View v) {
		this$0.getTracker(com.lanbefen.sevensevenmart.settingsaltered$TrackerName.APP_TRACKER).a
		(new com.google.android.gms.b.g().a("Distributer Request").b("Distributer Wanter Request").c("Distribute Request Event").a());
		this.val$Distributedialog.show();
	}
}
