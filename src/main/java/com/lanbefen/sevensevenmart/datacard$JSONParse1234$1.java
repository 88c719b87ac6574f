/*
 * When the checkbox this listener is attached to is checked, saves the recharged number and its
 * network into connectionslist. The table is scanned first, and no second row is added for a
 * number already present; a toast reports that case instead. Unchecking the box changes nothing.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;
import android.widget.Toast;

class datacard$JSONParse1234$1
implements CompoundButton.OnCheckedChangeListener {
	final datacard$JSONParse1234 task;

	datacard$JSONParse1234$1(datacard$JSONParse1234 parse) {
		task = parse;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (isChecked)
		{

			ContentValues number = new ContentValues();

			number.put("Number", datacard.rechargeNumber);
			number.put("Network", datacard.circleName);
			task.owner.cursorY = task.owner.database.query("connectionslist", new String[]{"Number", "Network"}, null, null, null, null, null);

			if (task.owner.cursorY.getCount()==0)
			{
				task.owner.database.insert("connectionslist",null, number);
			}

			else
			{
				int flag = 0;

				// Only column 0, the Number, is compared; the break keeps flag at 1 once a match
				// is found.
				for(task.owner.cursorY.moveToFirst();!task.owner.cursorY.isAfterLast();task.owner.cursorY.moveToNext()) 
				{
					String bCRCname = task.owner.cursorY.getString(0);
					if (datacard.rechargeNumber.equals(bCRCname))
					{
						flag = 1;
						break;
					}
					else
					{
						flag =0;
					}
				}

				if (flag == 0)
				{
					task.owner.database.insert("connectionslist",null, number);
				}

				else
				{
					Toast.makeText(task.owner.getActivity(), "Connection Already Exists!!", Toast.LENGTH_SHORT).show();
				}

			}

		}

	}

}
