package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

/**
 * Checkbox handler that stores the "don't show again" choice in the noshow table.
 */
class EbHidden$JSONParse123$1 implements CompoundButton.OnCheckedChangeListener {
	/**
	 * Same behaviour as DataCardNoShowToggleListener, but on the EbHidden database reached through
	 * the task.
	 */
	final EbHidden$JSONParse123 task;

	EbHidden$JSONParse123$1(EbHidden$JSONParse123 task) {
		super();
		this.task = task;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		// Both tables are cleared on each toggle. Unchecking leaves noshow empty, so the
		// confirmation shows again.
		task.hidden.database.delete("noshow", null, null);
		task.hidden.database.delete("showconfirmation", null, null);
		if (checked) {
			task.hidden.database.execSQL("create table if not exists noshow(NoShow varchar);");
			ContentValues contentValues = new ContentValues();
			contentValues.put("NoShow", "1");
			task.hidden.database.insert("noshow", null, contentValues);
		}
	}
}
