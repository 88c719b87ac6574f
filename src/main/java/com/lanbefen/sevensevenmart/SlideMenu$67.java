/*
 * Dialog action that sends the code-5 request straight to the gateway, reading amount and bank
 * from the captured fields at click time.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.widget.EditText;

import java.net.URLEncoder;

class SlideMenu$67
  implements DialogInterface.OnClickListener
{
  final SlideMenu slideMenu;
  final EditText requestedAmount;
  final EditText bankName;

  SlideMenu$67(SlideMenu paramSlideMenu, EditText paramEditText1, EditText paramEditText2)
  {
    this.slideMenu = paramSlideMenu;
    this.requestedAmount = paramEditText1;
    this.bankName = paramEditText2;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Fields are encoded with the one-argument URLEncoder.encode, and the message ends at the
    // place literal, without the two trailing words SlideMenu$66's direct path appends.
    String requestUrl = "http://m.recharge-gateway.example/API/doezrecharge.aspx?fromno=" + this.slideMenu.mobile.getString(0) + "&message=" + "TP%20TPR" + "%20" + URLEncoder.encode(this.requestedAmount.getText().toString()) + "%20" + URLEncoder.encode(this.bankName.getText().toString()) + "%20" + "Tuticorin";
    this.slideMenu.processRequest(requestUrl, 5);
  }
}
