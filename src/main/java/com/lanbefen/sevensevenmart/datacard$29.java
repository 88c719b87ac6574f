/*
 * Dialog button listener that sends the shorter SMS command "TP", operatorCode, number and amount,
 * without the operator and circle fields used by datacard$23. It shows a long toast, clears no
 * tables and stays on the current screen.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.Toast;

class datacard$29
	implements DialogInterface.OnClickListener {
    final datacard parent;
    final EditText editnumber;
    final EditText editamount;

    datacard$29(datacard _pcls1, EditText edittext, EditText edittext1) {
    super();
    parent = _pcls1;
    editnumber = edittext;
    editamount = edittext1;
  }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
    // Recharge request is sent as an SMS command
    StringBuilder stringbuilder = new StringBuilder();
    // For operatorCode "AT", number "12345" and amount "50", the command is "TP AT 12345 50".
    String s = stringbuilder.append("TP ").append(datacard.operatorCode).append(" ").append(editnumber.getText().toString()).append(" ").append(editamount.getText().toString()).toString();
    SmsManager smsmanager = SmsManager.getDefault();
    smsmanager.sendTextMessage("5550001234", null, s, null, null);
    Toast.makeText(parent.getActivity(), "Request Sent!!", Toast.LENGTH_LONG).show();
  }
}
