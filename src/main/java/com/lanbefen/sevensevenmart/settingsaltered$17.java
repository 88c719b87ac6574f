/*
 * Handles the confirm button of the special-offer enquiry form. It checks the network and the
 * name, mobile and email fields in a fixed order, and on the first failure shows a toast and
 * stops. Once every check passes, it sends an analytics event and closes the entry dialog. It then
 * stores the recipient list and an HTML body in static fields of settingsaltered, starts
 * settingsaltered$Mails, and shows a response dialog. When that dialog is dismissed, the
 * settingsaltered screen is restarted.
 */
package com.lanbefen.sevensevenmart;

class settingsaltered$17 implements android.view.View.OnClickListener {
	
	final com.lanbefen.sevensevenmart.settingsaltered this$0;
	/**
	 * The three fields are read only at click time, so the values checked and mailed are whatever
	 * the fields hold when the button is pressed.
	 */
	final android.widget.EditText val$user;
	final android.widget.EditText val$mobile;
	final android.widget.EditText val$email;
	/**
	 * This is the entry dialog. It is cancelled only after all input passes validation, so a
	 * rejected click leaves it open for correction.
	 */
	final android.app.Dialog val$ctive;
	
	settingsaltered$17(com.lanbefen.sevensevenmart.settingsaltered activity, android.widget.EditText user, android.widget.EditText mobile, android.widget.EditText email, android.app.Dialog ctive) {
		super();
		this.this$0 = activity;
		this.val$user = user;
		this.val$mobile = mobile;
		this.val$email = email;
		this.val$ctive = ctive;
	}
	
	public void onClick(android.view.View v) {
		// Only the first failing check produces a toast, so each click shows at most one message.
		// A duration of 0 is Toast.LENGTH_SHORT.
		if (!this$0.isNetworkAvailable())
		{
			android.widget.Toast.makeText(this$0, "Check your Data Connection !!", 0).show();
		}
		else if (this.val$user.getText().toString().equals("")) {
			android.widget.Toast.makeText(this$0, "Enter your User Name", 0).show();
		}
		else if (this.val$mobile.getText().toString().equals("")) {
			android.widget.Toast.makeText(this$0, "Enter your Mobile Number", 0).show();
		}
		else if (!this.val$email.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
			android.widget.Toast.makeText(this$0, "Enter valid Email Address", 0).show();
		}
		else {
			// The analytics event is sent only for input that passed every check above.
			this$0.getTracker(com.lanbefen.sevensevenmart.settingsaltered$TrackerName.APP_TRACKER).send
			(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Distributer Wanted Confirmation").setAction("Distributer Confirmation").setLabel("Distributer Confirmation Event").build());
			this.val$ctive.cancel();
			// This progress dialog stays open after the method returns. It is handed, together
			// with the response dialog, to the OK button's listener below.
			android.app.ProgressDialog progress = new android.app.ProgressDialog(this$0);
			progress.setMessage("Processing..");
			progress.show();
			// The recipients and body live in static fields of settingsaltered and are assigned
			// before settingsaltered$Mails is executed. A later click overwrites both fields.
			com.lanbefen.sevensevenmart.settingsaltered.mailRecipients = new String[]{"contact@company.example"};
			// The user, mobile and email values go through TextUtils.htmlEncode, so markup
			// characters in the input become entities. For example, "A&B" is written as "A&amp;B".
			com.lanbefen.sevensevenmart.settingsaltered.mailBody = new StringBuilder().append("<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://company.example/images/companylogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://company.example/images/12.png\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >SPECIAL OFFER ENQUIRY </h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>EXAMPLECO</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our customer has been requested the Special Offer of EXAMPLECO. The Customer details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Name<b></td>\n    <td>: <font color='#177CC7'><b>").append(android.text.TextUtils.htmlEncode(this.val$user.getText().toString())).append("</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>").append(android.text.TextUtils.htmlEncode(this.val$mobile.getText().toString())).append("</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>").append(android.text.TextUtils.htmlEncode(this.val$email.getText().toString())).append("</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Special Offer Enquiry</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n\n\t\t<div>The above customer shared their need with EXAMPLECO. Please resolve the complaint of EXAMPLECO customer and reply them as soon as possible.\n<font color='#177CC7'> <h3 align=\"center\" ><b> About EXAMPLECO<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n\t\t\t<br />\n\t\t\t<a href=\"http://www.company.example/\" ><font text-align=\"center\">Connect to EXAMPLECO</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>").toString();
			// The task is executed with an empty String array, so no arguments are passed to it.
			new com.lanbefen.sevensevenmart.settingsaltered$Mails(this$0).execute(new String[0]);
			// The response dialog is built right after execute returns, and its message text is
			// fixed.
			android.app.Dialog dis = new android.app.Dialog(this$0);
			dis.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor("#F5F5F5")));
			dis.setTitle(android.text.Html.fromHtml("<font color='#00AEEF'>Response</font>"));
			dis.setContentView(R.layout.memberresponse);
			// With setCancelable(false), neither the back key nor a touch outside closes this
			// dialog.
			dis.setCancelable(false);
			((android.widget.Button)dis.findViewById(R.id.memberresponseok)).setOnClickListener(new com.lanbefen.sevensevenmart.settingsaltered$17$1(this, progress, dis));
			((android.widget.TextView)dis.findViewById(R.id.membermessage)).setText("Special Offer Enquiry has been sent !!");
			dis.show();
			// A final local copy of the activity is needed so the anonymous dismiss listener can
			// use it.
			final com.lanbefen.sevensevenmart.settingsaltered act = this$0;
			// On dismiss, a fresh settingsaltered is started with the current static setId and
			// pageId as extras, and this instance is finished, which reloads the screen.
			dis.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
				public void onDismiss(android.content.DialogInterface d) {
					android.content.Intent intent = new android.content.Intent(act, com.lanbefen.sevensevenmart.settingsaltered.class);
					intent.putExtra("setId", com.lanbefen.sevensevenmart.settingsaltered.setId);
					intent.putExtra("pageid", com.lanbefen.sevensevenmart.settingsaltered.pageId);
					act.startActivity(intent);
					act.finish();
				}
			});
		}
	}
}
