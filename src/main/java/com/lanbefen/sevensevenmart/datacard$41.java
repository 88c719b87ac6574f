/*
 * Handles the confirm button of an email-entry dialog and sends two HTML emails, then shows a
 * fixed response dialog. It first checks that an email was typed, then closes the entry dialog. It
 * writes the recipient array, subject and HTML body into the static fields extraArgs, tempValue
 * and statusText of datacard, and starts datacard$Mails with those values. It then overwrites the
 * same three fields with a confirmation addressed to the first row of nameCursor and starts
 * datacard$Mails1. Both bodies read pendingText, column 0 of emailCursor and the typed email.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

class datacard$41 implements View.OnClickListener {
    /**
     * Owning fragment; its cursors, pendingText, activity and static mail fields are all reached
     * through this reference.
     */
    final datacard this$0;
    /**
     * Input whose text is both the empty-check target and the Email value placed in both message
     * bodies.
     */
    final EditText val$Email;
    /**
     * Entry dialog, cancelled only once the input passes the empty check.
     */
    final Dialog val$dialog1;
    final ProgressDialog val$loader;

    datacard$41(datacard this$0, EditText editText, Dialog dialog, ProgressDialog progressDialog) {
        this.this$0 = this$0;
        this.val$Email = editText;
        this.val$dialog1 = dialog;
        this.val$loader = progressDialog;
    }

    @Override
    public void onClick(View view) {
        // Only an exactly empty string is rejected, so input of spaces alone goes through to both
        // emails.
        if (this.val$Email.getText().toString().equals("")) {
            // Duration 0 is Toast.LENGTH_SHORT; returning here leaves the entry dialog open for
            // another try.
            Toast.makeText(this.this$0.getActivity(), "Enter your Email Address !!", 0).show();
            return;
        }
        this.val$dialog1.cancel();
        String sendTo = "contact@zentopup.example";
        // A one-element recipient array; the next two statements set subject and body for the same
        // send.
        datacard.extraArgs = new String[]{sendTo};
        datacard.tempValue = "Account Activation Request via ZENTOPUP APP";
        // Request body: Name comes from pendingText, Contact from column 0 of emailCursor at
        // whatever row it is already on, and Email from the typed text. emailCursor is not moved
        // here, so it must already sit on a valid row or getString throws.
        datacard.statusText = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://zentopup.example/images/zentopuplogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://zentopup.example/images/12.png\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >ZENTOPUP ACCOUNT ACTIVATION REQUEST</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>ZENTOPUP</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our customer has been requested the Account Activation of ZENTOPUP. The Customer details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Name<b></td>\n    <td>: <font color='#177CC7'><b>" + this.this$0.pendingText + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>" + this.this$0.emailCursor.getString(0) + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>" + this.val$Email.getText().toString() + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>ZENTOPUP Account Activation</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n\n\t\t<div>The above customer shared their need with ZENTOPUP. Please resolve the complaint of ZENTOPUP customer and reply them as soon as possible.\n<font color='#177CC7'> <h3 align=\"center\" ><b> About ZENTOPUP<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n\t\t\t<br />\n\t\t\t<a href=\"http://www.zentopup.example/\" ><font text-align=\"center\">Connect to ZENTOPUP</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
        // Started with no arguments, right after the three static fields receive the request
        // values.
        new datacard$Mails(this.this$0).execute(new String[0]);
        // Moving to the first row is required before getString(0); if nameCursor has no rows, the
        // read on the next line throws.
        this.this$0.nameCursor.moveToFirst();
        // The confirmation goes to the value in column 0 of the first row of nameCursor, replacing
        // the single fixed address set above.
        datacard.extraArgs = new String[]{this.this$0.nameCursor.getString(0)};
        datacard.tempValue = "ZENTOPUP Activation Request submitted";
        // Confirmation body greets and lists the user by pendingText, with the same Contact and
        // Email values as the request body.
        datacard.statusText = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://zentopup.example/images/zentopuplogo.jpg\" alt=\"ZENTOPUP LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://zentopup.example/images/12.png\"  alt=\"ZENTOPUP\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >ZENTOPUP ACCOUNT ACTIVATION</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>" + this.this$0.pendingText + "</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our ZENTOPUP has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>User Name<b></td>\n    <td>: <font color='#177CC7'><b>" + this.this$0.pendingText + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>" + this.this$0.emailCursor.getString(0) + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>" + this.val$Email.getText().toString() + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via contact@zentopup.example & +91-5550100456</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About ZENTOPUP<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.zentopup.example/\" ><font text-align=\"center\">Connect to ZENTOPUP</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
        // Second mail task, started after the static fields now hold the confirmation values.
        new datacard$Mails1(this.this$0).execute(new String[0]);
        // Response dialog built on the fragment's activity; it is unrelated to the loader passed
        // in.
        Dialog dialog9 = new Dialog(this.this$0.getActivity());
        dialog9.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        dialog9.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
        dialog9.setContentView(R.layout.enter_id_dialog);
        // Not cancelable, so Back or an outside tap cannot close it; only the button handler wired
        // next can.
        dialog9.setCancelable(false);
        ((Button) dialog9.findViewById(R.id.otpreqbtn)).setOnClickListener(new datacard$41$1(this, dialog9));
        ((TextView) dialog9.findViewById(R.id.inbtext)).setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
        // Shown after both mail tasks have been started, without waiting for either to finish.
        dialog9.show();
    }
}
