package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.Calendar;

/**
 * Opens the local "Mart" database and puts every settings screen behind a pin dialog.
 */
public class Settings extends Activity {

	String generatedPin;
	Cursor pinCursor, mobileCursor;
	SQLiteDatabase database;
	/**
	 * Static, so it is shared by all instances and outlives activity recreation while the process
	 * lives.
	 */
	static int wrongAttempts;

	// Internet Connectivity Code

	final boolean isInternetAvailable() {
		// ConnectivityManager is an android wrapping object that will do much
		// of the work of determining if we are connected or not
		ConnectivityManager connectivityManager = (ConnectivityManager) this
				.getSystemService(this.CONNECTIVITY_SERVICE);
		// Network info is status about a particular type of network, including
		// it's connectivity
		NetworkInfo[] nws = connectivityManager.getAllNetworkInfo();
		boolean isWifi = false;
		boolean isWAN = false;
		// Only networks of type WIFI or MOBILE count; any connected one makes the result true.
		for (NetworkInfo nw : nws) {
			if (nw.getTypeName().equalsIgnoreCase("WIFI")) {
				if (nw.isConnected()) {
					isWifi = true;
				}
			}
			if (nw.getTypeName().equalsIgnoreCase("MOBILE")) {
				if (nw.isConnected()) {
					isWAN = true;
				}
			}
		}

		return (isWifi || isWAN) ? true : false;
	}

	// Generation of PIN Number Code Here

	String generatePin(String number) {

		// Adding the digits of the number
		char mno[] = number.toCharArray();
		int len = number.length();
		int count = 0;
		int sumDigit = 0;
		// Every character must be a digit, or parseInt throws NumberFormatException; an empty
		// number gives 0.
		for (count = 0; count < len; count++)
			sumDigit = sumDigit
					+ Integer
							.parseInt(Character.valueOf(mno[count]).toString());

		// Summing the digits of that total once more
		int sum = 0;
		int r = 0;
		// One more digit-sum pass, for example "98765" gives 35, which gives 8; the result can
		// still be above 9.
		while (sumDigit > 0) {
			r = sumDigit % 10;
			sum = sum + r;
			sumDigit = sumDigit / 10;
		}

		// Getting System Calendar Object
		Calendar c = Calendar.getInstance();
		int datenow = c.get(Calendar.DATE);
		// Calendar.MONTH is zero-based, so January makes multiple2 zero.
		int monthnow = c.get(Calendar.MONTH);
		int yearnow = c.get(Calendar.YEAR);
		// HOUR is the 12-hour field, 0 to 11.
		int hournow = c.get(Calendar.HOUR);
		int minnow = c.get(Calendar.MINUTE);

		// Multiplying with the Month and Date now
		int multiple1 = datenow * sum;
		int multiple2 = monthnow * sum;

		// Random Generation Phase 1 by combining both multiples
		String combinedNumber = Integer.valueOf(multiple1).toString();
		combinedNumber += Integer.valueOf(multiple2).toString();
		int finalrandomnumber = Integer.parseInt(combinedNumber);

		// nextInt(100000) gives 0 to 99999, never negative.
		finalrandomnumber = new SecureRandom().nextInt(100000);

		// Checking if it is positive or not
		while (finalrandomnumber < 0) {

			// Random Generation Phase 2 by adding the Hour and subtracting
			// the minutes of the day (at least 1, so the loop ends)
			finalrandomnumber += Math.max(hournow - minnow, 1);

		}

		// Reducing the Random Number to 5 digit number
		String ref_pin = "1";
		// Takes the five low digits in reverse order, for example 12340 becomes "104321".
		for (count = 0; count <= 4; count++) {
			ref_pin += Integer.valueOf(finalrandomnumber % 10).toString();
			finalrandomnumber = finalrandomnumber / 10;
		}
		int rando_no = Integer.parseInt(ref_pin.substring(1));

		// Final Random Generation Phase by adding Hours, Minutes and the Year
		rando_no = rando_no + hournow + minnow + yearnow + 1000;
		// For example reversed digits 4321, hour 3, minute 15 give 4321+3+15+1000 = 5339 plus the
		// current year.
		return Integer.valueOf(rando_no).toString();

	}

	// Dialog ror Pin Number Verification

