package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.StrictMode;

/**
 * Sends one mail built from static fields: argsBuffer as recipient, sessionToken as subject,
 * sessionUser as body.
 */
class mobile$Mails1 extends AsyncTask
{

    /**
     * Returns 1 if send() reports success, and 0 if it returns false or throws.
     */
    protected Integer sendMail(String... aparams)
    {
        if(android.os.Build.VERSION.SDK_INT > 9)
        {
            android.os.StrictMode.ThreadPolicy threadpolicy = (new android.os.StrictMode.ThreadPolicy.Builder()).permitAll().build();
            StrictMode.setThreadPolicy(threadpolicy);
        }
        boolean flag;
        try
        {
            if(maildemo.send())
            {
                flag = true;
            } else
            {
                flag = false;
            }
        }
        catch(Exception exception)
        {
            flag = false;
        }
        return Integer.valueOf(((flag) ? 1 : 0));
    }

    protected Object doInBackground(Object aobj[])
    {
        return sendMail((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        onMailSent((Integer)obj);
    }

    /**
     * The result is not used.
     */
    protected void onMailSent(Integer integer)
    {
    }

    protected void onPreExecute()
    {
        super.onPreExecute();
        progressDialog = new ProgressDialog(owner.getActivity());
        progressDialog.setMessage("Processing..");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        // The static mail fields are read here, on the calling thread, before a later template
        // overwrites them.
        maildemo = new MailDemo("support@mailer.example", "YOUR_MAIL_PASSWORD");
        // The static fields must be set before execute is called.
        maildemo.setTo(mobile.argsBuffer);
        maildemo.setFrom("support@mailer.example");
        maildemo.setSubject(mobile.sessionToken);
        maildemo.setBody(mobile.sessionUser);
    }

    private ProgressDialog progressDialog;
    private MailDemo maildemo;
    mobile owner;

    mobile$Mails1(mobile mobile1)
    {
        owner = mobile1;
    }
}
