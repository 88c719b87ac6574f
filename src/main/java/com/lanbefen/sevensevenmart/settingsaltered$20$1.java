/*
 * Runnable that sends an SMS notice through an HTTP POST to an SMS gateway. The message carries
 * the typed mobile number and the stored pin, and is addressed to the stored mobile number. The
 * progress dialog passed in is cancelled afterwards.
 */
package com.lanbefen.sevensevenmart;

class settingsaltered$20$1 implements Runnable {
	
	final com.lanbefen.sevensevenmart.settingsaltered$20 this$1;
	final android.app.ProgressDialog val$mProgressDialog;
	
	settingsaltered$20$1(com.lanbefen.sevensevenmart.settingsaltered$20 listener, android.app.ProgressDialog progressDialog) {
		super();
		this.this$1 = listener;
		this.val$mProgressDialog = progressDialog;
	}
	
	public void run() {
		try {
			// The typed number is URL-encoded as UTF-8 because it goes into the query string. For
			// example, "98 76" becomes "98+76".
			String user = java.net.URLEncoder.encode(this.this$1.val$mobile.getText().toString(), "UTF-8");
			org.apache.http.client.HttpClient httpclient = new org.apache.http.impl.client.DefaultHttpClient();
			// The pin and the destination number are read from column 0 at each cursor's current
			// row and inserted as they are.
			org.apache.http.client.methods.HttpPost httppost = new org.apache.http.client.methods.HttpPost("http://login.company.example/member/sms/api/sendTransactionalHigh.php?login=YOUR_LOGIN&pword=YOUR_PASSWORD&msg=The%20ExampleCo%20settings%20updated%20for%20mobile%20number%20"+user+"Updated%20pin%20Number%20is%20"+this$1.this$0.pinCursor.getString(0)+"&sender=EXAMPL&mobnum="+this$1.this$0.mobileCursor.getString(0)+"&route_id=8");
			// The response is neither read nor checked; only exceptions count as failure.
			httpclient.execute(httppost);
		}
		 catch (org.apache.http.client.ClientProtocolException e) {
			// Failures are only printed; no message reaches the user.
			e.printStackTrace();
		}
		 catch (java.io.IOException e) {
			e.printStackTrace();
		}
		// This call sits after the try block, so the dialog is cancelled whether the request
		// succeeded or threw.
		this.val$mProgressDialog.cancel();
	}
}
