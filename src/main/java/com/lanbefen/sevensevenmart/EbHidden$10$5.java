/*
 * Dialog button listener that sends a short SMS request to the same fixed number and shows a long
 * toast. The request holds only TP EB, the consumer number and the amount, for example TP EB 12345
 * 500. It sends no name or state and clears no tables.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.widget.Toast;

class EbHidden$10$5
  implements DialogInterface.OnClickListener
{
  final EbHidden$10 proceedListener;
  
  EbHidden$10$5(EbHidden$10 proceedListener)
  {
    this.proceedListener = proceedListener;
  }
  
  @Override
  public void onClick(DialogInterface dialogInterface, int which)
  {
    String message = "TP EB " + this.proceedListener.consumerField.getText().toString() + " " + this.proceedListener.amountField.getText().toString();
    SmsManager.getDefault().sendTextMessage("5550000000", null, message, null, null);
    Toast.makeText(this.proceedListener.fragment.getActivity(), "Request Sent!!", 1).show();
  }
}
