/*
 * Sends one recharge request off the main thread and shows its outcome in a dialog. doInBackground
 * picks the URL from dth's static flag and fields, runs a GET and cuts a short status word out of
 * the body. onPostExecute shows that word with a matching icon and colour, fills dth's e-mail
 * statics, wires the dialog's buttons and empties four input tables. onPreExecute has to run first
 * because it creates the progress dialog that showResult dismisses, an order AsyncTask guarantees.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * The String that doInBackground returns and onPostExecute receives is the status slice; like any
 * AsyncTask, an instance can be executed only once.
 */
class dth$JSONParse1235 extends AsyncTask<String, String, String> {
    /**
     * Host that supplies the database, the cursors and, through getActivity(), the context for
     * dialogs and view lookups.
     */
    final dth activity;
    EditText rechargeNumberField;
    EditText amountField;
    EditText circleField;
    /**
     * Null until onPreExecute creates it; showResult dismisses it before building the result
     * dialog.
     */
    private ProgressDialog progressDialog;

    dth$JSONParse1235(dth activity) {
        super();
        this.activity = activity;
    }

    /**
     * Returns at most seven characters of the response, starting after its first comma, or at its
     * start when there is none; a failed request yields an empty string.
     */
    protected String sendRecharge(String... args) {
        String lightUpResult = "";
        // On API levels above 9 the calling thread's StrictMode policy is swapped for one that
        // permits everything, so the blocking network and database calls below are not flagged.
        if (Integer.valueOf(android.os.Build.VERSION.SDK_INT).intValue() > 9) {
            StrictMode.setThreadPolicy(new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build());
        }
        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpGet httpget;
            // The cursor is stored on the host and moved to its first row; only the "yes2" branch
            // reads from it.
            activity.rechargeUrlCursor = activity.database.query("rechargeurl2", new String[]{"Url"}, null, null, null, null, null);
            activity.rechargeUrlCursor.moveToFirst();
            // The flag is reset to "no" before the request, so a later task uses dth.rechargeUrl
            // unless the flag is set to "yes2" again.
            if (dth.loginAfterRecharge.equals("yes2")) {
                dth.loginAfterRecharge = "no";
                // The stored URL is copied into the request before every rechargeurl2 row is
                // deleted, so this request consumes the stored row.
                httpget = new HttpGet(activity.rechargeUrlCursor.getString(0));
                activity.database.delete("rechargeurl2", null, null);
                HttpResponse httpResponse1 = httpclient.execute(httpget);
                String content = EntityUtils.toString(httpResponse1.getEntity());
                lightUpResult = content;
            } else {
                httpget = new HttpGet(dth.rechargeUrl);
                HttpResponse httpResponse1 = httpclient.execute(httpget);
                String content = EntityUtils.toString(httpResponse1.getEntity());
                lightUpResult = content;
            }
        } catch (ClientProtocolException e) {
            // a failed request leaves the result empty
        } catch (IOException e) {
            // a failed request leaves the result empty
        }

