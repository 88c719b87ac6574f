/*
 * Checks the typed email and, if it is not empty, prepares a support-bound mail and a
 * customer-bound mail, then shows a response dialog. Each mail's data goes into mobile's static
 * argsBuffer, sessionToken and sessionUser right before mobile$Mails or mobile$Mails1 is started,
 * so each set must be complete before its start. The customer recipient comes from
 * confirmationCursor when it has a row, and from the typed text otherwise. The dialog's button
 * goes to mobile$24$1, which cancels both the dialog and this handler's progressDialog.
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
 * Same flow as the `mobile$17` handler: it validates the email, sends the two mails and shows a
 * non-cancelable confirmation dialog.
 */
class mobile$24 implements View.OnClickListener {
    /**
     * Host that supplies getActivity(), pendingText and the two cursors read while the bodies are
     * built.
     */
    final mobile owner;
    /**
     * Its text is read for the empty check, for both Email rows and, when no confirmation row
     * exists, as the customer recipient.
     */
    final EditText emailInput;
    /**
     * The input dialog. It is canceled on the non-empty path before any static is written.
     */
    final Dialog emailDialog;
    /**
     * Not touched in onClick. mobile$24$1 reaches it through this handler and cancels it when the
     * response dialog's button is pressed.
     */
    final ProgressDialog progressDialog;

    /**
     * Stores the four references unchanged. Nothing is validated until onClick uses them.
     */
    mobile$24(mobile owner, EditText emailInput, Dialog emailDialog, ProgressDialog progressDialog) {
        this.owner = owner;
        this.emailInput = emailInput;
        this.emailDialog = emailDialog;
        this.progressDialog = progressDialog;
    }

