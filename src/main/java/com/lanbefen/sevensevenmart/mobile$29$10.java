/*
 * Click handler for the activation-request form. After checking that an email was typed, it closes
 * the form and composes the support mail and then the user copy, starting a separate background
 * task after each. It finishes by showing a non-cancelable response dialog. Each mail's recipient,
 * subject and HTML body travel through the static fields mobile.argsBuffer, mobile.sessionToken
 * and mobile.sessionUser rather than through execute arguments, so the order of assignments and
 * execute calls matters. Values in the bodies come from the parent's pendingText, the current row
 * of customerCursor and the email field.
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

/**
 * Submits an activation request. Two HTML mails are built and sent: one to support, then a copy
 * for the user.
 */
class mobile$29$10 implements View.OnClickListener {
    final mobile$29 this$1;
    /**
     * Typed email: used for validation, for the Email row of both bodies, and as the fallback
     * recipient of the user copy.
     */
    final EditText val$emailId;
    final Dialog val$dialog;
    /**
     * This progress dialog is not shown or changed here; it is cancelled later by the OK handler
     * of the response dialog, which receives this object.
     */
    final ProgressDialog val$progressDialog;

    mobile$29$10(mobile$29 this$1, EditText editText, Dialog dialog, ProgressDialog progressDialog) {
        this.this$1 = this$1;
        this.val$emailId = editText;
        this.val$dialog = dialog;
        this.val$progressDialog = progressDialog;
    }

