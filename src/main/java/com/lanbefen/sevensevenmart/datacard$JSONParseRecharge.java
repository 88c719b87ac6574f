/*
 * Runs a recharge check as a background task for the datacard parent and then picks which dialog
 * to show. Before the work, onPreExecute shows a progress dialog. On the worker thread it reads
 * the first row of several single-column tables into cursors held by the parent, builds a recharge
 * URL and stores it, and then makes three HTTP GET calls: one looks up the user, one fetches the
 * balance and one fetches the user type. Back on the UI thread it uses the user status and the
 * balance reply to show an activation dialog, an add-money dialog or the recharge confirmation, or
 * it hands off to another task. State is shared through the parent's cursors and fields and
 * through static fields on datacard.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
import android.text.Html;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * The String arguments are ignored, no progress is published, and the result is the balance reply
 * body or null.
 */
class datacard$JSONParseRecharge extends AsyncTask<String, JSONObject, String> {
    /**
     * Created in onPreExecute, so showConfirmation can rely on it being set when it dismisses or
     * cancels it.
     */
    ProgressDialog progressDialog;
    final datacard parent;

    datacard$JSONParseRecharge(datacard datacard) {
        this.parent = datacard;
    }

    /**
     * Returns null when the user lookup or the user-type call fails; a failed balance call also
     * leaves the result null.
     */
    protected String loadAccountData(String... args) {
        int count = 0;
        int optCount = 0;
        // emailCursor must already be open on the parent; its first column is sent as the phone
        // value in every request below.
        this.parent.emailCursor.moveToFirst();
        // Each cursor is reopened and stored on the parent so that showConfirmation reads the same
        // first rows later.
        this.parent.amountCursor = this.parent.database.query("amount", new String[]{"Amount"}, null, null, null, null, null);
        this.parent.amountCursor.moveToFirst();
        this.parent.accountCursor = this.parent.database.query("account", new String[]{"AccountNo"}, null, null, null, null, null);
        this.parent.accountCursor.moveToFirst();
        this.parent.circleCodeCursor = this.parent.database.query("circlecode", new String[]{"CircleCode"}, null, null, null, null, null);
        this.parent.circleCodeCursor.moveToFirst();
        this.parent.number12Cursor = this.parent.database.query("number12", new String[]{"Number12"}, null, null, null, null, null);
        this.parent.number12Cursor.moveToFirst();
        this.parent.circleNewCursor = this.parent.database.query("circle", new String[]{"Circle"}, null, null, null, null, null);
        this.parent.circleNewCursor.moveToFirst();
        this.parent.passwordCursor = this.parent.database.query("loginpassword", new String[]{"LoginPassword"}, null, null, null, null, null);
        this.parent.passwordCursor.moveToFirst();
        // The message reads "TP <operator> <number> <amount> <account> <circle>" with %20
        // separators, e.g. operator BSL, number 12345 and amount 100 give
        // "TP%20BSL%2012345%20100%20...".
        datacard.rechargeUrl = "http://m.quicktopup.example/API/doezrecharge.aspx?fromno=" + this.parent.emailCursor.getString(0) + "&message=TP%20" + datacard.operatorCode + "%20" + URLEncoder.encode(this.parent.number12Cursor.getString(0)) + "%20" + URLEncoder.encode(this.parent.amountCursor.getString(0)) + "%20" + URLEncoder.encode(this.parent.accountCursor.getString(0)) + "%20" + URLEncoder.encode(datacard.circleId);
        // Deleting before inserting keeps rechargeurl1 at a single row holding the latest URL.
        this.parent.database.delete("rechargeurl1", null, null);
        ContentValues cv = new ContentValues();
        cv.put("Url", datacard.rechargeUrl);
        this.parent.database.insert("rechargeurl1", null, cv);
        this.parent.spareCursorB.moveToFirst();
        HttpGet httpGet;
        HttpClient httpClient;
        // Relaxes the thread policy on API levels above 9 so StrictMode does not block the network
        // calls on this thread.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        }
        String result1 = null;
        try {
            HttpClient httpClient2 = new DefaultHttpClient();
            // The first request fetches the user record; a protocol or I/O failure ends the task
            // with null, so the UI only dismisses the progress dialog.
            httpGet = new HttpGet("http://m.quicktopup.example/api/get_user.aspx?phno=" + this.parent.emailCursor.getString(0));
            result1 = EntityUtils.toString(httpClient2.execute(httpGet).getEntity());
        } catch (ClientProtocolException e) {
            return null;
        } catch (IOException e2) {
            return null;
        }
        char[] ch = result1.toCharArray();
        // index of the first comma, or 0 if there is none
        int i = 0;
        while (true) {
            // For example, "U12,Name" gives i = 3, while a reply with no comma gives 0, and the
            // user id becomes empty.
            if (i >= result1.length()) {
                i = 0;
                break;
            } else if (ch[i] == ',') {
                break;
            } else {
                i++;
            }
        }
        // index of the first space; not used further
        while (optCount < result1.length()) {
            if (ch[optCount] == ' ') {
                break;
            }
            optCount++;
        }
        String res12 = null;
        try {
            httpClient = new DefaultHttpClient();
            // Sends the text before the first comma as the user id, and pendingText keeps that id
            // on the parent; failures here are swallowed.
            httpGet = new HttpGet("http://m.quicktopup.example/API/balance.aspx?user=" + URLEncoder.encode(result1.substring(0, i)));
            this.parent.pendingText = result1.substring(0, i);
            res12 = EntityUtils.toString(httpClient.execute(httpGet).getEntity());
        } catch (ClientProtocolException e3) {
        } catch (IOException e4) {
        }
        String result2 = null;
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        }
        try {
            httpClient = new DefaultHttpClient();
            // The third request returns the user type, which is parsed the same way as the user
            // record.
            httpGet = new HttpGet("http://m.quicktopup.example/API/check_usertype.aspx?phno=" + this.parent.emailCursor.getString(0));
            result2 = EntityUtils.toString(httpClient.execute(httpGet).getEntity());
        } catch (ClientProtocolException e5) {
            return null;
        } catch (IOException e6) {
            return null;
        }
        char[] ch1 = result2.toCharArray();
        // index of the first comma, or 0 if there is none
        int j = 0;
        while (true) {
            if (j >= result2.length()) {
                j = 0;
                break;
            } else if (ch1[j] == ',') {
                break;
            } else {
                j++;
            }
        }
        // index of the first space; not used further
        while (count < result2.length()) {
            if (ch1[count] == ' ') {
                break;
            }
            count++;
        }
        // the account status word follows the first comma
        if (result2.substring(j + 1, (j + 1) + 6).equals("Active")) {
            this.parent.userStatus = "Active";
        }
        if (result2.startsWith("Deactive", j + 1)) {
            this.parent.userStatus = "Inactive";
        }
        // The first character of this balance reply decides the branch in showConfirmation.
        return res12;
    }

    /**
     * Runs on the UI thread; with a null result it only closes the progress dialog.
     */
    protected void showConfirmation(String result) {
        if (result == null) {
            this.progressDialog.dismiss();
            return;
        }
        // The cursors are rewound because they were last positioned during the background work.
        this.parent.emailCursor.moveToFirst();
        this.parent.number12Cursor.moveToFirst();
        this.parent.amountCursor.moveToFirst();
        this.parent.circleNewCursor.moveToFirst();
        this.parent.accountCursor.moveToFirst();
        this.parent.circleCodeCursor.moveToFirst();
        // This dialog is filled now but shown only in the last branch, when smsCursor is empty.
        Dialog mydialog = new Dialog(this.parent.getActivity());
        mydialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        mydialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
        mydialog.setContentView(R.layout.confirmation);
        ((EditText) mydialog.findViewById(R.id.NumberConfirmation)).setText(" " + this.parent.number12Cursor.getString(0));
        ((EditText) mydialog.findViewById(R.id.editText2)).setText(" " + this.parent.amountCursor.getString(0));
        ((EditText) mydialog.findViewById(R.id.editText3)).setText(" " + this.parent.circleNewCursor.getString(0));
        EditText e0 = (EditText) mydialog.findViewById(R.id.editText6);
        try {
            // The account field shows only for operator codes BSL, BSP and MTNLDL; 0 is VISIBLE
            // and 8 is GONE.
            if (datacard.operatorCode.equals("BSL") || datacard.operatorCode.equals("BSP") || datacard.operatorCode.equals("MTNLDL")) {
                e0.setVisibility(0);
                e0.setText(" " + this.parent.accountCursor.getString(0));
            } else {
                e0.setVisibility(8);
            }
        } catch (IndexOutOfBoundsException e) {
        }
        ((EditText) mydialog.findViewById(R.id.editText7)).setText(" " + this.parent.circleCodeCursor.getString(0));
        Button b3 = (Button) mydialog.findViewById(R.id.button3);
        ((Button) mydialog.findViewById(R.id.button4)).setOnClickListener(new datacard$JSONParseRecharge$1(this, mydialog));
        b3.setOnClickListener(new datacard$JSONParseRecharge$2(this, mydialog));
        ((CheckBox) mydialog.findViewById(R.id.checkBox1)).setOnCheckedChangeListener(new datacard$JSONParseRecharge$3(this));
        // userStatus must be non-null here; an inactive user gets the activation dialog instead,
        // and loginAfterRecharge is cleared.
        if (this.parent.userStatus.equals("Inactive")) {
            datacard.loginAfterRecharge = null;
            Dialog mydialog1 = new Dialog(this.parent.getActivity());
            mydialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
            mydialog1.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
            mydialog1.setContentView(R.layout.activation);
            mydialog1.show();
            EditText e = (EditText) mydialog1.findViewById(R.id.editText1);
            this.parent.nameCursor.moveToFirst();
            // When nameCursor has a row, the name is prefilled and made non-focusable.
            if (this.parent.nameCursor.getCount() != 0) {
                e.setText(this.parent.nameCursor.getString(0));
                e.setFocusable(false);
            }
            // Touch handling is given the field itself so the listener can act on it.
            e.setOnTouchListener(new datacard$JSONParseRecharge$4(this, e));
            Button b1 = (Button) mydialog1.findViewById(R.id.button1);
            ((Button) mydialog1.findViewById(R.id.button2)).setOnClickListener(new datacard$JSONParseRecharge$5(this, mydialog1));
            // The activation request listener gets the name field and the dialog so it can read
            // the name and close the dialog.
            b1.setOnClickListener(new ActivationRequestListener(this, e, mydialog1));
        } else if (result.substring(0, 1).equals("0")) {
            Dialog mydialog2 = new Dialog(this.parent.getActivity());
            mydialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
            mydialog2.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
            mydialog2.setContentView(R.layout.addmoney);
            mydialog2.show();
            this.progressDialog.dismiss();
            ((Button) mydialog2.findViewById(R.id.button2)).setOnClickListener(new CancelDialogListener(this, mydialog2));
            ((Button) mydialog2.findViewById(R.id.button1)).setOnClickListener(new AddMoneyDialogListener(this, mydialog2));
        } else {
            // Otherwise, if smsCursor has rows, the flow hands off to datacard$JSONParse1234 and
            // the confirmation dialog is never shown.
            this.progressDialog.cancel();
            if (this.parent.smsCursor.getCount() != 0) {
                new datacard$JSONParse1234(this.parent).execute(new String[0]);
                return;
            }
            // This second progress dialog is shown and cancelled right around mydialog.show().
            ProgressDialog pd = new ProgressDialog(this.parent.getActivity());
            pd.setMessage("Processing..");
            pd.setIndeterminate(false);
            pd.setCancelable(true);
            pd.show();
            mydialog.show();
            pd.cancel();
        }
    }

    @Override
    protected String doInBackground(String... args) {
        // Runs on the worker thread, so nothing in loadAccountData may touch views.
        return loadAccountData(args);
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the UI thread with the value returned from doInBackground.
        showConfirmation(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The progress dialog is attached to the parent's activity, so the parent must be attached
        // when the task starts.
        this.progressDialog = new ProgressDialog(this.parent.getActivity());
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setCancelable(true);
        this.progressDialog.setMessage("Processing..");
        this.progressDialog.show();
    }
}
