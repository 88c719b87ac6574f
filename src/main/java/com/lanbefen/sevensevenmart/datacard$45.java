/*
 * Confirm-button handler that sends the final SMS command, clears stored entry data and returns to
 * MainActivity. It closes the confirmation dialog and shows a cancelable spinner. It sends "TP",
 * operatorCode, number, operator, confirmation and circleId separated by spaces. It then empties
 * six database tables, starts MainActivity with setId "1" and finishes the host activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;

class datacard$45 implements View.OnClickListener {
    final datacard this$0;
    final Dialog val$confirmDialog;
    final EditText val$confirmation;
    final EditText val$number;
    final EditText val$operator;

    /**
     * Argument order after the dialog is number, operator, confirmation; changing it reorders the
     * fields in the SMS.
     */
    datacard$45(datacard this$0, Dialog dialog, EditText editText, EditText editText2, EditText editText3) {
        this.this$0 = this$0;
        this.val$confirmDialog = dialog;
        this.val$number = editText;
        this.val$operator = editText2;
        this.val$confirmation = editText3;
    }

    @Override
    public void onClick(View view) {
        this.val$confirmDialog.cancel();
        ProgressDialog loader = new ProgressDialog(this.this$0.getActivity());
        loader.setMessage("Processing..");
        loader.setIndeterminate(true);
        loader.setCancelable(true);
        loader.show();
        // With operatorCode "AB", fields "9", "50", "7" and circleId "3", the message is "TP AB 9
        // 50 7 3".
        String Message = "TP " + datacard.operatorCode + " " + this.val$number.getText().toString() + " " + this.val$operator.getText().toString() + " " + this.val$confirmation.getText().toString() + " " + datacard.circleId;
        SmsManager.getDefault().sendTextMessage("5550100123", null, Message, null, null);
        // A null where clause deletes every row, so each of these six tables is empty after this
        // method.
        this.this$0.database.delete("number", null, null);
        this.this$0.database.delete("number12", null, null);
        this.this$0.database.delete("amount", null, null);
        this.this$0.database.delete("circle", null, null);
        this.this$0.database.delete("account", null, null);
        this.this$0.database.delete("circlecode", null, null);
        Intent intent = new Intent(this.this$0.getActivity(), MainActivity.class);
        // Passes setId "1" as a string extra to MainActivity.
        intent.putExtra("setId", "1");
        this.this$0.startActivity(intent);
        // Finishing removes the host activity, so Back from MainActivity does not return to this
        // screen.
        this.this$0.getActivity().finish();
    }
}
