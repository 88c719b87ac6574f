/*
 * Sends one email in the background through MailDemo, using recipients, subject and body copied
 * from static SlideMenu fields when the task is constructed. doInBackground returns 1 when send
 * reports success, and 0 when it reports failure or throws. onPostExecute hands that value to
 * onResult, which does nothing unless a subclass overrides it.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;

class SlideMenu$Mails extends AsyncTask<String, Void, Integer>  {
	final SlideMenu menu;
	private ProgressDialog progressDialog;
	// The mail is taken when the task is made, so a later mail built before this one runs does not replace it.
	final String[] recipients = SlideMenu.mailRecipients;
	final String subject = SlideMenu.mailSubject, body = SlideMenu.mailBody;
	
SlideMenu$Mails(SlideMenu slidemenu1)
{
	this.menu = slidemenu1;
}
	/**
	 * args are ignored; all mail content comes from the fields captured at construction.
	 */
	protected Integer sendMail(String... args) {
		int result = 0;
		// Relaxes the thread policy for the thread running this code, here the background worker.
		if (android.os.Build.VERSION.SDK_INT > 9) {
	        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	        StrictMode.setThreadPolicy(policy);
	    	}
	    	MailDemo m = new MailDemo("mailer@mail.example","MAIL_PASSWORD");
	    	m.setTo(recipients);
	    	m.setFrom("mailer@mail.example");
	    	m.setSubject(subject);
	    	m.setBody(body);    	
	    	try {
	    		if (m.send()) {
	    			result = 1;
	    			
	    		} else {
	    			result = 0;
	    		}
	    	} catch(Exception e) {
	    		result = 0;
	    	}
	    	return result;
	}
	@Override
	protected Integer doInBackground(String... args) {
		return sendMail(args);
	}
	@Override
	protected void onPostExecute(Integer integer) {
		onResult(integer);
	}
	protected void onResult(Integer integer){}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(menu.activity);
		progressDialog.setMessage("Processing..");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
	}
}
