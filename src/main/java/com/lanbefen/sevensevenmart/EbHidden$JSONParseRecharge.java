package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.Html;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Online EB bill: reads the user's name, balance and account status, then confirms and runs
 * EbHidden$JSONParse123, or asks for activation or for money.
 */
class EbHidden$JSONParseRecharge extends AsyncTask<String, String, String> {

	ProgressDialog progressDialog;
	final EbHidden hidden;

	EbHidden$JSONParseRecharge(EbHidden hidden) {
		this.hidden = hidden;
	}

	protected void onPreExecute() {
		progressDialog = new ProgressDialog(hidden.getActivity());
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.setMessage("Processing..");
		progressDialog.show();
	}

	protected String doInBackground(String... args) {
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		}
		hidden.numberCursor.moveToFirst();
		String user = null, balance = null, status = null;
		try {
			HttpClient httpClient = new DefaultHttpClient();
			user = EntityUtils.toString(httpClient.execute(new HttpGet("https://m.service-host.example/api/get_user.aspx?phno=" + hidden.numberCursor.getString(0))).getEntity());
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		if (user == null)
			return null;
		// the user name is the part of the reply before the first comma
		int rollId = user.indexOf(',');
		hidden.savedTextValue = user.substring(0, Math.max(rollId, 0));
		try {
			HttpClient httpClient2 = new DefaultHttpClient();
			balance = EntityUtils.toString(httpClient2.execute(new HttpGet("https://m.service-host.example/API/balance.aspx?user=" + URLEncoder.encode(hidden.savedTextValue))).getEntity());
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		try {
			HttpClient httpClient3 = new DefaultHttpClient();
			status = EntityUtils.toString(httpClient3.execute(new HttpGet("https://m.service-host.example/API/check_usertype.aspx?phno=" + hidden.numberCursor.getString(0))).getEntity());
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		if (status == null)
			return null;
		// the user status follows the first comma of the reply
		int rollId2 = status.indexOf(',');
		if (status.startsWith("Active", rollId2 + 1))
			hidden.pendingText = "Active";
		if (status.startsWith("Deactive", rollId2 + 1))
			hidden.pendingText = "Inactive";
		return balance;
	}

	protected void onPostExecute(String balance) {
		if (balance == null) {
			progressDialog.dismiss();
			return;
		}
		hidden.consumerCursor = hidden.database.query("number115", new String[]{"Number1"}, null, null, null, null, null);
		hidden.consumerCursor.moveToFirst();
		hidden.amountCursor = hidden.database.query("amount16", new String[]{"Amount"}, null, null, null, null, null);
		hidden.amountCursor.moveToFirst();
		hidden.circleCursorSaved = hidden.database.query("circle11", new String[]{"Circle"}, null, null, null, null, null);
		hidden.circleCursorSaved.moveToFirst();

		Dialog confirm = new Dialog(hidden.getActivity());
		confirm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
		confirm.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
		confirm.setContentView(R.layout.dialogrecharge);
		((EditText) confirm.findViewById(R.id.dialognumberr)).setText(" " + hidden.consumerCursor.getString(0));
		((EditText) confirm.findViewById(R.id.dialogamountt)).setText(" " + hidden.amountCursor.getString(0));
		((EditText) confirm.findViewById(R.id.dialognetworkk)).setText(" " + hidden.circleCursorSaved.getString(0));
		((Button) confirm.findViewById(R.id.confirmationcancel)).setOnClickListener(new EbHidden$JSONParseRecharge$1(this, confirm));
		((Button) confirm.findViewById(R.id.confirmproceed)).setOnClickListener(new EbHidden$JSONParseRecharge$2(this, confirm));
		((CheckBox) confirm.findViewById(R.id.checkstore1)).setOnCheckedChangeListener(new EbHidden$JSONParseRecharge$3(this));

		if (hidden.pendingText.equals("Inactive")) {
			EbHidden.loginAfterRecharge = null;
			Dialog activation = new Dialog(hidden.getActivity());
			activation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
			activation.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
			activation.setContentView(R.layout.dialoginfo);
			activation.show();
			EditText email = (EditText) activation.findViewById(R.id.dialogname);
			hidden.savedCursor.moveToFirst();
			if (hidden.savedCursor.getCount() != 0) {
				email.setText(hidden.savedCursor.getString(0));
				email.setFocusable(false);
			}
			email.setOnTouchListener(new EbHidden$JSONParseRecharge$4(this, email));
			((Button) activation.findViewById(R.id.btd1)).setOnClickListener(new EbHidden$JSONParseRecharge$5(this, activation));
			((Button) activation.findViewById(R.id.btd2)).setOnClickListener(new EbHidden$JSONParseRecharge$6(this, email, activation));
		} else if (balance.substring(0, 1).equals("0")) {
			Dialog addMoney = new Dialog(hidden.getActivity());
			addMoney.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
			addMoney.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
			addMoney.setContentView(R.layout.dialophysicalcharge);
			addMoney.show();
			progressDialog.dismiss();
			((Button) addMoney.findViewById(R.id.btd1)).setOnClickListener(new EbHidden$JSONParseRecharge$7(this, addMoney));
			((Button) addMoney.findViewById(R.id.btd2)).setOnClickListener(new EbHidden$JSONParseRecharge$8(this, addMoney));
		} else {
			progressDialog.cancel();
			if (hidden.database.query("noshow", new String[]{"NoShow"}, null, null, null, null, null).getCount() == 0)
				confirm.show();
			else
				new EbHidden$JSONParse123(hidden).execute(new String[0]);
		}
	}
}
