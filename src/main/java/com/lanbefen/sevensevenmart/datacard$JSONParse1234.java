/*
 * Sends the recharge request and shows its status in a dialog. When the owner's nameCursor has
 * rows, it also builds a status page and starts datacard$Mails. onPreExecute shows a progress
 * dialog on the UI thread, and doInBackground calls sendRecharge for a short status string.
 * onPostExecute hands that string to showResponse, which dismisses the progress dialog and wires
 * the dialog's checkbox and two buttons to the $1, $2 and $3 listeners. showResponse ends by
 * emptying the number, number12, amount and circle tables.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class datacard$JSONParse1234 extends AsyncTask
{

	EditText networkText;
	EditText numberText;
	EditText circleText;
	/**
	 * Created in onPreExecute and dismissed in showResponse, which relies on the AsyncTask call
	 * order to find it already set.
	 */
	private ProgressDialog progressDialog;
	final datacard owner;

	datacard$JSONParse1234(datacard datacard1) {
		super();
		owner = datacard1;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return sendRecharge((String[]) params);
	}

	@Override
	protected void onPostExecute(Object params) {
		showResponse((String) params);
	}

	/**
	 * Picks the URL, fetches the body and cuts the status out of it. A network failure is
	 * swallowed and leaves the body empty, which ends as an empty string and is shown as FAILURE.
	 */
	protected String sendRecharge(String... args) {
		String jsonString = "";
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		try
		{
	
			HttpClient client = new DefaultHttpClient();
			
			owner.spareCursorB = owner.database.query("rechargeurl1", new String[] {
	                "Url"
	            }, null, null, null, null, null);
	        owner.spareCursorB.moveToFirst();
	        
	        // When the flag is "yes1", it is reset to "no" and the first URL stored in
	        // rechargeurl1 is used once. The URL is read into the request before the table is
	        // deleted, so the delete does not lose it.
	        if(datacard.loginAfterRecharge.equals("yes1"))
	        {
	        	datacard.loginAfterRecharge = "no";
	        	
	       
				 HttpGet post = new HttpGet(owner.spareCursorB.getString(0));
			  
				owner.database.delete("rechargeurl1", null, null);
			  
				HttpResponse execute = client.execute(post);
				HttpEntity entity = execute.getEntity();
				String json = EntityUtils.toString(entity);
				jsonString = json;
		
	        }
			
			else
			{
	        
			 HttpGet post = new HttpGet(datacard.rechargeUrl);
	      
		
			HttpResponse execute = client.execute(post);
			HttpEntity entity = execute.getEntity();
			String json = EntityUtils.toString(entity);
			jsonString = json;
			}

		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}



		// Keeps up to seven characters after the first comma. For "12,SUCCESS,x" the comma is at
		// 2, so k = 3 and the result is "SUCCESS"; SUCCESS, PENDING and FAILURE are each seven
		// letters long. With no comma, k stays 0 and the first seven characters are taken.
		char array[] = jsonString.toCharArray();
		int k = 0;
		for (int t = 0; t < jsonString.length(); t++) {
			if (array[t] == ',') {
				k = t + 1;
				break;
			}
		}

		jsonString = jsonString.substring(k, Math.min(k + 7, jsonString.length()));
		return jsonString;
	}

	/**
	 * Runs on the UI thread with the status returned by sendRecharge.
	 */
	protected void showResponse(String temp) {

		
		
		progressDialog.dismiss();

		final Dialog dlg = new Dialog(owner.getActivity());

		dlg.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#F5F5F5")));
		dlg.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Response</font>"));
		dlg.setContentView(R.layout.response);
		
		CheckBox checker = (CheckBox)dlg.findViewById(R.id.noshow);
        checker.setOnCheckedChangeListener(new datacard$JSONParse1234$1(this));
		ImageView img = (ImageView) dlg.findViewById(R.id.imgview);
		TextView txtview = (TextView) dlg.findViewById(R.id.statuscheck);
		Button mainBtn = (Button) dlg.findViewById(R.id.main);
		Button recentBtn = (Button) dlg.findViewById(R.id.recent);


		
		// Any value other than the three statuses is displayed as FAILURE. The raw temp is still
		// what goes into the status page and the button listeners.
		if (temp.equals("SUCCESS") )
		{
			txtview.setText(temp);
			img.setImageDrawable(owner.getResources()
					.getDrawable(R.drawable.succes));
			txtview.setTextColor(owner.getResources().getColor(
					android.R.color.holo_green_dark));
		
		}
		
		else if (temp.equals("PENDING") )
		{
			txtview.setText(temp);
			img.setImageDrawable(owner.getResources()
					.getDrawable(R.drawable.pending_recharge));
			txtview.setTextColor(owner.getResources().getColor(
					android.R.color.holo_blue_dark));

		}
		
		else if (temp.equals("FAILURE") )
		{
			txtview.setText(temp);
			txtview.setTextColor(owner.getResources().getColor(
					android.R.color.holo_red_dark));
			img.setImageDrawable(owner.getResources()
					.getDrawable(R.drawable.failure));

		}
		
		else
		{
			txtview.setText("FAILURE");
			txtview.setTextColor(owner.getResources().getColor(
					android.R.color.holo_red_dark));
			img.setImageDrawable(owner.getResources()
					.getDrawable(R.drawable.failure));
			
		}
		
		dlg.show();
		
		
		// moveToFirst comes before the count check, so getString(0) reads the first row when one
		// exists.
		owner.nameCursor.moveToFirst();
		if (owner.nameCursor.getCount()!=0)
		{
			datacard.extraArgs = new String[1];
			datacard.extraArgs[0] = owner.nameCursor.getString(0);
			datacard.tempValue = "PAYNOVA Recharge Transactions";


			// The page is filled from owner.pendingText and from the static recharge number,
			// amount, network, account number and circle code, plus the raw status.
			datacard.statusText = (new StringBuilder()).append("<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://paynova.example/images/paynovalogo.jpg\" alt=\"PAYNOVA LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://paynova.example/images/12.png\"  alt=\"PAYNOVA\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >PAYNOVA RECHARGE TRANSACTIONS</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>".toString()).append(owner.pendingText).append("</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our PAYNOVA has been accepted the PostPaid Recharge of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Recharge Number<b></td>\n    <td>: <font color='#177CC7'><b>").append(datacard.rechargeNumber).append("</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Recharge Amount<b></td>\n    <td>: <font color='#177CC7'><b>Rs ").append(datacard.rechargeAmount).append("</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Recharge Network<b></td>\n    <td>: <font color='#177CC7'><b>").append(datacard.circleName).append("</b></font></td>\t\t\n  \n  </tr>\n\n  <tr>\n    <td><b>Account Number<b></td>\n    <td>: <font color='#177CC7'><b>").append(datacard.accountNo).append("</b></font></td>\t\t\n  \n  </tr>\n\n  <tr>\n    <td><b>Recharge Circle<b></td>\n    <td>: <font color='#177CC7'><b>").append(datacard.circleCode).append("</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>PostPaid Recharge is ").append(temp).append("</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@paynova.example & +91-9000000000</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About PAYNOVA<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.paynova.example/\" ><font text-align=\"center\">Connect to PAYNOVA</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>").toString();
			// statusText, extraArgs and tempValue are set on the owner's static fields just before
			// this call.
			new datacard$Mails(owner).execute(new String[0]);
				

		}
		
		mainBtn.setOnClickListener(new datacard$JSONParse1234$2(this, temp, dlg));
		
		recentBtn.setOnClickListener(new datacard$JSONParse1234$3(this, temp));

		
    	// These deletes run after the dialog is shown and its listeners attached, whatever the
    	// status.
    	owner.database.delete("number", null, null);
		owner.database.delete("number12", null, null);
		owner.database.delete("amount", null,null);
		owner.database.delete("circle", null, null);

		
		
	}

	@SuppressWarnings("deprecation")
	protected void onPreExecute() {
		super.onPreExecute();
		
		// These lookups go through the activity rather than a root view, so the fields must be in
		// the activity's current layout.
		networkText = (EditText) owner.getActivity().findViewById(R.id.networkNotes);
		numberText = (EditText) owner.getActivity().findViewById(R.id.phoneno);
		circleText = (EditText) owner.getActivity().findViewById(R.id.circleNames);
		
		
		// Display a progress dialog
		progressDialog = new ProgressDialog(owner.getActivity());
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.setMessage("Recharging..");
		progressDialog.show();

	}

	
}
