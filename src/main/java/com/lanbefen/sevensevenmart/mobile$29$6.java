/*
 * Click handler that closes the dialog and shows a progress dialog. It then sends an SMS request
 * to a fixed number, clears four tables, and restarts MainActivity with setId "2" before finishing
 * the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.Toast;

class mobile$29$6 implements android.view.View.OnClickListener {
	
	final mobile$29 parent;
	
	final android.app.Dialog dialog;
	
	mobile$29$6(final mobile$29 parent, final android.app.Dialog dialog) {
		
		super();
		
		this.parent = parent;
		
		this.dialog = dialog;
	}

	@Override
	public void onClick(android.view.View v) {
		
		dialog.cancel();
		
		ProgressDialog pdialog = new ProgressDialog(parent.parent.getActivity());
        pdialog.setMessage("Processing..");
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(true);
        pdialog.show();
        
        // Fields are joined by single spaces. For example, operatorCode "X", number "12345" and
        // amount "50" give "TP X 12345 50". Empty fields still add their spaces.
        String msg="TP " + mobile.operatorCode + " " + parent.rechargeNumber.getText().toString()
				+ " " + parent.rechargeAmount.getText().toString();
        
        // No sent or delivery intents are passed, so nothing reports the result, and the toast
        // below appears whether or not the message goes out.
        SmsManager.getDefault().sendTextMessage("9000000001", null, msg, null, null);
		
        android.widget.Toast.makeText(parent.parent.getActivity(), "Request Sent !!", Toast.LENGTH_SHORT).show();
        
        // A null where clause deletes every row, so all four tables end up empty.
        parent.parent.database.delete("number1", null, null);
		
        parent.parent.database.delete("number11", null, null);
        
		parent.parent.database.delete("amount1", null, null);
		
	    parent.parent.database.delete("circle1", null, null);
        
		Intent i=new Intent(parent.parent.getActivity(), MainActivity.class);
		
		i.putExtra("setId", "2");
		
		parent.parent.startActivity(i);
		
		parent.parent.getActivity().finish();
				
	}
}
