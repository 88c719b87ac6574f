/*
 * Thread that opens AddMoneyInterface with 'setId' copied from the plan id, then finishes
 * PlanDetails.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class PlanDetails$3$2 extends Thread
{
	final PlanDetails$3 planDetails;
	
    PlanDetails$3$2(PlanDetails$3 parent3)
    {
        planDetails = parent3;
    }

    public void run()
    {
        Intent intent = new Intent(planDetails.planDetails, AddMoneyInterface.class);
        try
        {
            if(PlanDetails.planId.equals("1"))
                intent.putExtra("setId", "1");
            if(PlanDetails.planId.equals("2"))
                intent.putExtra("setId", "2");
            if(PlanDetails.planId.equals("3"))
                intent.putExtra("setId", "3");
        }
        catch(NullPointerException nullpointerexception)
        {
            // Reached when planId is null, because equals on null throws; the extra then defaults
            // to "2", the same default onCreate uses.
            intent.putExtra("setId", "2");
        }
        planDetails.planDetails.startActivity(intent);
        planDetails.planDetails.finish();
    }
}
