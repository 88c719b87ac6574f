/*
 * Handles the submit button of a complaint dialog for one recharge. It reads the name, mobile,
 * email and complaint text from the dialog's fields and stops at the first missing or invalid one
 * with a short toast. When all checks pass, it closes the complaint dialog and shows a progress
 * dialog. It then stores the recipient list, a plain-text subject line and an HTML message body on
 * the RechargeTransaction activity and its static field, and starts a RechargeTransaction$Mails
 * task on that activity. Finally it shows a non-cancelable popup whose button listener is given
 * both the progress dialog and the popup.
 */
package com.lanbefen.sevensevenmart;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * Holds the activity, the dialog's input fields and the recharge's details (operator name, number,
 * amount, date, time, order id). These details go only into the HTML body built on submit.
 */
class RechargeTransaction$7 implements View.OnClickListener
{
    final EditText mbl;
    final String amount;
    final String orderid;
    final EditText cmt;
    final RechargeTransaction transaction;
    final EditText email;
    final String date;
    /**
     * Selects the branch in onClick and, from index 10 on, supplies the complaint type used in the
     * subject and heading. It must be at least 10 characters long, or substring throws
     * StringIndexOutOfBoundsException.
     */
    final String complaint;
    final String time;
    final Dialog complaintdialog;
    final String number;
    final String opname;
    final EditText nme;

    /**
     * Only stores its arguments. The EditText contents are read on each click, not here, so text
     * typed after construction is what gets checked and sent.
     */
    RechargeTransaction$7(RechargeTransaction transaction, EditText nme, EditText mbl, EditText cmt,
            EditText email, Dialog complaintdialog, String complaint, String opname, String number,
            String amount, String date, String time, String orderid) {
        this.transaction = transaction;
        this.nme = nme;
        this.mbl = mbl;
        this.cmt = cmt;
        this.email = email;
        this.complaintdialog = complaintdialog;
        this.complaint = complaint;
        this.opname = opname;
        this.number = number;
        this.amount = amount;
        this.date = date;
        this.time = time;
        this.orderid = orderid;
    }

