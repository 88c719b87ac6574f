/*
 * Handles a tap on a circle row for one operator button. When a network is up, it logs a
 * plan-selection event, closes the dialog and builds the listing URL, which PlanDetails$10$1$1
 * then opens in MyActivity; offline, it only shows a toast.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;

import java.net.URLEncoder;

class PlanDetails$10$1 implements android.widget.AdapterView.OnItemClickListener
{
	final PlanDetails$10 parent;
	
    PlanDetails$10$1(PlanDetails$10 parent1)
    {
        parent = parent1;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if(parent.planDetails.isOnline())
        {
            parent.planDetails.getTracker(PlanDetails$TrackerName.APP_TRACKER).send((new HitBuilders.EventBuilder()).setCategory("Plan Selections").setAction("Reliance CDMA Plans").setLabel("Reliace CDMA Plan Selections Event").build());
            parent.dialog.cancel();
            String s = (new StringBuilder()).append("http://api.dataweave.in/v1/telecom_data/listByCircle/?api_key=YOUR_DATAWEAVE_API_KEY&operator=").append(URLEncoder.encode("RELAINCE CDMA")).append("&circle=").append(URLEncoder.encode((String) parent.circles.get(i))).append("&page=1&per_page=500").toString();
            (new PlanDetails$10$1$1(this, s)).start();
        } else
        {
            // Offline, the dialog is left open, so the user can tap the same row again once
            // connected.
            Toast.makeText(parent.planDetails, "Check your Data Connection !!", 0).show();
        }
    }
}
