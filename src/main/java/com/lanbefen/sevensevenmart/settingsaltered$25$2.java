/*
 * Reset button of the Reset Password dialog. It compares the typed number with the activity's
 * stored mobileCursor. On a match, it closes the dialog, clears the mobile and pin tables, and
 * reopens the settings dialog in mode 1. Otherwise it shows a toast.
 */
package com.lanbefen.sevensevenmart;

class settingsaltered$25$2 implements android.view.View.OnClickListener {
	
	final com.lanbefen.sevensevenmart.settingsaltered$25 this$1;
	final android.widget.EditText val$mobile;
	final android.app.Dialog val$ctive1;
	
	settingsaltered$25$2(com.lanbefen.sevensevenmart.settingsaltered$25 listener, android.widget.EditText mobile, android.app.Dialog ctive1) {
		super();
		this.this$1 = listener;
		this.val$mobile = mobile;
		this.val$ctive1 = ctive1;
	}
	
	public void onClick(android.view.View v) {
		// An empty entry is rejected before the comparison, so it never matches a stored number.
		if (this.val$mobile.getText().toString().equals("")) {
			android.content.Context cx = this.this$1.this$0;
			android.widget.Toast.makeText(cx, "Enter Registered Mobile Number", 0).show();
		}
		else if (this.val$mobile.getText().toString().equals(this.this$1.this$0.mobileCursor.getString(0))) {
			this.val$ctive1.cancel();
			// A null where clause makes each delete remove all rows of its table.
			this.this$1.this$0.database.delete("mobile", null, null);
			this.this$1.this$0.database.delete("pin", null, null);
			android.widget.Toast.makeText(this.this$1.this$0, "Password Reseted!!", 0).show();
			// The re-query keeps mobileCursor in step with the emptied table before it is handed
			// to showSettingsDialog; pinCursor is passed unchanged.
			this.this$1.this$0.mobileCursor = this.this$1.this$0.database.query("mobile", new String[]{"MobileNumber"}, null, null, null, null, null);
			this.this$1.this$0.mobileCursor.moveToFirst();
			this.this$1.this$0.showSettingsDialog(1, this.this$1.this$0.database, this.this$1.this$0.mobileCursor, this.this$1.this$0.pinCursor);
		}
		else {
			android.widget.Toast.makeText(this.this$1.this$0, "Registered Mobile Number is wrong!!", 0).show();
		}
	}
}
