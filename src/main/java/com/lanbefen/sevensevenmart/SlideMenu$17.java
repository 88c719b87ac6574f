/*
 * Dialog button handler that calls showRechargeConfirmation with the menu's mobile cursor, a fixed
 * number string, code 8, two "0" strings and the typed message, in that order.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.widget.EditText;

class SlideMenu$17
  implements DialogInterface.OnClickListener
{
  final SlideMenu menu;
  final EditText inputMsg;

  SlideMenu$17(SlideMenu menu, EditText inputMsg)
  {
    this.menu = menu;
    this.inputMsg = inputMsg;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which)
  {
    this.menu.showRechargeConfirmation(this.menu.mobile, "9000000000", 8, "0", "0", this.inputMsg.getText().toString());
  }
}
