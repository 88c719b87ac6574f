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

/**
 * Submits an activation request. Two HTML mails are built into the static send fields: one to
 * support, then a copy for the user.
 */
class mobile$29$10 implements View.OnClickListener {
    final mobile$29 this$1;
    final EditText val$emailId;
    final Dialog val$dialog;
    final ProgressDialog val$progressDialog;

    mobile$29$10(mobile$29 this$1, EditText editText, Dialog dialog, ProgressDialog progressDialog) {
        this.this$1 = this$1;
        this.val$emailId = editText;
        this.val$dialog = dialog;
        this.val$progressDialog = progressDialog;
    }

    @Override
    public void onClick(View v) {
        // Only an empty field is rejected. The address is not otherwise checked.
        if (this.val$emailId.getText().toString().equals("")) {
            Toast.makeText(this.this$1.this$0.getHostActivity(), "Enter your Email Address !!", 0).show();
            return;
        }
        this.val$dialog.cancel();
        // The sendTo, sendSub and sendBody statics are shared state. Whatever reads them sees only
        // their latest values.
        mobile.sendTo = new String[]{"support@acmepay.example"};
        mobile.sendSub = "Account Activation Request via ACMEPAY APP";
        mobile.sendBody = "";
        // Body is rebuilt from empty on each click, so repeated clicks do not stack content.
        mobile.sendBody += "<HTML>\t\t\t\t<head>\n";
        mobile.sendBody += "<style>\n\n";
        mobile.sendBody += "table#t01 {\n\n      border: 1px solid black;\n";
        mobile.sendBody += "    background-color: #fffff;\n";
        mobile.sendBody += "padding: 5px;\n";
        mobile.sendBody += "    text-align: left;\n";
        mobile.sendBody += "}\n";
        mobile.sendBody += "</style>\n";
        mobile.sendBody += "</head>";
        mobile.sendBody += "<body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n";
        mobile.sendBody += "\n";
        mobile.sendBody += "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n";
        mobile.sendBody += "\t<tr>\n";
        mobile.sendBody += "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n";
        mobile.sendBody += "\t\t\t<img src=\"http://acmepay.example/images/acmepaylogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n";
        mobile.sendBody += "\t\t</td>\n";
        mobile.sendBody += "\t</tr>\n";
        mobile.sendBody += "\t<tr>\n";
        mobile.sendBody += "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://acmepay.example/images/12.png\" width=\"650\"/></td>\n";
        mobile.sendBody += "\t</tr>\n";
        mobile.sendBody += "\t<tr>\n";
        mobile.sendBody += "\t\t<td style=\"padding: 10px;\">\n";
        mobile.sendBody += "\t\t<div>\n";
        mobile.sendBody += "                       <font color='#FF3600'> <h2 align=\"center\" >ACMEPAY ACCOUNT ACTIVATION REQUEST</h2></font>\n";
        mobile.sendBody += "\t\t\t<b>Hi <font color='#82C422'><b>ACMEPAY</b></font>,<br />\n";
        mobile.sendBody += "\t\t\t<br />\n";
        mobile.sendBody += "\t\t  <font>        <b>    Our customer has been requested the Account Activation of ACMEPAY. The Customer details mentioned below.</font><br />\n";
        mobile.sendBody += "\t\t\t<br />\n";
        mobile.sendBody += "\n";
        mobile.sendBody += "<table id=\"t01\" align=\"center\">\n";
        mobile.sendBody += "  <tr>\n";
        mobile.sendBody += "    <td><b>Name<b></td>\n";
        // pendingText and the other user values are inserted into the HTML without escaping.
        mobile.sendBody += "    <td>: <font color='#177CC7'><b>" + this.this$1.this$0.pendingText + "</b></font></td>\t\t\n";
        mobile.sendBody += "    \n";
        mobile.sendBody += "  </tr>\n"; //Name
        mobile.sendBody += "  <tr>\n";
        mobile.sendBody += "    <td><b>Contact<b></td>\n";
        // Reads column 0 at the cursor's current position. The cursor must already be positioned
        // on a row, or this call throws.
        mobile.sendBody += "    <td>: <font color='#177CC7'><b>" + this.this$1.this$0.customerCursor.getString(0) + "</b></font></td>\t\t\n";
        mobile.sendBody += "  \n";
        mobile.sendBody += "  </tr>\n"; //Mobile
        mobile.sendBody += "  <tr>\n";
        mobile.sendBody += "    <td><b>Email<b></td>\n";
        mobile.sendBody += "    <td>: <font color='#177CC7'><b>" + this.val$emailId.getText().toString() + "</b></font></td>\t\t\n";
        mobile.sendBody += "  \n";
        mobile.sendBody += "  </tr>\n"; //email

        mobile.sendBody += "\n <tr>\n";
        mobile.sendBody += "    <td><b>Message<b></td>\n";
        mobile.sendBody += "    <td>: <font color='#177CC7'><b>ACMEPAY Account Activation</b></font></td>\t\t\n";
        mobile.sendBody += "  \n";
        mobile.sendBody += "  </tr>\n";
        mobile.sendBody += "  \n";
        mobile.sendBody += "</table>\n\n\n";
        mobile.sendBody += "\t\t\t<br />\n" + "\t\t\t<br />\n" + "\t\n" + "\t\t\t\n" + "\t\t</div>\n\n";
        mobile.sendBody += "\t\t<div>The above customer shared their need with ACMEPAY. Please resolve the complaint of ACMEPAY customer and reply them as soon as possible.\n";
        mobile.sendBody += "<font color='#177CC7'> <h3 align=\"center\" ><b> About ACMEPAY<b></h3></font>\n";
        mobile.sendBody += "\t\t\t<ul>\n";
        mobile.sendBody += "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n";
        mobile.sendBody += "\t\t\t\t<li>Bill Payment Website/API</li>\n";
        mobile.sendBody += "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n";
        mobile.sendBody += "\n";
        mobile.sendBody += "<li>White labled B2B and B2C  websites</li>\n";
        mobile.sendBody += "\t\t\t</ul>\n";
        mobile.sendBody += "\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n";
        mobile.sendBody += "\t\t\t<br />\n";
        mobile.sendBody += "\t\t\t<a href=\"http://www.acmepay.example/\" ><font text-align=\"center\">Connect to ACMEPAY</font></a>\n";
        mobile.sendBody += "\t\t</div>\n";
        mobile.sendBody += "\t\t\t\t\n";
        mobile.sendBody += "\t\t</td>\n";
        mobile.sendBody += "\t</tr>\n";
        mobile.sendBody += "\t\n";
        mobile.sendBody += "</table>\n";
        mobile.sendBody += "\n";
        mobile.sendBody += "</body>\t\t\t</HTML>";
        // Second block: it overwrites the support mail fields with the user-facing copy, so the
        // first set must be consumed before this point to be used at all.
        this.this$1.this$0.confirmationCursor.moveToFirst();
        // The recipient comes from the stored confirmation row, not from the email typed above. It
        // needs at least one row, otherwise getString fails.
        mobile.sendTo = new String[]{this.this$1.this$0.confirmationCursor.getString(0)};
        mobile.sendSub = "ACMEPAY Activation Request submitted";
        mobile.sendBody = "";
        mobile.sendBody += "<HTML>\t\t\t\t<head>\n";
        mobile.sendBody += "<style>\n\n";
        mobile.sendBody += "table#t01 {\n\n      border: 1px solid black;\n";
        mobile.sendBody += "    background-color: #fffff;\n";
        mobile.sendBody += "padding: 5px;\n";
        mobile.sendBody += "    text-align: left;\n";
        mobile.sendBody += "}\n";
        mobile.sendBody += "</style>\n";
        mobile.sendBody += "</head>";
        mobile.sendBody += "<body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n";
        mobile.sendBody += "\n";
        mobile.sendBody += "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n";
        mobile.sendBody += "\t<tr>\n";
        mobile.sendBody += "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n";
        mobile.sendBody += "\t\t\t<img src=\"http://acmepay.example/images/acmepaylogo.jpg\" alt=\"ACMEPAY LOGO\" style=\"max-width: 400px;\"/>\n";
        mobile.sendBody += "\t\t</td>\n";
        mobile.sendBody += "\t</tr>\n";
        mobile.sendBody += "\t<tr>\n";
        mobile.sendBody += "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://acmepay.example/images/12.png\"  alt=\"ACMEPAY\" width=\"650\"/></td>\n";
        mobile.sendBody += "\t</tr>\n";
        mobile.sendBody += "\t<tr>\n";
        mobile.sendBody += "\t\t<td style=\"padding: 10px;\">\n";
        mobile.sendBody += "\t\t<div>\n";
        mobile.sendBody += "                       <font color='#FF3600'> <h2 align=\"center\" >ACMEPAY ACCOUNT ACTIVATION</h2></font>\n";
        mobile.sendBody += "\t\t\t<b>Hi <font color='#82C422'><b>" + this.this$1.this$0.pendingText + "</b></font>,<br />\n";
        mobile.sendBody += "\t\t\t<br />\n";
        mobile.sendBody += "\t\t  <font>        <b>    Our ACMEPAY has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n";
        mobile.sendBody += "\t\t\t<br />\n";
        mobile.sendBody += "\n";
        mobile.sendBody += "<table id=\"t01\" align=\"center\">\n";
        mobile.sendBody += "  <tr>\n";
        mobile.sendBody += "    <td><b>User Name<b></td>\n";
        mobile.sendBody += "    <td>: <font color='#177CC7'><b>" + this.this$1.this$0.pendingText + "</b></font></td>\t\t\n";
        mobile.sendBody += "    \n";
        mobile.sendBody += "  </tr>\n"; //Name
        mobile.sendBody += "  <tr>\n";
        mobile.sendBody += "    <td><b>Contact<b></td>\n";
        mobile.sendBody += "    <td>: <font color='#177CC7'><b>" + this.this$1.this$0.customerCursor.getString(0) + "</b></font></td>\t\t\n";
        mobile.sendBody += "  \n";
        mobile.sendBody += "  </tr>\n"; //Mobile
        mobile.sendBody += "  <tr>\n";
        mobile.sendBody += "    <td><b>Email<b></td>\n";
        mobile.sendBody += "    <td>: <font color='#177CC7'><b>" + this.val$emailId.getText().toString() + "</b></font></td>\t\t\n";
        mobile.sendBody += "  \n";
        mobile.sendBody += "  </tr>\n"; //email

        mobile.sendBody += "\n <tr>\n";
        mobile.sendBody += "    <td><b>Message<b></td>\n";
        mobile.sendBody += "    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n";
        mobile.sendBody += "  \n";
        mobile.sendBody += "  </tr>\n";
        mobile.sendBody += "  \n";
        mobile.sendBody += "</table>\n\n\n";
        mobile.sendBody += "\t\t\t<br />\n" + "\t\t\t<br />\n" + "\t\n" + "\t\t\t\n" + "\t\t</div>\n";
        // Only the user copy carries the contact line.
        mobile.sendBody += "  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@acmepay.example & +91-5550100000</h4></font>\n";
        mobile.sendBody += "\t\t<div>\n";
        mobile.sendBody += "<font color='#177CC7'> <h3 align=\"center\" ><b> About ACMEPAY<b></h3></font>\n";
        mobile.sendBody += "\t\t\t<ul>\n";
        mobile.sendBody += "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n";
        mobile.sendBody += "\t\t\t\t<li>Bill Payment Website/API</li>\n";
        mobile.sendBody += "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n";
        mobile.sendBody += "\n";
        mobile.sendBody += "<li>White labled B2B and B2C  websites</li>\n";
        mobile.sendBody += "\t\t\t</ul>\n";
        mobile.sendBody += "\t\t\t\n";
        mobile.sendBody += "\t\t\t<br />\n";
        mobile.sendBody += "\t\t\t<a href=\"http://www.acmepay.example/\" ><font text-align=\"center\">Connect to ACMEPAY</font></a>\n";
        mobile.sendBody += "\t\t</div>\n";
        mobile.sendBody += "\t\t\t\t\n";
        mobile.sendBody += "\t\t</td>\n";
        mobile.sendBody += "\t</tr>\n";
        mobile.sendBody += "\t\n";
        mobile.sendBody += "</table>\n";
        mobile.sendBody += "\n";
        mobile.sendBody += "</body>\t\t\t</HTML>";
        // The response dialog is non-cancelable, so its OK button is the only way out. That button
        // also clears the progress dialog.
        final Dialog dialog = new Dialog(this.this$1.this$0.getHostActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        dialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
        dialog.setContentView(R.layout.dialogexit1);
        dialog.setCancelable(false);
        ((Button) dialog.findViewById(R.id.buttonok1)).setOnClickListener(new mobile$29$10$1(this, dialog));
        ((TextView) dialog.findViewById(R.id.textdialog3)).setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
        dialog.show();
    }
}
