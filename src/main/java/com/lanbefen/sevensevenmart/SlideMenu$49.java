/*
 * Validates a mobile number and an amount typed into a dialog, then either opens SlideMenu's
 * confirmation, sends a request URL through SlideMenu.processRequest, or shows a prebuilt alert.
 * The first failing check shows a short toast and leaves the dialog open. On success the dialog
 * closes and both values are copied into static fields of SlideMenu before routing. The route
 * depends only on the row counts of three cursors held by the SlideMenu instance.
 */
package com.lanbefen.sevensevenmart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.net.URLEncoder;

class SlideMenu$49
  implements View.OnClickListener
{
  final SlideMenu slideMenu;
  final EditText reverseMobile;
  final EditText reverseAmount;
  final Dialog choiceDialog;
  final AlertDialog.Builder alert;

  SlideMenu$49(SlideMenu paramSlideMenu, EditText paramEditText1, EditText paramEditText2, Dialog paramDialog, AlertDialog.Builder paramBuilder)
  {
    this.slideMenu = paramSlideMenu;
    this.reverseMobile = paramEditText1;
    this.reverseAmount = paramEditText2;
    this.choiceDialog = paramDialog;
    this.alert = paramBuilder;
  }
  
  public void onClick(View paramView)
  {
    // A toast duration of 0 is the short length; only the first failing check is reported, so an
    // empty number hides a missing amount.
    if (this.reverseMobile.getText().toString().equals("")) {
      Toast.makeText(this.slideMenu.activity, "Enter Mobile Number!!", 0).show();
    }
    else if (this.reverseMobile.getText().toString().length() != 10)
    {
      Toast.makeText(this.slideMenu.activity, "Enter Valid Mobile Number!!", 0).show();
    }
    else if (this.reverseMobile.getText().toString().equals(" "))
    {
      Toast.makeText(this.slideMenu.activity, "Space Not Allowed", 0).show();
    }
    else if (this.reverseAmount.getText().toString().equals(""))
    {
      Toast.makeText(this.slideMenu.activity, "Enter Reverse Amount!!", 0).show();
    }
    else if (this.reverseAmount.getText().toString().equals(" "))
    {
      Toast.makeText(this.slideMenu.activity, "Space Not Allowed", 0).show();
    }
    else
    {
      // The dialog is closed only after every check has passed.
      this.choiceDialog.cancel();
      String recharge = this.reverseAmount.getText().toString();
      // These static copies are shared across SlideMenu code, so the last accepted number and
      // amount can be read after this listener returns.
      SlideMenu.reverseMobile = this.reverseMobile.getText().toString();
      SlideMenu.reverseAmount = this.reverseAmount.getText().toString();
      String customerNumber = this.reverseMobile.getText().toString();
      // The request is sent directly only when a service is set, a login exists and no service option is stored
      if (this.slideMenu.serviceCursor1.getCount() != 0)
      {
        if (this.slideMenu.loginCursor.getCount() == 0)
        {
          // With no stored login, the user confirms first; code 7 goes with the number and amount,
          // and "0" fills the last slot.
          this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 7, customerNumber, recharge, "0");
        }
        else if (this.slideMenu.serviceOptionCursor.getCount() != 0)
        {
          this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 7, customerNumber, recharge, "0");
        }
        else
        {
          // The message is a %20-separated command; number and amount are URL-encoded, and the
          // sender is column 0 of the mobile cursor's current row. For example, 9876543210 and 50
          // end the URL with %209876543210%2050.
          String requestUrl = "http://m.recharge-gateway.example/API/doezrecharge.aspx?fromno=" + this.slideMenu.mobile.getString(0) + "&message=" + "TP%20RXFR" + "%20" + URLEncoder.encode(customerNumber) + "%20" + URLEncoder.encode(recharge);
          this.slideMenu.processRequest(requestUrl, 7);
        }
      }
      else if (this.slideMenu.serviceOptionCursor.getCount() != 0)
      {
        // Even with no service row, a stored option still leads to confirmation.
        this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 7, customerNumber, recharge, "0");
      }
      else
      {
        // Neither cursor has rows, so nothing is sent and the prebuilt alert is shown instead.
        this.alert.show();
      }
    }
  }
}
