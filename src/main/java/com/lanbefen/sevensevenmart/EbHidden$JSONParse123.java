/*
 * Runs one recharge request in the background and reports its outcome in a dialog. onPreExecute
 * shows a progress dialog, doInBackground passes its String[] arguments to fetchResponse, which
 * performs a single HTTP GET and returns the body text, and onPostExecute hands that text to
 * showResponse on the UI thread. showResponse closes the progress dialog, picks a result state
 * from the reply's prefix, may fill the static mail fields of EbHidden and start EbHidden$Mails,
 * wires the result buttons and clears five database tables. Database, cursors, views and resources
 * are all reached through the outer EbHidden instance held in hidden.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class EbHidden$JSONParse123 extends AsyncTask {
	/**
	 * Created in onPreExecute, which runs before doInBackground, so it is set by the time
	 * showResponse dismisses it.
	 */
	private ProgressDialog progressDialog;

	// Uses the stored recharge URL once when flagged, otherwise the default recharge URL.
	protected String fetchResponse(String... urls) {
		
		// Replaces the calling thread's StrictMode policy with one that permits every operation,
		// but only on SDK levels above 9.
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		String responseBody = null;
		try {
			HttpClient httpclient = new DefaultHttpClient();
			// Replaces the outer fragment's historyCursor with a fresh query of the Url column of
			// rechargeurl16; only its first row is read, and only on the flagged branch.
			hidden.historyCursor = hidden.database.query("rechargeurl16", new String[]{"Url"}, null, null, null, null, null);
			hidden.historyCursor.moveToFirst();
			// The flag is cleared before the request is sent, so the stored URL is used for
			// exactly one attempt; any later run, even after a failed request, goes to
			// EbHidden.rechargeUrl.
			if (EbHidden.loginAfterRecharge.equals("yes4")) {
				EbHidden.loginAfterRecharge = "no";
				HttpResponse response = httpclient.execute(new HttpGet(hidden.historyCursor.getString(0)));
				// Reads the whole response entity into one string, whatever the HTTP status code.
				responseBody = EntityUtils.toString(response.getEntity());
			} else {
				HttpResponse response = httpclient.execute(new HttpGet(EbHidden.rechargeUrl));
				responseBody = EntityUtils.toString(response.getEntity());
			}
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		// Turns the null left by a caught exception into an empty string, so showResponse can call
		// startsWith and htmlEncode without a null check.
		if (responseBody == null) {
			responseBody = "";
		}
		// Scans up to the first comma; the position is not used.
		char[] chcode = responseBody.toCharArray();
		// A protocol or IO failure above leaves responseBody empty, so the result dialog shows
		// FAILURE.
		for (int i = 0; i < responseBody.length(); i++) {
			if (chcode[i] == ',') {
				break;
			}
		}
		return responseBody;
	}

	protected void showResponse(String response) {
		// Dismissed first so the spinner does not stay behind the result dialog.
		this.progressDialog.dismiss();

		final Dialog dialog2 = new Dialog(hidden.rootView.getContext());
		dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
		dialog2.setTitle(Html.fromHtml((String) ("<font color='#00AEEF'>" +"Recharge Response"+ "</font>")));
		dialog2.setContentView(R.layout.dialog_confirm);
		((CheckBox) dialog2.findViewById(R.id.checkbox)).setOnCheckedChangeListener(new EbHidden$JSONParse123$1(this));
		ImageView imageView = (ImageView) dialog2.findViewById(R.id.image);
		TextView textView = (TextView) dialog2.findViewById(R.id.title);
		Button button = (Button) dialog2.findViewById(R.id.retry);
		Button button2 = (Button) dialog2.findViewById(R.id.done);
		// The reply is matched by case-sensitive prefix: "Balance low, retry" gives red FAILURE,
		// "Thank you" gives blue PENDING, and anything else, including "" or "thank you", reaches
		// the last branch, which looks the same as the first.
		if (response.startsWith("Balance low")) {
			textView.setText("FAILURE");
			textView.setTextColor(hidden.getResources().getColor(android.R.color.holo_red_dark));
			imageView.setImageDrawable(hidden.getResources().getDrawable(R.drawable.d_failed));
		} else if (response.startsWith("Thank")) {
			textView.setText("PENDING");
			imageView.setImageDrawable(hidden.getResources().getDrawable(R.drawable.d_pending));
			textView.setTextColor(hidden.getResources().getColor(android.R.color.holo_blue_dark));
		} else {
			textView.setText("FAILURE");
			textView.setTextColor(hidden.getResources().getColor(android.R.color.holo_red_dark));
			imageView.setImageDrawable(hidden.getResources().getDrawable(R.drawable.d_failed));
		}
		// Shown before the mail step, so the result appears whether or not the saved cursor has a
		// row.
		dialog2.show();
		// The mail is filled and sent only when the saved cursor has a row. Its first column
		// becomes the single recipient.
		hidden.savedCursor.moveToFirst();
		if (hidden.savedCursor.getCount() != 0) {
			EbHidden.stateNames = new String[] { hidden.savedCursor.getString(0) };
			EbHidden.savedOperator = "PAYDESK EB Transactions";
			// The greeting uses hidden.savedTextValue and the rows use savedRecharge (EB Number),
			// savedCircle (EB Amount, after "Rs") and savedName (State), all inserted as is; only
			// the server reply goes through TextUtils.htmlEncode, so "a<b" appears as "a&lt;b".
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
					+ "\t\t</td>\n"
					+ "\t</tr>\n"
					+ "\t<tr>\n"
					+ "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://paydesk.example/images/12.png\"  alt=\"PAYDESK\" width=\"650\"/></td>\n"
					+ "\t</tr>\n" + "\t<tr>\n"
					+ "\t\t<td style=\"padding: 10px;\">\n"
					+ "\t\t<div>\n"
					+ "                       <font color='#FF3600'> <h2 align=\"center\" >PAYDESK EB TRANSACTIONS</h2></font>\n"
					+ "\t\t\t<b>Hi <font color='#82C422'><b>" + hidden.savedTextValue
					+ "</b></font>,<br />\n" + "\t\t\t<br />\n"
					+ "\t\t  <font>        <b>    Our PAYDESK has been accepted the EB Request of you. Your details mentioned below.</font><br />\n"
					+ "\t\t\t<br />\n"
					+ "\n"
					+ "<table id=\"t01\" align=\"center\">\n"
					+ "  <tr>\n"
					+ "    <td><b>EB Number<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>" + EbHidden.savedRecharge
					+ "</b></font></td>\t\t\n" + "    \n" + "  </tr>\n"
					+ "  <tr>\n" + "    <td><b>EB Amount<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>Rs " + EbHidden.savedCircle
					+ "</b></font></td>\t\t\n" + "  \n" + "  </tr>\n"
					+ "  <tr>\n" + "    <td><b>State<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>" + EbHidden.savedName
					+ "</b></font></td>\t\t\n" + "  \n" + "  </tr>\n"
					+ "\n" + " <tr>\n" + "    <td><b>Message<b></td>\n"
					+ "    <td>: <font color='#177CC7'><b>" + TextUtils.htmlEncode(response)
					+ "</b></font></td>\t\t\n" + "  \n" + "  </tr>\n"
					+ "  \n" + "</table>\n" + "\n" + "\n"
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
			// Started with an empty String array once all three static fields hold this
			// transaction's values.
			new EbHidden$Mails().execute(new String[0]);
		}
		// The retry listener receives the reply and this dialog; the done listener receives only
		// the reply.
		button.setOnClickListener(new EbHidden$JSONParse123$2(this, response, dialog2));
		button2.setOnClickListener(new EbHidden$JSONParse123$3(this, response));
		// All rows of these five tables are deleted on every outcome, PENDING or FAILURE, whether
		// or not a mail was sent.
		hidden.database.delete("number16", null, null);
		hidden.database.delete("number115", null, null);
		hidden.database.delete("amount16", null, null);
		hidden.database.delete("name115", null, null);
		hidden.database.delete("circle11", null, null);
	}

	/**
	 * Outer fragment instance; every database, cursor, view and resource access in this class goes
	 * through it.
	 */
	final EbHidden hidden;

	EbHidden$JSONParse123(EbHidden hidden) {
		super();
		this.hidden = hidden;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// The cast succeeds for execute(new String[0]) because varargs passes that String[]
		// through unchanged; a plain Object[] argument would throw ClassCastException.
		return fetchResponse((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResponse((String) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.progressDialog = new ProgressDialog(hidden.rootView.getContext());
		this.progressDialog.setIndeterminate(false);
		// No cancel listener is set, so backing out of the dialog only hides it; the request
		// continues and onPostExecute still shows the result dialog.
		this.progressDialog.setCancelable(true);
		this.progressDialog.setMessage("Recharging..");
		this.progressDialog.show();
	}
}
