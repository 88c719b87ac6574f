/*
 * Thread that opens RechargeTransaction with 'setId' copied from the plan id; unlike the login
 * path in PlanDetails$4$1, it leaves PlanDetails open.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class PlanDetails$4$2 extends Thread
{
	final PlanDetails$4 planDetails;
	
    PlanDetails$4$2(PlanDetails$4 parent4)
    {
        planDetails = parent4;
    }

    public void run()
    {
        Intent intent = new Intent(planDetails.planDetails, RechargeTransaction.class);
        if(PlanDetails.planId.equals("1"))
            intent.putExtra("setId", "1");
        if(PlanDetails.planId.equals("2"))
            intent.putExtra("setId", "2");
        if(PlanDetails.planId.equals("3"))
            intent.putExtra("setId", "3");
        planDetails.planDetails.startActivity(intent);
    }
}
