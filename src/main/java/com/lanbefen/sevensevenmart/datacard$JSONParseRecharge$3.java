/*
 * Records the checkbox choice in the noshow table. Both noshow and showconfirmation are emptied on
 * every change. Checking then leaves one NoShow row of "1", and unchecking leaves both tables
 * empty.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class datacard$JSONParseRecharge$3
implements CompoundButton.OnCheckedChangeListener {
	final datacard$JSONParseRecharge task;

	datacard$JSONParseRecharge$3(datacard$JSONParseRecharge jsonparserecharge) {
		this.task = jsonparserecharge;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		task.parent.database.delete("noshow", null, null);
		task.parent.database.delete("showconfirmation", null, null);
		if (isChecked) {

			task.parent.database.execSQL("create table if not exists noshow(NoShow varchar);");

			ContentValues number = new ContentValues();
			number.put("NoShow", "1");

			task.parent.database.insert("noshow",null, number);



		}

	}

}
