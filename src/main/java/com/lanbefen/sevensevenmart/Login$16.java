/*
 * Handles the confirm button of the special-offer form, checking connectivity and the name, mobile
 * and email fields in turn and stopping at the first failure with a toast. When every check passes
 * it records an Analytics event and closes the form. It then shows a spinner, stores the recipient
 * list, subject and HTML body in static fields on Login, and starts Login$Mails. Finally it shows
 * a response dialog that cannot be dismissed with Back. The spinner and that dialog stay open
 * until Login$16$1, attached to the dialog's OK button, cancels both together.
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

import com.google.android.gms.analytics.HitBuilders;

class Login$16 implements View.OnClickListener {
    /**
     * Owning activity; it serves as the Context for toasts and dialogs, the tracker source and the
     * host of the mail task.
     */
    final Login login;
    final EditText edname;
    final EditText edmobile;
    final EditText edemail;
    /**
     * The form dialog itself, closed once validation succeeds.
     */
    final Dialog dialog_special;

    Login$16(Login login, EditText edname, EditText edmobile, EditText edemail, Dialog dialog_special) {
        this.login = login;
        this.edname = edname;
        this.edmobile = edmobile;
        this.edemail = edemail;
        this.dialog_special = dialog_special;
    }

    @Override
    public void onClick(View v) {
        // The checks run in a fixed order, so a user with no connection sees only the connection
        // toast even if every field is empty.
        if (!login.hasNetworkConnection()) {
            Toast.makeText(login, "Check your Data Connection !!", Toast.LENGTH_SHORT).show();
        } else if (edname.getText().toString().equals("")) {
            Toast.makeText(login, "Enter your User Name", Toast.LENGTH_SHORT).show();
        } else if (edmobile.getText().toString().equals("")) {
            Toast.makeText(login, "Enter your Mobile Number", Toast.LENGTH_SHORT).show();
        } else if (!edemail.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            Toast.makeText(login, "Enter Valid Email Address", Toast.LENGTH_SHORT).show();
        } else {

            // Build and send an Event.
            login.getTracker(Login$TrackerName.APP_TRACKER)
                    .send(new HitBuilders.EventBuilder().setCategory("Distributer Wanted Confirmation")
                    .setAction("Distributer Confirmation")
                    .setLabel("Distributer Confirmation Event").build());

            // The form is closed before the spinner appears, so only the spinner and then the
            // response dialog stay on screen.
            dialog_special.cancel();
            // The spinner is not cancelled in this method; Login$16$1 cancels it when OK is
            // pressed on the response dialog.
            final ProgressDialog progressDialog = new ProgressDialog(login);
            progressDialog.setMessage("Processing..");
            progressDialog.show();
            // The three static fields are assigned before Login$Mails is started below, so
            // anything started afterwards that reads them sees this enquiry's values. A later call
            // overwrites them.
            Login.spareTokens = new String[]{"enquiry@examplepay.example"};
            Login.spareValue = "Special Offer Enquiry via EXAMPLEPAY APP";
            // Name and mobile pass through TextUtils.htmlEncode, so a typed "<b>" is inserted as
            // "&lt;b&gt;" rather than as markup. The email is inserted as typed, after the regex
            // above has limited it to letters, digits, ".", "_", "-" and "@".
            Login.spareText = "<HTML>\t\t\t\t<head>\n" +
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
                    "</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n" +
                    "\n" +
                    "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n" +
                    "\t<tr>\n" +
                    "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n" +
                    "\t\t\t<img src=\"http://examplepay.example/images/examplepaylogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n" +
                    "\t\t</td>\n" +
                    "\t</tr>\n" +
                    "\t<tr>\n" +
                    "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://examplepay.example/images/12.png\" width=\"650\"/></td>\n" +
                    "\t</tr>\n" +
                    "\t<tr>\n" +
                    "\t\t<td style=\"padding: 10px;\">\n" +
                    "\t\t<div>\n" +
                    "                       <font color='#FF3600'> <h2 align=\"center\" >SPECIAL OFFER ENQUIRY </h2></font>\n" +
                    "\t\t\t<b>Hi <font color='#82C422'><b>EXAMPLEPAY</b></font>,<br />\n" +
                    "\t\t\t<br />\n" +
                    "\t\t  <font>        <b>    Our customer has been requested the Special Offer of EXAMPLEPAY. The Customer details mentioned below.</font><br />\n" +
                    "\t\t\t<br />\n" +
                    "\n" +
                    "<table id=\"t01\" align=\"center\">\n" +
                    "  <tr>\n" +
                    "    <td><b>Name<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + TextUtils.htmlEncode(edname.getText().toString()) + "</b></font></td>\t\t\n" +
                    "    \n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td><b>Contact<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + TextUtils.htmlEncode(edmobile.getText().toString()) + "</b></font></td>\t\t\n" +
                    "  \n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td><b>Email<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + edemail.getText().toString() + "</b></font></td>\t\t\n" +
                    "  \n" +
                    "  </tr>\n" +
                    "\n" +
                    " <tr>\n" +
                    "    <td><b>Message<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>Special Offer Enquiry</b></font></td>\t\t\n" +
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
                    "\n" +
                    "\t\t<div>The above customer shared their need with EXAMPLEPAY. Please resolve the complaint of EXAMPLEPAY customer and reply them as soon as possible.\n" +
                    "<font color='#177CC7'> <h3 align=\"center\" ><b> About EXAMPLEPAY<b></h3></font>\n" +
                    "\t\t\t<ul>\n" +
                    "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n" +
                    "\t\t\t\t<li>Bill Payment Website/API</li>\n" +
                    "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n" +
                    "\n" +
                    "<li>White labled B2B and B2C  websites</li>\n" +
                    "\t\t\t</ul>\n" +
                    "\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n" +
                    "\t\t\t<br />\n" +
                    "\t\t\t<a href=\"http://www.examplepay.example/\" ><font text-align=\"center\">Connect to EXAMPLEPAY</font></a>\n" +
                    "\t\t</div>\n" +
                    "\t\t\t\t\n" +
                    "\t\t</td>\n" +
                    "\t</tr>\n" +
                    "\t\n" +
                    "</table>\n" +
                    "\n" +
                    "</body>\t\t\t</HTML>";
            // An empty parameter array is passed, so the task receives no arguments.
            new Login$Mails(login).execute(new String[0]);
            final Dialog dialog_response = new Dialog(login);
            dialog_response.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.parseColor("#F5F5F5")));
            // Html.fromHtml turns the font tag into a colored span, so the title shows as colored
            // text rather than as raw markup.
            dialog_response.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
            // With cancelable set to false, Back and outside touches do not close the dialog; only
            // the OK button wired below does.
            dialog_response.setCancelable(false);
            dialog_response.setContentView(R.layout.response_dialog);
            Button btnok_special = (Button) dialog_response.findViewById(R.id.btn_dres);
            // The listener receives both dialogs so that a single tap closes them together.
            btnok_special.setOnClickListener(new Login$16$1(this, progressDialog, dialog_response));
            TextView txt_response = (TextView) dialog_response.findViewById(R.id.txt_dres);
            // The confirmation text is set straight after the mail task is started; this method
            // does not wait for the task's outcome.
            txt_response.setText("Special Offer Enquiry has been sent !!");
            dialog_response.show();
        }
    }
}
