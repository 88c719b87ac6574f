/*
 * Swaps the current dialog for a reset dialog. Its confirm button checks the typed number against
 * the first column of the activity's pinCursor. On a match it clears every row of the mobile1 and
 * pin tables, re-reads pinCursor from mobile1 and redraws the settings screen through
 * showSettingsScreen. The other button finishes the activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class settingsalteredguest$8 implements android.view.View.OnClickListener {
	settingsalteredguest activity;
	Dialog dialog;

	settingsalteredguest$8(settingsalteredguest activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
		final Dialog resetDialog = new Dialog(activity);
		resetDialog.setTitle("Reset Password");
		resetDialog.setContentView(R.layout.contactdialogreset);
		resetDialog.show();
		// The views are looked up only after setContentView has inflated the layout, since
		// findViewById searches that content.
		final EditText txtmobileNumberAuth = (EditText) resetDialog
				.findViewById(R.id.settingstxtContactReset);
		Button btnResetCancel = (Button) resetDialog
				.findViewById(R.id.settingsbtnReset);
		btnResetCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
		Button btnResetConfirm = (Button) resetDialog
				.findViewById(R.id.settingsbtnResetConfirm);
		btnResetConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only this emptiness check trims the input. The comparison below uses the raw
				// text, so leading or trailing spaces make it fail.
				if (txtmobileNumberAuth.getText().toString().trim().equals("")) {
					Toast.makeText(activity,
							"Enter Registered Mobile Number", Toast.LENGTH_SHORT)
							.show();
				} else {
					if (txtmobileNumberAuth.getText().toString()
							.equals(activity.pinCursor.getString(0))) {
						resetDialog.cancel();
						// A null where clause with null arguments deletes all rows of the table.
						activity.database.delete("mobile1", null, null);
						activity.database.delete("pin", null, null);
						Toast.makeText(activity, "Password Reseted!!",
								Toast.LENGTH_SHORT).show();
						// pinCursor is re-queried after the deletes so the cursor passed to
						// showSettingsScreen reflects the emptied mobile1 table.
						activity.pinCursor = activity.database.query("mobile1",
								new String[] { "MobileNumber" }, null, null,
								null, null, null);
						activity.pinCursor.moveToFirst();
						activity.showSettingsScreen(1, activity.database,
								activity.pinCursor, activity.mobileCursor);
					} else {
						Toast.makeText(activity,
								"Registered Mobile Number is wrong!!",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}
}