        // i ends just after the first comma, or at the length when no comma is found.
        int i = 0;
        char[] chars26 = lightUpResult.toCharArray();
        // The i++ before break is needed because break skips the loop's own increment; for
        // "abc,PENDING,x" the comma sits at index 3 and i leaves the loop as 4.
        for (i=0;i<lightUpResult.length();i++){
            if (chars26[i] == ','){
                i++;
                break;
            }
        }
        // without a comma the status is read from the start
        if (i == lightUpResult.length()) {
            // A comma in the last position also leaves i equal to the length, so "OK," is read
            // from the start and comes back as "OK,"; an empty body gives "" here.
            i = 0;
        }
        // Math.min keeps the end inside the string; for "SUCCESS" with no comma, i is 0 and the
        // end is min(7, 7) = 7. When a comma is found the slice begins just after it.
        lightUpResult = lightUpResult.substring(i, Math.min(i + 7, lightUpResult.length()));
        // For "abc,PENDING,x" this is substring(4, min(11, 13)) = "PENDING"; with at most seven
        // characters kept, only status words up to that length can match in showResult.
        return lightUpResult;
    }

    /**
     * Runs on the UI thread with the slice from sendRecharge. The dialog is shown before its
     * buttons get listeners, but all of this happens in one UI-thread callback, so no press can
     * arrive until the method returns.
     */
    protected void showResult(String lightUpResult) {
        progressDialog.dismiss();

        final Dialog vog = new Dialog(activity.getActivity());
        vog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        vog.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Response</font>"));
        vog.setContentView(R.layout.recharge_responsealert);

        CheckBox checkBox1 = (CheckBox) vog.findViewById(R.id.checkBox1);
        checkBox1.setOnCheckedChangeListener(new ConnectionCheckListener(this));

        ImageView btnC = (ImageView) vog.findViewById(R.id.responseAnim);
        TextView btnCtext = (TextView) vog.findViewById(R.id.responseText);
        Button okBtn = (Button) vog.findViewById(R.id.rippleOk);
        Button emailBtn = (Button) vog.findViewById(R.id.rippleEmail);

        // Only the exact strings SUCCESS, PENDING and FAILURE are recognised; each sets the label,
        // its icon and a dark holo green, blue or red.
        if (lightUpResult.equals("SUCCESS")) {
            btnCtext.setText(lightUpResult);
            btnC.setImageDrawable(activity.getResources().getDrawable(R.drawable.success));
            btnCtext.setTextColor(activity.getResources().getColor(android.R.color.holo_green_dark));
        } else if (lightUpResult.equals("PENDING")) {
            btnCtext.setText(lightUpResult);
            btnC.setImageDrawable(activity.getResources().getDrawable(R.drawable.pending));
            btnCtext.setTextColor(activity.getResources().getColor(android.R.color.holo_blue_dark));
        } else if (lightUpResult.equals("FAILURE")) {
            btnCtext.setText(lightUpResult);
            btnCtext.setTextColor(activity.getResources().getColor(android.R.color.holo_red_dark));
            btnC.setImageDrawable(activity.getResources().getDrawable(R.drawable.failure));
        } else {
            // Anything else, such as the empty slice of a failed request or seven characters cut
            // from other text, is labelled FAILURE with the failure icon.
            btnCtext.setText("FAILURE");
            btnCtext.setTextColor(activity.getResources().getColor(android.R.color.holo_red_dark));
            btnC.setImageDrawable(activity.getResources().getDrawable(R.drawable.failure));

        }

        vog.show();

        // moveToFirst returns false on an empty cursor; the count check keeps getString from
        // running on one.
        activity.customerNameCursor.moveToFirst();
        if (activity.customerNameCursor.getCount() != 0) {
            // The first column of the first customer row becomes the single recipient; with no
            // rows, tempArray, savedCircle and tempString keep whatever they held before.
            dth.tempArray = new String[]{activity.customerNameCursor.getString(0)};
            dth.savedCircle = "ACMETOPUP Recharge Transactions";
            // The Message row uses the raw slice, not the label shown in the dialog, so an empty
            // slice shows FAILURE on screen but reads "DTH Recharge is " with nothing after it
            // here.
            dth.tempString = "<HTML>" +
                    "\t\t\t\t<head>\n" +
                    "<style>\n" +
                    "\n" +
                    "table#t01 {\n" +
                    "\n" +
                    "      border: 1px solid black;\n" +
                    "    background-color: #fffff;\n" +
                    "padding: 5px;\n" +
                    "    text-align: left;\n" +
                    "}\n" +
                    "</style>\n" +
                    "</head>" +
                    "<body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n" +
                    "\n" +
                    "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n" +
                    "\t<tr>\n" +
                    "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n" +
                    "\t\t\t<img src=\"http://acmetopup.example/images/logo.jpg\" alt=\"ACMETOPUP LOGO\" style=\"max-width: 400px;\"/>\n" +
                    "\t\t</td>\n" +
                    "\t</tr>\n" +
                    "\t<tr>\n" +
                    "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://acmetopup.example/images/12.png\"  alt=\"ACMETOPUP\" width=\"650\"/></td>\n" +
                    "\t</tr>\n" +
                    "\t<tr>\n" +
                    "\t\t<td style=\"padding: 10px;\">\n" +
                    "\t\t<div>\n" +
                    "                       <font color='#FF3600'> <h2 align=\"center\" >ACMETOPUP RECHARGE TRANSACTIONS</h2></font>\n" +
                    "\t\t\t<b>Hi <font color='#82C422'><b>" + activity.pendingUrl + "</b></font>,<br />\n" +
                    "\t\t\t<br />\n" +
                    "\t\t  <font>        <b>    Our ACMETOPUP has been accepted the DTH Recharge of you. Your details mentioned below.</font><br />\n" +
                    "\t\t\t<br />\n" +
                    "\n" +
                    "<table id=\"t01\" align=\"center\">\n" +
                    "  <tr>\n" +
                    "    <td><b>Recharge Number<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + dth.enteredNumber + "</b></font></td>\t\t\n" +
                    "    \n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td><b>Recharge Amount<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>Rs " + dth.enteredAmount + "</b></font></td>\t\t\n" +
                    "  \n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td><b>Recharge Network<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + dth.enteredNetwork + "</b></font></td>\t\t\n" +
                    "  \n" +
                    "  </tr>\n" +
                    "\n" +
                    " <tr>\n" +
                    "    <td><b>Message<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>DTH Recharge is " + lightUpResult + "</b></font></td>\t\t\n" +
                    "  \n" +
                    "  </tr>\n" +
                    "  \n" +
                    "</table>\n" +
                    "\n" +
                    "\n" +
                    "\t\t\t<br />\n" +
                    "\t\t\t<br />\n" +
                    "\t\n" +
                    "\t\t\t\n" +
                    "\t\t</div>\n" +
                    "  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@acmetopup.example & +91-0000000000</h4></font>\n" +
                    "\t\t<div>\n" +
                    "<font color='#177CC7'> <h3 align=\"center\" ><b> About ACMETOPUP<b></h3></font>\n" +
                    "\t\t\t<ul>\n" +
                    "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n" +
                    "\t\t\t\t<li>Bill Payment Website/API</li>\n" +
                    "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n" +
                    "\n" +
                    "<li>White labled B2B and B2C  websites</li>\n" +
                    "\t\t\t</ul>\n" +
                    "\t\t\t\n" +
                    "\t\t\t<br />\n" +
                    "\t\t\t<a href=\"http://www.acmetopup.example/\" ><font text-align=\"center\">Connect to ACMETOPUP</font></a>\n" +
                    "\t\t</div>\n" +
                    "\t\t\t\t\n" +
                    "\t\t</td>\n" +
                    "\t</tr>\n" +
                    "\t\n" +
                    "</table>\n" +
                    "\n" +
                    "</body>\t\t\t</HTML>";

        }

        okBtn.setOnClickListener(new RechargeConfirmListener(this, lightUpResult, vog));

        // Each press starts a new dth$Mails task for the host.
        emailBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new dth$Mails(activity).execute(new String[0]);
            }
        });
        // All rows of these four tables are deleted whenever a result reaches this method,
        // including an empty one from a failed request.
        activity.database.delete("number2", null, null);
        activity.database.delete("number21", null, null);
        activity.database.delete("amount2", null, null);
        activity.database.delete("circle2", null, null);


    }


    @Override
    protected String doInBackground(String... args) {
        // Worker thread: the returned slice is delivered to onPostExecute on the UI thread.
        return sendRecharge(args);
    }

    @Override
    protected void onPostExecute(String result) {
        showResult(result);
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The three input fields are looked up in the host activity's current layout and kept on
        // this task.
        rechargeNumberField = (EditText) activity.getActivity().findViewById(R.id.rechargeNumber);
        amountField = (EditText) activity.getActivity().findViewById(R.id.rechargeAmount);
        circleField = (EditText) activity.getActivity().findViewById(R.id.rechargeCircle);
        progressDialog = new ProgressDialog(activity.getActivity());
        progressDialog.setIndeterminate(false);
        // Cancelable by the user, but cancelling only closes the spinner: no cancel listener is
        // set, so the request continues and its result still reaches showResult.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Recharging..");
        progressDialog.show();
    }

}
