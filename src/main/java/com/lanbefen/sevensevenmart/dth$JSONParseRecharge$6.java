/*
 * Handles submission of the e-mail input dialog: an empty field only shows a toast, otherwise the
 * dialog is closed, two HTML mails are sent and a non-cancelable response dialog opens. Each mail
 * is prepared by writing recipient, subject and body into dth's static tempArray, savedCircle and
 * tempString and then starting a dth$Mails task for the host. The first goes to the fixed support
 * address, the second to the customer. The response dialog's button, handled by $6$1, closes it
 * together with the recharge task's dialog.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Built by the recharge task with the e-mail field and the dialog that holds it; the stored task
 * lets $6$1 reach the task's dialog.
 */
class dth$JSONParseRecharge$6 implements View.OnClickListener {
    /**
     * Gives access to the host through recharge.activity and to the task's own dialog.
     */
    final dth$JSONParseRecharge recharge;
    /**
     * Its text is checked for emptiness, inserted into both bodies and, when no customer row
     * exists, used as the confirmation's recipient.
     */
    final EditText customerNameDialog;
    /**
     * The input dialog, closed only once a non-empty address is submitted.
     */
    final Dialog vog4;

    dth$JSONParseRecharge$6(dth$JSONParseRecharge r, EditText editText, Dialog dialog4) {
        recharge = r;
        this.customerNameDialog = editText;
        this.vog4 = dialog4;
    }

