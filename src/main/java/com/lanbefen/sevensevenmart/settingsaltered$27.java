package com.lanbefen.sevensevenmart;

class settingsaltered$27 implements android.view.View.OnClickListener {
	
	final com.lanbefen.sevensevenmart.settingsaltered this$0;
	final android.widget.EditText val$pin;
	final android.app.Dialog val$ctive;
	
	settingsaltered$27(com.lanbefen.sevensevenmart.settingsaltered activity, android.widget.EditText pin, android.app.Dialog ctive) {
		super();
		this.this$0 = activity;
		this.val$pin = pin;
		this.val$ctive = ctive;
	}
	
	public void onClick(android.view.View v) {
		// Empty input only prompts again; it is never compared with the stored PIN.
		if (this.val$pin.getText().toString().equals("")) {
			android.widget.Toast.makeText(this$0, "Enter your Pin Number!!", 0).show();
		}
		else if (this.val$pin.getText().toString().equals(this$0.pinCursor.getString(0))) {
			android.widget.Toast.makeText(this$0, "Verification Success!!", 0).show();
			this.val$ctive.cancel();
			// Mode 2 opens the settings form filled with the stored number.
			this$0.showSettingsDialog(2, this$0.database, this$0.mobileCursor, this$0.pinCursor);
		}
		else {
			android.widget.Toast.makeText(this$0, "Please Enter correct Pin Number!!", 0).show();
		}
	}
}