    @Override
    public void onClick(View view) {
		// Assigned only on the path where every check passes, where it is handed to the popup's
		// button listener.
		ProgressDialog progressDialog;
        // Field text is read fresh on every click. The checks below compare against the empty
        // string exactly, so a value made only of spaces passes.
        final String s = nme.getText().toString();
        final String s2 = mbl.getText().toString();
        final String s3 = cmt.getText().toString();
        // Patterns.EMAIL_ADDRESS is applied with matches(), so the whole field must be a single
        // address. An empty email fails at this check.
        final Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(transaction).getAccounts();
        int n = accounts.length;
        // Checks run in the order name, mobile, email, complaint, and only the first failure is
        // reported. The duration argument 0 is Toast.LENGTH_SHORT.
        if (s.equals(""))
           Toast.makeText(transaction, "Enter your Name!!", 0).show();
        else if (s2.equals("")) {
           Toast.makeText(transaction, "Enter your Mobile Number!!", 0).show();
        }
        else if (!emailPattern.matcher(email.getText().toString()).matches()){
       		Toast.makeText(transaction, "Enter Valid  Email Address !!", 0).show();
		}
     	else if (s3.equals("")) {
            Toast.makeText(transaction, "Enter your Complaints!!", 0).show();
        }
        else {

            // The form dialog is closed first, so the progress dialog and later the response popup
            // are the only dialogs left on screen.
            complaintdialog.cancel();
            progressDialog = new ProgressDialog(transaction);
            ((ProgressDialog)progressDialog).setMessage((CharSequence)"Processing..");
            ((ProgressDialog)progressDialog).show();
			// Rewinds the activity's contactCursor to its first row before the mail task starts.
			// On an empty cursor, moveToFirst just returns false and nothing else happens here.
			transaction.contactCursor.moveToFirst();
			
			// This is an exact, case-sensitive match. Any other complaint value takes the else
			// branch, which builds the same recipients, subject and body and differs only in using
			// RechargeTransaction$7$2 as the button listener.
			if( complaint.equals("Details - Recharge"))
			{
				String[] tempStrings = {"complaints@rechargehub.example"};
			// The recipient array goes into a static field, so it is shared across all
			// RechargeTransaction instances and replaced by each submission.
			RechargeTransaction.tempStrings = tempStrings;
			// For complaint "Details - Recharge", substring(10) drops the ten characters "Details
			// - " and gives "Recharge". The subject then reads "Recharge Complaint Reg - Name: "
			// followed by the typed name, mobile number, email and complaint text.
			transaction.lastNumber = complaint.substring(10) + " Complaint Reg - Name: " + s + " Mobile Number: " + s2 + " Email: " + email.getText().toString() + " Complaint: " + s3;
			// The HTML body has a heading made of the uppercased complaint type ("RECHARGE
			// COMPLAINT" in the example above). Below it is a table with the operator name, the
			// recharge number, the amount prefixed with "Rs ", the date and time joined by one
			// space, and the order id.
			transaction.lastCircle = "<HTML>\t\t\t\t<head>\n" + 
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
					"\t\t\t<img src=\"http://rechargehub.example/images/logo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n" + 
					"\t\t</td>\n" + 
					"\t</tr>\n" + 
					"\t<tr>\n" + 
					"\t\t<td style=\" padding: 5px 0;\"><img src=\"http://rechargehub.example/images/12.png\" width=\"650\"/></td>\n" + 
					"\t</tr>\n" + 
					"\t<tr>\n" + 
					"\t\t<td style=\"padding: 10px;\">\n" + 
					"\t\t<div>\n" + 
					"                       <font color='#FF3600'> <h2 align=\"center\" >" + complaint.substring(10).toUpperCase() + " COMPLAINT</h2></font>\n" + 
					"\t\t\t<b>Hi <font color='#82C422'><b>RECHARGEHUB</b></font>,<br />\n" + 
					"\t\t\t<br />\n" + 
					"\t\t  <font>        <b>    Our customer has been sent the " + complaint.substring(10) + " Complaint"+"of RECHARGEHUB. The Customer details mentioned below.</font><br />\n" + 
					"\t\t\t<br />\n" + 
					"\n" + 
					"<table id=\"t01\" align=\"center\">\n" + 
					"  <tr>\n" + 
					"    <td><b>Network<b></td>\n" + 
					"    <td>: <font color='#177CC7'><b>"+ opname +"</b></font></td>\t\t\n" + 
					"    \n" + 
					"  </tr>\n" + 
					"  <tr>\n" + 
					"    <td><b>Recharge Number<b></td>\n" + 
					"    <td>: <font color='#177CC7'><b>"+ number +"</b></font></td>\t\t\n" + 
					"  \n" + 
					"  </tr>\n" + 
					"  <tr>\n" + 
					"    <td><b>Recharge Amount<b></td>\n" + 
					"    <td>: <font color='#177CC7'><b>Rs "+ amount +"</b></font></td>\t\t\n" + 
					"  \n" + 
					"  </tr>\n" + 
					"\n" + 
					" <tr>\n" + 
					"    <td><b>Date<b></td>\n" + 
					"    <td>: <font color='#177CC7'><b>"+ date +" "+time+"</b></font></td>\t\t\n" + 
					"  \n" + 
					"  </tr>\n" + 
					"  \n" + 
					"\n" + 
					" <tr>\n" + 
					"    <td><b>Order Id<b></td>\n" + 
					"    <td>: <font color='#177CC7'><b>"+ orderid+"</b></font></td>\t\t\n" + 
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
					"\t\t<div>The above customer shared their need with RECHARGEHUB. Please resolve the complaint of RECHARGEHUB customer and reply them as soon as possible.\n" + 
					"<font color='#177CC7'> <h3 align=\"center\" ><b> About RECHARGEHUB<b></h3></font>\n" + 
					"\t\t\t<ul>\n" + 
					"\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n" + 
					"\t\t\t\t<li>Bill Payment Website/API</li>\n" + 
					"\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n" + 
					"\n" + 
					"" + 
					"<li>White labled B2B and B2C  websites</li>\n" +
					"\t\t\t</ul>\n" + 
					"\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n" + 
					"\t\t\t<br />\n" + 
					"\t\t\t<a href=\"http://www.rechargehub.example/\" ><font text-align=\"center\">Connect to RECHARGEHUB</font></a>\n" + 
					"\t\t</div>\n" + 
					"\t\t\t\t\n" + 
					"\t\t</td>\n" + 
					"\t</tr>\n" + 
					"\t\n" + 
					"</table>\n" + 
					"\n" + 
					"</body>"
					+ "\t\t\t"
					+ "</HTML>";
					// Started only after the recipients, subject and body have all been assigned,
					// so those fields already hold this submission's values when the task is
					// created. It is executed with an empty argument array.
					new RechargeTransaction$Mails(transaction).execute(new String[0]);
					  // The response popup opens on top of the still-visible progress dialog.
					  final Dialog response = new Dialog(transaction);
                        response.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
                        response.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
                        // Back presses and outside touches do not close this popup. The only
                        // listener set here is on its button, which receives the progress dialog
                        // and this popup.
                        response.setCancelable(false);
                        response.setContentView(R.layout.smallpopuplayout);
                        ((Button)response.findViewById(R.id.smallpopbtn)).setOnClickListener(new RechargeTransaction$7$1(this, progressDialog, response));
                         ((TextView)response.findViewById(R.id.smallpopmsg)).setText((CharSequence)"Ticket has been has been sent !!");
                        
                        // The popup is shown right after the mail task is started, without waiting
                        // for that task to finish.
                        response.show();
			}
			
			else{
			String[] tempStrings = {"complaints@rechargehub.example"};
			RechargeTransaction.tempStrings = tempStrings;
			// The subject is built the same way as above. For example, a complaint of "Details -
			// Payment" yields "Payment" from substring(10).
			transaction.lastNumber = complaint.substring(10) + " Complaint Reg - Name: " + s + " Mobile Number: " + s2+ " Email: " + email.getText().toString() + " Complaint: " + s3;
			transaction.lastCircle = "<HTML>\t\t\t\t<head>\n" + 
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
					"\t\t\t<img src=\"http://rechargehub.example/images/logo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n" + 
					"\t\t</td>\n" + 
					"\t</tr>\n" + 
					"\t<tr>\n" + 
					"\t\t<td style=\" padding: 5px 0;\"><img src=\"http://rechargehub.example/images/12.png\" width=\"650\"/></td>\n" + 
					"\t</tr>\n" + 
					"\t<tr>\n" + 
					"\t\t<td style=\"padding: 10px;\">\n" + 
					"\t\t<div>\n" + 
					"                       <font color='#FF3600'> <h2 align=\"center\" >" + complaint.substring(10).toUpperCase() + " COMPLAINT</h2></font>\n" + 
					"\t\t\t<b>Hi <font color='#82C422'><b>RECHARGEHUB</b></font>,<br />\n" + 
					"\t\t\t<br />\n" + 
					"\t\t  <font>        <b>    Our customer has been sent the " + complaint.substring(10) + " Complaint"+"of RECHARGEHUB. The Customer details mentioned below.</font><br />\n" + 
					"\t\t\t<br />\n" + 
					"\n" + 
					"<table id=\"t01\" align=\"center\">\n" + 
					"  <tr>\n" + 
					"    <td><b>Network<b></td>\n" + 
					"    <td>: <font color='#177CC7'><b>"+ opname +"</b></font></td>\t\t\n" + 
					"    \n" + 
					"  </tr>\n" + 
					"  <tr>\n" + 
					"    <td><b>Recharge Number<b></td>\n" + 
					"    <td>: <font color='#177CC7'><b>"+ number +"</b></font></td>\t\t\n" + 
					"  \n" + 
					"  </tr>\n" + 
					"  <tr>\n" + 
					"    <td><b>Recharge Amount<b></td>\n" + 
					"    <td>: <font color='#177CC7'><b>Rs "+ amount +"</b></font></td>\t\t\n" + 
					"  \n" + 
					"  </tr>\n" + 
					"\n" + 
					" <tr>\n" + 
					"    <td><b>Date<b></td>\n" + 
					"    <td>: <font color='#177CC7'><b>"+ date +" "+time+"</b></font></td>\t\t\n" + 
					"  \n" + 
					"  </tr>\n" + 
					"  \n" + 
					"\n" + 
					" <tr>\n" + 
					"    <td><b>Order Id<b></td>\n" + 
					"    <td>: <font color='#177CC7'><b>"+ orderid+"</b></font></td>\t\t\n" + 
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
					"\t\t<div>The above customer shared their need with RECHARGEHUB. Please resolve the complaint of RECHARGEHUB customer and reply them as soon as possible.\n" + 
					"<font color='#177CC7'> <h3 align=\"center\" ><b> About RECHARGEHUB<b></h3></font>\n" + 
					"\t\t\t<ul>\n" + 
					"\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n" + 
					"\t\t\t\t<li>Bill Payment Website/API</li>\n" + 
					"\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n" + 
					"\n" + 
"" + 
					"<li>White labled B2B and B2C  websites</li>\n" +
					"\t\t\t</ul>\n" + 
					"\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n" + 
					"\t\t\t<br />\n" + 
					"\t\t\t<a href=\"http://www.rechargehub.example/\" ><font text-align=\"center\">Connect to RECHARGEHUB</font></a>\n" + 
					"\t\t</div>\n" + 
					"\t\t\t\t\n" + 
					"\t\t</td>\n" + 
					"\t</tr>\n" + 
					"\t\n" + 
					"</table>\n" + 
					"\n" + 
					"</body>"
					+ "\t\t\t"
					+ "</HTML>";
					// As in the first branch, the task starts only after the recipients, subject
					// and body fields are set.
					new RechargeTransaction$Mails(transaction).execute(new String[0]);
					  final Dialog response = new Dialog(transaction);
                        response.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
                        response.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
                        response.setCancelable(false);
                        // The rest of this popup setup matches the first branch, except that the
                        // button listener is RechargeTransaction$7$2.
                        response.setContentView(R.layout.smallpopuplayout);
                        ((Button)response.findViewById(R.id.smallpopbtn)).setOnClickListener(new RechargeTransaction$7$2(this, progressDialog, response));
                         ((TextView)response.findViewById(R.id.smallpopmsg)).setText((CharSequence)"Ticket has been has been sent !!");
                        
                        response.show();
				
			}
		}
	}
}
