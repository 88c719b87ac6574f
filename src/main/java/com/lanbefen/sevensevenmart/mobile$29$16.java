/*
 * Checkbox listener with the same effect as mobile$28, but it reaches the database through
 * this$1.parent. Each change empties noshow and showconfirmation, and a checked box writes one
 * NoShow row holding "1".
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class mobile$29$16 implements CompoundButton.OnCheckedChangeListener {
    final mobile$29 this$1;

    mobile$29$16(mobile$29 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.this$1.parent.database.delete("noshow", null, null);
        this.this$1.parent.database.delete("showconfirmation", null, null);
        if (isChecked) {
            // "if not exists" makes the statement harmless when the table is already present, so
            // checking the box repeatedly never fails here.
            this.this$1.parent.database.execSQL("create table if not exists noshow(NoShow varchar);");
            ContentValues values = new ContentValues();
            values.put("NoShow", "1");
            this.this$1.parent.database.insert("noshow", null, values);
        }
    }
}
