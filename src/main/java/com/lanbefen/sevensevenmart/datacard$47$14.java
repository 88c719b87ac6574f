/*
 * Checkbox listener for the "do not show" flag. Every change empties noshow and showconfirmation.
 * Only when checked does it create noshow if needed and insert one row with NoShow = "1", so
 * unchecking leaves both tables without rows.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class datacard$47$14 implements CompoundButton.OnCheckedChangeListener {
    final datacard$47 this$1;

    datacard$47$14(datacard$47 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.this$1.owner.database.delete("noshow", null, null);
        this.this$1.owner.database.delete("showconfirmation", null, null);
        if (isChecked) {
            // Created right before the insert, only on the checked path.
            this.this$1.owner.database.execSQL("create table if not exists noshow(NoShow varchar);");
            ContentValues values = new ContentValues();
            values.put("NoShow", "1");
            this.this$1.owner.database.insert("noshow", null, values);
        }
    }
}
