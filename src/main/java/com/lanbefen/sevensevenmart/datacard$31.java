/*
 * Click handler that confirms a recharge request. It closes the confirming dialog and shows an
 * indeterminate, cancellable progress spinner. It then sends the request as one SMS, built from
 * three input fields and two static values of datacard. Next it empties six tables in the owner's
 * database. Finally it starts MainActivity with the extra setId "1" and finishes the current
 * activity. The spinner is never dismissed here, so it goes away when the activity is finished.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;

class datacard$31
  implements View.OnClickListener
{
  final datacard owner;
  final Dialog dialog;
  final EditText mobile;
  final EditText amount;
  final EditText operator;

  datacard$31(datacard paramdatacard, Dialog paramDialog, EditText paramEditText1, EditText paramEditText2, EditText paramEditText3)
  {
    this.owner = paramdatacard;
    this.dialog = paramDialog;
    this.mobile = paramEditText1;
    this.amount = paramEditText2;
    this.operator = paramEditText3;
  }
  
  public void onClick(View paramView)
  {
    this.dialog.cancel();
    ProgressDialog localProgressDialog = new ProgressDialog(this.owner.getActivity());
    localProgressDialog.setMessage("Processing..");
    localProgressDialog.setIndeterminate(true);
    localProgressDialog.setCancelable(true);
    localProgressDialog.show();
    // Fields are fixed in this order, separated by single spaces after the prefix TP:
    // operatorCode, mobile, amount, operator field, circleId. An empty field still leaves both of
    // its separating spaces.
    String str = "TP " + datacard.operatorCode + " " + this.mobile.getText().toString() + " " + this.amount.getText().toString() + " " + this.operator.getText().toString() + " " + datacard.circleId;
    // No sent or delivery intents are passed, so this handler never learns whether the SMS went
    // out.
    SmsManager.getDefault().sendTextMessage("5550100123", null, str, null, null);
    // The stored form tables are cleared right after the send call, whatever its outcome,
    // including account and circlecode.
    this.owner.database.delete("number", null, null);
    this.owner.database.delete("number12", null, null);
    this.owner.database.delete("amount", null, null);
    this.owner.database.delete("circle", null, null);
    this.owner.database.delete("account", null, null);
    this.owner.database.delete("circlecode", null, null);
    Intent localIntent = new Intent(this.owner.getActivity(), MainActivity.class);
    localIntent.putExtra("setId", "1");
    this.owner.startActivity(localIntent);
    this.owner.getActivity().finish();
  }
}
