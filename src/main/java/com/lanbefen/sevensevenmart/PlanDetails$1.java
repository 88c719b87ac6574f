package com.lanbefen.sevensevenmart;

import android.view.View;

import com.google.android.gms.b.g;

/**
 * Member panel button handler. It logs an analytics event, then opens the slide menu with the
 * cached user name, balance and options.
 */
class PlanDetails$1 implements android.view.View.OnClickListener
{
	final PlanDetails planDetails;
	
    PlanDetails$1(PlanDetails planDetails1)
    {
        planDetails = planDetails1;
    }

    public void onClick(View view)
    {
        planDetails.getTracker(PlanDetails$TrackerName.APP_TRACKER).a((new g()).a("Member Panel Button").b("Member Panel Button Click").c("Member Panel Button Click Event").a());
        // planId "1", "2" and "3" select menu index 0, 1 and 2. Any other value gives 1.
        int i = PlanDetails.planId.equals("1") ? 0 : 1;
        if(PlanDetails.planId.equals("2"))
            i = 1;
        if(PlanDetails.planId.equals("3"))
            i = 2;
        planDetails.slideMenu.openMenu(i, PlanDetails.userName, PlanDetails.balance, planDetails.optionList);
    }
}
