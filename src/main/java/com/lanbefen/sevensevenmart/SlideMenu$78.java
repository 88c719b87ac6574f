/*
 * On a dialog button press, builds a transfer query from the two fields and the menu's mobile
 * value, and passes it to processRequest with mode 6.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.widget.EditText;

import java.net.URLEncoder;

class SlideMenu$78 implements android.content.DialogInterface.OnClickListener {
	final SlideMenu menu;
	final EditText mobileField;
	final EditText amountField;
	
SlideMenu$78(SlideMenu slidemenu, EditText mobileField1, EditText amountField1)
{
	this.menu = slidemenu;
        this.mobileField = mobileField1;
        this.amountField = amountField1;
}
	public void onClick(DialogInterface dialog, int which) {
			// The typed number and amount are URL-encoded, so a space becomes + inside the query.
			// menu.mobile must be positioned on a row.
			String transferRequest = "http://m.recharge.example/API/doezrecharge.aspx?fromno="+menu.mobile.getString(0)+"&message=TP%20XFR%20"+
					URLEncoder.encode(mobileField.getText().toString())+"%20"+URLEncoder.encode(amountField.getText().toString());
			menu.processRequest(transferRequest, 6);	
	}
}
