/*
 * Dialog action that sends the code-3 registration request straight to the gateway from the three
 * captured fields.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.widget.EditText;

import java.net.URLEncoder;

class SlideMenu$60
  implements DialogInterface.OnClickListener
{
  final SlideMenu slideMenu;
  final EditText RetailerName;
  final EditText RetailerPlace;
  final EditText customerMobile;

  SlideMenu$60(SlideMenu paramSlideMenu, EditText paramEditText1, EditText paramEditText2, EditText paramEditText3)
  {
    this.slideMenu = paramSlideMenu;
    this.RetailerName = paramEditText1;
    this.RetailerPlace = paramEditText2;
    this.customerMobile = paramEditText3;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Unlike SlideMenu$59's direct path, this encodes all three fields, mobile included, with the
    // one-argument URLEncoder.encode at click time, which uses the platform default charset;
    // fields stay separated by %20.
    String requestUrl = "http://m.recharge-gateway.example/API/doezrecharge.aspx?fromno=" + this.slideMenu.mobile.getString(0) + "&message=" + "TP%20REG" + "%20" + URLEncoder.encode(this.RetailerName.getText().toString()) + "%20" + URLEncoder.encode(this.RetailerPlace.getText().toString()) + "%20" + URLEncoder.encode(this.customerMobile.getText().toString());
    this.slideMenu.processRequest(requestUrl, 3);
  }
}
