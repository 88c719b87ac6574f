/*
 * Handles the submit button of the activation-request dialog by sending two HTML mails in a fixed
 * order and then showing a Response dialog. Each mail is prepared the same way: the static fields
 * mobile.argsBuffer, mobile.sessionToken and mobile.sessionUser are filled with a recipient array,
 * a title line and an HTML body, and then a mail helper is started. The first mail goes to a fixed
 * address. The second goes to the address in confirmationCursor. Because those three fields are
 * static and shared, the second assignment replaces the first set of values as soon as
 * mobile$Mails has been started.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;

/**
 * Click handler for the activation-request dialog. An empty email only shows a toast and keeps the
 * dialog open; otherwise it sends the request and confirmation mails and shows a response dialog.
 */
class mobile$29$3 implements android.view.View.OnClickListener {
	
	/**
	 * Gives access, through parent.parent, to the activity, pendingText, customerCursor and
	 * confirmationCursor, which are read below.
	 */
	final mobile$29 parent;
	
	/**
	 * Its text decides which branch runs, and it is embedded HTML-encoded in both mail bodies.
	 */
	final android.widget.EditText emailInput;
	
	/**
	 * Cancelled only in the non-empty branch, so an empty email leaves the request dialog on
	 * screen for another try.
	 */
	final android.app.Dialog requestDialog;
	
	final android.app.ProgressDialog progressDialog;
	
	/**
	 * Only stores the references. Because they are final, every click works on the same field and
	 * dialogs.
	 */
	mobile$29$3(final mobile$29 parent, final android.widget.EditText emailInput, final android.app.Dialog requestDialog, final android.app.ProgressDialog progressDialog) {
		
		super();
		
		this.parent = parent;
		
		this.emailInput = emailInput;
		
		this.requestDialog = requestDialog;
		
		this.progressDialog = progressDialog;
	}