    /**
     * The method's steps run in a fixed order: support mail, then customer mail, then the dialog.
     */
    @Override
    public void onClick(View paramView) {
        // Only exact emptiness is rejected. Text such as " " or "abc" passes, since no format
        // check is made.
        if (emailInput.getText().toString().equals("")) {
            // Nothing else runs on this path, so the input dialog stays open for another attempt.
            Toast.makeText(owner.getActivity(), "Enter your Email Address !!", Toast.LENGTH_SHORT).show();
        } else {
            // Closed before either body is built. emailInput still holds its text afterwards, and
            // the bodies read it.
            emailDialog.cancel();

            /* Mail Template */
            mobile.argsBuffer = new String[]{"support@quicktopup.example"};
            // argsBuffer was set just above. After this and the body, all three statics describe
            // the support-bound mail.
            mobile.sessionToken = "Account Activation Request via QUICKTOPUP APP";
            // The concatenation evaluates pendingText, customerCursor.getString(0) and the typed
            // text here, so the body holds click-time values. customerCursor is read at its
            // current position and never moved in this class, so a row must already be selected.
            // Example: pendingText "abc" gives "<b>abc</b>" in the Name cell.
            mobile.sessionUser = "<HTML>" +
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
                    "\t\t\t<img src=\"http://quicktopup.example/images/quicktopuplogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n" +
                    "\t\t</td>\n" +
                    "\t</tr>\n" +
                    "\t<tr>\n" +
                    "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://quicktopup.example/images/12.png\" width=\"650\"/></td>\n" +
                    "\t</tr>\n" +
                    "\t<tr>\n" +
                    "\t\t<td style=\"padding: 10px;\">\n" +
                    "\t\t<div>\n" +
                    "                       " +
                    "<font color='#FF3600'> <h2 align=\"center\" >QUICKTOPUP ACCOUNT ACTIVATION REQUEST</h2></font>\n" +
                    "\t\t\t<b>Hi <font color='#82C422'><b>QUICKTOPUP</b></font>,<br />\n" +
                    "\t\t\t<br />\n" +
                    "\t\t  <font>        <b>    Our customer has been requested the Account Activation of QUICKTOPUP. The Customer details mentioned below.</font><br />\n" +
                    "\t\t\t<br />\n" +
                    "\n" +
                    "<table id=\"t01\" align=\"center\">\n" +
                    "  <tr>\n" +
                    "    <td><b>Name<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + owner.pendingText + "</b></font></td>\t\t\n" +
                    "    \n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td><b>Contact<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + owner.customerCursor.getString(0) + "</b></font></td>\t\t\n" +
                    "  \n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td><b>Email<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + emailInput.getText().toString() + "</b></font></td>\t\t\n" +
                    "  \n" +
                    "  </tr>\n" +
                    "\n" +
                    " <tr>\n" +
                    "    <td><b>Message<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>QUICKTOPUP Account Activation</b></font></td>\t\t\n" +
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
                    "\t\t<div>The above customer shared their need with QUICKTOPUP. Please resolve the complaint of QUICKTOPUP customer and reply them as soon as possible.\n" +
                    "<font color='#177CC7'> <h3 align=\"center\" ><b> About QUICKTOPUP<b></h3></font>\n" +
                    "\t\t\t<ul>\n" +
                    "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n" +
                    "\t\t\t\t<li>Bill Payment Website/API</li>\n" +
                    "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n" +
                    "\n" +
                    "<li>White labled B2B and B2C  websites</li>\n" +
                    "\t\t\t</ul>\n" +
                    "\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n" +
                    "\t\t\t<br />\n" +
                    "\t\t\t<a href=\"http://www.quicktopup.example/\" ><font text-align=\"center\">Connect to QUICKTOPUP</font></a>\n" +
                    "\t\t</div>\n" +
                    "\t\t\t\t\n" +
                    "\t\t</td>\n" +
                    "\t</tr>\n" +
                    "\t\n" +
                    "</table>\n" +
                    "\n" +
                    "</body>\t\t\t" +
                    "</HTML>";
            // Starts mobile$Mails once the statics are complete. The empty argument array passes
            // it nothing directly.
            new mobile$Mails(owner).execute(new String[0]);

            /** Email to Customer **/

            boolean hasConfirmation = owner.confirmationCursor.moveToFirst();

            // Uses the stored confirmation row when present, otherwise the typed email.
            mobile.argsBuffer = new String[]{hasConfirmation ? owner.confirmationCursor.getString(0) : emailInput.getText().toString()};
            mobile.sessionToken = "QUICKTOPUP Activation Request submitted";
            // Unlike the support body, pendingText fills both the greeting and the User Name row,
            // a contact line follows the table, and the closing text changes. The Email row always
            // shows the typed text, whichever recipient was chosen above.
            mobile.sessionUser = "<HTML>" +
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
                    "\t\t\t<img src=\"http://quicktopup.example/images/quicktopuplogo.jpg\" alt=\"QUICKTOPUP LOGO\" style=\"max-width: 400px;\"/>\n" +
                    "\t\t</td>\n" +
                    "\t</tr>\n" +
                    "\t<tr>\n" +
                    "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://quicktopup.example/images/12.png\"  alt=\"QUICKTOPUP\" width=\"650\"/></td>\n" +
                    "\t</tr>\n" +
                    "\t<tr>\n" +
                    "\t\t<td style=\"padding: 10px;\">\n" +
                    "\t\t<div>\n" +
                    "                       " +
                    "<font color='#FF3600'> <h2 align=\"center\" >QUICKTOPUP ACCOUNT ACTIVATION</h2></font>\n" +
                    "\t\t\t<b>Hi <font color='#82C422'><b>" + owner.pendingText + "</b></font>,<br />\n" +
                    "\t\t\t<br />\n" +
                    "\t\t  <font>        <b>    Our QUICKTOPUP has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n" +
                    "\t\t\t<br />\n" +
                    "\n" +
                    "<table id=\"t01\" align=\"center\">\n" +
                    "  <tr>\n" +
                    "    <td><b>User Name<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + owner.pendingText + "</b></font></td>\t\t\n" +
                    "    \n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td><b>Contact<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + owner.customerCursor.getString(0) + "</b></font></td>\t\t\n" +
                    "  \n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td><b>Email<b></td>\n" +
                    "    <td>: <font color='#177CC7'><b>" + emailInput.getText().toString() + "</b></font></td>\t\t\n" +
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
                    "  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@quicktopup.example & +91-9000000000</h4></font>\n" +
                    "\t\t<div>\n" +
                    "<font color='#177CC7'> <h3 align=\"center\" ><b> About QUICKTOPUP<b></h3></font>\n" +
                    "\t\t\t<ul>\n" +
                    "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n" +
                    "\t\t\t\t<li>Bill Payment Website/API</li>\n" +
                    "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n" +
                    "\n" +
                    "<li>White labled B2B and B2C  websites</li>\n" +
                    "\t\t\t</ul>\n" +
                    "\t\t\t\n" +
                    "\t\t\t<br />\n" +
                    "\t\t\t<a href=\"http://www.quicktopup.example/\" ><font text-align=\"center\">Connect to QUICKTOPUP</font></a>\n" +
                    "\t\t</div>\n" +
                    "\t\t\t\t\n" +
                    "\t\t</td>\n" +
                    "\t</tr>\n" +
                    "\t\n" +
                    "</table>\n" +
                    "\n" +
                    "</body>\t\t\t" +
                    "</HTML>";
            // Started after the three statics were rewritten, so at this point they hold the
            // customer-bound values.
            new mobile$Mails1(owner).execute(new String[0]);

            // Built with the host activity as context, after both starts.
            Dialog d1 = new Dialog(owner.getActivity());
            // A solid "#F5F5F5" drawable replaces the default window background.
            d1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
            // Html.fromHtml turns the font tag into styled text for the title.
            d1.setTitle(Html.fromHtml("<font color='#00AEEF'>" + "Response" + "</font>"));
            // dialog1 must be set first so that the two findViewById lookups below find their
            // views.
            d1.setContentView(R.layout.dialog1);
            // Back presses and outside taps cannot dismiss it, so the button below is how it
            // closes.
            d1.setCancelable(false);

            Button b3 = (Button) d1.findViewById(R.id.no);
            // mobile$24$1 gets this handler, which gives it the progressDialog, and d1, and
            // cancels both on press.
            b3.setOnClickListener(new mobile$24$1(this, d1));

            TextView v1 = (TextView) d1.findViewById(R.id.dialog);
            // The embedded "\n\n" splits the text into two paragraphs.
            v1.setText("Activation Request has been sent !!" + "\n\n" + "Account will be activated within few minutes!!");

            // Shown only after the listener is attached, so the button works as soon as the dialog
            // appears.
            d1.show();

        }
    }
}
