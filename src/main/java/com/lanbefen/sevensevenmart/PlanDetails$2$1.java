/*
 * Thread that opens MyConnections, setting the 'setId' extra to the plan id only when it is "1",
 * "2" or "3"; other ids leave it unset, and PlanDetails stays open.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class PlanDetails$2$1 extends Thread
{
	final PlanDetails$2 planDetails;
	
    PlanDetails$2$1(PlanDetails$2 parent1)
    {
        planDetails = parent1;
    }

    public void run()
    {
        Intent intent = new Intent(planDetails.planDetails, MyConnections.class);
        if(PlanDetails.planId.equals("1"))
            intent.putExtra("setId", "1");
        if(PlanDetails.planId.equals("2"))
            intent.putExtra("setId", "2");
        if(PlanDetails.planId.equals("3"))
            intent.putExtra("setId", "3");
        planDetails.planDetails.startActivity(intent);
    }
}
