package com.lanbefen.sevensevenmart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Member settings: sign-up (user, mobile, password, e-mail) with a PIN sent by SMS, the PIN check
 * of a registered number and its change, the forgotten-PIN reset and the distributor enquiry.
 * Mode 1 (no PIN stored yet) shows the sign-up form; mode 2 asks for the PIN first.
 */
public class settingsaltered extends Activity {

	static String setId, pageId;
	static String[] mailRecipients;
	static String mailSubject = "Special Offer Enquiry", mailBody;
	static int networkState, wrongPinAttempts;

	SQLiteDatabase database;
	Cursor mobileCursor, pinCursor, routeCursor, webRouteCursor;
	String generatedPin;
	Dialog pinDialog;
	HashMap trackers = new HashMap();

	final boolean isNetworkAvailable() {
		boolean hasWifi = false;
		boolean hasMobile = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		for (NetworkInfo ni : cm.getAllNetworkInfo()) {
			if (ni.getTypeName().equalsIgnoreCase("WIFI") && ni.isConnected())
				hasWifi = true;
			if (ni.getTypeName().equalsIgnoreCase("MOBILE") && ni.isConnected())
				hasMobile = true;
		}
		return hasWifi || hasMobile;
	}

	synchronized Tracker getTracker(settingsaltered$TrackerName trackerId) {
		if (!trackers.containsKey(trackerId)) {
			Tracker t = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);
			trackers.put(trackerId, t);
			t.setEnableAdvertisingIdCollection(true);
		}
		return (Tracker) trackers.get(trackerId);
	}

	// PIN for the sign-up SMS, as Settings.generatePin
	String generatePin(String number) {
		int sumDigit = 0, sum = 0;
		for (char digit : number.toCharArray())
			sumDigit += Integer.parseInt(String.valueOf(digit));
		while (sumDigit > 0) {
			sum += sumDigit % 10;
			sumDigit /= 10;
		}
		Calendar c = Calendar.getInstance();
		int hour = c.get(Calendar.HOUR), min = c.get(Calendar.MINUTE), year = c.get(Calendar.YEAR);
		int random = new SecureRandom().nextInt(100000);
		while (random < 0)
			random += Math.max(hour - min, 1);
		String pin = "";
		for (int count = 0; count <= 4; count++) {
			pin += random % 10;
			random /= 10;
		}
		return Integer.toString(Integer.parseInt(pin) + hour + min + year + 1000);
	}

	void showSettingsDialog(int mode, SQLiteDatabase db, final Cursor mobileCursor, Cursor pinCursor) {
		mobileCursor.moveToFirst();
		pinCursor.moveToFirst();
		setContentView(R.layout.settingsaltered);
		EditText user = (EditText) findViewById(R.id.username);
		EditText mobile = (EditText) findViewById(R.id.mobilenumber);
		EditText password = (EditText) findViewById(R.id.password);
		EditText email = (EditText) findViewById(R.id.email);
		if (mode == 2)
			mobile.setText(mobileCursor.getString(0));
		user.setOnTouchListener(new settingsaltered$19(this, user, mobile, email, password));

		pinDialog = new Dialog(this);
		pinDialog.setTitle("Authentication");
		pinDialog.setContentView(R.layout.pinnumber);
		pinDialog.findViewById(R.id.pinnumberok).setOnClickListener(new settingsaltered$20(this,
				(EditText) pinDialog.findViewById(R.id.pinnumber), mode, pinDialog, db, mobile));
		Button submit = (Button) findViewById(R.id.accountactivate);
		submit.setText(mode == 1 ? "Sign Up" : "Update");
		submit.setOnClickListener(new settingsaltered$22(this, mode, user, mobile, password, email, pinDialog));
		findViewById(R.id.accountstatus).setOnClickListener(new settingsaltered$21(this));
		findViewById(R.id.plansaltered).setOnClickListener(new settingsaltered$2(this));

		Dialog enquiry = new Dialog(this);
		enquiry.setTitle(Html.fromHtml("<font color='#00AEEF'>Special Offer Enquiry</font>"));
		enquiry.setContentView(R.layout.morecashofferenquiry);
		enquiry.findViewById(R.id.morecashofferproceed).setOnClickListener(new settingsaltered$17(this,
				(EditText) enquiry.findViewById(R.id.username), (EditText) enquiry.findViewById(R.id.mobilenumber),
				(EditText) enquiry.findViewById(R.id.email), enquiry));
		findViewById(R.id.showconfirmationdialog).setOnClickListener(new settingsaltered$18(this, enquiry));

		View reset = findViewById(R.id.resetpassword);
		reset.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
		reset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showResetPasswordDialog(mobileCursor);
			}
		});
	}

	void showResetPasswordDialog(Cursor d2) {
		Dialog ctive = new Dialog(this);
		ctive.setTitle("Reset Password");
		ctive.setContentView(R.layout.contactdialogreset);
		ctive.show();
		EditText mobile = (EditText) ctive.findViewById(R.id.settingstxtContactReset);
		ctive.findViewById(R.id.settingsbtnReset).setOnClickListener(new settingsaltered$23(this));
		ctive.findViewById(R.id.settingsbtnResetConfirm).setOnClickListener(new settingsaltered$24(this, mobile, d2, ctive));
	}

	void showPinVerificationDialog() {
		pinCursor.moveToFirst();
		mobileCursor.moveToFirst();
		setContentView(R.layout.activity_main);
		Dialog ctive = new Dialog(this);
		ctive.setTitle("Authentication");
		ctive.setContentView(R.layout.pinauthentication);
		ctive.show();
		EditText pin = (EditText) ctive.findViewById(R.id.pinnumberauthenticationpinnumber);
		ctive.findViewById(R.id.pinnumberauthenticationforgetpassword).setOnClickListener(new settingsaltered$25(this, ctive));
		ctive.findViewById(R.id.pinnumberauthenticationexit).setOnClickListener(new settingsaltered$26(this));
		ctive.findViewById(R.id.pinnumberauthenticationok).setOnClickListener(new settingsaltered$27(this, pin, ctive));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setId = getIntent().getStringExtra("setId");
		if (setId == null)
			setId = "2";
		pageId = getIntent().getStringExtra("pageid");
		database = openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		database.execSQL("create table if not exists mobile(MobileNumber varchar);");
		database.execSQL("create table if not exists pin(PinNumber varchar);");
		database.execSQL("create table if not exists checklogin(logincheck varchar);");
		database.execSQL("create table if not exists customer2(serviceoption varchar);");
		mobileCursor = database.query("mobile", new String[] { "MobileNumber" }, null, null, null, null, null);
		pinCursor = database.query("pin", new String[] { "PinNumber" }, null, null, null, null, null);
		routeCursor = database.query("customer2", new String[] { "serviceoption" }, null, null, null, null, null);
		webRouteCursor = database.query("checklogin", new String[] { "logincheck" }, null, null, null, null, null);
		networkState = isNetworkAvailable() ? 0 : 1;
		if (pinCursor.getCount() == 0)
			showSettingsDialog(1, database, mobileCursor, pinCursor);
		else
			showPinVerificationDialog();
	}
}