	void showPinVerificationDialog() {
		
		// On an empty table moveToFirst returns false, and later getString calls on this cursor
		// throw.
		pinCursor.moveToFirst();
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(getResources().getDrawable(
		        android.R.color.white));

		String title = " ";
		setTitle(title);

		bar.setLogo(android.R.color.white);
		
		// The main layout is set as the backdrop before the dialog appears over it.
		setContentView(R.layout.activity_main);
		
		// 0 is Toast.LENGTH_SHORT.
		Toast.makeText(this, "Pin Number Verification Required!!", 0).show();
		final Dialog authenticateDialog = new Dialog(Settings.this);
		authenticateDialog.setTitle("Authentication");
		authenticateDialog.setContentView(R.layout.authentication_layout);
		authenticateDialog.show();
		mobileCursor.moveToFirst();
		final EditText pinEditText = (EditText) authenticateDialog
				.findViewById(R.id.pinEditText);
		Button submitButton = (Button) authenticateDialog
				.findViewById(R.id.authenticateButton);
		Button pinForgotButton = (Button) authenticateDialog
				.findViewById(R.id.pinforgot);
		pinForgotButton.setOnClickListener(new Settings$6(this, authenticateDialog));
		Button closeButton = (Button) authenticateDialog
				.findViewById(R.id.authenticateCloseButton);
		closeButton.setOnClickListener(new Settings$7(this));
		submitButton.setOnClickListener(new Settings$8(this, pinEditText,
				authenticateDialog));

	}

	// Initial Settings Screen According to the Mode Coded Here

	void showSettingsScreen(int mode, SQLiteDatabase database, Cursor pinCursor,
			Cursor mobileCursor) {
		pinCursor.moveToFirst();
		mobileCursor.moveToFirst();
		// In mode 1 the second setContentView replaces the first; a mode other than 1 or 2 keeps
		// the current layout, so the views below may be null.
		if (mode == 1) {
			setContentView(R.layout.activity_main);
			setContentView(R.layout.settings_layout);
		}
		if(mode==2)
		{
			setContentView(R.layout.modified_settings_layout);
		}
		// For modes other than 1 the field is prefilled from pinCursor column 0, which reads
		// mobile.MobileNumber.
		final EditText mobileEditText = (EditText) findViewById(R.id.mobileEditText);
		// Displaying Default Mobile Number to edit
		if(mode!=1)
		mobileEditText.setText(pinCursor.getString(0));
		final Button forgotButton = (Button) findViewById(R.id.forgotButton);
		// Built here but not shown; the submit and update listeners receive it.
		final Dialog authenticateDialog;
		authenticateDialog = new Dialog(Settings.this);
		authenticateDialog.setTitle("Authentication");
		authenticateDialog.setContentView(R.layout.settings_authentication_layout);
		final EditText pinEditText = (EditText) authenticateDialog
				.findViewById(R.id.settingsPinEditText);
		Button submitButton = (Button) authenticateDialog
				.findViewById(R.id.settingsAuthenticateButton);
		submitButton.setOnClickListener(new Settings$1(this, pinEditText, mode,
				authenticateDialog, database, mobileEditText, pinCursor,
				mobileCursor));
		forgotButton.setOnClickListener(new Settings$2(this, mode, pinCursor));
		Button updateButton = (Button) findViewById(R.id.modifySettingsButton);
		updateButton.setOnClickListener(new Settings$3(this, mode,
				mobileEditText, authenticateDialog, pinCursor));

	}

	// Dialog for Reset Password
	void showResetPasswordDialog(final Cursor pinCursor) {
		String title = " ";
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(getResources().getDrawable(
		        android.R.color.white));

		setTitle(title);

		bar.setLogo(android.R.color.white);
		setContentView(R.layout.activity_main);

		final Dialog pinforgotDialog;
		pinforgotDialog= new Dialog(Settings.this);
		pinforgotDialog.setTitle("Reset Password");
		pinforgotDialog.setContentView(R.layout.pinforgot_layout);
		pinforgotDialog.show();
		final EditText forgotEditText = (EditText) pinforgotDialog
				.findViewById(R.id.enterMobileNogiven);
		Button closeButton = (Button) pinforgotDialog
				.findViewById(R.id.pinforgotclosebutton);
		closeButton.setOnClickListener(new Settings$4(this));
		Button askButton = (Button) pinforgotDialog
				.findViewById(R.id.askforresetbutton);
		askButton.setOnClickListener(new Settings$5(this, forgotEditText,
				pinCursor, pinforgotDialog));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		database = openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		// Each table has one varchar column; "if not exists" keeps stored rows across launches.
		database.execSQL("create table if not exists mobile(MobileNumber varchar);");
		database.execSQL("create table if not exists pin(PinNumber varchar);");
		// Despite the names, pinCursor reads the mobile table and mobileCursor reads the pin
		// table.
		pinCursor = database.query("mobile", new String[]{"MobileNumber"},
				null, null, null, null, null);
		mobileCursor = database
				.query("pin", new String[]{"PinNumber"}, null, null, null,
						null, null);

		showPinVerificationDialog();

	}
}
