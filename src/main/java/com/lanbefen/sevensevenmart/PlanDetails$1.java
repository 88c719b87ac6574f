/*
 * Opens the slide menu from the header button after logging an analytics click; the menu gets a
 * picture index taken from the static plan id, plus the shared user name, balance and option list.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class PlanDetails$1 implements android.view.View.OnClickListener
{
	final PlanDetails planDetails;
	
    PlanDetails$1(PlanDetails planDetails1)
    {
        planDetails = planDetails1;
    }

    public void onClick(View view)
    {
        planDetails.getTracker(PlanDetails$TrackerName.APP_TRACKER).send((new HitBuilders.EventBuilder()).setCategory("Member Panel Button").setAction("Member Panel Button Click").setLabel("Member Panel Button Click Event").build());
        // Maps "1" to 0, "2" to 1 and "3" to 2; any other id keeps 1.
        int i = PlanDetails.planId.equals("1") ? 0 : 1;
        if(PlanDetails.planId.equals("2"))
            i = 1;
        if(PlanDetails.planId.equals("3"))
            i = 2;
        planDetails.slideMenu.openMenu(i, PlanDetails.userName, PlanDetails.balance, planDetails.optionList);
    }
}
