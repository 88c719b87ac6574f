/*
 * On a dialog button press, opens the SMS confirmation for a mode 6 request. It reads the number
 * and amount from the two fields at click time and passes "0" as the last argument.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.widget.EditText;

class SlideMenu$79 implements android.content.DialogInterface.OnClickListener {
	final SlideMenu menu;
	final EditText mobileField;
	final EditText amountField;
	
SlideMenu$79(SlideMenu slidemenu, EditText mobileField1, EditText amountField1)
{
	this.menu = slidemenu;
        this.mobileField = mobileField1;
        this.amountField = amountField1;
}
	public void onClick(DialogInterface dialog, int v) {
		String smsFornum = "5550100199";
			menu.showRechargeConfirmation(menu.mobile, smsFornum, 6, mobileField.getText().toString(), amountField.getText().toString(), "0"); 
	}
}
