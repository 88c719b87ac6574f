/*
 * Sends an activation-request email in the background and reports the outcome in a dialog.
 * onPreExecute shows a spinner the user cannot cancel. doInBackground builds the message from
 * MyActivity's static subject, body and recipient and sends it. onPostExecute replaces the spinner
 * with a response dialog whose text depends on the result, 1 or 0.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

class MyActivity$Mails extends AsyncTask<String, Integer, Integer> {
    /**
     * onPreExecute and showResult both build dialogs on this activity, so it has to be assigned
     * before execute is called.
     */
    MyActivity activity;
	ProgressDialog progressDialog;

	protected Integer sendActivationMail(final String... data) {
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
			
			// Any exception from send, or a false return, yields 0; only a true return yields 1.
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

	/**
	 * After completing background task Dismiss the progress dialog
	 * **/
	protected void showResult(final Integer result) {
		// Unboxes the result, which doInBackground always sets to 0 or 1.
		final int mailFlag = result;
		progressDialog.dismiss();
	
		final Dialog dialog = new Dialog(activity);
	
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#F5F5F5")));
		dialog.setTitle(Html
				.fromHtml("<font color='#00AEEF'>Response</font>"));
		dialog.setContentView(R.layout.memberresponse);
	
		Button retry = (Button) dialog.findViewById(R.id.memberresponseok);
		// The listener gets this task and the dialog, so its button can cancel both the spinner
		// and the dialog.
		retry.setOnClickListener(new MyActivity$Mails$1(this, dialog));
		TextView txtView = (TextView) dialog.findViewById(R.id.membermessage);
		
	
		if (mailFlag == 1) {
			txtView.setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
		} else {
			txtView.setText("Activation Request has not been sent !!");
		}
		dialog.show();
	}

	@Override
    protected Integer doInBackground(final String... args) {
		return sendActivationMail(args);
	}

	@Override
    protected void onPostExecute(final Integer result) {
		showResult(result);
	}

	/**
	 * Before starting background thread Show Progress Dialog
	 * */
	@Override
    protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Processing..");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
}
