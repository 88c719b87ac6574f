/*
 * Submit handler for the forgot-pin mobile number dialog. It first checks that the number is
 * present and exactly ten characters long. It then closes the dialog, stores a code from
 * menu.generateCode in SlideMenu's static pendingTag and the number in pendingText, and sends a
 * URL carrying that code through processRequest with request code 16.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.net.URLEncoder;

class SlideMenu$19
  implements View.OnClickListener
{
  final SlideMenu menu;
  final EditText forgotPinMobileNo;
  final Dialog d;

  SlideMenu$19(SlideMenu menu, EditText forgotPinMobileNo, Dialog d)
  {
    this.menu = menu;
    this.forgotPinMobileNo = forgotPinMobileNo;
    this.d = d;
  }

  @Override
  public void onClick(View view)
  {
    if (this.forgotPinMobileNo.getText().toString().equals(""))
    {
      Toast.makeText(this.menu.activity, "Enter Registered Mobile Number !!", 0).show();
      return;
    }
    // Only the length is checked, so any ten characters pass and a nine-digit entry gets the
    // invalid toast.
    if (this.forgotPinMobileNo.getText().toString().length() != 10)
    {
      Toast.makeText(this.menu.activity, "Enter Valid Mobile Number !!", 0).show();
      return;
    }
    this.d.cancel();
    // Static fields keep the code and number after this dialog and listener are gone.
    SlideMenu.pendingTag = this.menu.generateCode(this.forgotPinMobileNo.getText().toString());
    SlideMenu.pendingText = this.forgotPinMobileNo.getText().toString();
    String str = "http://topupco.example/m/api/sendsms.aspx?phone=" + URLEncoder.encode(this.forgotPinMobileNo.getText().toString()) + "&msg=Your%20Forgot%20Password%20Id%20is%20" + SlideMenu.pendingTag + "%20Enter%20this%20Id%20to%20retrieve%20your%20Password%20in%20your%20app.";
    // The closing phrase is encoded piece by piece with URLEncoder, which turns spaces into plus
    // signs, while the body above is written with %20.
    String str2 = URLEncoder.encode(" Happy Recharging with ");
    String str3 = URLEncoder.encode("TOPUPCO.example");
    String str4 = URLEncoder.encode(" !!");
    String str1 = str + str2 + str3 + str4;
    this.menu.processRequest(str1, 16);
  }
}
