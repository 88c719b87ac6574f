/*
 * Handles the submit button of the account activation dialog: it checks that an email was typed,
 * starts two HTML mail tasks through dth$Mails and then shows a non-cancelable response dialog.
 * Each mail's details pass through three static fields of dth (tempArray, savedCircle,
 * tempString), which are reassigned before each execute call, so each set must be complete before
 * its task starts. The progress dialog held here is closed later by ResponseDialogOkListener,
 * which reads it back from this object.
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

class ActivationRequestClickListener implements View.OnClickListener {
    final dth fragment;
    final EditText email;
    final Dialog dialog_account_activation;
    /**
     * Not touched in onClick; ResponseDialogOkListener cancels it when the response dialog's
     * button is pressed.
     */
    final ProgressDialog progressDialog;

    ActivationRequestClickListener(dth fragment, EditText email, Dialog dialog_account_activation, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.email = email;
        this.dialog_account_activation = dialog_account_activation;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onClick(View view) {
        // Only an exactly empty string is rejected; input made only of spaces passes and goes into
        // both mails as typed.
        if(this.email.getText().toString().equals("")) {
            Toast.makeText(this.fragment.getActivity(), "Enter your Email Address !!", Toast.LENGTH_SHORT).show();
        } else {
            // Closing the input dialog first leaves only the response dialog on screen at the end;
            // the EditText is still read afterwards for both mail bodies.
            this.dialog_account_activation.cancel();
            // Request mail to the service, then replaced by the confirmation mail to the customer
            dth.tempArray = new String[]{"support@acmecorp.example"};
            // Subject of the first mail; the one-element tempArray above is its recipient list.
            dth.savedCircle = "Account Activation Request via ACMECORP APP";
            // The body takes the fragment's pendingUrl as Name, column 0 of phoneCursor's current
            // row as Contact, and the typed email; phoneCursor must already sit on a row or
            // getString throws.
            dth.tempString = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://acmecorp.example/images/acmecorplogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://acmecorp.example/images/12.png\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >ACMECORP ACCOUNT ACTIVATION REQUEST</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>ACMECORP</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our customer has been requested the Account Activation of ACMECORP. The Customer details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Name<b></td>\n    <td>: <font color='#177CC7'><b>" + this.fragment.pendingUrl + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>" + this.fragment.phoneCursor.getString(0) + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>" + this.email.getText().toString() + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>ACMECORP Account Activation</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n\n\t\t<div>The above customer shared their need with ACMECORP. Please resolve the complaint of ACMECORP customer and reply them as soon as possible.\n<font color='#177CC7'> <h3 align=\"center\" ><b> About ACMECORP<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n\t\t\t<br />\n\t\t\t<a href=\"http://www.acmecorp.example/\" ><font text-align=\"center\">Connect to ACMECORP</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
            // Starts the first mail task with an empty argument array; the static fields set above
            // are overwritten on the next lines.
            new dth$Mails(this.fragment).execute(new String[0]);
            // The cursor is moved to its first row before reading the customer's address; on an
            // empty cursor moveToFirst returns false and the getString below throws.
            this.fragment.customerNameCursor.moveToFirst();
            // The second mail goes to the address in column 0 of that first row, not to the typed
            // email.
            dth.tempArray = new String[]{this.fragment.customerNameCursor.getString(0)};
            dth.savedCircle = "ACMECORP Activation Request submitted";
            // Same layout as the first body but greeting the user by pendingUrl and adding a
            // contact line; phoneCursor is read again without being moved, so both mails show the
            // same Contact value.
            dth.tempString = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://acmecorp.example/images/acmecorplogo.jpg\" alt=\"ACMECORP LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://acmecorp.example/images/12.png\"  alt=\"ACMECORP\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >ACMECORP ACCOUNT ACTIVATION</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>" + this.fragment.pendingUrl + "</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our ACMECORP has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>User Name<b></td>\n    <td>: <font color='#177CC7'><b>" + this.fragment.pendingUrl + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>" + this.fragment.phoneCursor.getString(0) + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>" + this.email.getText().toString() + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@acmecorp.example & +00-0000000000</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About ACMECORP<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.acmecorp.example/\" ><font text-align=\"center\">Connect to ACMECORP</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
            // Starts the second mail task once all three static fields hold the confirmation
            // values.
            new dth$Mails(this.fragment).execute(new String[0]);
            Dialog responseDialog = new Dialog(this.fragment.getActivity());
            // parseColor throws on a malformed string, so this literal must stay a valid #RRGGBB
            // value.
            responseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
            responseDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
            responseDialog.setContentView(R.layout.activity_main2);
            // With cancel disabled, back presses and outside taps do nothing; the button wired
            // below is the only way to close it.
            responseDialog.setCancelable(false);
            Button ok = (Button)responseDialog.findViewById(R.id.cn);
            // ResponseDialogOkListener gets this listener and the response dialog, so its click
            // cancels progressDialog and then the response dialog.
            ok.setOnClickListener(new ResponseDialogOkListener(this, responseDialog));
            TextView responseText = (TextView)responseDialog.findViewById(R.id.kail123);
            responseText.setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
            responseDialog.show();
        }

    }
}
