package com.lanbefen.sevensevenmart;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.StrictMode;

import java.io.IOException;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Reads the confirmation setting (checkCursor) and builds the member-panel items: retailer or
 * distributor (user type from check_usertype, kept as userRole), SMS route or guest.
 */
class Verfication$BackLoad extends AsyncTask<String, String, String> {
	final Verfication activity;

	Verfication$BackLoad(Verfication activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.database.execSQL("create table if not exists noshow(NoShow varchar);");
		activity.database.execSQL("create table if not exists customer2(serviceoption varchar);");
		activity.checkCursor = activity.database.query("noshow", new String[] { "NoShow" }, null, null, null, null, null);
		Cursor routeCursor = activity.database.query("customer2", new String[] { "serviceoption" }, null, null, null, null, null);
		activity.mobileCursor.moveToFirst();
		activity.menuItems.clear();
		Verfication.userRole = "";
		if (!activity.isNetworkConnected()) {
			activity.database.delete("checklogin", null, null);
			activity.loginCursor = activity.database.query("checklogin", new String[] { "logincheck" }, null, null, null, null, null);
		}
		String[] labels = MainActivity.GUEST_OPTIONS;
		int[] icons = MainActivity.GUEST_ICONS;
		if (activity.loginCursor.getCount() != 0) {
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
			String response = "";
			try {
				response = EntityUtils.toString(new DefaultHttpClient().execute(new HttpGet(
						"http://m.topuphub.example/API/check_usertype.aspx?phno=" + activity.mobileCursor.getString(0))).getEntity());
			} catch (IOException e) {
			}
			// The user type is the text before the first comma
			Verfication.userRole = response.substring(0, Math.max(response.indexOf(','), 0));
			boolean retailer = Verfication.userRole.equals("Retailer");
			labels = retailer ? MainActivity.RETAILER_OPTIONS : MainActivity.DISTRIBUTOR_OPTIONS;
			icons = retailer ? MainActivity.RETAILER_ICONS : MainActivity.DISTRIBUTOR_ICONS;
		} else if (routeCursor.getCount() != 0) {
			labels = MainActivity.SMS_OPTIONS;
			icons = MainActivity.SMS_ICONS;
		}
		for (int i = 0; i < labels.length; i++) {
			OptionsListModel item = new OptionsListModel();
			item.setLabel(labels[i]);
			item.setValue(icons[i]);
			activity.menuItems.add(item);
		}
	}

	@Override
	protected String doInBackground(String... args) {
		return "";
	}
}
