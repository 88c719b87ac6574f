/*
 * Dialog-button handler that sends the recharge SMS from two EditText values and shows a long
 * toast; unlike the click listeners, it clears no tables and stays on the current screen.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.Toast;

class SmsSendClickListener implements DialogInterface.OnClickListener {
    final dth fragment;
    final EditText number1;
    final EditText number22;

    SmsSendClickListener(dth fragment, EditText number1, EditText number22) {
        this.fragment = fragment;
        this.number1 = number1;
        this.number22 = number22;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends the recharge request by SMS
        String message = "TP " + dth.operatorCode + " " + this.number1.getText().toString() + " " + this.number22.getText().toString();
        // With null pending intents nothing reports delivery; the toast shows as soon as the call
        // returns.
        SmsManager.getDefault().sendTextMessage("0000000000", null, message, null, null);
        Toast.makeText(this.fragment.getActivity(), "Request Sent!!", Toast.LENGTH_LONG).show();
    }
}
