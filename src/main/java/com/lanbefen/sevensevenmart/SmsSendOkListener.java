/*
 * Dialog-button handler that builds the recharge SMS from the numberText and amountText fields of
 * DthRechargeDialogs, sends it to a fixed number and shows a long toast.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.widget.Toast;

class SmsSendOkListener implements DialogInterface.OnClickListener {
    final DthRechargeDialogs dthRechargeDialogs;

    SmsSendOkListener(DthRechargeDialogs dthRechargeDialogs) {
        this.dthRechargeDialogs = dthRechargeDialogs;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends the recharge request by SMS
        String message = "TP " + dth.operatorCode + " " + this.dthRechargeDialogs.numberText.getText().toString() + " " + this.dthRechargeDialogs.amountText.getText().toString();
        SmsManager.getDefault().sendTextMessage("0000000000", null, message, null, null);
        Toast.makeText(this.dthRechargeDialogs.fragment.getActivity(), "Request Sent!!", Toast.LENGTH_LONG).show();
    }
}
