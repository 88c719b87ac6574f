package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

/**
 * Sends the recharge request as an SMS, clears the stored form tables and returns to the main
 * screen.
 */
class DataCardSendRequestClickListener implements android.view.View.OnClickListener {
    final datacard$47 parent;
    final Dialog dialog;

    DataCardSendRequestClickListener(datacard$47 listener, Dialog dialog1) {
        super();
        parent = listener;
        dialog = dialog1;
    }

    public void onClick(View view) {
        dialog.cancel();

        // The progress dialog is never dismissed here. It goes away when the owning activity
        // finishes below.
        ProgressDialog progressdialog = new ProgressDialog(parent.owner.getActivity());
        progressdialog.setMessage("Processing..");
        progressdialog.setIndeterminate(true);
        progressdialog.setCancelable(true);
        progressdialog.show();


       // The fields are space-separated in a fixed order: operator code, number, amount, account,
       // circle id. An empty field still leaves its separator, so positions stay stable.
       String smstext = "TP "+datacard.operatorCode+" "+parent.numberField.getText().toString()+" "+parent.amountField.getText().toString()+" "+parent.postpaidAccountField.getText().toString()+" "+datacard.circleId;
        SmsManager sendsms =  SmsManager.getDefault();
        // Passing null sent and delivery intents means no result of the send is reported back. The
        // toast below only confirms that the send was handed off.
        sendsms.sendTextMessage("5550100000", null,smstext, null,null);
        Toast.makeText(parent.owner.getActivity(), "Request Sent !!",Toast.LENGTH_SHORT).show();

        // Clears each saved form table so the next screen starts empty. This runs whether or not
        // the SMS later succeeds.
        parent.owner.database.delete("number",null,null);
        parent.owner.database.delete("number12",null,null);
        parent.owner.database.delete("amount",null,null);
        parent.owner.database.delete("circle",null,null);
        parent.owner.database.delete("account",null,null);
        parent.owner.database.delete("circlecode",null,null);
        Intent i = new Intent(parent.owner.getActivity(), MainActivity.class);
        // The extra is passed as the string "1", not an int, so the reader must use
        // getStringExtra.
        i.putExtra("setId","1");
        parent.owner.startActivity(i);
        parent.owner.getActivity().finish();
    }

}
