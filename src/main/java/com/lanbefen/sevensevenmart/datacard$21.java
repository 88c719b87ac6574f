/*
 * Handles the submit click of an email-entry dialog by building two HTML messages and then showing
 * a response dialog. An empty email field only produces a toast. Otherwise the input dialog is
 * canceled and datacard's static extraArgs, tempValue and statusText are filled for a first
 * message, after which a datacard$Mails task is started. The same three statics are then
 * overwritten for a second message and a datacard$Mails1 task is started. Both bodies take the
 * name from parent.pendingText, the contact from column 0 of parent.emailCursor's current row, and
 * the typed email after HTML escaping. A non-cancelable response dialog appears last.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The final fields hold what the creator passes in, and all work happens in onClick.
 */
class datacard$21
	implements View.OnClickListener {
    /**
     * Supplies the activity context, pendingText, emailCursor and nameCursor that both message
     * bodies and the dialogs use.
     */
    final datacard parent;
    /**
     * Read up to three times per click: once for the empty check and once, escaped, in each HTML
     * body.
     */
    final EditText emailEdit;
    /**
     * Input dialog that is canceled only after a non-empty email is accepted, so a rejected entry
     * leaves it open for another try.
     */
    final Dialog sd7;
    final ProgressDialog p5;

    datacard$21(datacard _pcls1, EditText edittext, Dialog dialog,
                ProgressDialog progressdialog) {
    super();
    parent = _pcls1;
    emailEdit = edittext;
    sd7 = dialog;
    p5 = progressdialog;
  }

    @Override
    public void onClick(View view) {
    // Only the exact empty string is rejected. Text of just spaces, or text with no @, passes and
    // is used as the email in both bodies.
    if (emailEdit.getText().toString().equals("")) {
    Toast.makeText(parent.getActivity(), "Enter your Email Address !!", Toast.LENGTH_SHORT).show();
    } else {
    Dialog dialog = sd7;
    // Canceling here, before any message is built, means the input dialog is already gone when the
    // response dialog below is shown.
    dialog.cancel();
    // Request mail to the service
    String[] asString = {"support@sampleco.example"};
    // One-element recipient array for the first message. The same static is replaced before the
    // second task starts.
    datacard.extraArgs = asString;
    datacard.tempValue = "Account Activation Request via SAMPLECO APP";
    datacard.statusText = (new StringBuilder()).append("<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://sampleco.example/images/samplecologo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://sampleco.example/images/12.png\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >SAMPLECO ACCOUNT ACTIVATION REQUEST</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>SAMPLECO</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our customer has been requested the Account Activation of SAMPLECO. The Customer details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Name<b></td>\n    <td>: <font color='#177CC7'><b>").append(parent.pendingText).append("</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>").append(parent.emailCursor.getString(0)).append("</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>").append(TextUtils.htmlEncode(emailEdit.getText().toString())).append("</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>SAMPLECO Account Activation</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n\n\t\t<div>The above customer shared their need with SAMPLECO. Please resolve the complaint of SAMPLECO customer and reply them as soon as possible.\n<font color='#177CC7'> <h3 align=\"center\" ><b> About SAMPLECO<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n\t\t\t<br />\n\t\t\t<a href=\"http://www.sampleco.example/\" ><font text-align=\"center\">Connect to SAMPLECO</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>").toString();
    // Started with an empty argument array. The three statics are reassigned just below, so
    // anything that reads them after that point sees the second message's values, not these.
    new datacard$Mails(parent).execute(new String[0]);
    // Puts nameCursor on its first row so that column 0 of that row becomes the second message's
    // only recipient.
    parent.nameCursor.moveToFirst();
    String as[] = new String[1];
    as[0] = parent.nameCursor.getString(0);
    datacard.extraArgs = as;
    datacard.tempValue = "SAMPLECO Activation Request submitted";
    // The second body greets by pendingText, repeats it as User Name, and reuses the same contact
    // and escaped email as the first body.
    datacard.statusText = (new StringBuilder()).append("<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://sampleco.example/images/samplecologo.jpg\" alt=\"SAMPLECO LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://sampleco.example/images/12.png\"  alt=\"SAMPLECO\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >SAMPLECO ACCOUNT ACTIVATION</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>").append(parent.pendingText).append("</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our SAMPLECO has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>User Name<b></td>\n    <td>: <font color='#177CC7'><b>").append(parent.pendingText).append("</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>").append(parent.emailCursor.getString(0)).append("</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>").append(TextUtils.htmlEncode(emailEdit.getText().toString())).append("</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@sampleco.example & +91-5550005678</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About SAMPLECO<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.sampleco.example/\" ><font text-align=\"center\">Connect to SAMPLECO</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>").toString();
    // Started only after all three statics hold the second message's values.
    new datacard$Mails1(parent).execute(new String[0]);
    // The response dialog is built on the parent's activity because this listener has no context
    // of its own.
    Dialog dialog1 = new Dialog(parent.getActivity());
    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
    dialog1.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
    dialog1.setContentView(R.layout.dialog);
    // Back presses and outside touches cannot dismiss it; its button is the way out.
    dialog1.setCancelable(false);
    Button button = (Button) dialog1.findViewById(R.id.thirddialogbtn);
    // The listener gets both this object and the new dialog, so it can reach this object's fields
    // as well as close the dialog.
    button.setOnClickListener(new datacard$21$1(this, dialog1));
    TextView textview = (TextView) dialog1.findViewById(R.id.dialogText);
    StringBuilder stringbuilder = new StringBuilder();
    // The two newline characters leave one blank line between the two sentences.
    String s = stringbuilder.append("Activation Request has been sent !!").append(
        "\n").append("\n").append("Account will be activated within few minutes!!").toString();
    textview.setText(s);
    dialog1.show();
  }
  }
}
