/*
 * Dialog button that opens SlideMenu's confirmation with code 8, passing "0" for the two middle
 * values and the captured field's text as the last argument.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.widget.EditText;

class SlideMenu$5
  implements DialogInterface.OnClickListener
{
  final SlideMenu slideMenu;
  final EditText recharge;

  SlideMenu$5(SlideMenu paramSlideMenu, EditText paramEditText)
  {
    this.slideMenu = paramSlideMenu;
    this.recharge = paramEditText;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 8, "0", "0", this.recharge.getText().toString());
  }
}
