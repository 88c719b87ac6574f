/*
 * Click handler that closes the request dialog, shows a progress dialog and sends the recharge
 * request as an SMS built from the DthRechargeDialogs fields. It then clears four stored tables
 * and restarts MainActivity with setId "3" before finishing the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

class ProcessingSendRequestClickListener implements View.OnClickListener {
    final DthRechargeDialogs dthRechargeDialogs;
    final Dialog send_req3;

    ProcessingSendRequestClickListener(DthRechargeDialogs dthRechargeDialogs, Dialog send_req3) {
        this.dthRechargeDialogs = dthRechargeDialogs;
        this.send_req3 = send_req3;
    }

    @Override
    public void onClick(View view) {
        this.send_req3.cancel();
        final ProgressDialog pdDialog = new ProgressDialog(this.dthRechargeDialogs.fragment.getActivity());
        pdDialog.setMessage("Processing..");
        pdDialog.setIndeterminate(true);
        pdDialog.setCancelable(true);
        // Nothing here closes this dialog; it stays up until the activity finishes below.
        pdDialog.show();
        // Sends the recharge request by SMS
        String message = "TP " + dth.operatorCode + " " + this.dthRechargeDialogs.numberText.getText().toString() + " " + this.dthRechargeDialogs.amountText.getText().toString();
        // Null sent and delivery intents mean no result comes back, so the toast below confirms
        // only that the send was handed off.
        SmsManager.getDefault().sendTextMessage("0000000000", null, message, null, null);
        Toast.makeText(this.dthRechargeDialogs.fragment.getActivity(), "Request Sent!!", Toast.LENGTH_LONG).show();
        // The stored tables are emptied only after the send call returns.
        this.dthRechargeDialogs.fragment.database.delete("number2", null, null);
        this.dthRechargeDialogs.fragment.database.delete("number21", null, null);
        this.dthRechargeDialogs.fragment.database.delete("amount2", null, null);
        this.dthRechargeDialogs.fragment.database.delete("circle2", null, null);
        Intent intent = new Intent(this.dthRechargeDialogs.fragment.getActivity(), MainActivity.class);
        intent.putExtra("setId", "3");
        this.dthRechargeDialogs.fragment.startActivity(intent);
        this.dthRechargeDialogs.fragment.getActivity().finish();
    }
}
