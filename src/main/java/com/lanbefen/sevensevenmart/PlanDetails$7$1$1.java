/*
 * Thread that starts MyActivity with the URL it holds, plus the current plan id and route statics
 * as extras; it does not finish PlanDetails.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class PlanDetails$7$1$1 extends Thread
{
	final PlanDetails$7$1 parent;
	final String url;

    PlanDetails$7$1$1(PlanDetails$7$1 parent1, String s)
    {
        parent = parent1;
        url = s;
    }

    public void run()
    {
        Intent intent = new Intent(parent.parent.planDetails, MyActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("id", PlanDetails.planId);
        intent.putExtra("way", PlanDetails.route);
        parent.parent.planDetails.startActivity(intent);
    }
}
