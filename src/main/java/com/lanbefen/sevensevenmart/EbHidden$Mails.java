package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;

/** Sends the EB tab's prepared mail (EbHidden.stateNames, savedOperator, savedAmount) with MailDemo. */
class EbHidden$Mails extends AsyncTask<String,String,Integer> {

	String[] to;
	String subject,body;

	// the mail fields are taken now, since the caller may fill the next mail right after
	EbHidden$Mails() {
		to = EbHidden.stateNames;
		subject = EbHidden.savedOperator;
		body = EbHidden.savedAmount;
	}

	@Override
	protected Integer doInBackground(String... params) {
		MailDemo m = new MailDemo("support@paydesk.example", "YOUR_MAIL_PASSWORD");
		m.setTo(to);
		m.setFrom("support@paydesk.example");
		m.setSubject(subject);
		m.setBody(body);
		try {
			// The result is 1 only when send returns true. Any exception, such as a bad address or
			// an SMTP failure, gives 0 instead of ending the task.
			return m.send() ? 1 : 0;//success
		} catch (Exception e) {
			return 0;//fail
		}
	}
}
