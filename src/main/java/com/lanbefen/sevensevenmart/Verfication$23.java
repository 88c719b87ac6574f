package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Update button: id 1 sends a new code to the entered number, id 2 reports a changed number; both
 * then ask for the password (passwordcard). An unchanged number goes back to the home screen.
 */
class Verfication$23 implements View.OnClickListener {
	final Verfication owner;
	final int id;
	final EditText pin;
	final Dialog passwordcard;
	final Cursor c;
	final EditText mobile;

	Verfication$23(Verfication owner, int id, EditText pin, Dialog passwordcard, Cursor c, EditText mobile) {
		this.owner = owner;
		this.id = id;
		this.pin = pin;
		this.passwordcard = passwordcard;
		this.c = c;
		this.mobile = mobile;
	}

	// SMS through the gateway, on its own thread
	static void sendSms(final String message, final String number) {
		// A plain thread keeps the click handler from blocking. Failures are only logged, and the
		// caller hears nothing back.
		new Thread() {
			public void run() {
				try {
					// Message and number are UTF-8 encoded into the query string.
					new DefaultHttpClient().execute(new HttpPost("http://sms-gateway.example/member/sms/api/sendTransactionalHigh.php?login=YOUR_LOGIN&pword=YOUR_PASSWORD&msg="
							+ URLEncoder.encode(message, "UTF-8") + "&sender=YOUR_SENDER_ID&mobnum=" + URLEncoder.encode(number, "UTF-8") + "&route_id=8"));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	@Override
	public void onClick(View view) {
		String number = pin.getText().toString();
		// For id 1, the code is generated and kept in lastInput even offline. The SMS goes out
		// only when connected, but the password dialog opens either way.
		if (id == 1) {
			if (number.equals("")) {
				Toast.makeText(owner, "Enter your Mobile Number", 0).show();
				return;
			}
			owner.lastInput = owner.generateCode(number);
			if (owner.isNetworkConnected())
				sendSms("The TOPUPHUB settings requested for mobile number " + number + " Your Pin number is " + owner.lastInput, number);
			// A duration of 1 is LENGTH_LONG.
			Toast.makeText(owner, "You will receive a Settings Notification!!", 1).show();
			passwordcard.show();
			return;
		}
		// For id 2, an entry equal to the registered number (first row of c) returns home without
		// changes.
		c.moveToFirst();
		if (number.equals(c.getString(0))) {
			Intent intent = new Intent(owner, MainActivity.class);
			intent.putExtra("setId", Verfication.memberSet);
			owner.startActivity(intent);
			Toast.makeText(owner, "Settings not Updated !!", 0).show();
			owner.finish();
		} else if (!owner.isNetworkConnected()) {
			Toast.makeText(owner, "No Internet Connection!!", 0).show();
		} else {
			// The change request goes to the registered number, not the new one.
			sendSms("The TOPUPHUB settings updation request for mobile number " + number, c.getString(0));
			passwordcard.show();
		}
	}
}
