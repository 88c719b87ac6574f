package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

/**
 * Saves the no-show preference as a single row in noshow, with the same behaviour as the checked
 * listener.
 */
class DataCardNoShowToggleListener implements CompoundButton.OnCheckedChangeListener {

    final datacard$47 parent;

    DataCardNoShowToggleListener(datacard$47 listener) {
        super();
        parent = listener;
    }

    /**
     * Checking leaves one noshow row "1". Unchecking leaves noshow empty. Readers look only at the
     * row count.
     */
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        ContentValues contentvalues;
        // Both preference tables are emptied on every toggle, so at most one noshow row exists
        // afterwards.
        parent.owner.database.delete("noshow",null,null);
        // showconfirmation is cleared in both states, so any toggle drops a stored
        // show-confirmation choice.
        parent.owner.database.delete("showconfirmation",null,null);
        if(flag) {
            // The noshow table is created lazily before the first insert.
            parent.owner.database.execSQL("create table if not exists noshow(NoShow varchar);");
            contentvalues = new ContentValues();
            contentvalues.put("NoShow", "1");
            parent.owner.database.insert("noshow", null, contentvalues);
        }
    }
}
