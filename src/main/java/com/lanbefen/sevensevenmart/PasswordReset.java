/*
 * Lets a logged-in user change their password. The screen checks the three password fields on the
 * device, then reads the registered mobile number from the local "Mart" database. It sends the
 * number with the old and new passwords to a remote change-password page and shows the reply in a
 * dialog. Closing that dialog opens Login and passes on the setting id this screen received.
 * settingId is static, so every instance shares it; onCreate sets it before any click reads it.
 */
package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class PasswordReset extends Activity {
	/**
	 * Taken from the "setId" extra, with "2" as the fallback, and passed to Login as "position1".
	 */
	static String settingId;
	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Action bar color		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.ramco_navi));
		setTitle(" ");
		actionBar.setLogo(android.R.color.white);
		setContentView(R.layout.reset_password_page);
		Intent myIntent = getIntent();
		try {
			settingId = myIntent.getStringExtra("setId");
		} catch (NullPointerException ae) {
			settingId = "2";
		}
		// When the extra is absent, settingId is null and equals throws, so the catch sets "2". A
		// non-null value is kept, because equals(null) is false for it.
		try {
			if (settingId.equals(null)) {
				settingId = "2";
			}
		} catch (NullPointerException ae) {
			settingId = "2";
		}
		final EditText newPassword = (EditText) findViewById(R.id.nPass);
		final EditText confirmPassword = (EditText) findViewById(R.id.cPass);
		
		// Returning false lets the touch go on to the field's normal handling after both fields
		// become touch-focusable.
		newPassword.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				newPassword.setFocusableInTouchMode(true);
				confirmPassword.setFocusableInTouchMode(true);
				return false;
			}
			
		});
		final EditText oldPassword = (EditText) findViewById(R.id.oPass);
		Button resetButton = (Button) findViewById(R.id.resetPass);
		resetButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks run in this order and only the first failure is reported. For example,
				// old "a", new "a" and confirm "b" reports the same-password message, not the
				// mismatch.
				if (oldPassword.getText().toString().equals("")) {
					Toast.makeText(PasswordReset.this, "Enter Old Password !!", Toast.LENGTH_SHORT).show();
				} else if (newPassword.getText().toString().equals("")) {
					Toast.makeText(PasswordReset.this, "Enter New Password !!", Toast.LENGTH_SHORT).show();
				} else if (confirmPassword.getText().toString().equals("")) {
					Toast.makeText(PasswordReset.this, "Re-Enter New Password !!", Toast.LENGTH_SHORT).show();
				} else if (newPassword.getText().toString().equals(oldPassword.getText().toString())) {
					Toast.makeText(PasswordReset.this, "Old and New Passwords are both same !!", Toast.LENGTH_SHORT).show();
				} else if (!confirmPassword.getText().toString().equals(newPassword.getText().toString())) {
					Toast.makeText(PasswordReset.this, "Passwords does not match !!", Toast.LENGTH_SHORT).show();
				} else {
					// The account is the registered number kept in table mobile, as on the account screen
					SQLiteDatabase database = openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
					// Creating the table first lets the query run on a fresh install. An empty
					// table means nobody has logged in, so no request is sent. Only the first
					// row's number is used.
					database.execSQL("create table if not exists mobile(MobileNumber varchar);");
					Cursor mobileCursor = database.query("mobile", new String[] { "MobileNumber" }, null, null, null, null, null);
					if (!mobileCursor.moveToFirst()) {
						Toast.makeText(PasswordReset.this, "You must Login Here !!", Toast.LENGTH_SHORT).show();
						return;
					}
					// Allowing everything on this thread lets the blocking HTTP call run on the UI
					// thread without StrictMode rejecting it.
					StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
					try {
						// Both passwords are URL-encoded; the phone number goes in exactly as
						// stored.
						String result = EntityUtils.toString(new DefaultHttpClient().execute(new HttpGet("http://m.topuphub.example/API/changepassword.aspx?phone=" + mobileCursor.getString(0) + "&oldpassword=" + URLEncoder.encode(oldPassword.getText().toString()) + "&newPassword=" + URLEncoder.encode(newPassword.getText().toString()))).getEntity());
						// The status text ends 4 characters before the first '<'; a reply without one is all status
						String status = result.indexOf('<') >= 4 ? result.substring(0, result.indexOf('<') - 4) : result;
						// Example: with "SUCCESS", then four characters, then '<' at index 11, the
						// status is substring(0, 7), which is "SUCCESS".
						final Dialog responseDialog = new Dialog(PasswordReset.this);
						responseDialog.setTitle("Response");
						responseDialog.setContentView(R.layout.alert);
						TextView messageView = (TextView) responseDialog.findViewById(R.id.textView4);
						// Only an exact "SUCCESS" is replaced by a friendly message; any other
						// status is shown as sent.
						messageView.setText(status.equals("SUCCESS") ? "Password changed successfully !!" : status);
						Button okButton = (Button) responseDialog.findViewById(R.id.button2);
						okButton.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// This runs whether or not the change succeeded. finish() removes
								// this screen, so Back from Login does not return here.
								responseDialog.cancel();
								Intent i = new Intent(PasswordReset.this, Login.class);
								i.putExtra("position1", settingId);
								startActivity(i);
								finish();
							}
						});
						responseDialog.show();
					} catch (IOException e) {
						Toast.makeText(PasswordReset.this, "Check your Data Connection !!", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}
}
