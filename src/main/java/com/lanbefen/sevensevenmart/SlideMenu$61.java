/*
 * Dialog button that passes name, place and mobile text as typed to
 * SlideMenu.showRechargeConfirmation with code 3, in the argument order SlideMenu$59's
 * confirmation branches use.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.widget.EditText;

class SlideMenu$61
  implements DialogInterface.OnClickListener
{
  final SlideMenu slideMenu;
  final EditText RetailerName;
  final EditText RetailerPlace;
  final EditText customerMobile;

  SlideMenu$61(SlideMenu paramSlideMenu, EditText paramEditText1, EditText paramEditText2, EditText paramEditText3)
  {
    this.slideMenu = paramSlideMenu;
    this.RetailerName = paramEditText1;
    this.RetailerPlace = paramEditText2;
    this.customerMobile = paramEditText3;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.slideMenu.showRechargeConfirmation(this.slideMenu.mobile, "9000000000", 3, this.RetailerName.getText().toString(), this.RetailerPlace.getText().toString(), this.customerMobile.getText().toString());
  }
}
