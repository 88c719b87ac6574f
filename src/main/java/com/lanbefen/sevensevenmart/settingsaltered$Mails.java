package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;

class settingsaltered$Mails extends AsyncTask<String, Void, Integer> {
	final settingsaltered activity;
	// The mail is taken when the task is made, so a later mail does not replace it.
	final String[] recipients = settingsaltered.mailRecipients;
	final String subject = settingsaltered.mailSubject, body = settingsaltered.mailBody;

	settingsaltered$Mails(settingsaltered activity) {
		this.activity = activity;
	}

	@Override
	protected Integer doInBackground(String... args) {
		MailDemo m = new MailDemo("mailer@company.example", "MAIL_PASSWORD");
		m.setTo(recipients);
		m.setFrom("mailer@company.example");
		m.setSubject(subject);
		m.setBody(body);
		// Returns 1 only when send reports success; a false result and any exception both give 0.
		try {
			if (m.send())
				return 1;
		} catch (Exception e) {
		}
		return 0;
	}
}
