/*
 * Second button handler with the same steps as the other full SMS request. It cancels its dialog,
 * shows an indeterminate spinner, and texts TP EB followed by name, consumer_state and amount to a
 * fixed number. It then clears the number, name, amount and state tables and restarts MainActivity
 * with setId 4 before finishing the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

class EbHidden$10$7
  implements View.OnClickListener
{
  final EbHidden$10 proceedListener;
  final Dialog dialog;
  
  EbHidden$10$7(EbHidden$10 proceedListener, Dialog dialog)
  {
    this.proceedListener = proceedListener;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    this.dialog.cancel();
    ProgressDialog progressDialog = new ProgressDialog(this.proceedListener.fragment.getActivity());
    progressDialog.setMessage("Processing..");
    progressDialog.setIndeterminate(true);
    progressDialog.setCancelable(true);
    progressDialog.show();
    String name = this.proceedListener.nameField.getText().toString();
    // The state is appended after an underscore, so consumer 12345 in Goa gives 12345_Goa.
    String consumerAndState = this.proceedListener.consumerField.getText().toString() + "_" + this.proceedListener.stateField.getText().toString();
    String message = "TP EB " + name + " " + consumerAndState + " " + this.proceedListener.amountField.getText().toString();
    // No sent or delivery intents are passed, so the toast appears whether or not the SMS actually
    // goes out.
    SmsManager.getDefault().sendTextMessage("5550000000", null, message, null, null);
    Toast.makeText(this.proceedListener.fragment.getActivity(), "Request Sent !!", 0).show();
    // These deletes keep a later visit from refilling the form with this request's values.
    this.proceedListener.fragment.database.delete("number16", null, null);
    this.proceedListener.fragment.database.delete("number115", null, null);
    this.proceedListener.fragment.database.delete("name115", null, null);
    this.proceedListener.fragment.database.delete("amount16", null, null);
    this.proceedListener.fragment.database.delete("circle11", null, null);
    Intent intent = new Intent(this.proceedListener.fragment.getActivity(), MainActivity.class);
    intent.putExtra("setId", "4");
    this.proceedListener.fragment.startActivity(intent);
    this.proceedListener.fragment.getActivity().finish();
  }
}