	@Override
	public void onClick(android.view.View v) {
		
		// Only a truly empty field is rejected. A value such as a single space is not equal to ""
		// and goes on to send both mails.
		if(this.emailInput.getText().toString().equals("")) android.widget.Toast.makeText(this.parent.parent.getActivity(), "Enter your Email Address !!", android.widget.Toast.LENGTH_SHORT).show();
		
		else {
			
			// The request dialog is closed before the mails are built. If a later step throws, it
			// is already gone.
			requestDialog.cancel();
			
			// This holds the single recipient of the first mail. It is an array, so the same field
			// can also carry the one-element array used for the second mail.
			mobile.argsBuffer = new String[] { "contact@zentrixa.example" };
			
			// This is the title line for the first mail. It stays in the static field until it is
			// reassigned before the second mail.
			mobile.sessionToken = "Account Activation Request via ZENTRIXA APP";
			
			mobile.sessionUser = "<HTML>"
					+ "				<head>\n"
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
					+ "	<tr>\n"
					+ "		<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n"
					+ "			<img src=\"http://zentrixa.example/images/zentrixalogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n"
					+ "		</td>\n"
					+ "	</tr>\n"
					+ "	<tr>\n"
					+ "		<td style=\" padding: 5px 0;\"><img src=\"http://zentrixa.example/images/12.png\" width=\"650\"/></td>\n"
					+ "	</tr>\n"
					+ "	<tr>\n"
					+ "		<td style=\"padding: 10px;\">\n"
					+ "		<div>\n"
					+ "                       <font color='#FF3600'> <h2 align=\"center\" >"
					+"ZENTRIXA ACCOUNT ACTIVATION REQUEST"
					+"</h2></font>\n"
					+ "			<b>Hi <font color='#82C422'><b>"
					+"ZENTRIXA"
					+"</b></font>,<br />\n"
					+ "			<br />\n"
					+ "		  <font>        <b>    Our customer has been requested the Account Activation of "+"ZENTRIXA"+". The Customer details mentioned below.</font><br />\n"
					+ "			<br />\n"
					+ "\n"
					+ "<table id=\"t01\" align=\"center\">\n"
					+ "  <tr>\n"
					+ "    <td><b>Name<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>"+this.parent.parent.pendingText+"</b></font></td>		\n"
					+ "    \n"
					+ "  </tr>\n"
					+ "  <tr>\n"
					+ "    <td><b>Contact<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>"+this.parent.parent.customerCursor.getString(0)+"</b></font></td>		\n"
					+ "  \n"
					+ "  </tr>\n"
					+ "  <tr>\n"
					+ "    <td><b>Email<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>"+android.text.TextUtils.htmlEncode(this.emailInput.getText().toString())+"</b></font></td>		\n"
					+ "  \n"
					+ "  </tr>\n"
					+ "\n"
					+ " <tr>\n"
					+ "    <td><b>Message<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>"+"ZENTRIXA Account Activation"+"</b></font></td>		\n"
					+ "  \n"
					+ "  </tr>\n"
					+ "  \n"
					+ "</table>\n"
					+ "\n"
					+ "\n"
					+ "			<br />\n"
					+ "			<br />\n"
					+ "	\n"
					+ "			\n"
					+ "		</div>\n"
					+ "\n"
					+ "		<div>"
					+"The above customer shared their need with "+"ZENTRIXA"
					+". Please resolve the complaint of ZENTRIXA customer and reply them as soon as possible.\n"
					+ "<font color='#177CC7'> <h3 align=\"center\" ><b> About "+"ZENTRIXA"
					+"<b></h3></font>\n"
					+ "			<ul>\n"
					+ "				<li>"+"Mobile/DataCard/DTH Recharge Website/API"
					+"</li>\n"
					+ "				<li>"+"Bill Payment Website/API"
					+"</li>\n"
					+ "				<li>"+"Bus Ticket Booking Website/API"
					+"</li>\n"
					+ "\n"
					+ "<li>"+"White labled B2B and B2C  websites"
					+"</li>\n"
					+ "			</ul>\n"
					+ "			"+"Offering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails."
					+"<br />\n"
					+ "			<br />\n"
					+ "			<a href=\"http://www.zentrixa.example/\" ><font text-align=\"center\">Connect to "+"ZENTRIXA"
					+"</font></a>\n"
					+ "		</div>\n"
					+ "				\n"
					+ "		</td>\n"
					+ "	</tr>\n"
					+ "	\n"
					+ "</table>\n"
					+ "\n"
					+ "</body>"
					+"			</HTML>";
			// Started with parent.parent and an empty String array. Right after this call, the
			// three static fields are reassigned with the second mail's values.
			new mobile$Mails(parent.parent).execute(new String[0]);
			
			// The confirmation for the stored customer address follows the request message above
			this.parent.parent.confirmationCursor.moveToFirst();
			
			// confirmationCursor is moved to its first row just above. If it has no rows,
			// getString(0) throws here, after the request message has already been sent.
			mobile.argsBuffer = new String[] { this.parent.parent.confirmationCursor.getString(0) };
			
			// This is the title line for the second mail, addressed to the confirmationCursor
			// address.
			mobile.sessionToken = "ZENTRIXA Activation Request submitted";
			
			// This body greets pendingText by name and repeats the contact and the encoded email.
			// It adds a line with the fixed contact details instead of the request wording of the
			// first body.
			mobile.sessionUser = "<HTML>"
					+ "				<head>\n"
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
					+ "	<tr>\n"
					+ "		<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n"
					+ "			<img src=\"http://zentrixa.example/images/zentrixalogo.jpg\" alt=\"ZENTRIXA LOGO\" style=\"max-width: 400px;\"/>\n"
					+ "		</td>\n"
					+ "	</tr>\n"
					+ "	<tr>\n"
					+ "		<td style=\" padding: 5px 0;\"><img src=\"http://zentrixa.example/images/12.png\"  alt=\"ZENTRIXA\" width=\"650\"/></td>\n"
					+ "	</tr>\n"
					+ "	<tr>\n"
					+ "		<td style=\"padding: 10px;\">\n"
					+ "		<div>\n"
					+ "                       <font color='#FF3600'> <h2 align=\"center\" >"
					+"ZENTRIXA ACCOUNT ACTIVATION"
					+"</h2></font>\n"
					+ "			<b>Hi <font color='#82C422'><b>"+this.parent.parent.pendingText
					+"</b></font>,<br />\n"
					+ "			<br />\n"
					+ "		  <font>        <b>    Our "+"ZENTRIXA"+" has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n"
					+ "			<br />\n"
					+ "\n"
					+ "<table id=\"t01\" align=\"center\">\n"
					+ "  <tr>\n"
					+ "    <td><b>User Name<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>"+this.parent.parent.pendingText
					+"</b></font></td>		\n"
					+ "    \n"
					+ "  </tr>\n"
					+ "  <tr>\n"
					+ "    <td><b>Contact<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>"+this.parent.parent.customerCursor.getString(0)+"</b></font></td>		\n"
					+ "  \n"
					+ "  </tr>\n"
					+ "  <tr>\n"
					+ "    <td><b>Email<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>"+android.text.TextUtils.htmlEncode(this.emailInput.getText().toString())+"</b></font></td>		\n"
					+ "  \n"
					+ "  </tr>\n"
					+ "\n"
					+ " <tr>\n"
					+ "    <td><b>Message<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>"+"Account Activation Request"+"</b></font></td>		\n"
					+ "  \n"
					+ "  </tr>\n"
					+ "  \n"
					+ "</table>\n"
					+ "\n"
					+ "\n"
					+ "			<br />\n"
					+ "			<br />\n"
					+ "	\n"
					+ "			\n"
					+ "		</div>\n"
					+ "  <font color='#FF3600'> <h4 align=\"center\" >"
					+"If you have any doubts, Contact via "+"contact@zentrixa.example"+" & "+"+91-9000000000"+"</h4></font>\n"
					+ "		<div>\n"
					+ "<font color='#177CC7'> <h3 align=\"center\" ><b> About "+"ZENTRIXA"
					+"<b></h3></font>\n"
					+ "			<ul>\n"
					+ "				<li>"+"Mobile/DataCard/DTH Recharge Website/API"
					+"</li>\n"
					+ "				<li>"+"Bill Payment Website/API"
					+"</li>\n"
					+ "				<li>"+"Bus Ticket Booking Website/API"
					+"</li>\n"
					+ "\n"
					+ "<li>"+"White labled B2B and B2C  websites"
					+"</li>\n"
					+ "			</ul>\n"
					+ "			\n"
					+ "			<br />\n"
					+ "			<a href=\"http://www.zentrixa.example/\" ><font text-align=\"center\">Connect to "+"ZENTRIXA"
					+"</font></a>\n" 
					+ "		</div>\n"
					+ "				\n"
					+ "		</td>\n"
					+ "	</tr>\n"
					+ "	\n"
					+ "</table>\n"
					+ "\n"
					+ "</body>"
					+"			</HTML>";
			// Started the same way as mobile$Mails, after the static fields have been set to the
			// second mail's recipient, title and body.
			new mobile$Mails1(parent.parent).execute(new String[0]);
			
			// The Response dialog is built on the activity of parent.parent, the same one used for
			// the toast.
			android.app.Dialog dialog = new Dialog(parent.parent.getActivity());
    		
    		// Replaces the window background with a plain colour parsed from the hex string.
    		dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor("#F5F5F5")));
    		// Html.fromHtml turns the font tag into a coloured title instead of showing the tag as
    		// text.
    		dialog.setTitle(android.text.Html.fromHtml("<font color='#00AEEF'>Response</font>"));
    		// The layout must contain Button04 and TextView02. Otherwise findViewById returns null
    		// and the calls below throw.
    		dialog.setContentView(R.layout.leaderused);
    		// With setCancelable(false), neither the back key nor a touch outside closes the
    		// dialog. Only the Button04 listener is left to handle it.
    		dialog.setCancelable(false);
    		
    		android.widget.Button okBtn = (android.widget.Button) dialog.findViewById(R.id.Button04);
			
        	// The listener receives both this handler and the dialog it is meant to act on.
        	okBtn.setOnClickListener(new mobile$29$3$1(this,dialog));
		        	
        	((android.widget.TextView)dialog.findViewById(R.id.TextView02)).setText("Activation Request has been sent !!"
        			+ "\n\n"
        			+ "Account will be activated within few minutes!!");
        	
        	
        	// Shown only after the listener and the message text are set.
        	dialog.show();
			
		}
	}
}
