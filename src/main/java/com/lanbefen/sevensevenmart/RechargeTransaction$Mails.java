/*
 * Sends one mail on a background thread: the recipients are RechargeTransaction's static
 * tempStrings, the subject is the activity's lastNumber and the body is lastCircle. doInBackground
 * passes its String array to sendMail, whose 1 or 0 result reaches onMailResult, which ignores it.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;

class RechargeTransaction$Mails extends AsyncTask
{
    private ProgressDialog progressDialog;
    final RechargeTransaction activity;

    RechargeTransaction$Mails(RechargeTransaction transaction) {
        super();
        activity = transaction;
    }

    /**
     * Returns 1 only when send reports success. A false result or any exception, which is caught
     * and dropped, gives 0.
     */
    protected Integer sendMail(String... params) {
        int i = 0;
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        MailDemo mail = new MailDemo("sender@mailer.example", "YOUR_MAIL_PASSWORD");
        mail.setRecipients(RechargeTransaction.tempStrings);
        mail.setSender("sender@mailer.example");
        mail.setSubject(activity.lastNumber);
        mail.setBody(activity.lastCircle);


        try
        {
            boolean sent = mail.send();
            i = sent ? 1 : 0;

        }
        catch (Exception e)
        {
        }
        return i;
    }

    protected void onMailResult(Integer result)
    {
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        // The cast needs execute to receive a String array. A call with no arguments would pass an
        // Object[] and fail the cast.
        return sendMail((String[])params);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        onMailResult((Integer)result);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setMessage("Processing..");
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setCancelable(false);
    }

}
