/*
 * Handles the plan button. An empty number only shows a toast; otherwise it sets the static
 * prefillMode to 1, keeps the number in savedNumber, opens PlanDetails with id "2" and finishes
 * the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class mobile$33   implements android.view.View.OnClickListener
{

	final mobile parent;
	final EditText numberField;

	mobile$33(mobile outer, EditText edittext)
	{
		parent = outer;
		numberField = edittext;
	}

	@Override
	public void onClick(View v)
	{
		if((numberField.getText().toString()).equals(""))
	    {
		  Toast.makeText(parent.getActivity(), "Enter your Recharge Number", Toast.LENGTH_SHORT).show();
	    }
		else
		{
			mobile.prefillMode = 1;
			mobile.savedNumber = numberField.getText().toString();
			Intent in = new Intent(parent.getActivity(),PlanDetails.class);
			in.putExtra("id", "2");
			parent.startActivity(in);
			parent.getActivity().finish();
		}
	}
}
