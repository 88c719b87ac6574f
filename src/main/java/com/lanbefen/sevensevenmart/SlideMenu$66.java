/*
 * Validates a payment amount and a bank name, then routes a code-5 request by the three SlideMenu
 * cursor counts: confirmation, a direct gateway request, or the prebuilt alert. The raw values are
 * stored in SlideMenu's static fields. The same values are URL-encoded separately for the direct
 * URL.
 */
package com.lanbefen.sevensevenmart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class SlideMenu$66
  implements View.OnClickListener
{
  final SlideMenu slideMenu;
  final EditText requestedAmount;
  final EditText bankName;
  final Dialog choiceDialog;
  final AlertDialog.Builder alert;

  SlideMenu$66(SlideMenu paramSlideMenu, EditText paramEditText1, EditText paramEditText2, Dialog paramDialog, AlertDialog.Builder paramBuilder)
  {
    this.slideMenu = paramSlideMenu;
    this.requestedAmount = paramEditText1;
    this.bankName = paramEditText2;
    this.choiceDialog = paramDialog;
    this.alert = paramBuilder;
  }
  
  public void onClick(View paramView)
  {
    // Checks stop at the first failure; only the amount gets the single-space check, while the
    // bank name only has to be non-empty.
    if (this.requestedAmount.getText().toString().equals("")) {
      Toast.makeText(this.slideMenu.activity, "Enter Payment Value!!", 0).show();
    } else if (this.requestedAmount.getText().toString().equals(" ")) {
      Toast.makeText(this.slideMenu.activity, "Space Not Allowed", 0).show();
    } else if (this.bankName.getText().toString().equals("")) {
      Toast.makeText(this.slideMenu.activity, "Enter Bank Name !!", 0).show();
    } else {
      this.choiceDialog.cancel();
      String bankText = this.bankName.getText().toString();
      // Raw copies are kept for the confirmation branches, which pass these static values rather
      // than the encoded ones.
      SlideMenu.requestedAmount = this.requestedAmount.getText().toString();
      SlideMenu.requestBank = this.bankName.getText().toString();
      String recharge = null;
      try
      {
        // UTF-8 is required on every Java platform, so this encoding is not expected to fail and
        // leave recharge null.
        recharge = URLEncoder.encode(this.requestedAmount.getText().toString(), "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        e.printStackTrace();
      }
      String bankName;
      try
      {
        bankName = URLEncoder.encode(bankText, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        e.printStackTrace();
        bankName = recharge;
      }
      // The request is sent directly only when a service is set, a login exists and no service option is stored
      if (this.slideMenu.serviceCursor1.getCount() != 0)
      {
        if (this.slideMenu.loginCursor.getCount() == 0)
        {
          // Confirmation gets the raw amount and bank, with a fixed place literal as the last
          // argument.
          this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 5, SlideMenu.requestedAmount, SlideMenu.requestBank, "Tuticorin");
        }
        else if (this.slideMenu.serviceOptionCursor.getCount() != 0)
        {
          this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 5, SlideMenu.requestedAmount, SlideMenu.requestBank, "Tuticorin");
        }
        else
        {
          // Amount, bank, the fixed place and two further literal words are joined with %20; for
          // example, 500 and "X Bank" end the URL with
          // %20500%20X+Bank%20Tuticorin%20Android%20App.
          String requestUrl = "http://m.recharge-gateway.example/API/doezrecharge.aspx?fromno=" + this.slideMenu.mobile.getString(0) + "&message=" + "TP%20TPR" + "%20" + recharge + "%20" + bankName + "%20" + "Tuticorin" + "%20" + "Android" + "%20" + "App";
          this.slideMenu.processRequest(requestUrl, 5);
        }
      }
      else if (this.slideMenu.serviceOptionCursor.getCount() != 0)
      {
        this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 5, SlideMenu.requestedAmount, SlideMenu.requestBank, "Tuticorin");
      }
      else
      {
        // Neither cursor has rows, so nothing is sent and the prebuilt alert is shown.
        this.alert.show();
      }
    }
  }
}
