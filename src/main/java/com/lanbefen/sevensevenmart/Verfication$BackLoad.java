package com.lanbefen.sevensevenmart;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.StrictMode;

/**
 * Reads the confirmation setting (checkCursor) and builds the member-panel items: retailer or
 * distributor (user type from check_usertype, kept as userRole), SMS route or guest.
 */
class Verfication$BackLoad extends AsyncTask<String, String, String> {
	final Verfication activity;
	private boolean loggedIn;
	private boolean hasRoute;
	private String phone;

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
		Verfication.userRole = "";
		if (!activity.isNetworkConnected()) {
			activity.database.delete("checklogin", null, null);
			activity.loginCursor = activity.database.query("checklogin", new String[] { "logincheck" }, null, null, null, null, null);
		}
		loggedIn = activity.loginCursor.getCount() != 0;
		hasRoute = routeCursor.getCount() != 0;
		if (loggedIn) {
			phone = activity.mobileCursor.getString(0);
		}
	}

	@Override
	protected String doInBackground(String... args) {
		if (loggedIn) {
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
			String response = MainActivity.readUrl("http://m.topuphub.example/API/check_usertype.aspx?phno=" + phone);
			// The user type is the text before the first comma
			Verfication.userRole = response == null ? "" : response.substring(0, Math.max(response.indexOf(','), 0));
		}
		return "";
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		MainActivity.addOptions(activity.menuItems, loggedIn ? Verfication.userRole : null, hasRoute);
	}
}
