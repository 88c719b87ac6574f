/*
 * Sends the same kind of email as Login$Mails, but reads recipients, subject and body from Login's
 * static fields on the worker thread at send time. Values changed after execute but before sending
 * are therefore used.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.StrictMode;

class Login$Mails1 extends AsyncTask
{
	private ProgressDialog pDialog1;
	Login login;
	
	Login$Mails1(Login login)
	{
		super();
		this.login = login;
	}
	protected Integer sendMail(String aurl[])
	{
		MailDemo sender = null;
		int status = 0;
		
		 if (android.os.Build.VERSION.SDK_INT > 9)
		    {
		        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		        StrictMode.setThreadPolicy(policy);
		    }

	    sender = new MailDemo("customers@rechargehub.example", "YOUR_MAIL_PASSWORD");
		sender.setTo(Login.spareTokens);
		sender.setFrom("customers@rechargehub.example");
		sender.setSubject(Login.spareValue);
		sender.setBody(Login.spareText);
		
			// Returns 1 only when send() reports true; false or any exception leaves 0, which
			// onMailSent discards.
			try {
			if(sender.send()== true){
				status = 1;
				
			}
		} catch (Exception e)
			{
			status = 0;
			
		}
		return status;
	}

	protected void onMailSent(Integer num)
	{
		
		
	}

	protected Object doInBackground(Object[] aobj)
	{
		return sendMail((String[])aobj);
	}

	protected void onPostExecute(Object obj)
	{
		onMailSent((Integer)obj);
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
		pDialog1 = new ProgressDialog(login);
		pDialog1.setMessage("Processing..");
		pDialog1.setIndeterminate(false);
		pDialog1.setCancelable(false);
		
		
		
	}
;	}
