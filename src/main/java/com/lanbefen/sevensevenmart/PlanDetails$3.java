/*
 * Click handler for the add-money button; it picks one of three outcomes from the login and
 * customer cursors that BackLoad opened. A customer2 row with no checklogin row shows an
 * access-denied toast. Otherwise, when online, no login row leads to the Login screen through
 * PlanDetails$3$1, and a login row leads straight to AddMoneyInterface through PlanDetails$3$2.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class PlanDetails$3 implements android.view.View.OnClickListener
{
	final PlanDetails planDetails;
	
    PlanDetails$3(PlanDetails planDetails1)
    {
        planDetails = planDetails1;
    }

    public void onClick(View view)
    {
        // The denial is checked before connectivity, so it appears even when offline.
        if(planDetails.customerCursor.getCount() != 0 && planDetails.loginCursor.getCount() == 0)
        {
            Toast.makeText(planDetails, "                   Access Denied !!         \nEnable Web Route in Route Selection !!", 1).show();
        } else
        if(planDetails.isOnline())
        {
            // Both branches send the same analytics click; only the thread, and so the target
            // screen, differs.
            if(planDetails.loginCursor.getCount() == 0)
            {
                (new AppAnalytics(5)).trackButtonClick();
                ProgressDialog progressdialog = new ProgressDialog(planDetails);
                progressdialog.setIndeterminate(false);
                progressdialog.setCancelable(true);
                progressdialog.setMessage("Processing..");
                progressdialog.setProgressStyle(0);
                progressdialog.show();
                (new PlanDetails$3$1(this)).start();
            } else
            {
                (new AppAnalytics(5)).trackButtonClick();
                ProgressDialog progressdialog1 = new ProgressDialog(planDetails);
                progressdialog1.setIndeterminate(false);
                progressdialog1.setCancelable(true);
                progressdialog1.setMessage("Processing..");
                progressdialog1.setProgressStyle(0);
                (new PlanDetails$3$2(this)).start();
            }
        } else
        {
            Toast.makeText(planDetails, "Check your Data Connection !!", 0).show();
        }
    }
}
