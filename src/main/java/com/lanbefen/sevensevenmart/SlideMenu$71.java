/*
 * Records a checkbox choice in the noshow table. It first empties noshow and showconfirmation,
 * then adds one "1" row only when the box is checked.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class SlideMenu$71 implements android.widget.CompoundButton.OnCheckedChangeListener {
	final SlideMenu menu;
	
SlideMenu$71(SlideMenu slidemenu)
{
	this.menu = slidemenu;
}
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The deletes run before the create-if-not-exists, so both tables must already exist.
		// Unchecking leaves noshow empty.
		menu.database.delete("noshow", null, null);
		menu.database.delete("showconfirmation", null, null);
		if(isChecked)
		{
			menu.database.execSQL("create table if not exists noshow(NoShow varchar);");
			ContentValues values = new ContentValues();
			values.put("NoShow", "1");
			menu.database.insert("noshow", null, values);
		}
	}
}
