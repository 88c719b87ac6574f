/*
 * Click handler that shows a "Processing.." dialog, opens the Login screen with the static setId
 * under the extra "pageid", and finishes this activity.
 */
package com.lanbefen.sevensevenmart;

class settingsaltered$21 implements android.view.View.OnClickListener {
	
	final com.lanbefen.sevensevenmart.settingsaltered this$0;
	
	settingsaltered$21(com.lanbefen.sevensevenmart.settingsaltered activity) {
		super();
		this.this$0 = activity;
	}
	
	public void onClick(android.view.View v) {
		android.app.ProgressDialog processDialog = new android.app.ProgressDialog(this$0);
		processDialog.setMessage("Processing..");
		processDialog.setIndeterminate(true);
		processDialog.setCancelable(true);
		processDialog.show();
		android.content.Intent intent = new android.content.Intent(this$0, com.lanbefen.sevensevenmart.Login.class);
		// The value stored under "pageid" is setId, not pageId.
		intent.putExtra("pageid", com.lanbefen.sevensevenmart.settingsaltered.setId);
		this$0.startActivity(intent);
		this$0.finish();
	}
}
