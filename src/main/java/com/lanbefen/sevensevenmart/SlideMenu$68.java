/*
 * Dialog button that passes the typed amount and bank name, plus the fixed place literal, to
 * SlideMenu's confirmation with code 5, in the order SlideMenu$66 uses.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.widget.EditText;

class SlideMenu$68
  implements DialogInterface.OnClickListener
{
  final SlideMenu slideMenu;
  final EditText requestedAmount;
  final EditText bankName;

  SlideMenu$68(SlideMenu paramSlideMenu, EditText paramEditText1, EditText paramEditText2)
  {
    this.slideMenu = paramSlideMenu;
    this.requestedAmount = paramEditText1;
    this.bankName = paramEditText2;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 5, this.requestedAmount.getText().toString(), this.bankName.getText().toString(), "Tuticorin");
  }
}
