/*
 * Validates the name, place and mobile fields of an add-customer dialog, then registers the
 * customer with code 3 through the cursor-count routing shared by the other submit listeners. The
 * first failing check shows a toast and keeps the dialog open. When all checks pass, the dialog
 * closes and the three raw values go into SlideMenu's static retailer fields. Name and place are
 * UTF-8 URL-encoded only for the direct request; confirmation branches get the raw text.
 */
package com.lanbefen.sevensevenmart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class SlideMenu$59
  implements View.OnClickListener
{
  final SlideMenu slideMenu;
  final Dialog addCustomerDialog;
  final EditText RetailerName;
  final EditText RetailerPlace;
  final EditText customerMobile;
  final AlertDialog.Builder alert;

  SlideMenu$59(SlideMenu paramSlideMenu, Dialog paramDialog, EditText paramEditText1, EditText paramEditText2, EditText paramEditText3, AlertDialog.Builder paramBuilder)
  {
    this.slideMenu = paramSlideMenu;
    this.addCustomerDialog = paramDialog;
    this.RetailerName = paramEditText1;
    this.RetailerPlace = paramEditText2;
    this.customerMobile = paramEditText3;
    this.alert = paramBuilder;
  }
  
  public void onClick(View paramView)
  {
    // UTF-8 is required on every Java platform, so these are not expected to stay null; if one
    // did, concatenation would put the text null into the URL.
    String customermame = null;
    String customerLocation = null;
    // Checks run in the order name, place, mobile, length of 10; one toast is shown for the first
    // failure only.
    if (this.RetailerName.getText().toString().equals("")) {
      Toast.makeText(this.slideMenu.activity, "Enter Customer Name!!", 0).show();
    } else if (this.RetailerPlace.getText().toString().equals("")) {
      Toast.makeText(this.slideMenu.activity, "Enter Customer Place!!", 0).show();
    } else if (this.customerMobile.getText().toString().equals("")) {
      Toast.makeText(this.slideMenu.activity, "Enter Mobile Number", 0).show();
    } else if (this.customerMobile.getText().toString().length() != 10) {
      Toast.makeText(this.slideMenu.activity, "Enter  Valid Mobile Number", 0).show();
    } else if (this.customerMobile.getText().toString().equals(" ")) {
      Toast.makeText(this.slideMenu.activity, "Space Not Allowed", 0).show();
    } else {
      this.addCustomerDialog.cancel();
      // Stored before encoding, so SlideMenu keeps the text as typed; the confirmation branches
      // below read these static copies back.
      SlideMenu.retailerContact = this.customerMobile.getText().toString();
      SlideMenu.retailerName = this.RetailerName.getText().toString();
      SlideMenu.retailerPlace = this.RetailerPlace.getText().toString();
      try
      {
        // Encoding turns spaces into + and reserved characters into %XX, so a place such as "New
        // Town" becomes New+Town and cannot split the %20-separated message.
        customerLocation = URLEncoder.encode(this.RetailerPlace.getText().toString(), "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        e.printStackTrace();
        customerLocation = null;
      }
      try
      {
        customermame = URLEncoder.encode(this.RetailerName.getText().toString(), "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        e.printStackTrace();
      }
      // The request is sent directly only when a service is set, a login exists and no service option is stored
      if (this.slideMenu.serviceCursor1.getCount() != 0)
      {
        if (this.slideMenu.loginCursor.getCount() == 0)
        {
          this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 3, SlideMenu.retailerName, SlideMenu.retailerPlace, this.customerMobile.getText().toString());
        }
        else if (this.slideMenu.serviceOptionCursor.getCount() != 0)
        {
          this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 3, SlideMenu.retailerName, SlideMenu.retailerPlace, this.customerMobile.getText().toString());
        }
        else
        {
          // The encoded name and place come first, then the mobile number appended as typed; for
          // example, name "A B", place "X" and 9876543210 end the URL with
          // %20A+B%20X%209876543210.
          String requestUrl = "http://m.recharge-gateway.example/API/doezrecharge.aspx?fromno=" + this.slideMenu.mobile.getString(0) + "&message=" + "TP%20REG" + "%20" + customermame + "%20" + customerLocation + "%20" + this.customerMobile.getText().toString();
          this.slideMenu.processRequest(requestUrl, 3);
        }
      }
      else if (this.slideMenu.serviceOptionCursor.getCount() != 0)
      {
        this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 3, SlideMenu.retailerName, SlideMenu.retailerPlace, this.customerMobile.getText().toString());
      }
      else
      {
        // Neither cursor has rows, so no request is made and the prebuilt alert is shown.
        this.alert.show();
      }
    }
  }
}
