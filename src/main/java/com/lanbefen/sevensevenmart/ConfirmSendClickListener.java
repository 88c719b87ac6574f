/*
 * Carries out a confirmed request: it closes the confirmation dialog and shows a progress
 * indicator. It sends one SMS built from datacard's static operator and circle values and the
 * parent's three input fields. It then empties six database tables, starts MainActivity with setId
 * set to 1, and finishes the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;

class ConfirmSendClickListener implements android.view.View.OnClickListener {
    final datacard$47 parent;
    final Dialog dialog;

    ConfirmSendClickListener(datacard$47 listener, Dialog dialog1) {
        super();
        parent = listener;
        dialog = dialog1;
    }

    public void onClick(View view) {
        dialog.cancel();

        ProgressDialog progressdialog = new ProgressDialog(parent.owner.getActivity());
        progressdialog.setMessage("Processing..");
        progressdialog.setIndeterminate(true);
        progressdialog.setCancelable(true);
        progressdialog.show();

        // Fields are joined by single spaces. With number 123, amount 50 and an empty account, the
        // text is TP, operatorCode, 123, 50, an empty slot and circleId, which leaves two spaces
        // after 50.
        String smstext = "TP "+datacard.operatorCode+" "+parent.numberField.getText().toString()+" "+parent.amountField.getText().toString()+" "+parent.postpaidAccountField.getText().toString()+" "+datacard.circleId;
        SmsManager sendsms =  SmsManager.getDefault();
        // Null sent and delivery intents mean no callback reports whether the message went out.
        sendsms.sendTextMessage("5550100000", null,smstext, null,null);

        parent.owner.database.delete("number",null,null);
        parent.owner.database.delete("number12",null,null);
        parent.owner.database.delete("amount",null,null);
        parent.owner.database.delete("circle",null,null);
        parent.owner.database.delete("account",null,null);
        parent.owner.database.delete("circlecode",null,null);
        Intent i = new Intent(parent.owner.getActivity(), MainActivity.class);
        i.putExtra("setId","1");
        parent.owner.startActivity(i);
        parent.owner.getActivity().finish();
    }


}
