/*
 * Click handler that closes the send dialog, shows a progress dialog and sends the recharge
 * request by SMS from two EditText values. It then clears four stored tables and restarts
 * MainActivity with setId "3", finishing the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class SendRequestClickListener implements View.OnClickListener {
    final dth fragment;
    final Dialog send_req;
    final EditText number1;
    final EditText number22;

    SendRequestClickListener(dth fragment, Dialog send_req, EditText number1, EditText number22) {
        this.fragment = fragment;
        this.send_req = send_req;
        this.number1 = number1;
        this.number22 = number22;
    }

    @Override
    public void onClick(View view) {
        this.send_req.cancel();
        final ProgressDialog pdDialog = new ProgressDialog(this.fragment.getActivity());
        pdDialog.setMessage("Processing..");
        pdDialog.setIndeterminate(true);
        pdDialog.setCancelable(true);
        pdDialog.show();
        // Sends the recharge request by SMS
        String message = "TP " + dth.operatorCode + " " + this.number1.getText().toString() + " " + this.number22.getText().toString();
        SmsManager.getDefault().sendTextMessage("0000000000", null, message, null, null);
        Toast.makeText(this.fragment.getActivity(), "Request Sent !!", Toast.LENGTH_SHORT).show();
        // The tables are cleared right after the send call returns, before the new activity
        // starts.
        this.fragment.database.delete("number2", null, null);
        this.fragment.database.delete("number21", null, null);
        this.fragment.database.delete("amount2", null, null);
        this.fragment.database.delete("circle2", null, null);
        Intent intent = new Intent(this.fragment.getActivity(), MainActivity.class);
        intent.putExtra("setId", "3");
        this.fragment.startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack, so back does not
        // return to it.
        this.fragment.getActivity().finish();
    }
}
