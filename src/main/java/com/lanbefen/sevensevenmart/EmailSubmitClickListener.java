/*
 * Handles the submit button of an email-entry dialog. Once an address is typed, it closes that
 * dialog, fills datacard's static fields with an address, a one-line title and an HTML body, and
 * starts datacard$Mails. It then refills the same fields for a second HTML message and starts
 * datacard$Mails1. Both bodies splice in parent.owner.pendingText, column 0 of emailCursor's
 * current row and the typed address. Last, it shows a non-cancelable response dialog whose OK
 * button, through EmailDialogCloseClickListener, closes both that dialog and the progress dialog
 * passed in here.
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
 * All four fields are final and fixed at construction, so every tap on the same button reuses the
 * same entry dialog and progress dialog.
 */
class EmailSubmitClickListener implements android.view.View.OnClickListener {
    /**
     * Supplies owner, whose pendingText, emailCursor and nameCursor feed both bodies and whose
     * activity hosts the toast and the response dialog.
     */
    final datacard$47 parent;
    /**
     * Read several times per tap: for the empty check, in each body's Email row, and as the
     * fallback address of the second message.
     */
    final EditText emailInput;
    /**
     * The entry dialog holding emailInput; it is cancelled only after the input passes the empty
     * check.
     */
    final Dialog dialog;
    /**
     * Not shown or dismissed in this class; it is kept so the response dialog's OK button can
     * cancel it along with that dialog.
     */
    final ProgressDialog progressDialog;

    /**
     * Only stores references; nothing is shown or read until onClick.
     */
    EmailSubmitClickListener(datacard$47 listener, EditText edittext, Dialog dialog1, ProgressDialog progressdialog) {
        super();
        parent = listener;
        emailInput = edittext;
        dialog = dialog1;
        progressDialog = progressdialog;
    }

