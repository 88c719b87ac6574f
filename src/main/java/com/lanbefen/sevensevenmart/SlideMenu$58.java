/*
 * Closes a choice dialog and asks the activity stored in SlideMenu.mainActivity to pick a contact
 * with request code 2. The target is found by comparing the activity's runtime class name with
 * eight fixed names. Any other class gets no call, and the click then only closes the dialog.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class SlideMenu$58
  implements View.OnClickListener
{
  final SlideMenu slideMenu;
  final Dialog choiceDialog;

  SlideMenu$58(SlideMenu paramSlideMenu, Dialog paramDialog)
  {
    this.slideMenu = paramSlideMenu;
    this.choiceDialog = paramDialog;
  }
  
  public void onClick(View v)
  {
    this.choiceDialog.cancel();
    // getName returns the fully qualified name, so a subclass of one of these activities does not
    // match any check.
    String activityName = SlideMenu.mainActivity.getClass().getName();
    // Hand the request to the contact picker of whichever activity is current
    try
    {
      // These are separate ifs rather than else-if, but one name can equal at most one string, so
      // at most one pickContact call runs.
      if (activityName.equals("com.lanbefen.sevensevenmart.MainActivity")) {
        ((MainActivity)SlideMenu.mainActivity).pickContact(2);
      }
      if (activityName.equals("com.lanbefen.sevensevenmart.AddMoneyInterface")) {
        ((AddMoneyInterface)SlideMenu.mainActivity).pickContact(2);
      }
      if (activityName.equals("com.lanbefen.sevensevenmart.Login")) {
        ((Login)SlideMenu.mainActivity).pickContact(2);
      }
      if (activityName.equals("com.lanbefen.sevensevenmart.MyActivity")) {
        ((MyActivity)SlideMenu.mainActivity).pickContact(2);
      }
      if (activityName.equals("com.lanbefen.sevensevenmart.MyConnections")) {
        ((MyConnections)SlideMenu.mainActivity).pickContact(2);
      }
      if (activityName.equals("com.lanbefen.sevensevenmart.PlanDetails")) {
        ((PlanDetails)SlideMenu.mainActivity).pickContact(2);
      }
      if (activityName.equals("com.lanbefen.sevensevenmart.RechargeTransaction")) {
        ((RechargeTransaction)SlideMenu.mainActivity).pickContact(2);
      }
      if (activityName.equals("com.lanbefen.sevensevenmart.RemoveChoiceConnections")) {
        ((RemoveChoiceConnections)SlideMenu.mainActivity).pickContact(2);
      }
    }
    catch (ClassCastException localClassCastException) {}
  }
}
