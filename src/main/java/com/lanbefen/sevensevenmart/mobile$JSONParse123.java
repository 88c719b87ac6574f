/*
 * Work moves from the UI thread to a worker thread and back. onPreExecute shows a progress dialog,
 * and doInBackground hands off to fetchStatus, which calls one of two URLs and cuts a
 * seven-character status out of the reply. onPostExecute then passes that status to showResult,
 * which swaps the progress dialog for the result dialog. The static flag loginAfterRecharge picks
 * the URL and is switched off on first use. The receipt mail is passed through the static
 * argsBuffer, sessionToken and sessionUser fields of mobile, which the mail button's handler also
 * writes.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Background task that fetches the recharge status over HTTP and then shows the result dialog,
 * sends the receipt mail and clears the stored recharge tables.
 */
class mobile$JSONParse123 extends AsyncTask<String, Void, String> {

	/**
	 * Owner whose database, cursors, resources and host context the task uses on both the worker
	 * thread and the UI thread.
	 */
	final mobile	activity;
	/**
	 * Created in onPreExecute and dismissed at the start of showResult. AsyncTask runs both on the
	 * UI thread in that order, so the field is set before it is read.
	 */
	private ProgressDialog progressDialog;
	mobile$JSONParse123(mobile mobile) {
	            super();
	            this.activity = mobile;
	        }

	/**
	 * Runs on the worker thread. The string it returns reaches onPostExecute, and from there
	 * showResult, on the UI thread.
	 */
	@Override
	protected String doInBackground(String... args) {

		return fetchStatus(args);
	}

	/**
	 * Returns either exactly seven characters cut from the reply, or FAILURE when the request
	 * throws a protocol or I/O error or the reply is too short.
	 */
	protected String fetchStatus(final String[] args) {

				HttpResponse response = null;
				// On API levels above 9, the calling thread's StrictMode policy is replaced by one
				// that permits everything, so the query and network request below are not flagged.
				if (Build.VERSION.SDK_INT > 9) {
					StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
					StrictMode.setThreadPolicy(policy);
				}
				// Stays null unless a request completes and its body is read. Both catch blocks
				// leave it null, and the check below turns that into FAILURE.
				String result = null;

				/***********Check Recharge Status ***********/
				try
				{
					// A new client is built for every call.
					HttpClient httpClient = new DefaultHttpClient();
					// The query runs in both branches, and its cursor replaces whatever
					// spareCursorP held on the owner. Only the first row's Url column is ever
					// read.
					activity.spareCursorP = activity.database.query("rechargeurl",new String[]{"Url"},null,null,null,null,null);
					activity.spareCursorP.moveToFirst();
					// The static flag picks the URL: "yes" means the stored URL from the
					// rechargeurl table, and any other value means the static rechargeUrl.
					if(mobile.loginAfterRecharge.equals("yes"))
					{
						// Reset before the request, so the stored URL serves one task only. A
						// later task, such as the one started by the Retry button, goes to
						// rechargeUrl even if this request fails.
						mobile.loginAfterRecharge = "no";
						// Needs at least one row in rechargeurl. On an empty table moveToFirst
						// finds no row and getString(0) throws, which neither catch block covers.
						HttpGet httpget1 = new HttpGet(activity.spareCursorP.getString(0));
						response= httpClient.execute(httpget1);
						result = EntityUtils.toString(response.getEntity());  //get the response data

					}else{
						HttpGet httpget = new HttpGet(mobile.rechargeUrl);
						response= httpClient.execute(httpget);
						result = EntityUtils.toString(response.getEntity());  //get the response data
					}
				} catch (ClientProtocolException exception) {

				} catch (IOException exception) {
				}

				// no response: report the recharge as failed
				if (result == null)
					return "FAILURE";

				// The status is cut just after the first comma, or from the start if there is
				// none. With "12,SUCCESS" the cut is "SUCCESS", and with "SUCCESS|99" too.
				char chars[] = result.toCharArray();

				// After the loop, i holds the index of the first comma, or result.length() when
				// there is none.
				int i;
				for ( i = 0; i < result.length(); i++)
				{
					if (chars[i] == ',')
						break; // Compare characters
				}
				// no comma found: take the status from the start
				if (i == result.length())
					i = -1;
				// Needs at least seven characters after i, otherwise the recharge is reported as
				// failed. All three status words are exactly seven letters long.
				if (result.length() < i+8)
					return "FAILURE";
				// Keeps exactly seven characters. With "7,PENDING" (length 9), i is 1, the check
				// needs at least 9 characters, and the cut is substring(2, 9) = "PENDING". With
				// "7,OK" (length 4) the check fails and FAILURE is returned.
				result = result.substring(i+1, i+8);


		// Any seven characters after the comma are returned as they are. Whether they form a known
		// status word is decided only in showResult.
		return result;
	}

