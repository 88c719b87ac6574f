/*
 * Takes one number from a dialog, rejects it only when empty, then routes a code-18 request by the
 * same cursor-count rules as the other submit listeners. Unlike those listeners, it stores nothing
 * in SlideMenu's static fields and reads the number from the field each time it is used.
 * Confirmation passes "0" for the two middle values and the number last.
 */
package com.lanbefen.sevensevenmart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.net.URLEncoder;

class SlideMenu$7
  implements View.OnClickListener
{
  final SlideMenu slideMenu;
  final EditText viewsubscriptionnumber;
  final Dialog choiceDialog;
  final AlertDialog.Builder alert;

  SlideMenu$7(SlideMenu paramSlideMenu, EditText paramEditText, Dialog paramDialog, AlertDialog.Builder paramBuilder)
  {
    this.slideMenu = paramSlideMenu;
    this.viewsubscriptionnumber = paramEditText;
    this.choiceDialog = paramDialog;
    this.alert = paramBuilder;
  }
  
  public void onClick(View paramView)
  {
    // Any non-empty text passes, spaces included, because no length or format check follows.
    if (this.viewsubscriptionnumber.getText().toString().equals("")) {
      Toast.makeText(this.slideMenu.activity, "Enter Recharge Number!!", 0).show();
    }
    else
    {
      // The dialog is closed only once the number is non-empty.
      this.choiceDialog.cancel();
      // The request is sent directly only when a service is set, a login exists and no service option is stored
      if (this.slideMenu.serviceCursor1.getCount() != 0)
      {
        if (this.slideMenu.loginCursor.getCount() == 0)
        {
          this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 18, "0", "0", this.viewsubscriptionnumber.getText().toString());
        }
        else if (this.slideMenu.serviceOptionCursor.getCount() != 0)
        {
          this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 18, "0", "0", this.viewsubscriptionnumber.getText().toString());
        }
        else
        {
          // The command is two literals joined, "TP%20" then "CT", followed by %20 and the encoded
          // number; for example, 12345 ends the URL with CT%2012345.
          String requestUrl = "http://m.recharge-gateway.example/API/doezrecharge.aspx?fromno=" + this.slideMenu.mobile.getString(0) + "&message=" + "TP%20" + "CT" + "%20" + URLEncoder.encode(this.viewsubscriptionnumber.getText().toString());
          this.slideMenu.processRequest(requestUrl, 18);
        }
      }
      else if (this.slideMenu.serviceOptionCursor.getCount() != 0) {
        this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 18, "0", "0", this.viewsubscriptionnumber.getText().toString());
      } else {
        // Neither cursor has rows, so no request is made and the prebuilt alert is shown.
        this.alert.show();
      }
    }
  }
}
