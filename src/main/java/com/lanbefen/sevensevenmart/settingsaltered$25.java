/*
 * Forgot-password handler that cancels the dialog it was given and builds a Reset Password dialog.
 * It wires that dialog's exit button to close the activity and its reset button to
 * settingsaltered$25$2.
 */
package com.lanbefen.sevensevenmart;

class settingsaltered$25 implements android.view.View.OnClickListener {
	
	android.app.Dialog val$ctive;
	com.lanbefen.sevensevenmart.settingsaltered this$0;
	
	settingsaltered$25(com.lanbefen.sevensevenmart.settingsaltered activity, android.app.Dialog ctive) {
		this.this$0 = activity;
		this.val$ctive = ctive;
	}
	
	public void onClick(android.view.View v) {
		// The earlier dialog is cancelled first, so only the reset dialog stays on screen.
		this.val$ctive.cancel();
		android.app.Dialog ctive1 = new android.app.Dialog(this$0);
		ctive1.setTitle("Reset Password");
		ctive1.setContentView(R.layout.forgotpassword);
		ctive1.show();
		// findViewById on a Dialog searches the layout set by setContentView, so the mobile field
		// and buttons exist at this point. The same mobile field is passed on to the reset
		// listener.
		android.widget.EditText mobile = (android.widget.EditText)ctive1.findViewById(R.id.forgotpasswordmobilenumber);
		((android.widget.Button)ctive1.findViewById(R.id.forgotpasswordexit)).setOnClickListener(new com.lanbefen.sevensevenmart.settingsaltered$25$1(this));
		((android.widget.Button)ctive1.findViewById(R.id.forgotpasswordreset)).setOnClickListener(new com.lanbefen.sevensevenmart.settingsaltered$25$2(this, mobile, ctive1));
	}
}
