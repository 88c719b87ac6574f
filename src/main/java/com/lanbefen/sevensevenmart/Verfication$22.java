package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Password check of the update: id 1 checks the code sent by SMS and saves the number with it,
 * id 2 checks the stored PIN and saves the changed number; both then open the home screen.
 */
class Verfication$22 implements View.OnClickListener {
	final Verfication owner;
	final EditText password;
	final int id;
	final Dialog passwordcard;
	final EditText pin;
	final SQLiteDatabase db;
	final Cursor c;
	final EditText mobile;

	Verfication$22(Verfication owner, EditText password, int id, Dialog passwordcard, EditText pin, SQLiteDatabase db, Cursor c,
			EditText mobile) {
		this.owner = owner;
		this.password = password;
		this.id = id;
		this.passwordcard = passwordcard;
		this.pin = pin;
		this.db = db;
		this.c = c;
		this.mobile = mobile;
	}

	@Override
	public void onClick(View view) {
		String entry = password.getText().toString();
		String number = pin.getText().toString();
		// Connection is checked first, so offline users get this toast even with an empty
		// password. A duration of 0 is LENGTH_SHORT.
		if (!owner.isNetworkConnected()) {
			Toast.makeText(owner, "Internet Connection does not exist!!", 0).show();
			return;
		}
		if (entry.equals("")) {
			Toast.makeText(owner, "Enter your Password !!", 0).show();
			return;
		}
		// id 1 accepts only the code Verfication$23 put in lastInput. That code is stored as the
		// PIN, and the entered number is added as a mobile row.
		if (id == 1 && entry.equals(owner.lastInput)) {
			ContentValues pinValues = new ContentValues();
			pinValues.put("PinNumber", owner.lastInput);
			db.insert("pin", null, pinValues);
			ContentValues mobileValues = new ContentValues();
			mobileValues.put("MobileNumber", number);
			db.insert("mobile", null, mobileValues);
			Toast.makeText(owner, "Settings Saved!!", 0).show();
		} else if (id == 2 && owner.pinCursor.moveToFirst() && entry.equals(owner.pinCursor.getString(0))) {
			c.moveToFirst();
			String registered = c.getString(0);
			ContentValues values = new ContentValues();
			values.put("MobileNumber", number);
			// Replaces the registered number, the first row of c, with the new one. The notice
			// goes to the old number.
			db.update("mobile", values, "MobileNumber=?", new String[] { registered });
			Verfication$23.sendSms("The TOPUPHUB settings updated for mobile number " + number, registered);
			Toast.makeText(owner, "Settings Updated!!", 0).show();
		} else {
			Toast.makeText(owner, "Enter correct Password !!", 0).show();
			// A wrong password keeps the dialog open.
			return;
		}
		// Reached only after a successful save.
		passwordcard.cancel();
		Intent intent = new Intent(owner, MainActivity.class);
		intent.putExtra("setId", Verfication.memberSet);
		owner.startActivity(intent);
		owner.finish();
	}
}
