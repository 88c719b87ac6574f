/*
 * Thread that opens Verfication with 'setId' copied from the plan id, keeping PlanDetails open.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class PlanDetails$5$2 extends Thread
{
	final PlanDetails$5 planDetails;
	
    PlanDetails$5$2(PlanDetails$5 parent5)
    {
        planDetails = parent5;
    }

    public void run()
    {
        Intent intent = new Intent(planDetails.planDetails, Verfication.class);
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
            // A null plan id makes equals throw, and the extra falls back to "2", the default
            // onCreate applies.
            intent.putExtra("setId", "2");
        }
        planDetails.planDetails.startActivity(intent);
    }
}
