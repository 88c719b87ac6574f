/*
 * Stores the checkbox state in the database: every change empties noshow and showconfirmation, and
 * a checked box then ensures noshow exists and holds one row with NoShow "1", so unchecking leaves
 * both tables empty.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class EbHidden$JSONParseRecharge$3 implements CompoundButton.OnCheckedChangeListener {
	final EbHidden$JSONParseRecharge recharge;

	EbHidden$JSONParseRecharge$3(EbHidden$JSONParseRecharge recharge) {
		super();
		this.recharge = recharge;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		recharge.hidden.database.delete("noshow", null, null);
		recharge.hidden.database.delete("showconfirmation", null, null);
		if (checked) {
			recharge.hidden.database.execSQL("create table if not exists noshow(NoShow varchar);");
			ContentValues contentValues = new ContentValues();
			contentValues.put("NoShow", "1");
			recharge.hidden.database.insert("noshow", null, contentValues);
		}
	}
}
