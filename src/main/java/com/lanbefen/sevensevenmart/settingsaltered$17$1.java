package com.lanbefen.sevensevenmart;

class settingsaltered$17$1 implements android.view.View.OnClickListener {
	
	final com.lanbefen.sevensevenmart.settingsaltered$17 this$1;
	final android.app.ProgressDialog val$progress;
	final android.app.Dialog val$dis;
	
	settingsaltered$17$1(com.lanbefen.sevensevenmart.settingsaltered$17 listener, android.app.ProgressDialog progress, android.app.Dialog dis) {
		super();
		this.this$1 = listener;
		this.val$progress = progress;
		this.val$dis = dis;
	}
	
	public void onClick(android.view.View v) {
		// Closes the progress dialog and the dialog together, so neither stays on screen.
		this.val$progress.cancel();
		this.val$dis.cancel();
	}
}
