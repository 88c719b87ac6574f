/*
 * Checkbox listener that records the checked state as table rows. Every change empties noshow and
 * showconfirmation. Checking then adds one row with NoShow "1", so this handler leaves one noshow
 * row when checked and none when unchecked.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class mobile$21 implements CompoundButton.OnCheckedChangeListener {
    final mobile owner;

    mobile$21(mobile owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
        owner.database.delete("noshow", null, null);
        owner.database.delete("showconfirmation", null, null);
        if (paramBoolean) {
            owner.database.execSQL("create table if not exists noshow(NoShow varchar);");
            ContentValues localContentValues = new ContentValues();
            localContentValues.put("NoShow", "1");
            owner.database.insert("noshow", null, localContentValues);
        }
    }
}
