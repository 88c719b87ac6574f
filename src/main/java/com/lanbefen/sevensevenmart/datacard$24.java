/*
 * Stores a checked state in the database. Each change empties the noshow and showconfirmation
 * tables. When checked, it creates noshow if missing and inserts a single row with NoShow "1", so
 * an unchecked state is stored as no rows.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class datacard$24
	implements CompoundButton.OnCheckedChangeListener {
    final datacard parent;

    datacard$24(datacard _pcls1) {
    super();
    parent = _pcls1;
  }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
    parent.database.delete("noshow", null, null);
    parent.database.delete("showconfirmation", null, null);
    if (flag) {
    parent.database.execSQL("create table if not exists noshow(NoShow varchar);");
    ContentValues contentvalues = new ContentValues();
    contentvalues.put("NoShow", "1");
    parent.database.insert("noshow", null, contentvalues);
  }
  }
}
