/*
 * Sends a recharge as an SMS command built from the parent's form fields and datacard's static
 * operator and circle values. It then clears six stored-value tables and restarts MainActivity
 * with setId "1". A cancellable "Processing.." spinner is shown first, and the current activity is
 * finished at the end.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;

class datacard$47$19
  implements View.OnClickListener
{
  final datacard$47 parent;
  final Dialog dialog;

  datacard$47$19(datacard$47 parent, Dialog dialog)
  {
    this.parent = parent;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    this.dialog.cancel();
    final ProgressDialog localProgressDialog = new ProgressDialog(this.parent.owner.getActivity());
    localProgressDialog.setMessage("Processing..");
    localProgressDialog.setIndeterminate(true);
    localProgressDialog.setCancelable(true);
    // The command is space-separated in the order operatorCode, number, amount, postpaid account,
    // circleId. For example, AB, 12345, 50, an empty account and 7 give "TP AB 12345 50  7"; the
    // empty field leaves a double space.
    localProgressDialog.show();
    // Recharge request sent as an SMS command
    String message = "TP " + datacard.operatorCode + " " + this.parent.numberField.getText().toString() + " " + this.parent.amountField.getText().toString() + " " + this.parent.postpaidAccountField.getText().toString() + " " + datacard.circleId;
    // Both PendingIntents are null, so no sent or delivery result is reported back to this code.
    SmsManager.getDefault().sendTextMessage("9000000001", null, message, null, null);
    // Clear the saved form values
    this.parent.owner.database.delete("number", null, null);
    this.parent.owner.database.delete("number12", null, null);
    this.parent.owner.database.delete("amount", null, null);
    this.parent.owner.database.delete("circle", null, null);
    this.parent.owner.database.delete("account", null, null);
    this.parent.owner.database.delete("circlecode", null, null);
    // The navigation happens right after the SMS call returns, without waiting for any reply.
    Intent intent = new Intent(this.parent.owner.getActivity(), MainActivity.class);
    intent.putExtra("setId", "1");
    this.parent.owner.startActivity(intent);
    this.parent.owner.getActivity().finish();
  }
}
