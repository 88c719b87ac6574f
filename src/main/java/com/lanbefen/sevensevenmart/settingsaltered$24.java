/*
 * Reset handler that checks the typed mobile number against the cursor passed in. On a match, it
 * closes the dialog, empties the mobile and pin tables, and reopens the settings dialog in mode 1.
 * An empty or wrong number only shows a toast.
 */
package com.lanbefen.sevensevenmart;

class settingsaltered$24 implements android.view.View.OnClickListener {
	
	android.widget.EditText val$mobile;
	android.database.Cursor val$d2;
	android.app.Dialog val$ctive;
	com.lanbefen.sevensevenmart.settingsaltered this$0;
	
	settingsaltered$24(com.lanbefen.sevensevenmart.settingsaltered activity, android.widget.EditText mobile, android.database.Cursor d2, android.app.Dialog ctive) {
		this.this$0 = activity;
		this.val$mobile = mobile;
		this.val$d2 = d2;
		this.val$ctive = ctive;
	}
	
	public void onClick(android.view.View v) {
		if (this.val$mobile.getText().toString().equals("")) {
			android.content.Context cx = this$0;
			android.widget.Toast.makeText(cx, "Enter Registered Mobile Number", 0).show();
		}
		else if (this.val$mobile.getText().toString().equals(this.val$d2.getString(0))) {
			this.val$ctive.cancel();
			// With a null where clause, delete removes every row of both tables.
			this$0.database.delete("mobile", null, null);
			this$0.database.delete("pin", null, null);
			android.widget.Toast.makeText(this$0, "Password Reseted!!", 0).show();
			// The query is re-run so that mobileCursor reflects the now-empty table. On an empty
			// result, moveToFirst returns false. pinCursor is passed on as it is, without being
			// re-queried.
			this$0.mobileCursor = this$0.database.query("mobile", new String[]{"MobileNumber"}, null, null, null, null, null);
			this$0.mobileCursor.moveToFirst();
			this$0.showSettingsDialog(1, this$0.database, this$0.mobileCursor, this$0.pinCursor);
		}
		else {
			android.widget.Toast.makeText(this$0, "Registered Mobile Number is wrong!!", 0).show();
		}
	}
}
