/*
 * Confirm-button handler that sends the final SMS and resets the screen. It closes the
 * confirmation dialog and shows a cancelable spinner. It sends "TP", operatorCode, numberField,
 * amountField, postpaidAccountField and circleId separated by spaces, then shows a short toast. It
 * then empties six tables, starts MainActivity with setId "1" and finishes the host activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

class datacard$47$13 implements View.OnClickListener {
    final datacard$47 this$1;
    final Dialog val$confirmDialog;

    datacard$47$13(datacard$47 this$1, Dialog dialog) {
        this.this$1 = this$1;
        this.val$confirmDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.val$confirmDialog.cancel();
        ProgressDialog loader = new ProgressDialog(this.this$1.owner.getActivity());
        loader.setMessage("Processing..");
        loader.setIndeterminate(true);
        loader.setCancelable(true);
        loader.show();
        // With operatorCode "AB", fields "9", "50", "7" and circleId "3", the SMS text is "TP AB 9
        // 50 7 3".
        String sms = "TP " + datacard.operatorCode + " " + this.this$1.numberField.getText().toString() + " " + this.this$1.amountField.getText().toString() + " " + this.this$1.postpaidAccountField.getText().toString() + " " + datacard.circleId;
        SmsManager.getDefault().sendTextMessage("5550100123", null, sms, null, null);
        Toast.makeText(this.this$1.owner.getActivity(), "Request Sent !!", 0).show();
        // Each delete has a null where clause, removing every row from number, number12, amount,
        // circle, account and circlecode.
        this.this$1.owner.database.delete("number", null, null);
        this.this$1.owner.database.delete("number12", null, null);
        this.this$1.owner.database.delete("amount", null, null);
        this.this$1.owner.database.delete("circle", null, null);
        this.this$1.owner.database.delete("account", null, null);
        this.this$1.owner.database.delete("circlecode", null, null);
        Intent intent = new Intent(this.this$1.owner.getActivity(), MainActivity.class);
        intent.putExtra("setId", "1");
        this.this$1.owner.startActivity(intent);
        // Finishing the host activity keeps Back from returning to this screen after MainActivity
        // opens.
        this.this$1.owner.getActivity().finish();
    }
}
