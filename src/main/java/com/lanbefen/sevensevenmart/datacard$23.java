/*
 * Sends a recharge request as an SMS when clicked, then clears stored input and returns to
 * MainActivity. The click cancels sd7 and shows a cancelable, indeterminate progress dialog. It
 * then builds a space-separated command from datacard's static operatorCode and circleId plus
 * three text fields, and sends it through the default SmsManager. Afterwards it empties four
 * database tables, starts MainActivity with extra setId "1", and finishes the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class datacard$23
	implements View.OnClickListener {
    final datacard parent;
    final Dialog sd7;
    final EditText editnumber;
    final EditText editamount;
    final EditText editoperator;

    datacard$23(datacard _pcls1, Dialog dialog, EditText edittext, EditText edittext1,
                EditText edittext2) {
    super();
    parent = _pcls1;
    sd7 = dialog;
    editnumber = edittext;
    editamount = edittext1;
    editoperator = edittext2;
  }

    @Override
    public void onClick(View view) {
    Dialog dialog = sd7;
    dialog.cancel();
    ProgressDialog progressdialog = new ProgressDialog(parent.getActivity());
    progressdialog.setMessage("Processing..");
    progressdialog.setIndeterminate(true);
    progressdialog.setCancelable(true);
    progressdialog.show();
    // Recharge request is sent as an SMS command
    StringBuilder stringbuilder = new StringBuilder();
    // With operatorCode "AT", number "12345", amount "50", operator "X" and circleId "5", the
    // command is "TP AT 12345 50 X 5". Fields are neither trimmed nor checked, so an empty field
    // yields two spaces in a row.
    String s = stringbuilder.append("TP ").append(datacard.operatorCode).append(" ").append(editnumber.getText().toString()).append(" ").append(editamount.getText().toString()).append(" ").append(editoperator.getText().toString()).append(" ").append(datacard.circleId).toString();
    SmsManager smsmanager = SmsManager.getDefault();
    // With no sent or delivery intents, nothing reports back, and the toast below appears at once
    // without waiting for a send result.
    smsmanager.sendTextMessage("5550001234", null, s, null, null);
    Toast.makeText(parent.getActivity(), "Request Sent !!", Toast.LENGTH_SHORT).show();
    // A null where-clause deletes every row while keeping the tables themselves.
    parent.database.delete("number", null, null);
    parent.database.delete("number12", null, null);
    parent.database.delete("amount", null, null);
    parent.database.delete("circle", null, null);
    Intent intent = new Intent(parent.getActivity(), MainActivity.class);
    intent.putExtra("setId", "1");
    parent.startActivity(intent);
    // Finishing the current activity keeps the back button from returning to this screen after the
    // new MainActivity starts.
    parent.getActivity().finish();
  }
}
