/*
 * Thread that opens MainActivity with 'setId' copied from the plan id; if the plan id is null, the
 * catch stores "2" instead, matching onCreate's default, and PlanDetails stays open.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class PlanDetails$6$1 extends Thread
{
	final PlanDetails$6 planDetails;
	
    PlanDetails$6$1(PlanDetails$6 parent6)
    {
        planDetails = parent6;
    }

    public void run()
    {
        Intent intent = new Intent(planDetails.planDetails, MainActivity.class);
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
            intent.putExtra("setId", "2");
        }
        planDetails.planDetails.startActivity(intent);
    }
}
