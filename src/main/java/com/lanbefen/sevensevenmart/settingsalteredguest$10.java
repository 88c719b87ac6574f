/*
 * Handles the confirm button of a PIN dialog. An empty entry, or one that differs from the first
 * column of the activity's mobileCursor, only shows a toast. A match closes the dialog and
 * replaces the activity with MainActivity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class settingsalteredguest$10 implements android.view.View.OnClickListener {
	settingsalteredguest activity;
	Dialog dialog;
	EditText txtpinNumber;

	settingsalteredguest$10(settingsalteredguest activity, EditText txtpinNumber, Dialog dialog) {
		this.activity = activity;
		this.txtpinNumber = txtpinNumber;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (txtpinNumber.getText().toString().equals("")) {
			Toast.makeText(activity, "Enter your Pin Number!!",
					Toast.LENGTH_SHORT).show();
		} else {
			// The untrimmed text is compared exactly, so spaces around the PIN cause a mismatch.
			// mobileCursor must already sit on a row for getString(0) to work.
			if (txtpinNumber.getText().toString().equals(
					activity.mobileCursor.getString(0))) {
				Toast.makeText(activity, "Verification Success!!",
						Toast.LENGTH_SHORT).show();
				dialog.cancel();
				Intent goMainMenu = new Intent(activity,
						MainActivity.class);
				activity.startActivity(goMainMenu);
				// Finishing takes this screen off the back stack, so Back does not return to it.
				activity.finish();
			} else {
				Toast.makeText(activity,
						"Please Enter correct Pin Number!!", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}
}
