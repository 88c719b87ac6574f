/*
 * Stores a checkbox state in the database. Every change empties the noshow and showconfirmation
 * tables. A checked box then creates noshow if needed and inserts a single row with NoShow set to
 * 1, so unchecking leaves both tables empty.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class NoShowCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final datacard$47 parent;

    NoShowCheckedListener(datacard$47 listener) {
        super();
        parent = listener;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        ContentValues contentvalues;
        parent.owner.database.delete("noshow", null, null);
        parent.owner.database.delete("showconfirmation", null, null);
        if (flag) {
            parent.owner.database.execSQL("create table if not exists noshow(NoShow varchar);");
            contentvalues = new ContentValues();
            contentvalues.put("NoShow", "1");
            parent.owner.database.insert("noshow", null, contentvalues);
        }
    }
}
