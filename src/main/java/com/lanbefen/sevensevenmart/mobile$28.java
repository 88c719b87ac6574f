/*
 * Checkbox listener that records a no-show preference in the shared database. Both preference
 * tables are emptied on every change, and one NoShow row holding "1" is written back only when the
 * box is checked.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class mobile$28 implements CompoundButton.OnCheckedChangeListener {
    final mobile this$0;

    mobile$28(mobile this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.this$0.database.delete("noshow", null, null);
        this.this$0.database.delete("showconfirmation", null, null);
        if (isChecked) {
            // Creating the table on demand lets the insert succeed the first time the box is
            // checked.
            this.this$0.database.execSQL("create table if not exists noshow(NoShow varchar);");
            ContentValues values = new ContentValues();
            values.put("NoShow", "1");
            this.this$0.database.insert("noshow", null, values);
        }
    }
}
