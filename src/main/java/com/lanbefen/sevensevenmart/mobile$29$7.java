/*
 * Listener that empties noshow and showconfirmation on every change. When the box is checked, it
 * stores one NoShow row of "1", so unchecking leaves both tables empty.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;

class mobile$29$7 implements android.widget.CompoundButton.OnCheckedChangeListener {
	
	final mobile$29 parent;
	
	mobile$29$7(final mobile$29 parent) {
		
		super();
		
		this.parent = parent;
	}

	@Override
	public void onCheckedChanged(android.widget.CompoundButton buttonView,
			boolean isChecked) {
		
		parent.parent.database.delete("noshow", null, null);
		
		parent.parent.database.delete("showconfirmation", null, null);
		
		if(isChecked) {
					
			// Ensures the table exists before the insert below.
			parent.parent.database.execSQL("create table if not exists noshow(NoShow varchar);");
			
			android.content.ContentValues values = new ContentValues();
			
			values.put("NoShow", "1");
			
			parent.parent.database.insert("noshow", null, values);
		}
	}
}
