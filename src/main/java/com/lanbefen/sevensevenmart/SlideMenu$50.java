/*
 * Dialog action that sends the code-7 request straight to the gateway, using the two captured
 * fields as they read when the button is pressed.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.widget.EditText;

import java.net.URLEncoder;

class SlideMenu$50
  implements DialogInterface.OnClickListener
{
  final SlideMenu slideMenu;
  final EditText customerNumber;
  final EditText recharge;

  SlideMenu$50(SlideMenu paramSlideMenu, EditText paramEditText1, EditText paramEditText2)
  {
    this.slideMenu = paramSlideMenu;
    this.customerNumber = paramEditText1;
    this.recharge = paramEditText2;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Same URL shape as SlideMenu$49's direct branch: number then amount, each URL-encoded and
    // separated by %20. The mobile cursor must sit on a row for getString(0).
    String requestUrl = "http://m.recharge-gateway.example/API/doezrecharge.aspx?fromno=" + this.slideMenu.mobile.getString(0) + "&message=" + "TP%20RXFR" + "%20" + URLEncoder.encode(this.customerNumber.getText().toString()) + "%20" + URLEncoder.encode(this.recharge.getText().toString());
    this.slideMenu.processRequest(requestUrl, 7);
  }
}
