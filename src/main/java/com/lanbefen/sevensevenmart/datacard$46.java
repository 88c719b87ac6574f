/*
 * Checkbox listener that keeps a single "do not show" flag row. Any change first clears the noshow
 * and showconfirmation tables. When checked, it creates noshow if absent and inserts NoShow = "1",
 * so unchecking leaves both tables empty.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class datacard$46 implements CompoundButton.OnCheckedChangeListener {
    final datacard this$0;

    datacard$46(datacard this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.this$0.database.delete("noshow", null, null);
        this.this$0.database.delete("showconfirmation", null, null);
        if (isChecked) {
            // The table is created only when checked, right before the insert that needs it.
            this.this$0.database.execSQL("create table if not exists noshow(NoShow varchar);");
            ContentValues values = new ContentValues();
            values.put("NoShow", "1");
            this.this$0.database.insert("noshow", null, values);
        }
    }
}
