/*
 * Thread that opens Login with the plan id under 'position1', not the 'setId' used by the sibling
 * threads, plus 'planid' "plandetails", then finishes PlanDetails.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class PlanDetails$5$1 extends Thread
{
	final PlanDetails$5 planDetails;
	
    PlanDetails$5$1(PlanDetails$5 parent5)
    {
        planDetails = parent5;
    }

    public void run()
    {
        Intent intent = new Intent(planDetails.planDetails, Login.class);
        try
        {
            if(PlanDetails.planId.equals("1"))
                intent.putExtra("position1", "1");
            if(PlanDetails.planId.equals("2"))
                intent.putExtra("position1", "2");
            if(PlanDetails.planId.equals("3"))
                intent.putExtra("position1", "3");
            intent.putExtra("planid", "plandetails");
        }
        catch(NullPointerException nullpointerexception)
        {
            // Only a null plan id gets here; the throw happens before 'planid' is set, so Login
            // gets 'position1' "2" and no 'planid'.
            intent.putExtra("position1", "2");
        }
        planDetails.planDetails.startActivity(intent);
        planDetails.planDetails.finish();
    }
}
