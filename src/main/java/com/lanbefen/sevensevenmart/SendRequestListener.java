/*
 * Sends a recharge request as an SMS when tapped. It closes the given dialog, shows a progress
 * dialog, builds the text from dth.operatorCode and the number and amount fields, clears four
 * stored tables and returns to MainActivity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

class SendRequestListener implements View.OnClickListener
  {
    final Dialog dialog;
    final DthRechargeDialogs parent;
    SendRequestListener(DthRechargeDialogs o, Dialog d)
    {
      parent=o;
      dialog=d;
    }

        public void onClick(View v) 
        {
          dialog.cancel();
          ProgressDialog sendingDialog= new ProgressDialog(parent.fragment.getActivity());
          sendingDialog.setMessage("Processing..");
          sendingDialog.setIndeterminate(true);
          sendingDialog.setCancelable(true);
          sendingDialog.show();

          // The recharge request goes out as an SMS
          String smsText="TP "+dth.operatorCode+" "+parent.numberText.getText().toString()+" "+parent.amountText.getText().toString();
          SmsManager nsm=SmsManager.getDefault();
          // No sent or delivery intents are passed, so the outcome is not reported, and the toast
          // below appears either way.
          nsm.sendTextMessage("0000000000", null, smsText, null, null);
          Toast.makeText(parent.fragment.getActivity(), "Request Sent !!", Toast.LENGTH_SHORT).show();

          // Clears every row of four tables once the SMS call returns.
          parent.fragment.database.delete("number2", null, null);
          parent.fragment.database.delete("number21", null, null);
          parent.fragment.database.delete("amount2", null, null);
          parent.fragment.database.delete("circle2", null, null);

          // Opens MainActivity with setId "3", then finishes the current activity.
          Intent intent=new Intent(parent.fragment.getActivity(), MainActivity.class);
          intent.putExtra("setId","3");
          parent.fragment.startActivity(intent);
          parent.fragment.getActivity().finish();
        }
      }
