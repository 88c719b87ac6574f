/*
 * Confirmation click handler that turns two entered fields into an SMS request. It closes the
 * dialog, shows a progress spinner and sends the text. It then clears four stored tables and
 * returns to MainActivity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class mobile$27 implements View.OnClickListener {
    final mobile this$0;
    final Dialog val$dialog;
    final EditText val$fillName;
    final EditText val$amountNumber;

    mobile$27(mobile this$0, Dialog dialog, EditText editText, EditText editText2) {
        this.this$0 = this$0;
        this.val$dialog = dialog;
        this.val$fillName = editText;
        this.val$amountNumber = editText2;
    }

    @Override
    public void onClick(View v) {
        this.val$dialog.cancel();
        ProgressDialog progress1 = new ProgressDialog(this.this$0.getActivity());
        progress1.setMessage("Processing..");
        progress1.setIndeterminate(true);
        progress1.setCancelable(true);
        progress1.show();
        // The message is "TP", the shared mobile.operatorCode, the fillName text and the
        // amountNumber text, separated by spaces; e.g. code 5 with fields 9876 and 10 gives "TP 5
        // 9876 10".
        String txtMessage = ("TP " + mobile.operatorCode + " " + this.val$fillName.getText().toString()) + " " + this.val$amountNumber.getText().toString();
        // No sent or delivery PendingIntents are passed, so this handler receives no callback
        // about the SMS and the toast below appears in any case.
        SmsManager.getDefault().sendTextMessage("5550100199", null, txtMessage, null, null);
        Toast.makeText(this.this$0.getActivity(), "Request Sent !!", 0).show();
        // A null where clause deletes every row, so all four tables are empty before this screen
        // is left.
        this.this$0.database.delete("number1", null, null);
        this.this$0.database.delete("number11", null, null);
        this.this$0.database.delete("amount1", null, null);
        this.this$0.database.delete("circle1", null, null);
        // MainActivity receives setId "2"; finishing the host activity after startActivity removes
        // this screen from the back stack.
        Intent newAct = new Intent(this.this$0.getActivity(), MainActivity.class);
        newAct.putExtra("setId", "2");
        this.this$0.startActivity(newAct);
        this.this$0.getActivity().finish();
    }
}
