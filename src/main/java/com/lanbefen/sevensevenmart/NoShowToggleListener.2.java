/*
 * Checkbox handler bound to the dth fragment: each toggle empties the noshow and showconfirmation
 * tables, and a check then writes the single flag row.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class NoShowToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final dth fragment;

    NoShowToggleListener(dth fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.fragment.database.delete("noshow", null, null);
        this.fragment.database.delete("showconfirmation", null, null);
        // When checked, store a flag so the confirmation is not shown again
        if(isChecked) {
            // create if not exists makes this safe to repeat on every check.
            this.fragment.database.execSQL("create table if not exists noshow(NoShow varchar);");
            ContentValues values = new ContentValues();
            values.put("NoShow", "1");
            this.fragment.database.insert("noshow", null, values);
        }

    }
}
