package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

/**
 * Recharge confirmation setting: unchecked stores the "noshow" flag, checked clears it.
 */
class Verfication$4 implements CompoundButton.OnCheckedChangeListener {
	final Verfication owner;

	Verfication$4(Verfication owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// Deleting first keeps at most one row. A row present means confirmation is off.
		owner.database.delete("noshow", null, null);
		if (!isChecked) {
			ContentValues values = new ContentValues();
			values.put("NoShow", "1");
			owner.database.insert("noshow", null, values);
		}
	}
}
