/*
 * Click handler for the home button: it records a click through AppAnalytics, prepares a progress
 * dialog and starts PlanDetails$6$1, which opens MainActivity without finishing this screen.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;

class PlanDetails$6 implements android.view.View.OnClickListener
{
	final PlanDetails planDetails;
	
    PlanDetails$6(PlanDetails planDetails1)
    {
        planDetails = planDetails1;
    }

    public void onClick(View view)
    {
        (new AppAnalytics(1)).trackButtonClick();
        ProgressDialog progressdialog = new ProgressDialog(planDetails);
        progressdialog.setIndeterminate(false);
        progressdialog.setCancelable(true);
        progressdialog.setMessage("Processing..");
        progressdialog.setProgressStyle(0);
        (new PlanDetails$6$1(this)).start();
    }
}
