/*
 * Confirmation handler that works like mobile$27 but reads the number and amount from the outer
 * mobile$29's rechargeNumber and rechargeAmount fields. It closes the dialog, shows a spinner and
 * sends the SMS. It then clears four tables and restarts MainActivity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

class mobile$29$15 implements View.OnClickListener {
    final mobile$29 this$1;
    final Dialog val$dialog;

    mobile$29$15(mobile$29 this$1, Dialog dialog) {
        this.this$1 = this$1;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.val$dialog.cancel();
        ProgressDialog progress1 = new ProgressDialog(this.this$1.parent.getActivity());
        progress1.setMessage("Processing..");
        progress1.setIndeterminate(true);
        progress1.setCancelable(true);
        progress1.show();
        // The fields are read at click time, so their current text is what gets sent; e.g.
        // operator code 3, number 9000 and amount 50 give "TP 3 9000 50".
        String txtMessage = ("TP " + mobile.operatorCode + " " + this.this$1.rechargeNumber.getText().toString()) + " " + this.this$1.rechargeAmount.getText().toString();
        SmsManager.getDefault().sendTextMessage("5550100199", null, txtMessage, null, null);
        Toast.makeText(this.this$1.parent.getActivity(), "Request Sent !!", 0).show();
        // Emptying every row of these four tables happens only after the SMS call, once the
        // request has been handed to SmsManager.
        this.this$1.parent.database.delete("number1", null, null);
        this.this$1.parent.database.delete("number11", null, null);
        this.this$1.parent.database.delete("amount1", null, null);
        this.this$1.parent.database.delete("circle1", null, null);
        // The new MainActivity receives setId "2", and finish() removes this screen so the back
        // key does not return to it.
        Intent newAct = new Intent(this.this$1.parent.getActivity(), MainActivity.class);
        newAct.putExtra("setId", "2");
        this.this$1.parent.startActivity(newAct);
        this.this$1.parent.getActivity().finish();
    }
}
