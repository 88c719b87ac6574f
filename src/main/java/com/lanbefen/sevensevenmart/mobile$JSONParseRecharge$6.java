/*
 * Reads the typed email address and, only when it is non-empty, turns it into two HTML mails. Both
 * are staged through the static argsBuffer, sessionToken and sessionUser fields of mobile. The
 * first mail, started with mobile$Mails, goes to the fixed support address. The second, started
 * with mobile$Mails1, goes to the first column of the owner's confirmation cursor. Both bodies
 * also read the owner's pendingText and the current row of customerCursor. The response dialog
 * that follows ignores back presses and outside taps and is left through
 * mobile$JSONParseRecharge$6$1, which also closes the recharge task's progress dialog.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Handles the activation request: checks the email field, sends the request and confirmation
 * mails, then shows a response dialog.
 */
class mobile$JSONParseRecharge$6 implements OnClickListener
{
    /**
     * The recharge task whose owner supplies the cursors, pendingText and host context. Its
     * progressDialog is closed later through the response dialog's Okay button.
     */
    final mobile$JSONParseRecharge task;
    /**
     * Its text is read afresh for the empty check and for each mail body. All reads happen within
     * one UI-thread click, so they see the same value.
     */
    final EditText emailField;
    /**
     * The dialog holding emailField. It stays open on an empty address; otherwise it is cancelled
     * before any mail is staged.
     */
    final Dialog requestDialog;
    /**
     * Runs on the UI thread. Nothing here waits for either mail task: both are started and the
     * response dialog is shown in the same click.
     */
    public void onClick(View v)
    {

                            // Only an exactly empty string is rejected. An address of spaces, or
                            // any other text, passes and is mailed as typed.
                            if(emailField.getText().toString().equals(""))
                            {
                                // The toast is the only feedback. The method returns without
                                // touching the static mail fields.
                                Toast.makeText(task.owner.getActivity(), "Enter your Email Address !!", Toast.LENGTH_SHORT).show();
                            }else
                            {
                                // Closed first, so the request dialog is gone before the response
                                // dialog appears.
                                requestDialog.cancel();

                                 // The first mail goes to the fixed support address, whatever was
                                 // typed.
                                 mobile.argsBuffer = new String[]{"support@novatopup.example"};
                                 // All three static fields are written before mobile$Mails is
                                 // started below.
                                 mobile.sessionToken = "Account Activation Request via NOVATOPUP APP";

                                 // The body carries pendingText as the name, the first column of
                                 // customerCursor as the contact, and the typed address.
                                 // customerCursor has to sit on a row already, or getString(0)
                                 // throws.
                                 mobile.sessionUser = "<HTML>"+
                                 "\t\t\t\t<head>\n"+
                                 "<style>\n"+
                                 "\n"+
                                 "table#t01 {\n"+
                                 "\n"+
                                 "      border: 1px solid black;\n"+
                                 "    background-color: #fffff;\n"+
                                 "padding: 5px;\n"+
                                 "    text-align: left;\n"+
                                 "}\n"+
                                 "</style>\n"+
                                 "</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n"+
                                 "\n"+
                                 "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n"+
                                 "\t<tr>\n"+
                                 "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n"+
                                 "\t\t\t<img src=\"http://novatopup.example/images/novatopuplogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n"+
                                 "\t\t</td>\n"+
                                 "\t</tr>\n"+
                                 "\t<tr>\n"+
                                 "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://novatopup.example/images/12.png\" width=\"650\"/></td>\n"+
                                 "\t</tr>\n"+
                                 "\t<tr>\n"+
                                 "\t\t<td style=\"padding: 10px;\">\n"+
                                 "\t\t<div>\n"+
                                 "                       <font color='#FF3600'> <h2 align=\"center\" >NOVATOPUP ACCOUNT ACTIVATION REQUEST</h2></font>\n"+
                                 "\t\t\t<b>Hi <font color='#82C422'><b>NOVATOPUP</b></font>,<br />\n"+
                                 "\t\t\t<br />\n"+
                                 "\t\t  <font>        <b>    Our customer has been requested the Account Activation of NOVATOPUP. The Customer details mentioned below.</font><br />\n"+
                                 "\t\t\t<br />\n"+
                                 "\n"+
                                 "<table id=\"t01\" align=\"center\">\n"+
                                 "  <tr>\n"+
                                 "    <td><b>Name<b></td>\n"+
                                 "    <td>: <font color='#177CC7'><b>"+task.owner.pendingText+"</b></font></td>\t\t\n"+
                                 "    \n"+
                                 "  </tr>\n"+
                                 "  <tr>\n"+
                                 "    <td><b>Contact<b></td>\n"+
                                 "    <td>: <font color='#177CC7'><b>"+task.owner.customerCursor.getString(0)+"</b></font></td>\t\t\n"+
                                 "  \n"+
                                 "  </tr>\n"+
                                 "  <tr>\n"+
                                 "    <td><b>Email<b></td>\n"+
                                 "    <td>: <font color='#177CC7'><b>"+emailField.getText().toString()+"</b></font></td>\t\t\n"+
                                 "  \n"+
                                 "  </tr>\n"+
                                 "\n <tr>\n"+
                                 "    <td><b>Message<b></td>\n"+
                                 "    <td>: <font color='#177CC7'><b>NOVATOPUP Account Activation</b></font></td>\t\t\n"+
                                 "  \n"+
                                 "  </tr>\n"+
                                 "  \n"+
                                 "</table>\n"+
                                 "\n"+
                                 "\n"+
                                 "\t\t\t<br />\n"+
                                 "\t\t\t<br />\n"+
                                 "\t\n"+
                                 "\t\t\t\n"+
                                 "\t\t</div>\n"+
                                 "\n"+
                                 "\t\t<div>The above customer shared their need with NOVATOPUP. Please resolve the complaint of NOVATOPUP customer and reply them as soon as possible.\n"+
                                 "<font color='#177CC7'> <h3 align=\"center\" ><b> About NOVATOPUP<b></h3></font>\n"+
                                 "\t\t\t<ul>\n"+
                                 "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n"+
                                 "\t\t\t\t<li>Bill Payment Website/API</li>\n"+
                                 "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n"+
                                 "\n"+
                                 "<li>White labled B2B and B2C  websites</li>\n"+
                                 "\t\t\t</ul>\n"+
                                 "\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n"+
                                 "\t\t\t<br />\n"+
                                 "\t\t\t<a href=\"http://www.novatopup.example/\" ><font text-align=\"center\">Connect to NOVATOPUP</font></a>\n"+
                                 "\t\t</div>\n"+
                                 "\t\t\t\t\n"+
                                 "\t\t</td>\n"+
                                 "\t</tr>\n"+
                                 "\t\n"+
                                 "</table>\n"+
                                 "\n"+
                                 "</body>"+
                                 "\t\t\t</HTML>";
                                 // Started with an empty argument array. The static fields are
                                 // rewritten for the second mail right after this call, without
                                 // waiting for this task.
                                 new mobile$Mails(task.owner).execute(new String[0]);

                                 // Then the customer confirmation. The confirmation cursor must
                                 // have at least one row, or getString(0) fails.
                                 task.owner.confirmationCursor.moveToFirst();

                                 // The recipient is the first column of the confirmation row, not
                                 // the typed address, so the typed address appears only inside the
                                 // two bodies.
                                 mobile.argsBuffer = new String[] {task.owner.confirmationCursor.getString(0)};
                                 // Overwrites the value the first mail was staged with.
                                 mobile.sessionToken = "NOVATOPUP Activation Request submitted";

                                 // The customer-facing body repeats pendingText, the
                                 // customerCursor contact and the typed address. pendingText fills
                                 // both the greeting and the User Name row.
                                 mobile.sessionUser = "<HTML>"+
                                 "\t\t\t\t<head>\n"+
                                 "<style>\n"+
                                 "\n"+
                                 "table#t01 {\n"+
                                 "\n"+
                                 "      border: 1px solid black;\n"+
                                 "    background-color: #fffff;\n"+
                                 "padding: 5px;\n"+
                                 "    text-align: left;\n"+
                                 "}\n"+
                                 "</style>\n"+
                                 "</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n"+
                                 "\n"+
                                 "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n"+
                                 "\t<tr>\n"+
                                 "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n"+
                                 "\t\t\t<img src=\"http://novatopup.example/images/novatopuplogo.jpg\" alt=\"NOVATOPUP LOGO\" style=\"max-width: 400px;\"/>\n"+
                                 "\t\t</td>\n"+
                                 "\t</tr>\n"+
                                 "\t<tr>\n"+
                                 "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://novatopup.example/images/12.png\"  alt=\"NOVATOPUP\" width=\"650\"/></td>\n"+
                                 "\t</tr>\n"+
                                 "\t<tr>\n"+
                                 "\t\t<td style=\"padding: 10px;\">\n"+
                                 "\t\t<div>\n"+
                                 "                       <font color='#FF3600'> <h2 align=\"center\" >NOVATOPUP ACCOUNT ACTIVATION</h2></font>\n"+
                                 "\t\t\t<b>Hi <font color='#82C422'><b>"+task.owner.pendingText+"</b></font>,<br />\n"+
                                 "\t\t\t<br />\n"+
                                 "\t\t  <font>        <b>    Our NOVATOPUP has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n"+
                                 "\t\t\t<br />\n"+
                                 "\n"+
                                 "<table id=\"t01\" align=\"center\">\n"+
                                 "  <tr>\n"+
                                 "    <td><b>User Name<b></td>\n"+
                                 "    <td>: <font color='#177CC7'><b>"+task.owner.pendingText+"</b></font></td>\t\t\n"+
                                 "    \n"+
                                 "  </tr>\n"+
                                 "  <tr>\n"+
                                 "    <td><b>Contact<b></td>\n"+
                                 "    <td>: <font color='#177CC7'><b>"+task.owner.customerCursor.getString(0)+"</b></font></td>\t\t\n"+
                                 "  \n"+
                                 "  </tr>\n"+
                                 "  <tr>\n"+
                                 "    <td><b>Email<b></td>\n"+
                                 "    <td>: <font color='#177CC7'><b>"+emailField.getText().toString()+"</b></font></td>\t\t\n"+
                                 "  \n"+
                                 "  </tr>\n"+
                                 "\n <tr>\n"+
                                 "    <td><b>Message<b></td>\n"+
                                 "    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n"+
                                 "  \n"+
                                 "  </tr>\n"+
                                 "  \n"+
                                 "</table>\n"+
                                 "\n"+
                                 "\n"+
                                 "\t\t\t<br />\n"+
                                 "\t\t\t<br />\n"+
                                 "\t\n"+
                                 "\t\t\t\n"+
                                 "\t\t</div>\n"+
                                 "  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@novatopup.example & +91-5550100200</h4></font>\n"+
                                 "\t\t<div>\n"+
                                 "<font color='#177CC7'> <h3 align=\"center\" ><b> About NOVATOPUP<b></h3></font>\n"+
                                 "\t\t\t<ul>\n"+
                                 "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n"+
                                 "\t\t\t\t<li>Bill Payment Website/API</li>\n"+
                                 "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n"+
                                 "\n"+
                                 "<li>White labled B2B and B2C  websites</li>\n"+
                                 "\t\t\t</ul>\n"+
                                 "\t\t\t\n"+
                                 "\t\t\t<br />\n"+
                                 "\t\t\t<a href=\"http://www.novatopup.example/\" ><font text-align=\"center\">Connect to NOVATOPUP</font></a>\n"+
                                 "\t\t</div>\n"+
                                 "\t\t\t\t\n"+
                                 "\t\t</td>\n"+
                                 "\t</tr>\n"+
                                 "\t\n"+
                                 "</table>\n"+
                                 "\n"+
                                 "</body>"+
                                 "\t\t\t</HTML>";
                                 // Second mail task, again with no arguments, started through
                                 // mobile$Mails1 rather than mobile$Mails.
                                 new mobile$Mails1(task.owner).execute(new String[0]);

                           // Created only after both mail tasks are started, so its text reports
                           // the request as sent before either task has finished.
                           final Dialog customDialog2 =new Dialog(task.owner.getActivity());
                            customDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
                            customDialog2.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
                            // The layout provides accountCreateOkay and accountCreateResponse, and
                            // both lookups below depend on it being set first.
                            customDialog2.setContentView(R.layout.create_account_response);

                            // Back presses and outside taps cannot close it. The Okay listener is
                            // what closes it, along with the task's progress dialog.
                            customDialog2.setCancelable(false);
                            ((Button)customDialog2.findViewById(R.id.accountCreateOkay)).setOnClickListener(new mobile$JSONParseRecharge$6$1(this, customDialog2));

                            ((TextView)customDialog2.findViewById(R.id.accountCreateResponse)).setText("Activation Request has been sent !!"+
                                    "\n\nAccount will be activated within few minutes!!");
                            // Shown after its button and text are set. The text is fixed and does
                            // not depend on either mail task.
                            customDialog2.show();

                            }
    }



  /**
   * All three references are final and set once, and kept for as long as the listener is attached.
   */
  mobile$JSONParseRecharge$6(final mobile$JSONParseRecharge recharge, final EditText emailField, final Dialog requestDialog) {

         this.task = recharge;
         this.emailField=emailField;
         this.requestDialog=requestDialog;
     }

}
