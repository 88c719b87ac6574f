/*
 * Checkbox handler for the dth fragment that keeps a single NoShow flag row while checked and
 * removes it when unchecked.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class DthNoShowToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final dth fragment;

    DthNoShowToggleListener(dth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Clearing noshow and showconfirmation on every toggle means a check never adds a second
        // row, and an uncheck leaves both tables empty.
        this.fragment.database.delete("noshow", null, null);
        this.fragment.database.delete("showconfirmation", null, null);
        // When checked, store a flag so the confirmation is not shown again
        if(isChecked) {
            // The table is created if absent so the insert works the first time.
            this.fragment.database.execSQL("create table if not exists noshow(NoShow varchar);");
            ContentValues values = new ContentValues();
            values.put("NoShow", "1");
            this.fragment.database.insert("noshow", null, values);
        }

    }
}
