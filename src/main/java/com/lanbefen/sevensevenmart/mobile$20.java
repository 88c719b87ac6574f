/*
 * Closes the input dialog, shows a cancelable spinner and sends an SMS built from
 * mobile.operatorCode and two text fields. It then clears four working tables and opens
 * MainActivity with setId "2", finishing the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class mobile$20 implements View.OnClickListener {
    final mobile owner;
    final Dialog d3;
    final EditText edit5;
    final EditText edit6;

    mobile$20(mobile owner, Dialog d3, EditText edit5, EditText edit6) {
        this.owner = owner;
        this.d3 = d3;
        this.edit5 = edit5;
        this.edit6 = edit6;
    }

    @Override
    public void onClick(View v2) {
        d3.cancel();
        ProgressDialog progressDialog3 = new ProgressDialog(owner.getActivity());
        progressDialog3.setMessage("Processing..");
        progressDialog3.setIndeterminate(true);
        progressDialog3.setCancelable(true);
        progressDialog3.show();

        // The parts are joined by single spaces after the fixed "TP" prefix. With operatorCode
        // "AB", edit5 "12345" and edit6 "50", the text is "TP AB 12345 50". An empty field leaves
        // a double space.
        String comm = "TP " + mobile.operatorCode + " " + edit5.getText().toString() + " " + edit6.getText().toString();
        SmsManager smsManager = SmsManager.getDefault();
        // The sent and delivery intents are null, so no result comes back, and the toast below
        // appears whatever the outcome.
        smsManager.sendTextMessage("9000000001", null, comm, null, null);

        Toast.makeText(owner.getActivity(), "Request Sent !!", Toast.LENGTH_SHORT).show();

        owner.database.delete("number1", null, null);
        owner.database.delete("number11", null, null);
        owner.database.delete("amount1", null, null);
        owner.database.delete("circle1", null, null);

        Intent in = new Intent(owner.getActivity(), MainActivity.class);
        in.putExtra("setId", "2");
        owner.startActivity(in);
        owner.getActivity().finish();
    }
}
