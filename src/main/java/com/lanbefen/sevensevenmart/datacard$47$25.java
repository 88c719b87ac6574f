/*
 * Sends a short recharge SMS command when any dialog button is pressed, with no spinner, table
 * clearing or navigation.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.telephony.SmsManager;

class datacard$47$25
  implements DialogInterface.OnClickListener
{
  final datacard$47 parent;

  datacard$47$25(datacard$47 parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // The message holds only operatorCode, number and amount; for example AB, 12345 and 50 give
    // "TP AB 12345 50". No account or circle is included.
    String message = "TP " + datacard.operatorCode + " " + this.parent.numberField.getText().toString() + " " + this.parent.amountField.getText().toString();
    // The null PendingIntents mean no send or delivery status comes back.
    SmsManager.getDefault().sendTextMessage("9000000001", null, message, null, null);
  }
}
