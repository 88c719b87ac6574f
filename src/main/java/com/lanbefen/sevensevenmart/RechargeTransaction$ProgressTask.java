/*
 * Loads a user's recent recharge transactions on a background thread and shows them in the
 * activity's list. onPreExecute binds the activity's text views and shows a progress dialog.
 * doInBackground fetches the user record for RechargeTransaction.phoneNumber as text, then fetches
 * a transaction array from one of three queries. onPostExecute turns each JSON entry into a
 * ListModel row for a CustomAdapter. The task reads and writes RechargeTransaction's static
 * defaultFlag and pendingNumber: a "yes" flag selects the pending-number search and clears
 * pendingNumber.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.Html;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RechargeTransaction$ProgressTask extends
		AsyncTask<String, Void, JSONArray> {
	
	/**
	 * The owning activity; its cursors, database, item lists and views are read or replaced from
	 * every callback.
	 */
	final RechargeTransaction activity;
	/**
	 * Created and shown in onPreExecute and dismissed in onPostExecute, so it is set only when the
	 * task runs through execute.
	 */
	private ProgressDialog pDialog;

	protected JSONArray doInBackground(String[] urls) {
		JSONArray jsonObjects = null;
		JsonParser1 objectsParser = new JsonParser1();
		// Sets a thread policy that permits all operations; the version check keeps this
		// StrictMode call from running on SDK level 9 and below.
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		String contents = null;
		HttpEntity entity = null;
		// Fetches the user record as plain text; a protocol or I/O failure is swallowed and leaves
		// contents null.
		try {
			HttpClient client = new DefaultHttpClient();
			HttpGet getRequest = new HttpGet(
					"http://m.recharge-api.example/api/get_user.aspx?phno="
							+ RechargeTransaction.phoneNumber);
			HttpResponse getResponse = client.execute(getRequest);
			entity = getResponse.getEntity();
			contents = EntityUtils.toString(entity);
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		// A null result reaches onPostExecute, where calling length() on it raises the
		// NullPointerException that sends the user back to MainActivity.
		if (contents == null) {
			return null;
		}

		char[] s = contents.toCharArray();
		int i = 0;

		// Finds the first comma, whose index ends the prefix passed as the user value in later
		// queries; for example "abc,def" stops with i = 3, giving prefix "abc".
		for (i = 0; i < contents.length(); i++) {
			if (s[i] == ',') {
				break;
			}
		}
		// without a comma the user prefix is empty
		if (i >= contents.length()) {
			i = 0;
		}

		int spaceIndex;
		for (spaceIndex = 0; spaceIndex < contents.length(); spaceIndex++) {
			if (s[spaceIndex] == ' ') {
				break;
			}
		}

		// Moves the cursors to their first row so getString(0) reads that row; the chooseoption
		// query is rerun on each execution to pick up the stored option.
		activity.ticketCursor.moveToFirst();
		activity.circleCursor.moveToFirst();
		activity.contactCursor.moveToFirst();
		activity.rowCursor = activity.database.query("chooseoption",
				new String[] { "ChooseOption" }, null, null, null, null, null);
		activity.rowCursor.moveToFirst();
		// A "yes" flag searches for the pending number under the comma prefix, then clears
		// pendingNumber so it is not sent again.
		if (RechargeTransaction.defaultFlag.equals("yes")) {
			jsonObjects = objectsParser
					.getJsonArray("http://m.recharge-api.example/api/searchphno.aspx?user="
							+ URLEncoder.encode(contents.substring(0, i))
							+ "&no="
							+ URLEncoder
									.encode(RechargeTransaction.pendingNumber));
			RechargeTransaction.pendingNumber = null;
		} else {
			// Option "1" queries by the first column of the contact cursor and option "0" by the
			// comma prefix; any other value leaves jsonObjects null.
			if (activity.rowCursor.getString(0).equals("1"))
				jsonObjects = objectsParser
						.getJsonArray("http://m.recharge-api.example/last5g.aspx?user="
								+ URLEncoder.encode(activity.contactCursor
										.getString(0)));
			if (activity.rowCursor.getString(0).equals("0"))
				jsonObjects = objectsParser
						.getJsonArray("http://m.recharge-api.example/API/last5.aspx?user="
								+ URLEncoder.encode(contents.substring(0, i)));
		}
		return jsonObjects;
	}

	/**
	 * Dismisses the progress dialog, then either shows a "No Transactions Found" dialog for an
	 * empty array or rebuilds recentItems and the list adapter from the array.
	 */
	protected void onPostExecute(JSONArray jsonObjects) {
		if (pDialog.isShowing())
			pDialog.dismiss();
		try {
			if (jsonObjects.length() == 0) {
				// Both branches show the same dialog and differ only in the button listener class;
				// this branch also sets defaultFlag to "no" so the next run uses the option-based
				// query.
				if (RechargeTransaction.defaultFlag.equals("yes")) {
					RechargeTransaction.defaultFlag = "no";
					final Dialog dialog = new Dialog(activity);
					dialog.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color.parseColor("#F5F5F5")));
					dialog.setTitle(Html
							.fromHtml("<font color='#00AEEF'>Response</font>"));
					dialog.setContentView(R.layout.activity_custom_dialog);
					Button dialogButton = (Button) dialog
							.findViewById(R.id.button);
					dialogButton
							.setOnClickListener(new RechargeTransaction$ProgressTask$1(this, dialog));
					TextView textField = (TextView) dialog
							.findViewById(R.id.TextView);
					textField.setText("No Transactions Found !!");
					dialog.show();
				} else {
					final Dialog dialog = new Dialog(activity);
					dialog.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color.parseColor("#F5F5F5")));
					dialog.setTitle(Html
							.fromHtml("<font color='#00AEEF'>Response</font>"));
					dialog.setContentView(R.layout.activity_custom_dialog);
					Button dialogButton = (Button) dialog
							.findViewById(R.id.button);
					dialogButton
							.setOnClickListener(new RechargeTransaction$ProgressTask$2(this, dialog));
					TextView textField = (TextView) dialog
							.findViewById(R.id.TextView);
					textField.setText("No Transactions Found !!");
					dialog.show();
				}
			} else {
				// A non-empty result ends the pending search and replaces the previous rows
				// instead of appending to them.
				RechargeTransaction.defaultFlag = "no";
				activity.loadedItems.clear();
				activity.recentItems.clear();
				Integer.valueOf(jsonObjects.length());
				for (int i = 0; i < jsonObjects.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					HashMap<String, String> map1 = new HashMap<String, String>();
					JSONObject jsonObject = jsonObjects.getJSONObject(i);

					String rtype = jsonObject.getString("rtype");
					String number123 = jsonObject.getString("number");
					String amount = jsonObject.getString("amount");
					String network = jsonObject.getString("network");
					// Maps the network code to a display name by testing each code in turn, so an
					// unknown code leaves operator null and that null is stored in both the map
					// and the row.
					String operator = null;
					if (network.equals("AT")) {
						operator = "AIRTEL";
					}
					if (network.equals("BS")) {
						operator = "BSNL";
					}
					if (network.equals("AL")) {
						operator = "AIRCEL";
					}
					if (network.equals("BSS")) {
						operator = "BSNL SPECIAL";
					}
					if (network.equals("ID")) {
						operator = "IDEA";
					}
					if (network.equals("VF")) {
						operator = "VODAFONE";
					}
					if (network.equals("TD")) {
						operator = "TATA DOCOMO";
					}
					if (network.equals("TDS")) {
						operator = "TATA DOCOMO SPECIAL";
					}
					if (network.equals("STEL")) {
						operator = "STEL";
					}
					if (network.equals("MT")) {
						operator = "MTS";
					}
					if (network.equals("UN")) {
						operator = "UNINOR";
					}
					if (network.equals("UNS")) {
						operator = "UNINOR SPECIAL";
					}
					if (network.equals("LM")) {
						operator = "LOOP MOBILE";
					}
					if (network.equals("RL")) {
						operator = "RELIANCE CDMA";
					}
					if (network.equals("RG")) {
						operator = "RELIANCE GSM";
					}
					if (network.equals("VD")) {
						operator = "VIDEOCON";
					}
					if (network.equals("VDS")) {
						operator = "VIDEOCON SPECIAL";
					}
					if (network.equals("MTNL")) {
						operator = "MTNL TOPUP";
					}
					if (network.equals("MTNLM")) {
						operator = "MTNL RECHARGE";
					}
					if (network.equals("TW")) {
						operator = "TATA WALKY";
					}
					if (network.equals("VRG")) {
						operator = "VIRGIN GSM";
					}
					if (network.equals("VRC")) {
						operator = "VIRGIN CDMA";
					}
					if (network.equals("ATP")) {
						operator = "AIRTEL POST  PAID";
					}
					if (network.equals("BSP")) {
						operator = "BSNL POST  PAID";
					}
					if (network.equals("IDP")) {
						operator = "IDEA POST  PAID";
					}
					if (network.equals("RLP")) {
						operator = "RELIANCE CDMA POST  PAID";
					}
					if (network.equals("RGP")) {
						operator = "RELIANCE GSM POST  PAID";
					}
					if (network.equals("TDP")) {
						operator = "TATA DOCOMO POST  PAID";
					}
					if (network.equals("TIP")) {
						operator = "TATA INDICOM POST  PAID";
					}
					if (network.equals("VFP")) {
						operator = "VODAFONE POST  PAID";
					}
					if (network.equals("LMP")) {
						operator = "LOOP MOBILE POST  PAID";
					}
					if (network.equals("BSL")) {
						operator = "BSNL LANDLINE";
					}
					if (network.equals("ATL")) {
						operator = "AIRTEL LANDLINE";
					}
					if (network.equals("MTNLDL")) {
						operator = "MTNL DELHI LANDLINE";
					}
					if (network.equals("VT")) {
						operator = "VIDEOCON DTH";
					}
					if (network.equals("SD")) {
						operator = "SUN DIRECT DTH";
					}
					if (network.equals("AD")) {
						operator = "AIRTEL DTH";
					}
					if (network.equals("TS")) {
						operator = "TATA SKY";
					}
					if (network.equals("DT")) {
						operator = "DISH TV DTH";
					}
					if (network.equals("BT")) {
						operator = "BIG TV";
					}
					if (network.equals("EB Bill")) {
						operator = "EB Bill";
					}

					String status = jsonObject.getString("status");
					String amountData = jsonObject.getString("amount");
					String status1 = jsonObject.getString("status");
					String rdate = jsonObject.getString("rdate");
					// Splits rdate at its first space: "A B" gives rDate "A" and rTime " B" with
					// the leading space kept; with no space, i1 equals the length and rTime is
					// empty.
					char[] s = rdate.toCharArray();
					int i1;
					for (i1 = 0; i1 < rdate.length(); i1++) {
						if (s[i1] == ' ') {
							break;
						}
					}
					String rDate = rdate.substring(0, i1);
					String rTime = rdate.substring(i1, rdate.length());
					String orderid = jsonObject.getString("orderid");
					map.put("number", number123);
					map.put("operator", operator);
					map.put("amount", amount);
					map.put("status", status);
					map.put("number123", "Number");
					map.put("operator123", "Operator");
					map.put("amount123", "Amount");
					map.put("status123", "Status");
					map.put("rdate", rDate);
					map.put("rtime", rTime);
					map.put("orderid", orderid);
					map.put("orderid123", "Order Id");
					map.put("information123", "Details - " + rtype);
					map.put(" ", " ");

					// The map marks every non-SUCCESS status for reprocessing, while the row below
					// sets valueO only for SUCCESS, PENDING and FAILURE and leaves it at the
					// ListModel default for any other status.
					if (status.equals("SUCCESS")) {
						map.put("Button", "Create Ticket");
					} else {
						map.put("Button", "Re Process");
					}

					map.put("  ", " ");
					ListModel sched = new ListModel();
					sched.setValueA("Details - " + rtype);
					sched.setValueB("Number");
					sched.setValueC(number123);
					sched.setValueD("Operator");
					sched.setValueE(operator);
					sched.setValueF("Amount");
					sched.setValueG(amount);
					sched.setValueH("Status");
					sched.setValueI(status);
					sched.setValueJ(rDate);
					sched.setValueK(rTime);
					sched.setValueL("Order Id");
					sched.setValueM(orderid);
					sched.setValueN(" ");

					if (status.equals("SUCCESS"))
						sched.setValueO("Create Ticket");

					if (status.equals("PENDING"))
						sched.setValueO("Processing..");

					if (status.equals("FAILURE"))
						sched.setValueO("Re Process");
					sched.setValueP(" ");
					activity.recentItems.add(sched);

					// The adapter is rebuilt and reattached after each row, so the list shows
					// every row collected so far.
					Resources res = activity.getResources();
					activity.listView = (ListView) activity.findViewById(R.id.idData);
					activity.adapter = new CustomAdapter(activity.activeInstance,
							activity.recentItems, res);
					activity.listView.setAdapter(activity.adapter);
				}
				// Appends one row of single spaces after the last transaction as a blank trailing
				// entry.
				ListModel sched = new ListModel();
				sched.setValueA(" ");
				sched.setValueB(" ");
				sched.setValueC(" ");
				sched.setValueD(" ");
				sched.setValueE(" ");
				sched.setValueF(" ");
				sched.setValueG(" ");
				sched.setValueH(" ");
				sched.setValueI(" ");
				sched.setValueJ(" ");
				sched.setValueK(" ");
				sched.setValueL(" ");
				sched.setValueM(" ");
				sched.setValueN(" ");
				sched.setValueO(" ");
				sched.setValueP(" ");
				activity.recentItems.add(sched);

				Resources res = activity.getResources();
				activity.listView = (ListView) activity.findViewById(R.id.idData);
				activity.adapter = new CustomAdapter(activity.activeInstance,
						activity.recentItems, res);
				activity.listView.setAdapter(activity.adapter);
				Toast.makeText(activity,
						"Click Plans To Recharge!!", Toast.LENGTH_LONG).show();
			}
		} catch (NullPointerException e) {
			// Reached when jsonObjects is null or another null turns up in the block; copies a
			// setId of "1", "2" or "3" from the launch intent into a new MainActivity intent and
			// closes this screen.
			Intent intent = new Intent(activity, MainActivity.class);
			if(activity.launchIntent.getStringExtra("setId").equals("1")){
				intent.putExtra("setId","1");
				} 
			if(activity.launchIntent.getStringExtra("setId").equals("2")){
				intent.putExtra("setId","2");
				} 
			if(activity.launchIntent.getStringExtra("setId").equals("3")){
				intent.putExtra("setId","3");
				} 
			activity.startActivity(intent);
		    activity.finish();
		} catch (JSONException e) {
			// A missing key or a non-object entry stops the loop here; rows added before it stay
			// in the list because the adapter is set after each row.
			e.printStackTrace();
		}

	}

	/**
	 * Runs on the UI thread before doInBackground, binding the activity's text view fields and
	 * showing a cancelable progress dialog that onPostExecute dismisses.
	 */
	protected void onPreExecute() {
		activity.statusLabel = ((TextView) activity.findViewById(R.id.labelText));
		activity.headerText = ((TextView) activity.findViewById(R.id.headerText));
		activity.balanceText = ((TextView) activity.findViewById(R.id.balanceText));
		activity.circleText = ((TextView) activity.findViewById(R.id.circleText));
		activity.statusText = ((TextView) activity.findViewById(R.id.statusText));
		activity.numberText = ((TextView) activity.findViewById(R.id.numberText));
		activity.typeText = ((TextView) activity.findViewById(R.id.typeText));
		activity.nameText = ((TextView) activity.findViewById(R.id.nameText));
		activity.hintText = ((TextView) activity.findViewById(R.id.hintText));
		activity.amountText = ((TextView) activity.findViewById(R.id.amountText));
		activity.timeText = ((TextView) activity.findViewById(R.id.timeText));
		activity.dateText = ((TextView) activity.findViewById(R.id.dateText));
		activity.orderIdText = ((TextView) activity.findViewById(R.id.orderIdText));
		activity.titleText = ((TextView) activity.findViewById(R.id.titleText));
		pDialog = new ProgressDialog(activity);
		pDialog.setIndeterminate(false);
		pDialog.setCancelable(true);
		pDialog.setMessage("Processing..");
		pDialog.show();
	}

	RechargeTransaction$ProgressTask(RechargeTransaction activity) {
		this.activity = activity;
	}

}
