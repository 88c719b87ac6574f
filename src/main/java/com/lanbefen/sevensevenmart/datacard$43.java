/*
 * Dialog button listener that builds a space-separated SMS command and sends it to a fixed number,
 * then shows a long toast. For example, operatorCode "AB" with fields "12" and "34" gives "TP AB
 * 12 34".
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.Toast;

class datacard$43 implements DialogInterface.OnClickListener {
    final datacard this$0;
    final EditText val$circle;
    final EditText val$operator1;

    datacard$43(datacard this$0, EditText editText, EditText editText2) {
        this.this$0 = this$0;
        // The first EditText argument is the operator1 field and the second is the circle field,
        // which fixes their order in the message.
        this.val$operator1 = editText;
        this.val$circle = editText2;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        String Message = "TP " + datacard.operatorCode + " " + this.val$operator1.getText().toString() + " " + this.val$circle.getText().toString();
        // Sent and delivery PendingIntents are null, so the code receives no send result; the
        // toast shows whatever the outcome.
        SmsManager.getDefault().sendTextMessage("5550100123", null, Message, null, null);
        Toast.makeText(this.this$0.getActivity(), "Request Sent!!", 1).show();
    }
}
