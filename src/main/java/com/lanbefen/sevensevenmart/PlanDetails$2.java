/*
 * Click handler for the connections button: it records a click through AppAnalytics, prepares a
 * progress dialog and starts PlanDetails$2$1, which opens MyConnections.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;

class PlanDetails$2 implements android.view.View.OnClickListener
{
	final PlanDetails planDetails;
	
    PlanDetails$2(PlanDetails planDetails1)
    {
        planDetails = planDetails1;
    }

    public void onClick(View view)
    {
        (new AppAnalytics(6)).trackButtonClick();
        ProgressDialog progressdialog = new ProgressDialog(planDetails);
        progressdialog.setIndeterminate(false);
        progressdialog.setCancelable(true);
        progressdialog.setMessage("Processing..");
        progressdialog.setProgressStyle(0);
        (new PlanDetails$2$1(this)).start();
    }
}
