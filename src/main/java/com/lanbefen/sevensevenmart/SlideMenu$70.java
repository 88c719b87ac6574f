/*
 * Sends one command text message when a confirm button is clicked. It closes the confirmation
 * dialog, shows a progress dialog, picks the body from mode and the stored values, and sends it to
 * smsNumber through the default SmsManager.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

class SlideMenu$70 implements View.OnClickListener {
	final SlideMenu menu;
	final Dialog dialog;
	/**
	 * Only the values 1 to 8, 10 and 18 set a body in onClick.
	 */
	final int mode;
	final android.database.Cursor cursor;
	 final String phone;
	 final String amount;
	 final String pin;
	 final String smsNumber;
	
SlideMenu$70(SlideMenu slidemenu, Dialog dialog1, int mode1, android.database.Cursor cursor1, String phone2,String amount1,String pin1,String smsNumber1)
{
	this.menu = slidemenu;
	this.dialog = dialog1;
	this.mode = mode1;
	this.cursor = cursor1;
	this.phone = phone2;
	this.amount = amount1;
this.pin = pin1;
this.smsNumber = smsNumber1;
}
public void onClick(View v) {
	dialog.cancel();
	ProgressDialog pDialog = new ProgressDialog(SlideMenu.mainActivity);
	pDialog.setMessage("Processing..");
	pDialog.setIndeterminate(true);
	pDialog.setCancelable(true);
	pDialog.show();
	String smsBody = null;
	if(mode==1)
	{
		// Mode 1 reads column 0 of the cursor's current row, so the cursor must already be
		// positioned on a row.
		smsBody = "TP BAL "+cursor.getString(0);
	}
	if(mode==2)
	{
		// Example: phone P, amount 50 and pin 1234 give "TP P 50 1234".
		smsBody = "TP "+phone+" "+amount+" "+pin ;
	}
	if(mode==3)
	{
		smsBody = "TP REG "+amount+" "+pin+" "+phone ;
	}
	if(mode==4)
	{
		smsBody = "TP EB "+amount+" "+pin+" "+phone ;
	}
	if(mode==5)
	{
		smsBody = "TP TPR "+amount+" "+pin+" "+phone ;
	}
	if(mode==6)
	{
		smsBody = "TP XFR "+amount+" "+pin ;
	}
	if(mode==7)
	{
		smsBody = "TP RXFR "+amount+" "+pin ;
	}
	if(mode==8)
	{
		smsBody = "TP RBAL "+phone ;
	}
	if(mode==18)
	{
		smsBody = "TP CT "+phone ;
	}
        if(mode == 10){
            smsBody = "TP BAL "+"";
        }
	// Both PendingIntent arguments are null, so no sent or delivered result comes back. The
	// progress dialog is opened and cancelled within this same call.
	SmsManager smsManager = SmsManager.getDefault();
	smsManager.sendTextMessage(smsNumber, null, smsBody, null, null);
	Toast.makeText(SlideMenu.mainActivity, "Request Sent !!", Toast.LENGTH_SHORT).show();
	pDialog.cancel();
}
}
