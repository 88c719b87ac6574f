/*
 * Handles the submit button of the account activation dialog, rejecting an empty or malformed
 * email with a toast and leaving the dialog open. For a valid address it closes the dialog and
 * fills the static Login.spareTokens, spareValue and spareText with the support recipient, a title
 * and an HTML request, then starts Login$Mails. It then stores the address as the only row of the
 * mail table, refills the same statics with a confirmation addressed to it and starts
 * Login$Mails1. Last, it shows a response dialog whose close button leads to MainActivity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.StrictMode;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

class Login$JSONParse12$2 implements View.OnClickListener {

	/**
	 * Gives access to the Login activity and to userField, whose text supplies the name in both
	 * messages.
	 */
	final Login$JSONParse12 parse;
	final EditText mailField;
	final Dialog dialog;
	/**
	 * Not touched here; the response dialog's close handler cancels it.
	 */
	final ProgressDialog progressDialog;

	Login$JSONParse12$2(Login$JSONParse12 parse,
			EditText mailField, Dialog dialog, ProgressDialog progressDialog) {
		this.parse = parse;
		this.mailField = mailField;
		this.dialog = dialog;
		this.progressDialog = progressDialog;
		return;
	}

	@Override
	public void onClick(View v) {

		// An empty field only shows a toast, and the dialog stays open for another try.
		if (mailField.getText().toString().equals("")) {
			Toast.makeText(this.parse.login, "Enter your Email Address !!",
					Toast.LENGTH_SHORT).show();
		} else {
			if (mailField.getText().toString()
					.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {

				// The input dialog closes only on valid input, so otherwise the typed text stays
				// available for correction.
				dialog.cancel();

				// Activation request addressed to the service
				Login.spareTokens = new String[] { "support@quickpay.example" };

				Login.spareValue = "Account Activation Request via QUICKPAY APP";
				// The body embeds the userField text as the name, Login.extraValue as the contact
				// and the entered email, inserted into the markup as typed.
				Login.spareText = "<HTML>\t\t\t\t"
						+ "<head>\n"
						+ "<style>\n"
						+ "\n"
						+ "table#t01 {\n"
						+ "\n"
						+ "      border: 1px solid black;\n"
						+ "    background-color: #fffff;\n"
						+ "padding: 5px;\n"
						+ "    text-align: left;\n"
						+ "}\n"
						+ "</style>\n"
						+ "</head>"
						+ "<body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n"
						+ "\n"
						+ "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n"
						+ "\t<tr>\n"
						+ "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n"
						+ "\t\t\t<img src=\"http://quickpay.example/images/quickpaylogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n"
						+ "\t\t</td>\n"
						+ "\t</tr>\n"
						+ "\t<tr>\n"
						+ "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://quickpay.example/images/12.png\" width=\"650\"/></td>\n"
						+ "\t</tr>\n"
						+ "\t<tr>\n"
						+ "\t\t<td style=\"padding: 10px;\">\n"
						+ "\t\t<div>\n"
						+ "                       <font color='#FF3600'> <h2 align=\"center\" >QUICKPAY ACCOUNT ACTIVATION REQUEST</h2></font>\n"
						+ "\t\t\t<b>Hi <font color='#82C422'><b>QUICKPAY</b></font>,<br />\n"
						+ "\t\t\t<br />\n"
						+ "\t\t  <font>        <b>    Our customer has been requested the Account Activation of QUICKPAY. The Customer details mentioned below.</font><br />\n"
						+ "\t\t\t<br />\n"
						+ "\n"
						+ "<table id=\"t01\" align=\"center\">\n"
						+ "  <tr>\n"
						+ "    <td><b>Name<b></td>\n"
						+ "    <td>: <font color='#177CC7'><b>"
                        + this.parse.userField.getText().toString() +
						"</b></font></td>\t\t\n"
						+ "    \n"
						+ "  </tr>\n"
						+ "  <tr>\n"
						+ "    <td><b>Contact<b></td>\n"
						+ "    <td>: <font color='#177CC7'><b>"
						+ Login.extraValue
						+ "</b></font></td>\t\t\n"
						+ "  \n"
						+ "  </tr>\n"
						+ "  <tr>\n"
						+ "    <td><b>Email<b></td>\n"
						+ "    <td>: <font color='#177CC7'><b>"
						+ mailField.getText().toString()
						+ "</b></font></td>\t\t\n"
						+ "  \n"
						+ "  </tr>\n"
						+ "\n"
						+ " <tr>\n"
						+ "    <td><b>Message<b></td>\n"
						+ "    <td>: <font color='#177CC7'><b>QUICKPAY Account Activation</b></font></td>\t\t\n"
						+ "  \n"
						+ "  </tr>\n"
						+ "  \n"
						+ "</table>\n"
						+ "\n"
						+ "\n"
						+ "\t\t\t<br />\n"
						+ "\t\t\t<br />\n"
						+ "\t\n"
						+ "\t\t\t\n"
						+ "\t\t</div>\n"
						+ "\n"
						+ "\t\t<div>The above customer shared their need with QUICKPAY. Please resolve the complaint of QUICKPAY customer and reply them as soon as possible.\n"
						+ "<font color='#177CC7'> <h3 align=\"center\" ><b> About QUICKPAY<b></h3></font>\n"
						+ "\t\t\t<ul>\n"
						+ "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n"
						+ "\t\t\t\t<li>Bill Payment Website/API</li>\n"
						+ "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n"
						+ "\n"
						+ "<li>White labled B2B and B2C  websites</li>\n"
						+ "\t\t\t</ul>\n"
						+ "\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n"
						+ "\t\t\t<br />\n"
						+ "\t\t\t<a href=\"http://www.quickpay.example/\" ><font text-align=\"center\">Connect to QUICKPAY</font></a>\n"
						+ "\t\t</div>\n"
						+ "\t\t\t\t\n"
						+ "\t\t</td>\n"
						+ "\t</tr>\n"
						+ "\t\n"
						+ "</table>\n"
						+ "\n"
						+ "</body>\t\t\t</HTML>";
				// Started with an empty argument array once the three statics hold the request
				// message.
				new Login$Mails(this.parse.login).execute(new String[0]);

				// Deleting every row before the insert leaves the new address as the only stored
				// email, so repeated submissions replace it rather than pile up. The create
				// statement makes sure the table exists again; if it were missing, the delete
				// above would already have failed.
				this.parse.login.secondaryDatabase.delete("mail", null, null);
				this.parse.login.secondaryDatabase
						.execSQL("create table if not exists mail(Email varchar);");

				ContentValues contentValues1 = new ContentValues();
				contentValues1.put("Email", mailField.getText().toString());
				this.parse.login.secondaryDatabase.insert("mail", null,
						contentValues1);

				// Requerying refreshes the activity's spareCursor. With a row now present, the
				// email field's touch listener no longer turns on touch focus.
				this.parse.login.spareCursor = this.parse.login.secondaryDatabase
						.query("mail", new String[] { "Email" }, null, null,
								null, null, null);
				this.parse.login.spareCursor.moveToFirst();

				// Relaxes StrictMode for the UI thread on API levels above 9, the same policy
				// BackLoad applies before its network call.
				if (Build.VERSION.SDK_INT > 9) {
					StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
							.permitAll().build();
					StrictMode.setThreadPolicy(policy);
				}

				// Confirmation addressed to the stored e-mail
				Login.spareTokens = new String[] { this.parse.login.spareCursor.getString(0) };

				Login.spareValue = "QUICKPAY Activation Request submitted";
				// Greets the user by the userField text and repeats the same name, contact and
				// email rows as the request.
				Login.spareText = "<HTML>\t\t\t\t"
						+ "<head>\n"
						+ "<style>\n"
						+ "\n"
						+ "table#t01 {\n"
						+ "\n"
						+ "      border: 1px solid black;\n"
						+ "    background-color: #fffff;\n"
						+ "padding: 5px;\n"
						+ "    text-align: left;\n"
						+ "}\n"
						+ "</style>\n"
						+ "</head>"
						+ "<body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n"
						+ "\n"
						+ "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n"
						+ "\t<tr>\n"
						+ "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n"
						+ "\t\t\t<img src=\"http://quickpay.example/images/quickpaylogo.jpg\" alt=\"QUICKPAY LOGO\" style=\"max-width: 400px;\"/>\n"
						+ "\t\t</td>\n"
						+ "\t</tr>\n"
						+ "\t<tr>\n"
						+ "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://quickpay.example/images/12.png\"  alt=\"QUICKPAY\" width=\"650\"/></td>\n"
						+ "\t</tr>\n"
						+ "\t<tr>\n"
						+ "\t\t<td style=\"padding: 10px;\">\n"
						+ "\t\t<div>\n"
						+ "                       <font color='#FF3600'> <h2 align=\"center\" >QUICKPAY ACCOUNT ACTIVATION</h2></font>\n"
						+ "\t\t\t<b>Hi <font color='#82C422'><b>"
                        + this.parse.userField.getText().toString()
                        + "</b></font>,<br />\n"
						+ "\t\t\t<br />\n"
						+ "\t\t  <font>        <b>    Our QUICKPAY has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n"
						+ "\t\t\t<br />\n"
						+ "\n"
						+ "<table id=\"t01\" align=\"center\">\n"
						+ "  <tr>\n"
						+ "    <td><b>User Name<b></td>\n"
						+ "    <td>: <font color='#177CC7'><b>"
                        + this.parse.userField.getText().toString() +
						"</b></font></td>\t\t\n"
						+ "    \n"
						+ "  </tr>\n"
						+ "  <tr>\n"
						+ "    <td><b>Contact<b></td>\n"
						+ "    <td>: <font color='#177CC7'><b>"
						+ Login.extraValue
						+ "</b></font></td>\t\t\n"
						+ "  \n"
						+ "  </tr>\n"
						+ "  <tr>\n"
						+ "    <td><b>Email<b></td>\n"
						+ "    <td>: <font color='#177CC7'><b>"
						+ mailField.getText().toString()
						+ "</b></font></td>\t\t\n"
						+ "  \n"
						+ "  </tr>\n"
						+ "\n"
						+ " <tr>\n"
						+ "    <td><b>Message<b></td>\n"
						+ "    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n"
						+ "  \n"
						+ "  </tr>\n"
						+ "  \n"
						+ "</table>\n"
						+ "\n"
						+ "\n"
						+ "\t\t\t<br />\n"
						+ "\t\t\t<br />\n"
						+ "\t\n"
						+ "\t\t\t\n"
						+ "\t\t</div>\n"
						+ "  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@quickpay.example & +91-9000000000</h4></font>\n"
						+ "\t\t<div>\n"
						+ "<font color='#177CC7'> <h3 align=\"center\" ><b> About QUICKPAY<b></h3></font>\n"
						+ "\t\t\t<ul>\n"
						+ "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n"
						+ "\t\t\t\t<li>Bill Payment Website/API</li>\n"
						+ "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n"
						+ "\n"
						+ "<li>White labled B2B and B2C  websites</li>\n"
						+ "\t\t\t</ul>\n"
						+ "\t\t\t\n"
						+ "\t\t\t<br />\n"
						+ "\t\t\t<a href=\"http://www.quickpay.example/\" ><font text-align=\"center\">Connect to QUICKPAY</font></a>\n"
						+ "\t\t</div>\n"
						+ "\t\t\t\t\n"
						+ "\t\t</td>\n"
						+ "\t</tr>\n"
						+ "\t\n"
						+ "</table>\n"
						+ "\n"
						+ "</body>\t\t\t</HTML>";
				// Starts Login$Mails1 with no arguments once the statics hold the confirmation
				// message.
				new Login$Mails1(this.parse.login).execute(new String[0]);

				// The response dialog is shown right after both tasks are started; execute returns
				// at once, so it does not wait for them to finish.
				Dialog dialog2 = new Dialog(this.parse.login);
				dialog2.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.parseColor("#F5F5F5")));
				dialog2.setTitle(Html.fromHtml("<font color='#00AEEF'>Response"
						+ "</font>"));
				dialog2.setContentView(R.layout.alert_dialog);
				// The alert_dialog layout must contain alert_dialog_close_btn and tv_descr, or
				// findViewById returns null and the calls below throw.
				Button btnClose2 = (Button) dialog2
						.findViewById(R.id.alert_dialog_close_btn);

				// Passes this listener so the close handler can reach progressDialog and the Login
				// activity.
				btnClose2.setOnClickListener(new Login$JSONParse12$2$1(this,
						dialog2));

				TextView text2 = (TextView) dialog2
						.findViewById(R.id.tv_descr);
				text2.setText("Activation Request has been sent !!"
						+ "\n\nAccount will be activated within few minutes!!");
				dialog2.show();

			} else {
				// Malformed input keeps the dialog open, as in the empty case.
				Toast.makeText(this.parse.login,
						"Enter Valid Email Address !!", Toast.LENGTH_SHORT)
						.show();
			}

		}

	}
}
