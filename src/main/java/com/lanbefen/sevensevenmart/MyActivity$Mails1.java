/*
 * Sends the same activation email as Mails, using MyActivity's static subject, body and recipient.
 * It passes 1 for a true send result, or 0 otherwise, to the onMailSent hook, which has an empty
 * body here.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.StrictMode;

class MyActivity$Mails1 extends AsyncTask<String, Integer, Integer> {
    MyActivity activity;
	private ProgressDialog progressDialog;

	@Override
    protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Processing..");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		
	}
	
	
	@Override
    protected Integer doInBackground(final String... data) {
		int success;
		
		/** Strict Mode */
			if (android.os.Build.VERSION.SDK_INT > 9) {
		        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}
			MailDemo mailclass1 = new MailDemo(
					"customer.care@mailer.example", "YOUR_MAIL_PASSWORD");
			mailclass1.setSubject(MyActivity.mailSubject);
			mailclass1.setFrom("customer.care@mailer.example");
			mailclass1.setBody(MyActivity.mailBody);
			mailclass1.setTo(MyActivity.mailRecipient);
			
		// A thrown exception is treated like a false return and gives 0.
		try {
			success = 0;
			if (mailclass1.send() == true) {
				success = 1;
			} else {
				success = 0;
			}
		} catch (Exception e) {
			success = 0;
		}

		return success;
	}

	@Override
    protected void onPostExecute(final Integer result) {
		// Runs on the UI thread; onMailSent is protected, so a subclass can override it to act on
		// the 0 or 1 result.
		onMailSent(result);
	}
	protected void onMailSent(final Integer result) {}

}