    @Override
    public void onClick(View v) {
        // Only an exactly empty string is refused; a field of spaces passes and is used as the
        // address. On refusal the input dialog stays open so the user can try again.
        if (customerNameDialog.getText().toString().equals("")) {
            Toast.makeText(recharge.activity.getActivity(), "Enter your Email Address !!", Toast.LENGTH_SHORT).show();
        } else {

            vog4.cancel();

                    // Request mail to the support address, sent before the confirmation mail below
                    dth.tempArray = new String[]{"support@acmetopup.example"};
                    // All three statics are written for this request mail here and written again
                    // for the confirmation further down, after this mail's task has been started.
                    dth.savedCircle = "Account Activation Request via ACMETOPUP APP";
                    // The body embeds pendingUrl as the name, the phone cursor's value and the
                    // typed text; phoneCursor is read at its current position, so it must already
                    // sit on a row or getString(0) throws.
                    dth.tempString = "<HTML>" +
                            "\t\t\t\t<head>\n" +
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
                            "</head>" +
                            "<body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n" +
                            "\n" +
                            "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n" +
                            "\t<tr>\n" +
                            "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n" +
                            "\t\t\t<img src=\"http://acmetopup.example/images/logo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n" +
                            "\t\t</td>\n" +
                            "\t</tr>\n" +
                            "\t<tr>\n" +
                            "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://acmetopup.example/images/12.png\" width=\"650\"/></td>\n" +
                            "\t</tr>\n" +
                            "\t<tr>\n" +
                            "\t\t<td style=\"padding: 10px;\">\n" +
                            "\t\t<div>\n" +
                            "                       <font color='#FF3600'> <h2 align=\"center\" >ACMETOPUP ACCOUNT ACTIVATION REQUEST</h2></font>\n" +
                            "\t\t\t<b>Hi <font color='#82C422'><b>ACMETOPUP</b></font>,<br />\n" +
                            "\t\t\t<br />\n" +
                            "\t\t  <font>        <b>    Our customer has been requested the Account Activation of ACMETOPUP. The Customer details mentioned below.</font><br />\n" +
                            "\t\t\t<br />\n" +
                            "\n" +
                            "<table id=\"t01\" align=\"center\">\n" +
                            "  <tr>\n" +
                            "    <td><b>Name<b></td>\n" +
                            "    <td>: <font color='#177CC7'><b>" + recharge.activity.pendingUrl + "</b></font></td>\t\t\n" +
                            "    \n" +
                            "  </tr>\n" +
                            "  <tr>\n" +
                            "    <td><b>Contact<b></td>\n" +
                            "    <td>: <font color='#177CC7'><b>" + recharge.activity.phoneCursor.getString(0) + "</b></font></td>\t\t\n" +
                            "  \n" +
                            "  </tr>\n" +
                            "  <tr>\n" +
                            "    <td><b>Email<b></td>\n" +
                            "    <td>: <font color='#177CC7'><b>" + customerNameDialog.getText().toString() + "</b></font></td>\t\t\n" +
                            "  \n" +
                            "  </tr>\n" +
                            "\n" +
                            " <tr>\n" +
                            "    <td><b>Message<b></td>\n" +
                            "    <td>: <font color='#177CC7'><b>ACMETOPUP Account Activation</b></font></td>\t\t\n" +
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
                            "\t\t<div>The above customer shared their need with ACMETOPUP. Please resolve the complaint of ACMETOPUP customer and reply them as soon as possible.\n" +
                            "<font color='#177CC7'> <h3 align=\"center\" ><b> About ACMETOPUP<b></h3></font>\n" +
                            "\t\t\t<ul>\n" +
                            "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n" +
                            "\t\t\t\t<li>Bill Payment Website/API</li>\n" +
                            "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n" +
                            "\n" +
                            "<li>White labled B2B and B2C  websites</li>\n" +
                            "\t\t\t</ul>\n" +
                            "\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n" +
                            "\t\t\t<br />\n" +
                            "\t\t\t<a href=\"http://www.acmetopup.example/\" ><font text-align=\"center\">Connect to ACMETOPUP</font></a>\n" +
                            "\t\t</div>\n" +
                            "\t\t\t\t\n" +
                            "\t\t</td>\n" +
                            "\t</tr>\n" +
                            "\t\n" +
                            "</table>\n" +
                            "\n" +
                            "</body>\t\t\t</HTML>";
            // Starts the request mail with the statics as they stand at this point.
            new dth$Mails(recharge.activity).execute(new String[0]);


            // With no customer row the typed address is used instead.
            boolean hasCustomerRow = recharge.activity.customerNameCursor.moveToFirst();


            // The recipient becomes the first customer row, or the typed address when there is
            // none, replacing the support address set above.
            dth.tempArray = new String[]{hasCustomerRow
                    ? recharge.activity.customerNameCursor.getString(0)
                    : customerNameDialog.getText().toString()};
            // The confirmation subject replaces the request subject in the shared static.
            dth.savedCircle = "ACMETOPUP Activation Request submitted";
            // The greeting and the User Name row both use pendingUrl, and phoneCursor and the
            // typed address are read again as in the request body.
            dth.tempString = "<HTML>" +
                    "\t\t\t\t<head>\n" +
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
                    "</head>" +
                    "<body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n" +
                    "\n" +
                    "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n" +
                    "\t<tr>\n" +
                    "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n" +
                    "\t\t\t<img src=\"http://acmetopup.example/images/logo.jpg\" alt=\"ACMETOPUP LOGO\" style=\"max-width: 400px;\"/>\n" +
                    "\t\t</td>\n" +
                    "\t</tr>\n" +
                    "\t<tr>\n" +
                    "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://acmetopup.example/images/12.png\"  alt=\"ACMETOPUP\" width=\"650\"/></td>\n" +
                    "\t</tr>\n" +
                    "\t<tr>\n" +
                    "\t\t<td style=\"padding: 10px;\">\n" +
                    "\t\t<div>\n" +
                    "                       <font color='#FF3600'> <h2 align=\"center\" >ACMETOPUP ACCOUNT ACTIVATION</h2></font>\n" +
                    "\t\t\t<b>Hi <font color='#82C422'><b>" + recharge.activity.pendingUrl + "</b></font>,<br />\n" +
                    "\t\t\t<br />\n" +
                    "\t\t  <font>        <b>    Our ACMETOPUP has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n" +
                    "\t\t\t<br />\n" +
                    "\n" +
                    "<table id=\"t01\" align=\"center\">\n" +
                    "  <tr>\n" +
                    "    <td><b>User Name<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + recharge.activity.pendingUrl + "</b></font></td>\t\t\n" +
                    "    \n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td><b>Contact<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + recharge.activity.phoneCursor.getString(0) + "</b></font></td>\t\t\n" +
                    "  \n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td><b>Email<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + customerNameDialog.getText().toString() + "</b></font></td>\t\t\n" +
                    "  \n" +
                    "  </tr>\n" +
                    "\n" +
                    " <tr>\n" +
                    "    <td><b>Message<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n" +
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
                    "  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@acmetopup.example & +91-0000000000</h4></font>\n" +
                    "\t\t<div>\n" +
                    "<font color='#177CC7'> <h3 align=\"center\" ><b> About ACMETOPUP<b></h3></font>\n" +
                    "\t\t\t<ul>\n" +
                    "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n" +
                    "\t\t\t\t<li>Bill Payment Website/API</li>\n" +
                    "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n" +
                    "\n" +
                    "<li>White labled B2B and B2C  websites</li>\n" +
                    "\t\t\t</ul>\n" +
                    "\t\t\t\n" +
                    "\t\t\t<br />\n" +
                    "\t\t\t<a href=\"http://www.acmetopup.example/\" ><font text-align=\"center\">Connect to ACMETOPUP</font></a>\n" +
                    "\t\t</div>\n" +
                    "\t\t\t\t\n" +
                    "\t\t</td>\n" +
                    "\t</tr>\n" +
                    "\t\n" +
                    "</table>\n" +
                    "\n" +
                    "</body>\t\t\t</HTML>";
            // Starts the confirmation mail as a second task, after the request mail's task was
            // started above.
            new dth$Mails(recharge.activity).execute(new String[0]);


            // The response dialog uses the host activity's context and the responsedialog layout.
            final Dialog vog5 = new Dialog(recharge.activity.getActivity());
            vog5.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
            vog5.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
            vog5.setContentView(R.layout.responsedialog);
            // Back presses and outside touches cannot cancel it, so the user closes it through the
            // button wired below, which also cancels the recharge task's dialog.
            vog5.setCancelable(false);
            Button no = (Button) vog5.findViewById(R.id.rippleResponse);
            TextView phoneNumber = (TextView) vog5.findViewById(R.id.mobileNumber);
            no.setOnClickListener(new dth$JSONParseRecharge$6$1(this, vog5));

            // The text is set as soon as both tasks are started, before either mail task has
            // finished, so it does not reflect whether the mails went out.
            phoneNumber.setText("Activation Request has been sent !!" +
                    "\n\nAccount will be activated within few minutes!!");
            vog5.show();


        }
    }
}
