/*
 * Dialog button listener that sends "TP", operatorCode, numberField text and amountField text,
 * space-separated, to a fixed number. It shows no toast and does not clear stored data or leave
 * the screen.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.telephony.SmsManager;

class datacard$47$11 implements DialogInterface.OnClickListener {
    final datacard$47 this$1;

    datacard$47$11(datacard$47 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        String Message = "TP " + datacard.operatorCode + " " + this.this$1.numberField.getText().toString() + " " + this.this$1.amountField.getText().toString();
        SmsManager.getDefault().sendTextMessage("5550100123", null, Message, null, null);
    }
}