    /**
     * Steps run in order on the calling thread. The static fields are written before each execute
     * call, so the second set of assignments replaces the first once datacard$Mails has been
     * started.
     */
    public void onClick(View view) {
        // Only an exactly empty string is rejected; a value made only of spaces passes and is used
        // as typed.
        if (emailInput.getText().toString().equals("")) {
            Toast.makeText(parent.owner.getActivity(), "Enter your Email Address !!", Toast.LENGTH_SHORT).show();
            // Returning early leaves the entry dialog open, so the user can type an address and
            // tap again without any mail being built.
            return;
        }
        // Closed only on the valid path; on the empty path above it stays visible.
        dialog.cancel();
        // Request mail to the service desk
        datacard.extraArgs = new String[]{"support@samplepay.example"};
        // Set together with the address array above and the body below. All three are static, so
        // they hold whatever the last writer put there.
        datacard.tempValue = "Account Activation Request via SAMPLEPAY APP";
        // Column 0 of emailCursor is read at its current position, so that cursor must already be
        // on a row; getString on a cursor before its first row throws. The three values are placed
        // as they are between the bold tags of the Name, Contact and Email rows.
        datacard.statusText = (new StringBuilder())
                .append("<HTML>\t\t\t\t<head>\n")
                .append("<style>\n")
                .append("\n")
                .append("table#t01 {\n")
                .append("\n")
                .append("      border: 1px solid black;\n")
                .append("    background-color: #fffff;\n")
                .append("padding: 5px;\n")
                .append("    text-align: left;\n")
                .append("}\n")
                .append("</style>\n")
                .append("</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">")
                .append("\n").append("\n")
                .append("<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n")
                .append("\t<tr>\n")
                .append("\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n")
                .append("\t\t\t<img src=\"http://samplepay.example/images/samplepaylogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n")
                .append("\t\t</td>\n")
                .append("\t</tr>\n")
                .append("\t<tr>\n")
                .append("\t\t<td style=\" padding: 5px 0;\"><img src=\"http://samplepay.example/images/12.png\" width=\"650\"/></td>\n")
                .append("\t</tr>\n")
                .append("\t<tr>\n")
                .append("\t\t<td style=\"padding: 10px;\">\n")
                .append("\t\t<div>\n")
                .append("                       <font color='#FF3600'> <h2 align=\"center\" >SAMPLEPAY ACCOUNT ACTIVATION REQUEST</h2></font>\n")
                .append("\t\t\t<b>Hi <font color='#82C422'><b>SAMPLEPAY</b></font>,<br />\n")
                .append("\t\t\t<br />\n")
                .append("\t\t  <font>        <b>    Our customer has been requested the Account Activation of SAMPLEPAY. The Customer details mentioned below.</font><br />\n")
                .append("\t\t\t<br />\n")
                .append("\n")
                .append("<table id=\"t01\" align=\"center\">\n")
                .append("  <tr>\n").append("    <td><b>Name<b></td>\n")
                .append("    <td>: <font color='#177CC7'><b>")
                .append(parent.owner.pendingText)
                .append("</b></font></td>\t\t\n")
                .append("    \n").append("  </tr>\n")
                .append("  <tr>\n").append("    <td><b>Contact<b></td>\n")
                .append("    <td>: <font color='#177CC7'><b>")
                .append(parent.owner.emailCursor.getString(0))
                .append("</b></font></td>\t\t\n")
                .append("  \n").append("  </tr>\n")
                .append("  <tr>\n").append("    <td><b>Email<b></td>\n")
                .append("    <td>: <font color='#177CC7'><b>")
                .append(emailInput.getText().toString())
                .append("</b></font></td>\t\t\n")
                .append("  \n")
                .append("  </tr>\n")
                .append("\n")
                .append(" <tr>\n")
                .append("    <td><b>Message<b></td>\n")
                .append("    <td>: <font color='#177CC7'><b>SAMPLEPAY Account Activation</b></font></td>\t\t\n")
                .append("  \n").append("  </tr>\n")
                .append("  \n").append("</table>\n").append("\n").append("\n")
                .append("\t\t\t<br />\n").append("\t\t\t<br />\n")
                .append("\t\n").append("\t\t\t\n").append("\t\t</div>\n")
                .append("\n")
                .append("\t\t<div>The above customer shared their need with SAMPLEPAY. Please resolve the complaint of SAMPLEPAY customer and reply them as soon as possible.\n")
                .append("<font color='#177CC7'> <h3 align=\"center\" ><b> About SAMPLEPAY<b></h3></font>\n")
                .append("\t\t\t<ul>\n")
                .append("\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n")
                .append("\t\t\t\t<li>Bill Payment Website/API</li>\n")
                .append("\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n")
                .append("\n")
                .append("<li>White labled B2B and B2C  websites</li>\n")
                .append("\t\t\t</ul>\n")
                .append("\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n")
                .append("\t\t\t<br />\n")
                .append("\t\t\t<a href=\"http://www.samplepay.example/\" ><font text-align=\"center\">Connect to SAMPLEPAY</font></a>\n")
                .append("\t\t</div>\n").append("\t\t\t\t\n")
                .append("\t\t</td>\n").append("\t</tr>\n")
                .append("\t\n").append("</table>\n").append("\n")
                .append("</body>\t\t\t</HTML>").toString();
        // Started only after all three static fields hold the first message's values; it is given
        // the owner and an empty argument array.
        new datacard$Mails(parent.owner).execute(new String[0]);
        // The cursor must be moved onto its first row before getString. If nameCursor has no rows,
        // the typed email is used instead.
        boolean hasStoredEmail = parent.owner.nameCursor.moveToFirst();

        // Confirmation mail to the address stored for the user
        datacard.extraArgs = new String[]{hasStoredEmail ? parent.owner.nameCursor.getString(0) : emailInput.getText().toString()};
        // Overwrites the value set for the first message; from here on only the second one is
        // held.
        datacard.tempValue = "SAMPLEPAY Activation Request submitted";
        // Uses the same layout as the first body, but pendingText appears twice: in the greeting
        // and in the User Name row. emailCursor is again read at its current row; the moveToFirst
        // above does not move it because it acts on nameCursor.
        datacard.statusText = (new StringBuilder())
                .append("<HTML>\t\t\t\t<head>\n")
                .append("<style>\n")
                .append("\n")
                .append("table#t01 {\n")
                .append("\n")
                .append("      border: 1px solid black;\n")
                .append("    background-color: #fffff;\n")
                .append("padding: 5px;\n")
                .append("    text-align: left;\n")
                .append("}\n")
                .append("</style>\n")
                .append("</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">")
                .append("\n").append("\n")
                .append("<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n")
                .append("\t<tr>\n")
                .append("\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n")
                .append("\t\t\t<img src=\"http://samplepay.example/images/samplepaylogo.jpg\" alt=\"SAMPLEPAY LOGO\" style=\"max-width: 400px;\"/>\n")
                .append("\t\t</td>\n")
                .append("\t</tr>\n")
                .append("\t<tr>\n")
                .append("\t\t<td style=\" padding: 5px 0;\"><img src=\"http://samplepay.example/images/12.png\"  alt=\"SAMPLEPAY\" width=\"650\"/></td>\n")
                .append("\t</tr>\n")
                .append("\t<tr>\n")
                .append("\t\t<td style=\"padding: 10px;\">\n")
                .append("\t\t<div>\n")
                .append("                       <font color='#FF3600'> <h2 align=\"center\" >SAMPLEPAY ACCOUNT ACTIVATION</h2></font>\n")
                .append("\t\t\t<b>Hi <font color='#82C422'><b>")
                .append(parent.owner.pendingText)
                .append("</b></font>,<br />\n")
                .append("\t\t\t<br />\n")
                .append("\t\t  <font>        <b>    Our SAMPLEPAY has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n")
                .append("\t\t\t<br />\n")
                .append("\n")
                .append("<table id=\"t01\" align=\"center\">\n")
                .append("  <tr>\n")
                .append("    <td><b>User Name<b></td>\n")
                .append("    <td>: <font color='#177CC7'><b>")
                .append(parent.owner.pendingText)
                .append("</b></font></td>\t\t\n")
                .append("    \n")
                .append("  </tr>\n")
                .append("  <tr>\n")
                .append("    <td><b>Contact<b></td>\n")
                .append("    <td>: <font color='#177CC7'><b>")
                .append(parent.owner.emailCursor.getString(0))
                .append("</b></font></td>\t\t\n")
                .append("  \n")
                .append("  </tr>\n")
                .append("  <tr>\n")
                .append("    <td><b>Email<b></td>\n")
                .append("    <td>: <font color='#177CC7'><b>")
                .append(emailInput.getText().toString())
                .append("</b></font></td>\t\t\n")
                .append("  \n")
                .append("  </tr>\n")
                .append("\n")
                .append(" <tr>\n")
                .append("    <td><b>Message<b></td>\n")
                .append("    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n")
                .append("  \n").append("  </tr>\n")
                .append("  \n").append("</table>\n").append("\n").append("\n")
                .append("\t\t\t<br />\n").append("\t\t\t<br />\n")
                .append("\t\n").append("\t\t\t\n").append("\t\t</div>\n")
                .append("  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@samplepay.example & +91-5550100100</h4></font>\n")
                .append("\t\t<div>\n")
                .append("<font color='#177CC7'> <h3 align=\"center\" ><b> About SAMPLEPAY<b></h3></font>\n")
                .append("\t\t\t<ul>\n")
                .append("\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n")
                .append("\t\t\t\t<li>Bill Payment Website/API</li>\n")
                .append("\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n")
                .append("\n")
                .append("<li>White labled B2B and B2C  websites</li>\n")
                .append("\t\t\t</ul>\n").append("\t\t\t\n")
                .append("\t\t\t<br />\n")
                .append("\t\t\t<a href=\"http://www.samplepay.example/\" ><font text-align=\"center\">Connect to SAMPLEPAY</font></a>\n")
                .append("\t\t</div>\n").append("\t\t\t\t\n")
                .append("\t\t</td>\n").append("\t</tr>\n")
                .append("\t\n").append("</table>\n").append("\n")
                .append("</body>\t\t\t</HTML>").toString();
        // Started after the second set of static fields is complete; each valid tap starts
        // datacard$Mails and datacard$Mails1 once each.
        new datacard$Mails1(parent.owner).execute(new String[0]);
        // Built only after both tasks are started; its text is fixed and does not depend on their
        // results.
        Dialog dialog1 = new Dialog(parent.owner.getActivity());
        // Color.parseColor accepts the #RRGGBB form used here and throws IllegalArgumentException
        // for a string it cannot parse.
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        // Html.fromHtml turns the font tag into a colored span, so the title shows as colored text
        // rather than markup.
        dialog1.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
        // The layout must contain the memberresponseok button and the membermessage text view
        // looked up below. If either id is missing, findViewById returns null and the following
        // call fails.
        dialog1.setContentView(R.layout.memberresponse);
        // With back and outside taps disabled, the OK button is the only way to close this dialog,
        // and that button is also what cancels progressDialog.
        dialog1.setCancelable(false);
        ((Button) dialog1.findViewById(R.id.memberresponseok)).setOnClickListener(new EmailDialogCloseClickListener(this, dialog1));
        ((TextView) dialog1.findViewById(R.id.membermessage)).setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
        // Shown after its listener and text are set, so it appears with the final message already
        // in place.
        dialog1.show();
    }
}
