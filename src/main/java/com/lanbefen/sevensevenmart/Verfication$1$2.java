package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class Verfication$1$2 implements View.OnClickListener {
	final Verfication$1 parent;
	final EditText mobile;
	final Dialog reset;

	Verfication$1$2(Verfication$1 listener, EditText edittext,
			Dialog dialog) {
		super();
		parent = listener;
		mobile = edittext;
		reset = dialog;
	}

	@Override
	public void onClick(View view) {
		if (mobile.getText().toString().equals(" "))
			Toast.makeText(parent.activity, "Enter Registered Mobile Number", 0)
					.show();
		else if (mobile.getText().toString()
				.equals(parent.activity.mobileCursor.getString(0))) {
			reset.cancel();
			parent.activity.database.delete("mobile", null, null);
			parent.activity.database.delete("pin", null, null);
			Toast.makeText(parent.activity, "Password Reseted!!", 0).show();
			parent.activity.mobileCursor = parent.activity.database.query("mobile",
					new String[] { "MobileNumber" }, null, null, null, null,
					null);
			parent.activity.mobileCursor.moveToFirst();
			Intent intent = new Intent(parent.activity, settingsaltered.class);
			parent.activity.startActivity(intent);
			parent.activity.finish();
		} else
			Toast.makeText(parent.activity, "Registered Mobile Number is wrong!!",
					0).show();
	}
}