    @Override
    public void onClick(View v) {
        // Only an exactly empty string is rejected, so whitespace-only input passes and is mailed
        // as typed. On rejection the form stays open and nothing is composed or started.
        if (this.val$emailId.getText().toString().equals("")) {
            Toast.makeText(this.this$1.parent.getActivity(), "Enter your Email Address !!", 0).show();
            return;
        }
        // The form is closed only after validation has passed.
        this.val$dialog.cancel();
        // The argsBuffer, sessionToken and sessionUser statics are shared state, read by the mail
        // task when it starts.
        mobile.argsBuffer = new String[]{"support@acmepay.example"};
        // Subject line of the support mail.
        mobile.sessionToken = "Account Activation Request via ACMEPAY APP";
        // The body is rebuilt from an empty string on each click, so text from an earlier click
        // never carries over.
        mobile.sessionUser = "";
        // The head defines the t01 style (border, padding, left alignment) that the details table
        // further down uses through id="t01".
        mobile.sessionUser += "<HTML>\t\t\t\t<head>\n";
        mobile.sessionUser += "<style>\n\n";
        mobile.sessionUser += "table#t01 {\n\n      border: 1px solid black;\n";
        mobile.sessionUser += "    background-color: #fffff;\n";
        mobile.sessionUser += "padding: 5px;\n";
        mobile.sessionUser += "    text-align: left;\n";
        mobile.sessionUser += "}\n";
        mobile.sessionUser += "</style>\n";
        mobile.sessionUser += "</head>";
        // The outer layout is a fixed 650-pixel centred table with a logo row, a banner row and a
        // content row.
        mobile.sessionUser += "<body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n";
        mobile.sessionUser += "\n";
        mobile.sessionUser += "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n";
        mobile.sessionUser += "\t<tr>\n";
        mobile.sessionUser += "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n";
        mobile.sessionUser += "\t\t\t<img src=\"http://acmepay.example/images/acmepaylogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n";
        mobile.sessionUser += "\t\t</td>\n";
        mobile.sessionUser += "\t</tr>\n";
        mobile.sessionUser += "\t<tr>\n";
        mobile.sessionUser += "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://acmepay.example/images/12.png\" width=\"650\"/></td>\n";
        mobile.sessionUser += "\t</tr>\n";
        mobile.sessionUser += "\t<tr>\n";
        mobile.sessionUser += "\t\t<td style=\"padding: 10px;\">\n";
        mobile.sessionUser += "\t\t<div>\n";
        mobile.sessionUser += "                       <font color='#FF3600'> <h2 align=\"center\" >ACMEPAY ACCOUNT ACTIVATION REQUEST</h2></font>\n";
        mobile.sessionUser += "\t\t\t<b>Hi <font color='#82C422'><b>ACMEPAY</b></font>,<br />\n";
        mobile.sessionUser += "\t\t\t<br />\n";
        mobile.sessionUser += "\t\t  <font>        <b>    Our customer has been requested the Account Activation of ACMEPAY. The Customer details mentioned below.</font><br />\n";
        mobile.sessionUser += "\t\t\t<br />\n";
        mobile.sessionUser += "\n";
        // Details table: each row pairs a bold label cell with a value cell prefixed by ": ".
        mobile.sessionUser += "<table id=\"t01\" align=\"center\">\n";
        mobile.sessionUser += "  <tr>\n";
        mobile.sessionUser += "    <td><b>Name<b></td>\n";
        // The Name value is the parent's pendingText, inserted into the markup as it stands.
        mobile.sessionUser += "    <td>: <font color='#177CC7'><b>" + this.this$1.parent.pendingText + "</b></font></td>\t\t\n";
        mobile.sessionUser += "    \n";
        mobile.sessionUser += "  </tr>\n"; //Name
        mobile.sessionUser += "  <tr>\n";
        mobile.sessionUser += "    <td><b>Contact<b></td>\n";
        // Contact reads column 0 of customerCursor at its current position; the cursor must
        // already sit on a row, or getString throws.
        mobile.sessionUser += "    <td>: <font color='#177CC7'><b>" + this.this$1.parent.customerCursor.getString(0) + "</b></font></td>\t\t\n";
        mobile.sessionUser += "  \n";
        mobile.sessionUser += "  </tr>\n"; //Mobile
        mobile.sessionUser += "  <tr>\n";
        mobile.sessionUser += "    <td><b>Email<b></td>\n";
        // The Email row shows the typed address, even when the user copy below is addressed to a
        // stored one.
        mobile.sessionUser += "    <td>: <font color='#177CC7'><b>" + this.val$emailId.getText().toString() + "</b></font></td>\t\t\n";
        mobile.sessionUser += "  \n";
        mobile.sessionUser += "  </tr>\n"; //email

        mobile.sessionUser += "\n <tr>\n";
        mobile.sessionUser += "    <td><b>Message<b></td>\n";
        // The Message value is fixed text, not user input.
        mobile.sessionUser += "    <td>: <font color='#177CC7'><b>ACMEPAY Account Activation</b></font></td>\t\t\n";
        mobile.sessionUser += "  \n";
        mobile.sessionUser += "  </tr>\n";
        mobile.sessionUser += "  \n";
        mobile.sessionUser += "</table>\n\n\n";
        mobile.sessionUser += "\t\t\t<br />\n" + "\t\t\t<br />\n" + "\t\n" + "\t\t\t\n" + "\t\t</div>\n\n";
        // Closing paragraph addressed to support staff, followed by a fixed list of services and a
        // site link.
        mobile.sessionUser += "\t\t<div>The above customer shared their need with ACMEPAY. Please resolve the complaint of ACMEPAY customer and reply them as soon as possible.\n";
        mobile.sessionUser += "<font color='#177CC7'> <h3 align=\"center\" ><b> About ACMEPAY<b></h3></font>\n";
        mobile.sessionUser += "\t\t\t<ul>\n";
        mobile.sessionUser += "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n";
        mobile.sessionUser += "\t\t\t\t<li>Bill Payment Website/API</li>\n";
        mobile.sessionUser += "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n";
        mobile.sessionUser += "\n";
        mobile.sessionUser += "<li>White labled B2B and B2C  websites</li>\n";
        mobile.sessionUser += "\t\t\t</ul>\n";
        mobile.sessionUser += "\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n";
        mobile.sessionUser += "\t\t\t<br />\n";
        mobile.sessionUser += "\t\t\t<a href=\"http://www.acmepay.example/\" ><font text-align=\"center\">Connect to ACMEPAY</font></a>\n";
        mobile.sessionUser += "\t\t</div>\n";
        mobile.sessionUser += "\t\t\t\t\n";
        mobile.sessionUser += "\t\t</td>\n";
        mobile.sessionUser += "\t</tr>\n";
        mobile.sessionUser += "\t\n";
        mobile.sessionUser += "</table>\n";
        mobile.sessionUser += "\n";
        mobile.sessionUser += "</body>\t\t\t</HTML>";
        // The task is started with an empty argument array; everything specific to this mail was
        // placed in the static fields before this call.
        new mobile$Mails(this.this$1.parent).execute(new String[0]);
        // Second block: the user-facing copy, sent after the support mail above.
        boolean hasConfirmation = this.this$1.parent.confirmationCursor.moveToFirst();
        // The recipient comes from the stored confirmation row when one exists, otherwise from the
        // email typed above.
        mobile.argsBuffer = new String[]{hasConfirmation ? this.this$1.parent.confirmationCursor.getString(0) : this.val$emailId.getText().toString()};
        // Subject of the user copy.
        mobile.sessionToken = "ACMEPAY Activation Request submitted";
        // The body is reset again so the user copy does not append to the support body that was
        // just handed off.
        mobile.sessionUser = "";
        mobile.sessionUser += "<HTML>\t\t\t\t<head>\n";
        mobile.sessionUser += "<style>\n\n";
        mobile.sessionUser += "table#t01 {\n\n      border: 1px solid black;\n";
        mobile.sessionUser += "    background-color: #fffff;\n";
        mobile.sessionUser += "padding: 5px;\n";
        mobile.sessionUser += "    text-align: left;\n";
        mobile.sessionUser += "}\n";
        mobile.sessionUser += "</style>\n";
        mobile.sessionUser += "</head>";
        mobile.sessionUser += "<body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n";
        mobile.sessionUser += "\n";
        mobile.sessionUser += "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n";
        mobile.sessionUser += "\t<tr>\n";
        mobile.sessionUser += "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n";
        mobile.sessionUser += "\t\t\t<img src=\"http://acmepay.example/images/acmepaylogo.jpg\" alt=\"ACMEPAY LOGO\" style=\"max-width: 400px;\"/>\n";
        mobile.sessionUser += "\t\t</td>\n";
        mobile.sessionUser += "\t</tr>\n";
        mobile.sessionUser += "\t<tr>\n";
        mobile.sessionUser += "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://acmepay.example/images/12.png\"  alt=\"ACMEPAY\" width=\"650\"/></td>\n";
        mobile.sessionUser += "\t</tr>\n";
        mobile.sessionUser += "\t<tr>\n";
        mobile.sessionUser += "\t\t<td style=\"padding: 10px;\">\n";
        mobile.sessionUser += "\t\t<div>\n";
        mobile.sessionUser += "                       <font color='#FF3600'> <h2 align=\"center\" >ACMEPAY ACCOUNT ACTIVATION</h2></font>\n";
        // The greeting uses pendingText here, where the support mail greeted a fixed name.
        mobile.sessionUser += "\t\t\t<b>Hi <font color='#82C422'><b>" + this.this$1.parent.pendingText + "</b></font>,<br />\n";
        mobile.sessionUser += "\t\t\t<br />\n";
        mobile.sessionUser += "\t\t  <font>        <b>    Our ACMEPAY has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n";
        mobile.sessionUser += "\t\t\t<br />\n";
        mobile.sessionUser += "\n";
        mobile.sessionUser += "<table id=\"t01\" align=\"center\">\n";
        mobile.sessionUser += "  <tr>\n";
        mobile.sessionUser += "    <td><b>User Name<b></td>\n";
        // The User Name row repeats pendingText.
        mobile.sessionUser += "    <td>: <font color='#177CC7'><b>" + this.this$1.parent.pendingText + "</b></font></td>\t\t\n";
        mobile.sessionUser += "    \n";
        mobile.sessionUser += "  </tr>\n"; //Name
        mobile.sessionUser += "  <tr>\n";
        mobile.sessionUser += "    <td><b>Contact<b></td>\n";
        // Same precondition as the support mail: column 0 is read from customerCursor's current
        // row.
        mobile.sessionUser += "    <td>: <font color='#177CC7'><b>" + this.this$1.parent.customerCursor.getString(0) + "</b></font></td>\t\t\n";
        mobile.sessionUser += "  \n";
        mobile.sessionUser += "  </tr>\n"; //Mobile
        mobile.sessionUser += "  <tr>\n";
        mobile.sessionUser += "    <td><b>Email<b></td>\n";
        mobile.sessionUser += "    <td>: <font color='#177CC7'><b>" + this.val$emailId.getText().toString() + "</b></font></td>\t\t\n";
        mobile.sessionUser += "  \n";
        mobile.sessionUser += "  </tr>\n"; //email

        mobile.sessionUser += "\n <tr>\n";
        mobile.sessionUser += "    <td><b>Message<b></td>\n";
        mobile.sessionUser += "    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n";
        mobile.sessionUser += "  \n";
        mobile.sessionUser += "  </tr>\n";
        mobile.sessionUser += "  \n";
        mobile.sessionUser += "</table>\n\n\n";
        mobile.sessionUser += "\t\t\t<br />\n" + "\t\t\t<br />\n" + "\t\n" + "\t\t\t\n" + "\t\t</div>\n";
        // Unlike the support mail, this copy adds a contact line before the service list and
        // leaves out the paragraph addressed to staff.
        mobile.sessionUser += "  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@acmepay.example & +91-5550100000</h4></font>\n";
        mobile.sessionUser += "\t\t<div>\n";
        mobile.sessionUser += "<font color='#177CC7'> <h3 align=\"center\" ><b> About ACMEPAY<b></h3></font>\n";
        mobile.sessionUser += "\t\t\t<ul>\n";
        mobile.sessionUser += "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n";
        mobile.sessionUser += "\t\t\t\t<li>Bill Payment Website/API</li>\n";
        mobile.sessionUser += "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n";
        mobile.sessionUser += "\n";
        mobile.sessionUser += "<li>White labled B2B and B2C  websites</li>\n";
        mobile.sessionUser += "\t\t\t</ul>\n";
        mobile.sessionUser += "\t\t\t\n";
        mobile.sessionUser += "\t\t\t<br />\n";
        mobile.sessionUser += "\t\t\t<a href=\"http://www.acmepay.example/\" ><font text-align=\"center\">Connect to ACMEPAY</font></a>\n";
        mobile.sessionUser += "\t\t</div>\n";
        mobile.sessionUser += "\t\t\t\t\n";
        mobile.sessionUser += "\t\t</td>\n";
        mobile.sessionUser += "\t</tr>\n";
        mobile.sessionUser += "\t\n";
        mobile.sessionUser += "</table>\n";
        mobile.sessionUser += "\n";
        mobile.sessionUser += "</body>\t\t\t</HTML>";
        // A second task class, mobile$Mails1, is started right after the statics are reassigned
        // and before the response dialog is built.
        new mobile$Mails1(this.this$1.parent).execute(new String[0]);
        // The response dialog is non-cancelable, so the back key cannot close it; only the OK
        // handler can, and that handler also cancels val$progressDialog.
        final Dialog dialog = new Dialog(this.this$1.parent.getActivity());
        // A light grey window background replaces the default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        dialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
        dialog.setContentView(R.layout.dialogexit1);
        dialog.setCancelable(false);
        ((Button) dialog.findViewById(R.id.buttonok1)).setOnClickListener(new mobile$29$10$1(this, dialog));
        ((TextView) dialog.findViewById(R.id.textdialog3)).setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
        // The dialog is shown as soon as both tasks are started; its text does not wait for either
        // task's outcome.
        dialog.show();
    }
}
