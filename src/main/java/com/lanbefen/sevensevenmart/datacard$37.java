/*
 * Click handler that confirms a recharge request. It closes the confirming dialog, shows a
 * cancellable indeterminate spinner, and sends one SMS built from three inputs and two static
 * values of datacard. It then shows a "Request Sent !!" toast and clears four stored form tables.
 * Last, it starts MainActivity with setId "1" and finishes the current activity. Unlike the
 * six-table variant, the account and circlecode tables are left intact.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class datacard$37
  implements View.OnClickListener
{
  final datacard owner;
  final Dialog dialog;
  final EditText mobile;
  final EditText amount;
  final EditText operator;

  datacard$37(datacard paramdatacard, Dialog paramDialog, EditText paramEditText1, EditText paramEditText2, EditText paramEditText3)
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
    // Same layout: prefix TP, then operatorCode, mobile, amount, operator field and circleId, each
    // separated by one space. Empty inputs still keep their spaces.
    String str = "TP " + datacard.operatorCode + " " + this.mobile.getText().toString() + " " + this.amount.getText().toString() + " " + this.operator.getText().toString() + " " + datacard.circleId;
    // Without sent or delivery intents, no send failure can reach this handler.
    SmsManager.getDefault().sendTextMessage("5550100123", null, str, null, null);
    // The toast appears right after the send call returns, so it does not confirm delivery.
    Toast.makeText(this.owner.getActivity(), "Request Sent !!", 0).show();
    // Only number, number12, amount and circle are cleared here.
    this.owner.database.delete("number", null, null);
    this.owner.database.delete("number12", null, null);
    this.owner.database.delete("amount", null, null);
    this.owner.database.delete("circle", null, null);
    Intent localIntent = new Intent(this.owner.getActivity(), MainActivity.class);
    localIntent.putExtra("setId", "1");
    this.owner.startActivity(localIntent);
    this.owner.getActivity().finish();
  }
}
