/*
 * Closes a dialog, then asks the activity held in SlideMenu.mainActivity to start a contact pick
 * with request code 3.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class SlideMenu$76 implements android.view.View.OnClickListener {
    final SlideMenu menu;
    final Dialog dialog;
    
SlideMenu$76(SlideMenu slidemenu,Dialog dialog1)
{
	this.menu = slidemenu;
        this.dialog = dialog1;
}
	public void onClick(View v) {
            dialog.cancel();
        // Dispatch goes by exact class name, so a subclass or any activity not listed here gets no
        // pick and the click only closes the dialog.
        String clasName = SlideMenu.mainActivity.getClass().getName();
        // All eight listed activities receive the same request code 3. Each cast targets the class
        // whose name just matched.
        try
        {
            if(clasName.equals("com.lanbefen.sevensevenmart.MainActivity"))
            {
               ((MainActivity)SlideMenu.mainActivity).pickContact(3); 
            }
            if(clasName.equals("com.lanbefen.sevensevenmart.AddMoneyInterface"))
            {
               ((AddMoneyInterface)SlideMenu.mainActivity).pickContact(3); 
            }
            if(clasName.equals("com.lanbefen.sevensevenmart.Login"))
            {
               ((Login)SlideMenu.mainActivity).pickContact(3); 
            }
            if(clasName.equals("com.lanbefen.sevensevenmart.MyActivity"))
            {
               ((MyActivity)SlideMenu.mainActivity).pickContact(3); 
            }
            if(clasName.equals("com.lanbefen.sevensevenmart.MyConnections"))
            {
               ((MyConnections)SlideMenu.mainActivity).pickContact(3); 
            }
            if(clasName.equals("com.lanbefen.sevensevenmart.PlanDetails"))
            {
               ((PlanDetails)SlideMenu.mainActivity).pickContact(3); 
            }
            if(clasName.equals("com.lanbefen.sevensevenmart.RechargeTransaction"))
            {
               ((RechargeTransaction)SlideMenu.mainActivity).pickContact(3); 
            }
            if(clasName.equals("com.lanbefen.sevensevenmart.RemoveChoiceConnections"))
            {
               ((RemoveChoiceConnections)SlideMenu.mainActivity).pickContact(3); 
            }
            
        }catch (ClassCastException ex)
        {
            
        }
	}
}
