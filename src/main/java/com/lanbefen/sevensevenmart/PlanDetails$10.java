/*
 * Click handler for one operator button: it shows the circle dialog that all nine operator buttons
 * share and installs a new PlanDetails$10$1 on its list, replacing whatever listener the last
 * operator button set.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

class PlanDetails$10 implements android.view.View.OnClickListener
{
	final PlanDetails planDetails;
	final Dialog dialog;
	final ListView listView;	
	final ArrayList circles;
	
    PlanDetails$10(PlanDetails planDetails1, Dialog dialog1, ListView listView1, ArrayList arraylist)
    {
        planDetails = planDetails1;
        dialog = dialog1;
        listView = listView1;
        circles = arraylist;
    }

    public void onClick(View view)
    {
        dialog.show();
        listView.setOnItemClickListener(new PlanDetails$10$1(this));
    }
}