	/**
	 * Runs on the UI thread from onPostExecute with the status from fetchStatus. The receipt mail
	 * starts as soon as this method runs, before any button is pressed, and the table cleanup at
	 * the end runs whatever the status.
	 */
	protected void showResult(final String temp)
	{
		// Closes the Recharging.. dialog opened in onPreExecute before the result dialog replaces
		// it.
		progressDialog.dismiss();
		final Dialog customDialog=new Dialog(activity.getActivity());
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        customDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Response</font>"));
		// The content view has to be set before the findViewById calls below, which look inside
		// it.
		customDialog.setContentView(R.layout.recharge_result_dialog);
		((CheckBox)customDialog.findViewById(R.id.dontShowRechargeConfirmation)).setOnCheckedChangeListener(new OnCheckedChangeListener() {

			// Each change first clears both noshow and showconfirmation. Unchecking therefore
			// leaves both empty, and checking leaves a single noshow row holding 1.
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				activity.database.delete("noshow", null, null);
				activity.database.delete("showconfirmation", null, null);

				if(arg1)
				{
					// Created when missing, so the insert below has a table to write to.
					activity.database.execSQL("create table if not exists noshow(NoShow varchar);");

					ContentValues cvalues1 = new ContentValues();
					cvalues1.put("NoShow", "1");

					activity.database.insert("noshow", null, cvalues1);
				}

			}
		});

		ImageView resultImage = (ImageView) customDialog.findViewById(R.id.recharge_result_image);
		TextView rechargeMessage = (TextView) customDialog.findViewById(R.id.recharge_message_result);
		Button okayButton = (Button) customDialog.findViewById(R.id.RechargeOkay);
		Button mailButton = (Button) customDialog.findViewById(R.id.RechargeMailOut);

