package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/*** Sends the referral of the app to the server; a row in refer then marks the app as referred */
class SlideMenu$ReferLoad extends AsyncTask<String, Void, String> {
	final SlideMenu menu;
	private ProgressDialog progressDialog;

SlideMenu$ReferLoad(SlideMenu slidemenu1)
{
	this.menu = slidemenu1;
}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(menu.activity);
		progressDialog.setMessage("Processing..");
		progressDialog.setIndeterminate(false);
		// Not cancelable, so the dialog stays up until onPostExecute cancels it.
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	@Override
	protected String doInBackground(String... args) {
		// A guest has no stored mobile number and refers with an empty one.
		String phone = menu.mobile.moveToFirst() ? menu.mobile.getString(0) : "";
		try {
			// Any response body counts as success. Only an IOException yields null.
			return EntityUtils.toString(new DefaultHttpClient().execute(new HttpGet("http://m.recharge.example/API/refer.aspx?phone=" + URLEncoder.encode(phone))).getEntity());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
	@Override
	protected void onPostExecute(String result) {
		progressDialog.cancel();
		if (result == null) {
			Toast.makeText(SlideMenu.mainActivity, "Try after some time !!", Toast.LENGTH_SHORT).show();
			return;
		}
		// One row is inserted per successful referral, so repeated referrals add more rows.
		ContentValues values = new ContentValues();
		values.put("Refer", "1");
		menu.database.insert("refer", null, values);
		Toast.makeText(SlideMenu.mainActivity, "App Referred by You !!\n   Thanks for your Support !!", Toast.LENGTH_SHORT).show();
	}
}
