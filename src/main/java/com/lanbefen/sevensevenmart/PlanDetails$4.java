/*
 * Click handler for the recharge-transactions button; it chooses between an SMS request and an
 * on-screen transaction list. A customer row with no login row sends the fixed text "TP LT" by SMS
 * to a fixed number. With neither row, it goes to Login through PlanDetails$4$1 when online. With
 * a login row, it re-reads customer2; if that table is still empty and a network is up, it opens
 * RechargeTransaction through PlanDetails$4$2, and if a customer row exists it uses the SMS path.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

class PlanDetails$4 implements android.view.View.OnClickListener
{
	final PlanDetails planDetails;
	
    PlanDetails$4(PlanDetails planDetails1)
    {
        planDetails = planDetails1;
    }

    public void onClick(View view)
    {
        // Both counts reflect the tables as BackLoad queried them, except where the branch below
        // replaces customerCursor.
        if(planDetails.customerCursor.getCount() != 0 && planDetails.loginCursor.getCount() == 0)
        {
            SmsManager smsmanager = SmsManager.getDefault();
            // The null sent and delivery intents mean no callback reports whether the message left
            // the device.
            smsmanager.sendTextMessage("9000000000", null, "TP LT", null, null);
            Toast.makeText(planDetails, "Last Transactions will receive as a SMS !!", 0).show();
        } else
        if(planDetails.loginCursor.getCount() == 0)
        {
            if(planDetails.isOnline())
            {
                (new AppAnalytics(1)).trackButtonClick();
                ProgressDialog progressdialog1 = new ProgressDialog(planDetails);
                progressdialog1.setIndeterminate(false);
                progressdialog1.setCancelable(true);
                progressdialog1.setMessage("Processing..");
                progressdialog1.setProgressStyle(0);
                progressdialog1.show();
                (new PlanDetails$4$1(this)).start();
            } else
            {
                Toast.makeText(planDetails, "Check your Data Connection !!", 0).show();
            }
        } else
        {
            // Re-queries customer2 and replaces the shared customerCursor, so later clicks on any
            // button see this fresh count.
            planDetails.customerCursor = planDetails.database.query("customer2", new String[] {
                "serviceoption"
            }, null, null, null, null, null);
            planDetails.customerCursor.moveToFirst();
            if(planDetails.customerCursor.getCount() == 0)
            {
                if(planDetails.isOnline())
                {
                    (new AppAnalytics(1)).trackButtonClick();
                    ProgressDialog progressdialog = new ProgressDialog(planDetails);
                    progressdialog.setIndeterminate(false);
                    progressdialog.setCancelable(true);
                    progressdialog.setMessage("Processing..");
                    progressdialog.setProgressStyle(0);
                    (new PlanDetails$4$2(this)).start();
                } else
                {
                    Toast.makeText(planDetails, "Check your Data Connection !!", 0).show();
                }
            } else
            {
                // A login row together with a customer row also ends in the SMS request rather
                // than the network screen.
                SmsManager smsmanager1 = SmsManager.getDefault();
                smsmanager1.sendTextMessage("9000000000", null, "TP LT", null, null);
                Toast.makeText(planDetails, "Last Transactions will receive as a SMS !!", 0).show();
            }
        }
    }
}
