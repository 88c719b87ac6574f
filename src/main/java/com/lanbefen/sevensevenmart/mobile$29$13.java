/*
 * Dialog button listener that sends the recharge request by SMS from the outer handler's
 * rechargeNumber and rechargeAmount fields and then shows a long toast; nothing is cleared and no
 * screen change follows.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.widget.Toast;

class mobile$29$13 implements DialogInterface.OnClickListener {
    final mobile$29 this$1;

    mobile$29$13(mobile$29 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Same "TP <operatorCode> <number> <amount>" layout as the other SMS senders.
        String txtMessage = ("TP " + mobile.operatorCode + " " + this.this$1.rechargeNumber.getText().toString()) + " " + this.this$1.rechargeAmount.getText().toString();
        SmsManager.getDefault().sendTextMessage("5550100199", null, txtMessage, null, null);
        Toast.makeText(this.this$1.parent.getActivity(), "Request Sent!!", 1).show();
    }
}
