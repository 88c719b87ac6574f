/*
 * Click handler of the settings form, with its behaviour chosen by type. Type 1 validates the
 * name, mobile and password, requires a 10-character mobile number, generates a pin, and starts
 * settingsaltered$UserSignUp when online and the email is empty or well formed. Type 2 compares
 * the typed mobile with the stored one. If they differ and the app is online, it posts an SMS
 * notice on a new thread. An unchanged number returns to MainActivity, and a changed number shows
 * the given dialog.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class settingsaltered$22 implements android.view.View.OnClickListener {
	
	final com.lanbefen.sevensevenmart.settingsaltered this$0;
	/**
	 * Only the values 1 and 2 lead anywhere; any other type makes a click do nothing.
	 */
	final int val$type;
	final android.widget.EditText val$user;
	final android.widget.EditText val$mobile;
	final android.widget.EditText val$password;
	final android.widget.EditText val$email;
	final android.app.Dialog val$dis;
	
	settingsaltered$22(com.lanbefen.sevensevenmart.settingsaltered activity, int type, android.widget.EditText user, android.widget.EditText mobile, android.widget.EditText password, android.widget.EditText email, android.app.Dialog dis) {
		super();
		this.this$0 = activity;
		this.val$type = type;
		this.val$user = user;
		this.val$mobile = mobile;
		this.val$password = password;
		this.val$email = email;
		this.val$dis = dis;
	}
	
	public void onClick(android.view.View v) {
		if (this.val$type == 1) {
			if (this.val$user.getText().toString().equals("")) {
				android.content.Context cx = this$0;
				android.widget.Toast.makeText(cx, "Enter your User Name !!", 0).show();
			}
			 else if (this.val$mobile.getText().toString().equals("")) {
				android.content.Context cx = this$0;
				android.widget.Toast.makeText(cx, "Enter your Mobile Number !!", 0).show();
			}
			else if (this.val$password.getText().toString().equals("")) {
				android.content.Context cx = this$0;
				android.widget.Toast.makeText(cx, "Enter your Password !!", 0).show();
			}
			else if (this.val$mobile.getText().toString().length() != 10) {
				android.content.Context cx = this$0;
				android.widget.Toast.makeText(cx, "Enter Valid Mobile Number !!", 0).show();
			}
			else {
				// The pin is derived from the mobile number
				this$0.generatedPin = this$0.generatePin(this.val$mobile.getText().toString());
				// generatedPin is already assigned by this point, so it changes even when the
				// offline toast appears. A networkState of 1 is treated as no connection.
				if (com.lanbefen.sevensevenmart.settingsaltered.networkState == 1) {
					android.widget.Toast.makeText(this$0, "No Internet Connection!!", 0).show();
				}
				else if (this.val$email.getText().toString().equals("")) {
					new com.lanbefen.sevensevenmart.settingsaltered$UserSignUp(this$0).execute(new String[0]);
				}
				 else if (this.val$email.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
					new com.lanbefen.sevensevenmart.settingsaltered$UserSignUp(this$0).execute(new String[0]);
				}
				else {
					android.widget.Toast.makeText(this$0, "Enter Valid Email Address !!", 0).show();
				}

			}
		}
		if (this.val$type == 2) {
			// The typed number is compared with column 0 at the stored mobile cursor's current
			// row; the SMS is sent only when the two differ.
			if (!this.val$mobile.getText().toString().equals(this$0.mobileCursor.getString(0))) {
				if (com.lanbefen.sevensevenmart.settingsaltered.networkState == 1) {
					android.widget.Toast.makeText(this$0, "No Internet Connection!!", 0).show();
				}
				 else {
					// On API levels above 9, the thread policy is replaced with one that permits
					// all operations.
					if (android.os.Build.VERSION.SDK_INT > 9) {
						android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build();
						android.os.StrictMode.setThreadPolicy(policy);
					}
					android.app.ProgressDialog mprogressDialog = new android.app.ProgressDialog(this$0);
					mprogressDialog.setMessage("Processing..");
					// The SMS is sent on a new thread; the runnable receives this progress dialog
					// and cancels it when done.
					new Thread(new com.lanbefen.sevensevenmart.settingsaltered$22$1(this, mprogressDialog)).start();
				}
			}
			// The same comparison is repeated after the SMS thread starts. An unchanged number
			// shows "Settings not Updated !!" and returns to MainActivity. A changed number shows
			// the dis dialog, even when the offline toast was shown.
			if (this.val$mobile.getText().toString().equals(this$0.mobileCursor.getString(0))) {
				Intent intent = new android.content.Intent(this$0, com.lanbefen.sevensevenmart.MainActivity.class);
				this$0.startActivity(intent);
				android.widget.Toast.makeText(this$0, "Settings not Updated !!", 0).show();
				this$0.finish();
			}
			else {
				this.val$dis.show();
			}
		}
	}
}
