/*
 * Focus listener for the recharge number field that removes the hint while the field has focus and
 * restores "Recharge Number" when focus is lost.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$3
  implements View.OnFocusChangeListener
{
  final SlideMenu menu;
  final EditText rechargeNumber;

  SlideMenu$3(SlideMenu menu, EditText rechargeNumber)
  {
    this.menu = menu;
    this.rechargeNumber = rechargeNumber;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      this.rechargeNumber.setHint("");
      return;
    }
    this.rechargeNumber.setHint("Recharge Number");
  }
}