		// Each known status word picks its own text, colour and image. The comparison is exact and
		// case-sensitive.
		if(temp.equals("SUCCESS"))
		{
			rechargeMessage.setText(temp);
			resultImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.success));
			rechargeMessage.setTextColor(activity.getResources().getColor(android.R.color.holo_green_dark));

		}else if(temp.equals("PENDING"))
		{
			rechargeMessage.setText(temp);
			resultImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.pending));
			rechargeMessage.setTextColor(activity.getResources().getColor(android.R.color.holo_blue_dark));

		}else if(temp.equals("FAILURE"))
		{
			rechargeMessage.setText(temp);
			rechargeMessage.setTextColor(activity.getResources().getColor(android.R.color.holo_red_dark));
			resultImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.failure));

		}else
		{
			// An unknown cut is shown as FAILURE, for example "ERROR: " from the reply "ERROR:
			// timeout". temp itself keeps its value, and the mail body and Okay handler below
			// still see it.
			rechargeMessage.setText("FAILURE");
			rechargeMessage.setTextColor(activity.getResources().getColor(android.R.color.holo_red_dark));
			resultImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.failure));
		}

		customDialog.show();


		// The receipt mail is sent only when a confirmation row exists, to that row's first
		// column.
		activity.confirmationCursor.moveToFirst();
		if(activity.confirmationCursor.getCount()!=0)
		{

		// The recipient list holds a single address, taken from the first column of the
		// confirmation row.
		mobile.argsBuffer = new String[]{activity.confirmationCursor.getString(0)};
		// sessionToken, like argsBuffer and sessionUser, is a static field of mobile, so every
		// path that stages a mail writes to the same three fields.
		mobile.sessionToken = "NOVATOPUP Recharge Transactions";

		// The HTML body fills in the owner's pendingText as the greeting name, the static
		// recentNumber, recentAmount and recentCircle, and the raw temp. An unknown status
		// therefore appears as it was cut, not as FAILURE.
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
			  "                       <font color='#FF3600'> <h2 align=\"center\" >NOVATOPUP RECHARGE TRANSACTIONS</h2></font>\n"+
			  "\t\t\t<b>Hi <font color='#82C422'><b>"+activity.pendingText+"</b></font>,<br />\n"+
			  "\t\t\t<br />\n"+
			  "\t\t  <font>        <b>    Our NOVATOPUP has been accepted the Mobile Recharge of you. Your details mentioned below.</font><br />\n"+
			  "\t\t\t<br />\n"+
			  "\n"+
			  "<table id=\"t01\" align=\"center\">\n"+
			  "  <tr>\n"+
			  "    <td><b>Recharge Number<b></td>\n"+
			  "    <td>: <font color='#177CC7'><b>"+mobile.recentNumber+"</b></font></td>\t\t\n"+
			  "    \n"+
			  "  </tr>\n"+
			  "  <tr>\n"+
			  "    <td><b>Recharge Amount<b></td>\n"+
			  "    <td>: <font color='#177CC7'><b>Rs "+mobile.recentAmount+"</b></font></td>\t\t\n"+
			  "  \n"+
			  "  </tr>\n"+
			  "  <tr>\n"+
			  "    <td><b>Recharge Network<b></td>\n"+
			  "    <td>: <font color='#177CC7'><b>"+mobile.recentCircle+"</b></font></td>\t\t\n"+
			  "  \n"+
			  "  </tr>\n"+
			  "\n <tr>\n"+
			  "    <td><b>Message<b></td>\n"+
			  "    <td>: <font color='#177CC7'><b>Mobile Recharge is "+temp+"</b></font></td>\t\t\n"+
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
		// Started with an empty argument array right after the three static fields are set.
		// Nothing else is passed to it here.
		new mobile$Mails(activity).execute(new String[0]);
		}
		/// On Click Listeners ///

		okayButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {


					// SUCCESS and PENDING just close the dialog. A status outside the three words
					// matches no branch, so Okay leaves the dialog open.
					if(temp.equals("SUCCESS"))
					{

						customDialog.cancel();
					}else if(temp.equals("PENDING")){


						customDialog.cancel();
					}else if(temp.equals("FAILURE"))
					{
						// FAILURE closes the result dialog and opens a second dialog that offers
						// Retry and Close.
						customDialog.cancel();
						final Dialog customDialog1=new Dialog(activity.getActivity());
				        customDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
				        customDialog1.setTitle(Html.fromHtml("<font color='#00AEEF'>ORDER FAILED</font>"));
				        customDialog1.setContentView(R.layout.order_failed);
				        ((Button)customDialog1.findViewById(R.id.failedRetry)).setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View arg0) {
								customDialog1.cancel();
								// A new task is needed because an AsyncTask instance runs only
								// once. Since loginAfterRecharge was already set to "no", the
								// retry requests rechargeUrl.
								new mobile$JSONParse123(activity).execute();

							}
						});

						((Button)customDialog1.findViewById(R.id.failedClose)).setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View arg0) {
								customDialog1.cancel();

							}
						});
				        // Shown before its text is set. The TextView comes from the content view
				        // set above, so the order has no effect on the lookup.
				        customDialog1.show();
				        ((TextView)customDialog1.findViewById(R.id.failedDetails)).setText("ORDER FAILED \n \n Please check the live balance \n in your account.");
					}
			}
		});
		// Sends a refund request to the support address. It reads customerCursor at its current
		// position, so that cursor must already sit on a row.
		mailButton.setOnClickListener(new android.view.View.OnClickListener() {
  			  // Each click stages and starts one more mail, so repeated clicks send repeated
  			  // requests.
  			  public void onClick(View anchor) {

  				  // These writes replace the receipt values staged above in the same static
  				  // fields.
  				  mobile.argsBuffer = new String[]{"support@novatopup.example"};
  				  mobile.sessionToken = "Recharge Failure Details MAILED";

  				  // The body names the owner's pendingText as the account, and the first column of
  				  // customerCursor at its current row as the registered value.
  				  mobile.sessionUser = "<HTML>"+
  				  "\t\t\t\t<head>"+
  				  "<style>"+
  				  ""+
  				  "table#t01 {"+
  				  ""+
  				  "      border: 1px solid black;"+
  				  "    background-color: #fffff;"+
  				  "padding: 5px;"+
  				  "    text-align: left;"+
  				  "}"+
  				  "</style>"+
  				  "</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">"+
  				  ""+
  				  "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">"+
  				  "\t<tr>"+
  				  "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">"+
  				  "\t\t\t<img src=\"http://novatopup.example/images/novatopuplogo.jpg\" alt=\"NOVATOPUP LOGO\" style=\"max-width: 400px;\"/>"+
  				  "\t\t</td>"+
  				  "\t</tr>"+
  				  "\t<tr>"+
  				  "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://novatopup.example/images/12.png\"  alt=\"NOVATOPUP\" width=\"650\"/></td>"+
  				  "\t</tr>"+
  				  "\t<tr>"+
  				  "\t\t<td style=\"padding: 10px;\">"+
  				  "\t\t<div>"+
  				  "                       <font color='#FF3600'> <h2 align=\"center\" >ORDER FAILED DETAILS</h2></font>"+
  				  "\t\t\t<b>Hi NOVATOPUP,<br />"+
  				  "\t\t\t<br />"+
  				  "\t\t  <font>        <b>    I am not receiving the Service Recharge of you. I have completely paid the money. Please refund after confirm my order."+"</font><br />"+
  				  "\t\t\t<br />"+
  				  ""+
  				  "<table id=\"t01\" align=\"center\">"+
  				  "  <tr>"+
  				  "    <td><b>Account Name<b></td>"+
  				  "    <td>: <font color='#177CC7'><b>"+activity.pendingText+"</b></font></td>\t\t"+
  				  "    "+
  				  "  </tr>"+
  				  "  <tr>"+
  				  "    <td><b>Registered<b></td>"+
  				  "    <td>: <font color='#177CC7'><b>"+activity.customerCursor.getString(0)+"</b></font></td>\t\t"+
  				  "  "+
  				  "  </tr>"+
  				  "  <tr>"+
  				  "    <td><b>Failure<b></td>"+
  				  "    <td>: <font color='#177CC7'><b>Refund Request</b></font></td>\t\t"+
  				  "  "+
  				  "  </tr>"+
  				  "  "+
  				  "</table>"+
  				  ""+
  				  ""+
  				  "\t\t\t<br />"+
  				  "\t\t\t<br />"+
  				  "\t"+
  				  "\t\t\t"+
  				  "\t\t</div>"+
  				  "\t\t<div>"+
  				  "<font color='#177CC7'> <h3 align=\"center\" ><b> About NOVATOPUP<b></h3></font>"+
  				  "\t\t\t<ul>"+
  				  "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>"+
  				  "\t\t\t\t<li>Bill Payment Website/API</li>"+
  				  "\t\t\t\t<li>Bus Ticket Booking Website/API</li>"+
  				  ""+
  				  "<li>White labled B2B and B2C  websites</li>"+
  				  "\t\t\t</ul>"+
  				  "\t\t\tKindly confirm my account history and refund my amount.<br />"+
  				  "\t\t\t<br />"+
  				  "\t\t\t<a href=\"#\" >Connect to NOVATOPUP</a>"+
  				  "\t\t</div>"+
  				  "\t\t\t\t"+
  				  "\t\t</td>"+
  				  "\t</tr>"+
  				  "\t"+
  				  "</table>"+
  				  ""+
  				  "</body>"+
  				  "\t\t\t</HTML>";
  				  // The confirmation dialog below appears as soon as the task is started, not
  				  // after it finishes, so its text does not reflect the send result.
  				  new mobile$Mails1(activity).execute(new String[0]);

  		    	Dialog settingsDialog = new Dialog(activity.getActivity());
  		        settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
  		        settingsDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>NOVATOPUP MAIL</font>"));
  		        settingsDialog.setContentView(R.layout.status_alert);
  		        TextView statusText = (TextView) settingsDialog.findViewById(R.id.statusAlertMessage);
  		        statusText.setText("Your E-Mail has been sent !!");
  		        settingsDialog.show();



  			  }});

				// Runs once per result, whatever the status, while the result dialog is still
				// open. The receipt body was already built from the static recent fields, so
				// clearing these tables does not change it.
				activity.database.delete("number1", null, null);
				activity.database.delete("number11", null, null);
				activity.database.delete("amount1", null, null);
				activity.database.delete("circle1", null, null);

	}

	/**
	 * Runs on the UI thread, where showResult can build and show dialogs.
	 */
	@Override
	protected void onPostExecute(String result) {
		showResult(result);
	}

	/**
	 * The user can cancel the progress dialog. showResult dismisses it again, which has no effect
	 * if it is already gone.
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(activity.getActivity());
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Recharging..");
        progressDialog.show();
	}
}
