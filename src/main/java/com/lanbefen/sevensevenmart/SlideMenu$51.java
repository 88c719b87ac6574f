/*
 * Dialog button that passes the captured number and amount text to SlideMenu's confirmation with
 * code 7, in the order SlideMenu$49 uses: number, then amount, then "0".
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.widget.EditText;

class SlideMenu$51
  implements DialogInterface.OnClickListener
{
  final SlideMenu slideMenu;
  final EditText customerNumber;
  final EditText recharge;

  SlideMenu$51(SlideMenu paramSlideMenu, EditText paramEditText1, EditText paramEditText2)
  {
    this.slideMenu = paramSlideMenu;
    this.customerNumber = paramEditText1;
    this.recharge = paramEditText2;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 7, this.customerNumber.getText().toString(), this.recharge.getText().toString(), "0");
  }
}
