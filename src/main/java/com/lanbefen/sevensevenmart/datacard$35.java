/*
 * Submit handler for an account-activation form. After checking that the email field is not empty,
 * it closes the form and starts two mail tasks, then shows a non-cancellable response dialog.
 * Before each task starts, the three static fields of datacard (extraArgs, tempValue, statusText)
 * are set. They are overwritten for the second mail immediately after the first task is started.
 * Both HTML bodies fill a details table from the owner's pendingText, the first column of
 * emailCursor, and the entered email. The caller's progress dialog pd stays open until the
 * response dialog's OK button closes it.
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

class datacard$35
  implements View.OnClickListener
{
  final datacard owner;
  /**
   * Email input, read for the empty check and inserted into both mail bodies.
   */
  final EditText emailId;
  final Dialog dialog;
  /**
   * Progress dialog owned by the caller; it is not closed in this method but by the OK handler
   * datacard$35$1.
   */
  final ProgressDialog pd;

  datacard$35(datacard paramdatacard, EditText paramEditText, Dialog paramDialog, ProgressDialog paramProgressDialog)
  {
    this.owner = paramdatacard;
    this.emailId = paramEditText;
    this.dialog = paramDialog;
    this.pd = paramProgressDialog;
  }
  
  public void onClick(View paramView)
  {
    // Only an exactly empty string is rejected, so whitespace-only input passes. On rejection the
    // form dialog stays open for correction, and the toast uses duration 0, which is
    // Toast.LENGTH_SHORT.
    if (this.emailId.getText().toString().equals(""))
    {
      Toast.makeText(this.owner.getActivity(), "Enter your Email Address !!", 0).show();
      return;
    }
    this.dialog.cancel();
    // The first mail's recipient list is the single fixed support address, with the request
    // subject in tempValue.
    datacard.extraArgs = new String[] { "support@examplecorp.example" };
    datacard.tempValue = "Account Activation Request via EXAMPLECORP APP";
    // emailCursor is read at its current position without being moved, so it must already sit on a
    // row; otherwise getString throws.
    datacard.statusText = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://examplecorp.example/images/examplecorplogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://examplecorp.example/images/12.png\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >EXAMPLECORP ACCOUNT ACTIVATION REQUEST</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>EXAMPLECORP</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our customer has been requested the Account Activation of EXAMPLECORP. The Customer details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Name<b></td>\n    <td>: <font color='#177CC7'><b>" + this.owner.pendingText + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>" + this.owner.emailCursor.getString(0) + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>" + this.emailId.getText().toString() + "</b></font></td>\t\t\n  \n  </tr>\n\n" + " <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>EXAMPLECORP Account Activation</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n\n\t\t<div>The above customer shared their need with EXAMPLECORP. Please resolve the complaint of EXAMPLECORP customer and reply them as soon as possible.\n" + "<font color='#177CC7'> <h3 align=\"center\" ><b> About EXAMPLECORP<b></h3></font>\n" + "\t\t\t<ul>\n" + "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n" + "\t\t\t\t<li>Bill Payment Website/API</li>\n" + "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n" + "\n" + "<li>White labled B2B and B2C  websites</li>\n" + "\t\t\t</ul>\n" + "\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n" + "\t\t\t<br />\n" + "\t\t\t<a href=\"http://www.examplecorp.example/\" >" + "<font text-align=\"center\">Connect to EXAMPLECORP</font></a>\n" + "\t\t</div>\n" + "\t\t\t\t\n" + "\t\t</td>\n" + "\t</tr>\n" + "\t\n" + "</table>\n" + "\n" + "</body>" + "\t\t\t" + "</HTML>";
    // execute gets an empty argument array, so nothing about this mail is passed as an argument.
    new datacard$Mails(this.owner).execute(new String[0]);
    // nameCursor is moved to its first row before column 0 is read as the second mail's recipient.
    // An empty cursor would make getString throw here.
    this.owner.nameCursor.moveToFirst();
    datacard.extraArgs = new String[] { this.owner.nameCursor.getString(0) };
    datacard.tempValue = "EXAMPLECORP Activation Request submitted";
    // The confirmation body repeats the same details, and pendingText also appears in the greeting
    // line.
    datacard.statusText = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://examplecorp.example/images/examplecorplogo.jpg\" alt=\"EXAMPLECORP LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://examplecorp.example/images/12.png\"  alt=\"EXAMPLECORP\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >EXAMPLECORP ACCOUNT ACTIVATION</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>" + this.owner.pendingText + "</b></font>," + "<br />\n" + "\t\t\t<br />\n" + "\t\t  <font>        <b>    Our EXAMPLECORP has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n" + "\t\t\t<br />\n" + "\n" + "<table id=\"t01\" align=\"center\">\n" + "  <tr>\n" + "    <td><b>User Name<b></td>\n" + "    <td>: <font color='#177CC7'><b>" + this.owner.pendingText + "</b></font></td>\t\t\n" + "    \n" + "  </tr>\n" + "  <tr>\n" + "    <td><b>Contact<b></td>\n" + "    <td>: <font color='#177CC7'><b>" + this.owner.emailCursor.getString(0) + "</b></font></td>\t\t\n" + "  \n" + "  </tr>\n" + "  <tr>\n" + "    <td><b>Email<b></td>\n" + "    <td>: <font color='#177CC7'><b>" + this.emailId.getText().toString() + "</b></font></td>\t\t\n" + "  \n" + "  </tr>\n" + "\n" + " <tr>\n" + "    <td><b>Message<b></td>\n" + "    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n" + "  \n" + "  </tr>\n" + "  \n" + "</table>" + "\n\n\n" + "\t\t\t<br />\n" + "\t\t\t<br />\n" + "\t\n" + "\t\t\t\n" + "\t\t</div>\n" + "  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@examplecorp.example & +91-5550100199</h4></font>\n" + "\t\t<div>\n" + "<font color='#177CC7'> <h3 align=\"center\" ><b> About EXAMPLECORP<b></h3></font>\n" + "\t\t\t<ul>\n" + "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n" + "\t\t\t\t<li>Bill Payment Website/API</li>\n" + "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n" + "\n" + "<li>White labled B2B and B2C  websites</li>\n" + "\t\t\t</ul>\n" + "\t\t\t" + "\n" + "\t\t\t<br />\n" + "\t\t\t<a href=\"http://www.examplecorp.example/\" >" + "<font text-align=\"center\">Connect to EXAMPLECORP</font></a>\n" + "\t\t</div>\n" + "\t\t\t\t\n" + "\t\t</td>\n" + "\t</tr>\n" + "\t\n" + "</table>\n" + "\n" + "</body>" + "\t\t\t" + "</HTML>";
    // This task is started right after the statics are replaced, and it uses datacard$Mails1
    // rather than datacard$Mails.
    new datacard$Mails1(this.owner).execute(new String[0]);
    // The local response dialog and this handler are both handed to datacard$35$1, so its OK
    // button can close this dialog and pd together.
    Dialog dialog = new Dialog(this.owner.getActivity());
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
    dialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
    dialog.setContentView(R.layout.memberresponse);
    // Because the dialog is not cancellable, back or outside touches do nothing; the OK button is
    // what closes it and pd.
    dialog.setCancelable(false);
    ((Button)dialog.findViewById(R.id.memberresponseok)).setOnClickListener(new datacard$35$1(this, dialog));
    ((TextView)dialog.findViewById(R.id.membermessage)).setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
    dialog.show();
  }
}
