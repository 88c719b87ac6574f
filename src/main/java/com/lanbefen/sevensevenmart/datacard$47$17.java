/*
 * Handles the submit tap of an activation-request dialog. Once an email has been typed, it stages
 * two HTML mails in the static fields of datacard, one after the other. It starts datacard$Mails
 * for the request mail and datacard$Mails1 for the confirmation mail, then shows a response dialog
 * that can't be cancelled. Both mail bodies are built from owner.pendingText, column 0 of
 * owner.emailCursor and the typed email. The confirmation address comes from owner.nameCursor when
 * it has a row. The progress dialog passed in stays open until the response dialog's OK button
 * closes both.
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

class datacard$47$17
  implements View.OnClickListener
{
  /**
   * Gives access to owner, which supplies the activity, the cursors and pendingText used to build
   * both mails.
   */
  final datacard$47 parent;
  final EditText email;
  final Dialog dialog;
  /**
   * onClick never cancels this progress dialog itself; only the OK button of the response dialog
   * does, so the progress indicator stays up behind the response.
   */
  final ProgressDialog progressDialog;

  datacard$47$17(datacard$47 parent, EditText email, Dialog dialog, ProgressDialog progressDialog)
  {
    this.parent = parent;
    this.email = email;
    this.dialog = dialog;
    this.progressDialog = progressDialog;
  }
  
  @Override
  public void onClick(View view)
  {
    // Only an exactly empty string is rejected; input such as "  " passes and is used as the
    // address. The return comes before cancel, so the entry dialog stays open for a retry.
    if (this.email.getText().toString().equals(""))
    {
      // A duration of 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this.parent.owner.getActivity(), "Enter your Email Address !!", 0).show();
      return;
    }
    // The entry dialog is closed only after the address is accepted.
    this.dialog.cancel();
    // Request mail to the support address
    datacard.extraArgs = new String[] { "help@quicktopup.example" };
    // extraArgs, tempValue and statusText are static fields on datacard; each mail task takes them
    // when it is made, before the confirmation mail is staged in them.
    datacard.tempValue = "Account Activation Request via QUICKTOPUP APP";
    datacard.statusText = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://quicktopup.example/images/quicktopuplogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://quicktopup.example/images/12.png\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >QUICKTOPUP ACCOUNT ACTIVATION REQUEST</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>QUICKTOPUP</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our customer has been requested the Account Activation of QUICKTOPUP. The Customer details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Name<b></td>\n    <td>: <font color='#177CC7'><b>" + this.parent.owner.pendingText + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>" + this.parent.owner.emailCursor.getString(0) + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>" + TextUtils.htmlEncode(this.email.getText().toString()) + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>QUICKTOPUP Account Activation</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n\n\t\t<div>The above customer shared their need with QUICKTOPUP. Please resolve the complaint of QUICKTOPUP customer and reply them as soon as possible.\n<font color='#177CC7'> <h3 align=\"center\" ><b> About QUICKTOPUP<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n\t\t\t<br />\n\t\t\t<a href=\"http://www.quicktopup.example/\" ><font text-align=\"center\">Connect to QUICKTOPUP</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
    // The task is given only owner and an empty argument array, so everything it needs for this
    // mail is in the static fields set just above.
    new datacard$Mails(this.parent.owner).execute(new String[0]);
    // Confirmation mail to the stored address
    // When nameCursor has no row, the typed email is used as the address.
    datacard.extraArgs = new String[] { this.parent.owner.nameCursor.moveToFirst() ? this.parent.owner.nameCursor.getString(0) : this.email.getText().toString() };
    // The subject for the confirmation mail replaces the request subject in the same shared field.
    datacard.tempValue = "QUICKTOPUP Activation Request submitted";
    // The confirmation greets the user by owner.pendingText and repeats the same Name, Contact and
    // encoded Email values as the request, plus a support contact line.
    datacard.statusText = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://quicktopup.example/images/quicktopuplogo.jpg\" alt=\"QUICKTOPUP LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://quicktopup.example/images/12.png\"  alt=\"QUICKTOPUP\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >QUICKTOPUP ACCOUNT ACTIVATION</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>" + this.parent.owner.pendingText + "</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our QUICKTOPUP has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>User Name<b></td>\n    <td>: <font color='#177CC7'><b>" + this.parent.owner.pendingText + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>" + this.parent.owner.emailCursor.getString(0) + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>" + TextUtils.htmlEncode(this.email.getText().toString()) + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via help@quicktopup.example & +91-9000000000</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About QUICKTOPUP<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.quicktopup.example/\" ><font text-align=\"center\">Connect to QUICKTOPUP</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
    // This confirmation uses a different task class, datacard$Mails1, from the request mail's
    // datacard$Mails.
    new datacard$Mails1(this.parent.owner).execute(new String[0]);
    // The response dialog is built on the activity returned by owner.getActivity(), so that activity must
    // still be alive.
    final Dialog localDialog = new Dialog(this.parent.owner.getActivity());
    // Color.parseColor accepts this #RRGGBB form and gives the dialog a light grey window
    // background.
    localDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
    // The title is passed through Html.fromHtml so that the font tag colours it instead of showing
    // as text.
    localDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
    localDialog.setContentView(R.layout.memberresponse);
    // Because this dialog can't be cancelled, back presses and outside taps are ignored.
    // localDialog is referenced only here, so the OK button is the only way to close it, and that
    // also closes the progress dialog.
    localDialog.setCancelable(false);
    Button localButton = (Button)localDialog.findViewById(R.id.memberresponseok);
    ((TextView)localDialog.findViewById(R.id.membermessage)).setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
    // The anonymous listener can reach localDialog because it is a final local, and it reaches the
    // progress dialog through the outer instance.
    localButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // The progress dialog is cancelled first, then the response dialog, both on the one tap.
        datacard$47$17.this.progressDialog.cancel();
        localDialog.cancel();
      }
    });
    localDialog.show();
  }
}
