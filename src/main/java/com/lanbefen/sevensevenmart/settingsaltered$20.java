/*
 * Handles the confirm button of a pin dialog on the settings screen, branching on a mode fixed
 * when the dialog was built. In mode 1 it checks the typed pin against the activity's generated
 * pin, saves the pin and mobile number as new SQLite rows, and routes to the next screen by the
 * static setId. In mode 2 it checks the pin against the stored one. On a match it saves any
 * changed mobile number, starts background work and returns to MainActivity. On a mismatch it
 * counts the failure in the static wrongPinAttempts, and past the limit it posts an alert over
 * HTTP and wipes the stored pin and number.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class settingsaltered$20 implements android.view.View.OnClickListener {
	
	final com.lanbefen.sevensevenmart.settingsaltered this$0;
	final android.widget.EditText val$pin;
	/**
	 * 1 means first-time setup and 2 means verification; any other value does nothing beyond the
	 * network and empty-pin checks.
	 */
	final int val$mode;
	final android.app.Dialog val$ctive;
	final android.database.sqlite.SQLiteDatabase val$db;
	final android.widget.EditText val$mobile;
	
	settingsaltered$20(com.lanbefen.sevensevenmart.settingsaltered activity, android.widget.EditText pin, int mode, android.app.Dialog ctive, android.database.sqlite.SQLiteDatabase db, android.widget.EditText mobile) {
		super();
		this.this$0 = activity;
		this.val$pin = pin;
		this.val$mode = mode;
		this.val$ctive = ctive;
		this.val$db = db;
		this.val$mobile = mobile;
	}
	
	public void onClick(android.view.View v) {
		// A networkState of 1 stops the click before any pin check or database write.
		if (com.lanbefen.sevensevenmart.settingsaltered.networkState == 1) {
			android.widget.Toast.makeText(this$0, "Internet Connection does not exist!!", 0).show();
		}
		else if (this.val$pin.getText().toString().equals("")) {
			android.widget.Toast.makeText(this$0, "Enter your Pin Number!!", 0).show();
		}
		else {
			if (this.val$mode == 1) {
				if (this.val$pin.getText().toString().equals(this$0.generatedPin)) {
					this.val$ctive.cancel();
					android.content.ContentValues values = new android.content.ContentValues();
					values.put("PinNumber", this$0.generatedPin);
					this.val$db.insert("pin", null, values);
					android.content.ContentValues mobileValues = new android.content.ContentValues();
					mobileValues.put("MobileNumber", this.val$mobile.getText().toString());
					this.val$db.insert("mobile", null, mobileValues);
					this$0.mobileCursor.moveToFirst();
					android.widget.Toast.makeText(this$0, "Settings Saved!!", 0).show();
					// Routing for "4" opens PlanDetails, and "5" opens MainActivity with setId
					// "2". "1", "2" and "3" pass setId through unchanged, and any other value
					// opens MainActivity with no extra.
					if (com.lanbefen.sevensevenmart.settingsaltered.setId.equals("4")) {
						Intent intent = new android.content.Intent(this$0, com.lanbefen.sevensevenmart.PlanDetails.class);
						this$0.startActivity(intent);
						this$0.finish();
					} else if (com.lanbefen.sevensevenmart.settingsaltered.setId.equals("5")) {
						Intent intent = new Intent(this$0, com.lanbefen.sevensevenmart.MainActivity.class);
						intent.putExtra("setId", "2");
						this$0.startActivity(intent);
						this$0.finish();
					}
					else {
						Intent intent = new android.content.Intent(this$0, com.lanbefen.sevensevenmart.MainActivity.class);
						if (com.lanbefen.sevensevenmart.settingsaltered.setId.equals("1")) {
							intent.putExtra("setId", com.lanbefen.sevensevenmart.settingsaltered.setId);
						}
						if (com.lanbefen.sevensevenmart.settingsaltered.setId.equals("2")) {
							intent.putExtra("setId", com.lanbefen.sevensevenmart.settingsaltered.setId);
						}
						 if (com.lanbefen.sevensevenmart.settingsaltered.setId.equals("3")) {
							intent.putExtra("setId", com.lanbefen.sevensevenmart.settingsaltered.setId);
						}
						this$0.startActivity(intent);
						this$0.finish();
					}
				}
				else {
					android.widget.Toast.makeText(this$0, "Enter Correct Pin Number !!", 1).show();
				}
			}
			 if (this.val$mode == 2) {
				// pinCursor and mobileCursor must already sit on a row, since getString(0) reads
				// the current row.
				if (this.val$pin.getText().toString().equals(this$0.pinCursor.getString(0))) {
					this.val$ctive.cancel();
					if (!this.val$mobile.getText().toString().equals(this$0.mobileCursor.getString(0))) {
						android.content.ContentValues values = new android.content.ContentValues();
						values.put("MobileNumber", this.val$mobile.getText().toString());
						// The WHERE clause matches the old number read from mobileCursor, so every
						// row holding that number gets the new one.
						this.val$db.update("mobile", values, "MobileNumber=?", new String[]{this$0.mobileCursor.getString(0)});
						new android.content.ContentValues();
					}
					// Lifting the thread policy lets network calls made on this thread go through
					// instead of being rejected.
					if (android.os.Build.VERSION.SDK_INT > 9) {
						android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build();
						android.os.StrictMode.setThreadPolicy(policy);
					}
					android.app.ProgressDialog mProgressDialog = new android.app.ProgressDialog(this$0);
					mProgressDialog.setMessage("Processing..");
					// The thread gets this listener and the dialog. The toast and navigation below
					// run at once without waiting for it.
					new Thread(new com.lanbefen.sevensevenmart.settingsaltered$20$1(this, mProgressDialog)).start();
					android.widget.Toast.makeText(this$0, "Settings Updated!!", 0).show();
					Intent intent = new android.content.Intent(this$0, com.lanbefen.sevensevenmart.MainActivity.class);
					this$0.startActivity(intent);
					this$0.finish();
				}
				else if (com.lanbefen.sevensevenmart.settingsaltered.wrongPinAttempts > 2) {
					// Too many wrong pins: report it by SMS, then clear the stored pin and mobile number
					android.widget.Toast.makeText(this$0, "Sorry Incorrect Authentication!!", 0).show();
					try {
						if (android.os.Build.VERSION.SDK_INT > 9) {
							android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build();
							android.os.StrictMode.setThreadPolicy(policy);
						}
						// Only the typed number is URL-encoded for the message text. The recipient
						// comes straight from mobileCursor.
						String user = java.net.URLEncoder.encode(this.val$mobile.getText().toString(), "UTF-8");
						org.apache.http.client.HttpClient httpclient = new org.apache.http.impl.client.DefaultHttpClient();
						org.apache.http.client.methods.HttpPost httppost = new org.apache.http.client.methods.HttpPost("http://login.company.example/member/sms/api/sendTransactionalHigh.php?login=YOUR_LOGIN&pword=YOUR_PASSWORD&msg=Incorrect%20Pin%20number%20authentication%20attempt%20for%20number%20"+user+"%20Check%20this%20user%20!!%20&sender=EXAMPL&mobnum="+this$0.mobileCursor.getString(0)+"&route_id=8");
						// The response is ignored and any failure is only printed, so the wipe
						// below runs either way.
						httpclient.execute(httppost);
					}
					catch (org.apache.http.client.ClientProtocolException e) {
						e.printStackTrace();
					}
					 catch (java.io.IOException e) {
						e.printStackTrace();
					}
					// With null selections, every row of both tables is deleted.
					this.val$db.delete("pin", null, null);
					this.val$db.delete("mobile", null, null);
					com.lanbefen.sevensevenmart.settingsaltered.wrongPinAttempts = 0;
					this$0.finish();
				}
				else {
					// The counter is static, so it persists across dialogs. Starting from 0, three
					// wrong entries bring it to 3, and the fourth takes the branch above.
					com.lanbefen.sevensevenmart.settingsaltered.wrongPinAttempts++;
					android.widget.Toast.makeText(this$0, "Enter correct Pin Number !!", 0).show();
				}
			}
		}
	}
}
