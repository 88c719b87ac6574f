/*
 * Checkbox handler that records in the fragment's database whether the confirmation should be
 * skipped: checking leaves one NoShow row, and unchecking leaves none.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class DialogNoShowToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final DthRechargeDialogs dthRechargeDialogs;

    DialogNoShowToggleListener(DthRechargeDialogs dthRechargeDialogs) {
        this.dthRechargeDialogs = dthRechargeDialogs;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Both tables are emptied on every change, so repeated checks never pile up rows and
        // unchecking removes the flag; delete runs before any create, so the tables must already
        // exist.
        this.dthRechargeDialogs.fragment.database.delete("noshow", null, null);
        this.dthRechargeDialogs.fragment.database.delete("showconfirmation", null, null);
        // When checked, store a flag so the confirmation is not shown again
        if(isChecked) {
            // Creating the table if it is missing lets the insert below succeed on first use.
            this.dthRechargeDialogs.fragment.database.execSQL("create table if not exists noshow(NoShow varchar);");
            ContentValues values = new ContentValues();
            values.put("NoShow", "1");
            this.dthRechargeDialogs.fragment.database.insert("noshow", null, values);
        }

    }
}
