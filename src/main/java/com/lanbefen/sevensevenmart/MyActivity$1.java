package com.lanbefen.sevensevenmart;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class MyActivity$1 implements View.OnClickListener
{
	final MyActivity activity;

    MyActivity$1(MyActivity activity1)
    {
        activity = activity1;
    }

    public void onClick(View view)
    {
        activity.getTracker(MyActivity$TrackerName.APP_TRACKER).send((new HitBuilders.EventBuilder()).setCategory("Member Panel Button").setAction("Member Panel Button Click").setLabel("Member Panel Button Click Event").build());
        int i = activity.serviceOptionCursor.equals("1") ? 0 : 1;
        if(activity.serviceOptionCursor.equals("2"))
            i = 1;
        if(activity.serviceOptionCursor.equals("3"))
            i = 2;
        activity.slideMenu.openMenu(i, PlanDetails.userName, PlanDetails.balance, activity.optionList);
    }
}
