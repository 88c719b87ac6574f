package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

class Verfication$1 implements View.OnClickListener {
	Dialog dialog;
	Verfication activity;

	@Override
	public void onClick(View view) {
		dialog.cancel();
		Dialog dialog1 = new Dialog(activity);
		dialog1.setTitle("Reset Password");
		dialog1.setContentView(R.layout.reset);
		dialog1.show();
		EditText edittext = (EditText) dialog1
				.findViewById(R.id.subscribersnumber);
		Button button = (Button) dialog1.findViewById(R.id.buttoncancel);
		button.setOnClickListener(new Verfication$1$1(this));
		Button button1 = (Button) dialog1.findViewById(R.id.buttonverify);
		button1.setOnClickListener(new Verfication$1$2(this, edittext, dialog1));
	}
}
