/*
 * Reads the typed email on each click; an empty value only raises a toast. For any other value the
 * three EbHidden static mail fields are filled and EbHidden$Mails is started twice in sequence,
 * first for a fixed support recipient and then for the user, with the fields reassigned between
 * the two starts. A non-cancelable result dialog follows, and EbHidden$JSONParseRecharge$6$1 is
 * its only way to close. Both mail bodies read the outer fragment's savedTextValue and the current
 * row of numberCursor.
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
 * Submit handler for the activation request. It checks that an email was entered, sends the support
 * and user mails through the shared mail fields, and shows a confirmation dialog.
 */
class EbHidden$JSONParseRecharge$6 implements View.OnClickListener {
	/**
	 * Link to the creating task; its hidden field supplies the fragment, and
	 * EbHidden$JSONParseRecharge$6$1 later reaches the task's progress dialog through this
	 * reference.
	 */
	final EbHidden$JSONParseRecharge recharge;
	/**
	 * Field whose text is read once per click as the user's email.
	 */
	final EditText editText;
	/**
	 * The entry dialog, cancelled only after a non-empty address has been typed.
	 */
	final Dialog dialog;

	EbHidden$JSONParseRecharge$6(EbHidden$JSONParseRecharge recharge, EditText text, Dialog dialog) {
		super();
		this.recharge = recharge;
		this.editText = text;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// Not trimmed, so a value of only spaces passes the check below and is written into both
		// mails as the address.
		String string = this.editText.getText().toString();
		if (string.equals("")) {
			// Duration 0 is Toast.LENGTH_SHORT; returning here keeps the entry dialog open for
			// another try.
			Toast.makeText(recharge.hidden.getActivity(), "Enter your Email Address !!", 0).show();
		} else {
			// Cancelled before the mails are prepared, so the entry dialog is gone while the
			// result dialog is built.
			this.dialog.cancel();
			// The first mail goes to one fixed address, whatever the user typed or saved.
			EbHidden.stateNames = new String[] { "support@paydesk.example" };
			EbHidden.savedOperator = "Account Activation Request via PAYDESK APP";
			// Name comes from savedTextValue, Contact from numberCursor.getString(0) and Email
			// from the typed text, all inserted without HTML encoding; numberCursor is read at its
			// current position and is not moved here, so it must already sit on a row or getString
			// throws.
			EbHidden.savedAmount = "<HTML>"
					+ "\t\t\t\t<head>\n"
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
					+ "</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n"
					+ "\n"
					+ "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n"
					+ "\t<tr>\n"
					+ "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n"
					+ "\t\t\t<img src=\"http://paydesk.example/images/paydesklogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n"
					+ "\t\t</td>\n" + "\t</tr>\n" + "\t<tr>\n"
					+ "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://paydesk.example/images/12.png\" width=\"650\"/></td>\n"
					+ "\t</tr>\n" + "\t<tr>\n"
					+ "\t\t<td style=\"padding: 10px;\">\n" + "\t\t<div>\n"
					+ "                       <font color='#FF3600'> <h2 align=\"center\" >PAYDESK ACCOUNT ACTIVATION REQUEST</h2></font>\n"
					+ "\t\t\t<b>Hi <font color='#82C422'><b>PAYDESK" + "</b></font>,<br />\n" + "\t\t\t<br />\n"
					+ "\t\t  <font>        <b>    Our customer has been requested the Account Activation of PAYDESK. The Customer details mentioned below.</font><br />\n"
					+ "\t\t\t<br />\n" + "\n" + "<table id=\"t01\" align=\"center\">\n" + "  <tr>\n"
					+ "    <td><b>Name<b></td>\n" + "    <td>: <font color='#177CC7'><b>" + recharge.hidden.savedTextValue
					+ "</b></font></td>\t\t\n" + "    \n" + "  </tr>\n" + "  <tr>\n"
					+ "    <td><b>Contact<b></td>\n" + "    <td>: <font color='#177CC7'><b>"
					+ recharge.hidden.numberCursor.getString(0) + "</b></font></td>\t\t\n" + "  \n" + "  </tr>\n"
					+ "  <tr>\n" + "    <td><b>Email<b></td>\n" + "    <td>: <font color='#177CC7'><b>" + string
					+ "</b></font></td>\t\t\n" + "  \n" + "  </tr>\n" + "\n" + " <tr>\n"
					+ "    <td><b>Message<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>PAYDESK Account Activation</b></font></td>\t\t\n"
					+ "  \n" + "  </tr>\n" + "  \n" + "</table>\n" + "\n" + "\n" + "\t\t\t<br />\n"
					+ "\t\t\t<br />\n" + "\t\n" + "\t\t\t\n" + "\t\t</div>\n" + "\n" + "\t\t<div>The above customer shared their need with PAYDESK. Please resolve the complaint of PAYDESK customer and reply them as soon as possible.\n"
					+ "<font color='#177CC7'> <h3 align=\"center\" ><b> About PAYDESK<b></h3></font>\n"
					+ "\t\t\t<ul>\n"
					+ "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n"
					+ "\t\t\t\t<li>Bill Payment Website/API</li>\n"
					+ "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n"
					+ "\n" + "<li>White labled B2B and B2C  websites</li>\n"
					+ "\t\t\t</ul>\n" + "\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n"
					+ "\t\t\t<br />\n"
					+ "\t\t\t<a href=\"http://www.paydesk.example/\" ><font text-align=\"center\">Connect to PAYDESK</font></a>\n"
					+ "\t\t</div>\n" + "\t\t\t\t\n" + "\t\t</td>\n" + "\t</tr>\n" + "\t\n" + "</table>\n" + "\n"
					+ "</body>\t\t\t</HTML>";
			// Started with the support values in place; the same three fields are reassigned for
			// the user mail right after this call.
			new EbHidden$Mails().execute(new String[0]);
			// Uses the saved address when the saved cursor has a row, otherwise the entered email.
			boolean hasSaved = recharge.hidden.savedCursor.moveToFirst();
			// With a saved row the typed address is not a recipient and shows up only in the
			// body's Email row.
			EbHidden.stateNames = new String[] { hasSaved ? recharge.hidden.savedCursor.getString(0) : string };
			EbHidden.savedOperator = "PAYDESK Activation Request submitted";
			// User-facing copy: savedTextValue fills both the greeting and the User Name row, and
			// Contact and Email come from the same sources as in the support mail.
			EbHidden.savedAmount = "<HTML>"
					+ "\t\t\t\t<head>\n"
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
					+ "</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n"
					+ "\n"
					+ "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n"
					+ "\t<tr>\n"
					+ "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n"
					+ "\t\t\t<img src=\"http://paydesk.example/images/paydesklogo.jpg\" alt=\"PAYDESK LOGO\" style=\"max-width: 400px;\"/>\n"
					+ "\t\t</td>\n" + "\t</tr>\n" + "\t<tr>\n"
					+ "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://paydesk.example/images/12.png\"  alt=\"PAYDESK\" width=\"650\"/></td>\n"
					+ "\t</tr>\n" + "\t<tr>\n"
					+ "\t\t<td style=\"padding: 10px;\">\n" + "\t\t<div>\n"
					+ "                       <font color='#FF3600'> <h2 align=\"center\" >PAYDESK ACCOUNT ACTIVATION</h2></font>\n"
					+ "\t\t\t<b>Hi <font color='#82C422'><b>" + recharge.hidden.savedTextValue
					+ "</b></font>,<br />\n" + "\t\t\t<br />\n"
					+ "\t\t  <font>        <b>    Our PAYDESK has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n"
					+ "\t\t\t<br />\n"
					+ "\n"
					+ "<table id=\"t01\" align=\"center\">\n"
					+ "  <tr>\n"
					+ "    <td><b>User Name<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>" + recharge.hidden.savedTextValue
					+ "</b></font></td>\t\t\n" + "    \n" + "  </tr>\n"
					+ "  <tr>\n" + "    <td><b>Contact<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>"
					+ recharge.hidden.numberCursor.getString(0) + "</b></font></td>\t\t\n" + "  \n" + "  </tr>\n"
					+ "  <tr>\n" + "    <td><b>Email<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>" + string + "</b></font></td>\t\t\n" + "  \n"
					+ "  </tr>\n" + "\n" + " <tr>\n" + "    <td><b>Message<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n"
					+ "  \n" + "  </tr>\n" + "  \n" + "</table>\n" + "\n" + "\n"
					+ "\t\t\t<br />\n" + "\t\t\t<br />\n" + "\t\n"
					+ "\t\t\t\n" + "\t\t</div>\n"
					+ "  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@paydesk.example & +00-0000000000</h4></font>\n" + "\t\t<div>\n"
					+ "<font color='#177CC7'> <h3 align=\"center\" ><b> About PAYDESK<b></h3></font>\n"
					+ "\t\t\t<ul>\n"
					+ "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n"
					+ "\t\t\t\t<li>Bill Payment Website/API</li>\n"
					+ "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n"
					+ "\n" + "<li>White labled B2B and B2C  websites</li>\n"
					+ "\t\t\t</ul>\n" + "\t\t\t\n"
					+ "\t\t\t<br />\n"
					+ "\t\t\t<a href=\"http://www.paydesk.example/\" ><font text-align=\"center\">Connect to PAYDESK</font></a>\n"
					+ "\t\t</div>\n" + "\t\t\t\t\n"
					+ "\t\t</td>\n" + "\t</tr>\n" + "\t\n"
					+ "</table>\n" + "\n" + "</body>\t\t\t</HTML>";
			// Second start of EbHidden$Mails, after the fields were reassigned for the user.
			new EbHidden$Mails().execute(new String[0]);
			// Built on getActivity() as its context, after both mail tasks have been started.
			Dialog dialog5 = new Dialog(recharge.hidden.getActivity());
			dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
			dialog5.setTitle(Html.fromHtml((String) ("<font color='#00AEEF'>" + "Response" + "</font>")));
			dialog5.setContentView(R.layout.dialogbox7);
			// Not cancelable, so back and outside touches do nothing; the home button, which also
			// cancels the task's progress dialog, is the only way out.
			dialog5.setCancelable(false);
			((Button) dialog5.findViewById(R.id.home)).setOnClickListener(new EbHidden$JSONParseRecharge$6$1(this,
					dialog5));
			((TextView) dialog5.findViewById(R.id.da))
					.setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
			dialog5.show();
		}
	}
}
