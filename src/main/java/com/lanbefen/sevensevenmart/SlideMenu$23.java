/*
 * Click listener that cancels its dialog and then has the screen currently shown pick a contact
 * with request code 1. It reads the static SlideMenu.mainActivity, matches its runtime class name
 * against eight activity class names, and on a match casts it so that class's pickContact runs.
 * The dispatch is the same as in SlideMenu$18; only the request code differs.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class SlideMenu$23
  implements View.OnClickListener
{
  final SlideMenu menu;
  final Dialog d;

  SlideMenu$23(SlideMenu menu, Dialog d)
  {
    this.menu = menu;
    this.d = d;
  }

  @Override
  public void onClick(View view)
  {
    this.d.cancel();
    // Forward to whichever screen is currently shown
    String str = SlideMenu.mainActivity.getClass().getName();
    try
    {
      // The match is on exact class names, so a subclass of these activities is not recognised and
      // nothing beyond the cancel happens.
      if (str.equals("com.lanbefen.sevensevenmart.MainActivity")) {
        ((MainActivity)SlideMenu.mainActivity).pickContact(1);
      }
      if (str.equals("com.lanbefen.sevensevenmart.AddMoneyInterface")) {
        ((AddMoneyInterface)SlideMenu.mainActivity).pickContact(1);
      }
      if (str.equals("com.lanbefen.sevensevenmart.Login")) {
        ((Login)SlideMenu.mainActivity).pickContact(1);
      }
      if (str.equals("com.lanbefen.sevensevenmart.MyActivity")) {
        ((MyActivity)SlideMenu.mainActivity).pickContact(1);
      }
      if (str.equals("com.lanbefen.sevensevenmart.MyConnections")) {
        ((MyConnections)SlideMenu.mainActivity).pickContact(1);
      }
      if (str.equals("com.lanbefen.sevensevenmart.PlanDetails")) {
        ((PlanDetails)SlideMenu.mainActivity).pickContact(1);
      }
      if (str.equals("com.lanbefen.sevensevenmart.RechargeTransaction")) {
        ((RechargeTransaction)SlideMenu.mainActivity).pickContact(1);
      }
      if (str.equals("com.lanbefen.sevensevenmart.RemoveChoiceConnections")) {
        ((RemoveChoiceConnections)SlideMenu.mainActivity).pickContact(1);
      }
      // At most one branch can match, because the name equals only one string.
      return;
    }
    catch (ClassCastException e) {}
  }
}
