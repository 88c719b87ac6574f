/*
 * Handles the confirm tap on an email-entry dialog in an account activation flow. It checks that
 * an address was typed and closes that dialog. It then fills three static fields on datacard
 * twice, starting a mail task after each fill: first for a fixed support address, then for the
 * value read from the owner's name cursor. It ends by showing a response dialog that cannot be
 * cancelled. The owner supplies the activity, the pending name text and two cursors whose first
 * column is read into both HTML bodies.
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
 * Holds the variables captured from the enclosing listener, so each instance is bound to one email
 * dialog and one owner.
 */
class datacard$47$9 implements View.OnClickListener {
    /**
     * Field the user types the email address into; it is read once for validation and again for
     * each of the two message bodies.
     */
    final /* synthetic */ EditText val$addressText;
    /**
     * The dialog that hosts the address field; it is cancelled only after the address passes the
     * empty check.
     */
    final /* synthetic */ Dialog val$bonusdialog;
    /**
     * Enclosing listener instance; every access to the owner fragment, its activity and its
     * cursors goes through its owner field.
     */
    final /* synthetic */ datacard$47 this$1;
    final /* synthetic */ ProgressDialog val$progress;

    /**
     * Stores the captured references unchanged; there is no null checking, so the click handler
     * assumes all four are set.
     */
    datacard$47$9(datacard$47 this$1, EditText editText, Dialog dialog, ProgressDialog progressDialog) {
        this.this$1 = this$1;
        this.val$addressText = editText;
        this.val$bonusdialog = dialog;
        this.val$progress = progressDialog;
    }

    @Override
    public void onClick(View v) {
        // Only the exact empty string is rejected, so an address of spaces passes and is copied
        // into both messages as typed.
        if (this.val$addressText.getText().toString().equals("")) {
            // The literal 0 is Toast.LENGTH_SHORT. Returning here keeps the email dialog open so
            // the user can correct the field.
            Toast.makeText(this.this$1.owner.getActivity(), "Enter your Email Address !!", 0).show();
            return;
        }
        this.val$bonusdialog.cancel();
        // The three static fields are assigned together before each execute call below, so each
        // mail task is started right after its own recipient, heading text and body are in place.
        datacard.extraArgs = new String[]{"support@demoshop.example"};
        // Heading text for the first message, the request sent to the support address.
        datacard.tempValue = "Account Activation Request via DEMOSHOP APP";
        // emailCursor.getString(0) reads column 0 of the cursor's current row; this method does
        // not move that cursor, so it must already be on a valid row or the read throws.
        datacard.statusText = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://demoshop.example/images/demoshoplogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://demoshop.example/images/12.png\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >DEMOSHOP ACCOUNT ACTIVATION REQUEST</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>DEMOSHOP</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our customer has been requested the Account Activation of DEMOSHOP. The Customer details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Name<b></td>\n    <td>: <font color='#177CC7'><b>" + this.this$1.owner.pendingText + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>" + this.this$1.owner.emailCursor.getString(0) + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>" + this.val$addressText.getText().toString() + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>DEMOSHOP Account Activation</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n\n\t\t<div>The above customer shared their need with DEMOSHOP. Please resolve the complaint of DEMOSHOP customer and reply them as soon as possible.\n<font color='#177CC7'> <h3 align=\"center\" ><b> About DEMOSHOP<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n\t\t\t<br />\n\t\t\t<a href=\"http://www.demoshop.example/\" ><font text-align=\"center\">Connect to DEMOSHOP</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
        // Starts the first mail task with no arguments; its input comes from the static fields set
        // just above.
        new datacard$Mails(this.this$1.owner).execute(new String[0]);
        // Moves to the first row before the read below, so the second recipient always comes from
        // row one of the name cursor, whatever its position was before.
        this.this$1.owner.nameCursor.moveToFirst();
        // Replaces the recipient array, so the second message goes to the address stored in the
        // name cursor rather than to the support address.
        datacard.extraArgs = new String[]{this.this$1.owner.nameCursor.getString(0)};
        datacard.tempValue = "DEMOSHOP Activation Request submitted";
        // Second body, sent back to the user. It uses pendingText in both the greeting and the
        // user name row, and reuses the same contact and email values as the first body.
        datacard.statusText = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://demoshop.example/images/demoshoplogo.jpg\" alt=\"DEMOSHOP LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://demoshop.example/images/12.png\"  alt=\"DEMOSHOP\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >DEMOSHOP ACCOUNT ACTIVATION</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>" + this.this$1.owner.pendingText + "</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our DEMOSHOP has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>User Name<b></td>\n    <td>: <font color='#177CC7'><b>" + this.this$1.owner.pendingText + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>" + this.this$1.owner.emailCursor.getString(0) + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>" + this.val$addressText.getText().toString() + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@demoshop.example & +91-0000000000</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About DEMOSHOP<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.demoshop.example/\" ><font text-align=\"center\">Connect to DEMOSHOP</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
        // Starts the second mail task, a separate task class, reading the static fields as
        // overwritten just above.
        new datacard$Mails1(this.this$1.owner).execute(new String[0]);
        // This response dialog is shown right after both tasks are started; nothing here waits for
        // either send to finish.
        Dialog bonusdialog = new Dialog(this.this$1.owner.getActivity());
        bonusdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        bonusdialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
        bonusdialog.setContentView(R.layout.dialog_data);
        // With cancelling disabled, the back key cannot close the dialog. The button listener on
        // the next line receives this dialog instance so that it can act on it.
        bonusdialog.setCancelable(false);
        ((Button) bonusdialog.findViewById(R.id.btndialconfirm)).setOnClickListener(new datacard$47$9$1(this, bonusdialog));
        ((TextView) bonusdialog.findViewById(R.id.txtdia)).setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
        // The confirmation text is fixed and is shown whether or not either mail task succeeds.
        bonusdialog.show();
    }
}
