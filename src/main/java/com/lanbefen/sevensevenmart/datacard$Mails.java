/*
 * Sends one mail on an AsyncTask worker thread, using recipients, subject and body copied from
 * datacard's static fields at construction. sendMail builds a MailDemo message from those copies
 * and returns 1 when send reports success, 0 otherwise. onPostExecute passes that value to
 * onMailSent.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;

import org.json.JSONObject;

class datacard$Mails extends AsyncTask<String, JSONObject, Integer> {
    datacard parent;
    private ProgressDialog progressDialog;
    final String[] to;
    final String subject;
    final String body;

    // The mail is taken when the task is made, since the next mail is staged in the same fields
    datacard$Mails(datacard parent) {
        this.parent = parent;
        this.to = datacard.extraArgs;
        this.subject = datacard.tempValue;
        this.body = datacard.statusText;
    }

    protected Integer sendMail(String... args) {
        // On API levels above 9, this permits all operations under the calling thread's StrictMode
        // policy before the mail is sent.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        }
        int res = 0;
        MailDemo m = new MailDemo("customers@quicktopup.example", "MAIL_PASSWORD_PLACEHOLDER");
        m.setTo(this.to);
        m.setFrom("customers@quicktopup.example");
        m.setSubject(this.subject);
        m.setBody(this.body);
        // A send that returns false and one that throws both leave res at 0, so the caller cannot
        // tell the two apart.
        try {
            if (m.send()) {
                res = 1;
            }
        } catch (Exception e) {
        }
        return Integer.valueOf(res);
    }

    protected void onMailSent(Integer result) {
    }

    @Override
    protected Integer doInBackground(String... arg0) {
        return sendMail(arg0);
    }

    @Override
    protected void onPostExecute(Integer result) {
        onMailSent(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.parent.getActivity());
        this.progressDialog.setMessage("Processing..");
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setCancelable(false);
    }
}
