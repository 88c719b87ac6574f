/*
 * Handles the submit click of an account activation dialog: it rejects an empty email field,
 * closes the dialog, sends two HTML mails and shows a response dialog. The mails pass through the
 * static datacard.extraArgs, tempValue and statusText fields, which hold the recipients, subject
 * and body. Each mail task copies those fields in its constructor, so each set must be staged
 * right before its task is created. The first mail goes to the support address with the customer's
 * details, and the second goes to the address read from nameCursor as a confirmation. Both are
 * sent in the background, and the response dialog does not wait for them.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

class ActivationRequestListener implements View.OnClickListener {
    /**
     * The recharge task whose parent fragment supplies the activity, the cursors and the
     * pendingText used to fill both mails.
     */
    final datacard$JSONParseRecharge task;
    /**
     * Field the user types the email into; its text is checked and then embedded in both mails.
     */
    final EditText emailText;
    /**
     * The activation dialog, closed once the email passes the empty check.
     */
    final Dialog activationDialog;

    ActivationRequestListener(datacard$JSONParseRecharge task, EditText editText, Dialog dialog) {
        this.task = task;
        this.emailText = editText;
        this.activationDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only an exactly empty string is rejected, so a value of spaces passes. Duration 0 is
        // Toast.LENGTH_SHORT, and the dialog stays open so the user can retry.
        if (this.emailText.getText().toString().equals("")) {
            Toast.makeText(this.task.parent.getActivity(), "Enter your Email Address !!", 0).show();
            return;
        }
        this.activationDialog.cancel();
        // Stage the first mail, a request to the support address; the next two fields set its
        // subject and body.
        datacard.extraArgs = new String[]{"support@quicktopup.example"};
        datacard.tempValue = "Account Activation Request via QUICKTOPUP APP";
        // The body lists pendingText as the name, column 0 of emailCursor's current row as the
        // contact, and the typed email. TextUtils.htmlEncode escapes the email so characters such
        // as < or & show as text.
        datacard.statusText = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://quicktopup.example/images/quicktopuplogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://quicktopup.example/images/12.png\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >QUICKTOPUP ACCOUNT ACTIVATION REQUEST</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>QUICKTOPUP</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our customer has been requested the Account Activation of QUICKTOPUP. The Customer details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Name<b></td>\n    <td>: <font color='#177CC7'><b>" + this.task.parent.pendingText + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>" + this.task.parent.emailCursor.getString(0) + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>" + TextUtils.htmlEncode(this.emailText.getText().toString()) + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>QUICKTOPUP Account Activation</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n\n\t\t<div>The above customer shared their need with QUICKTOPUP. Please resolve the complaint of QUICKTOPUP customer and reply them as soon as possible.\n<font color='#177CC7'> <h3 align=\"center\" ><b> About QUICKTOPUP<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n\t\t\t<br />\n\t\t\t<a href=\"http://www.quicktopup.example/\" ><font text-align=\"center\">Connect to QUICKTOPUP</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
        // The task copies the three staged fields now, so overwriting them below does not change
        // this mail.
        new datacard$Mails(this.task.parent).execute(new String[0]);
        // Move to the first row before reading column 0; that value becomes the only recipient of
        // the confirmation.
        this.task.parent.nameCursor.moveToFirst();
        datacard.extraArgs = new String[]{this.task.parent.nameCursor.getString(0)};
        // Stage the confirmation to the customer; its body greets pendingText and repeats the same
        // contact and escaped email.
        datacard.tempValue = "QUICKTOPUP Activation Request submitted";
        datacard.statusText = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://quicktopup.example/images/quicktopuplogo.jpg\" alt=\"QUICKTOPUP LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://quicktopup.example/images/12.png\"  alt=\"QUICKTOPUP\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >QUICKTOPUP ACCOUNT ACTIVATION</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>" + this.task.parent.pendingText + "</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our QUICKTOPUP has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>User Name<b></td>\n    <td>: <font color='#177CC7'><b>" + this.task.parent.pendingText + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>" + this.task.parent.emailCursor.getString(0) + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>" + TextUtils.htmlEncode(this.emailText.getText().toString()) + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@quicktopup.example & +91-0000000000</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About QUICKTOPUP<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.quicktopup.example/\" ><font text-align=\"center\">Connect to QUICKTOPUP</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
        // Created after the second staging, so it captures the confirmation rather than the
        // request.
        new datacard$Mails1(this.task.parent).execute(new String[0]);
        // The response dialog is shown right away with fixed text, so it does not reflect whether
        // either mail was sent; both tasks may still be running.
        Dialog mydialog = new Dialog(this.task.parent.getActivity());
        mydialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        mydialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
        mydialog.setContentView(R.layout.recharge_status);
        // Not cancelable, so back or an outside tap cannot dismiss it; the close button's listener
        // receives this listener and the dialog.
        mydialog.setCancelable(false);
        ((Button) mydialog.findViewById(R.id.btnClose)).setOnClickListener(new datacard$JSONParseRecharge$6$1(this, mydialog));
        ((TextView) mydialog.findViewById(R.id.textView1)).setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
        mydialog.show();
    }
}
