/*
 * Click handler that closes its dialog, shows a progress dialog and texts "TP", the static
 * operatorCode, number1 and number22 to a fixed number. It then empties the number2, number21,
 * amount2 and circle2 tables and relaunches MainActivity with setId "3".
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class SendRequestDialogClickListener implements View.OnClickListener {
    final dth fragment;
    final Dialog send_req222;
    final EditText number1;
    final EditText number22;

    SendRequestDialogClickListener(dth fragment, Dialog send_req222, EditText number1, EditText number22) {
        this.fragment = fragment;
        this.send_req222 = send_req222;
        this.number1 = number1;
        this.number22 = number22;
    }

    @Override
    public void onClick(View view) {
        this.send_req222.cancel();
        final ProgressDialog pdDialog = new ProgressDialog(this.fragment.getActivity());
        pdDialog.setMessage("Processing..");
        pdDialog.setIndeterminate(true);
        pdDialog.setCancelable(true);
        pdDialog.show();
        // Sends the recharge request by SMS
        String message = "TP " + dth.operatorCode + " " + this.number1.getText().toString() + " " + this.number22.getText().toString();
        // No pending intents are given, so the short toast below appears whether or not the
        // message is delivered.
        SmsManager.getDefault().sendTextMessage("0000000000", null, message, null, null);
        Toast.makeText(this.fragment.getActivity(), "Request Sent !!", Toast.LENGTH_SHORT).show();
        this.fragment.database.delete("number2", null, null);
        this.fragment.database.delete("number21", null, null);
        this.fragment.database.delete("amount2", null, null);
        this.fragment.database.delete("circle2", null, null);
        Intent intent = new Intent(this.fragment.getActivity(), MainActivity.class);
        intent.putExtra("setId", "3");
        this.fragment.startActivity(intent);
        // The current activity is finished right after the new one is started, so the user lands
        // on the relaunched MainActivity.
        this.fragment.getActivity().finish();
    }
}
