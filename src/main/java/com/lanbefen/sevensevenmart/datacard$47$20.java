/*
 * Stores a checkbox choice as table rows: on every change both tables are emptied, and only a
 * checked state writes a single NoShow row of "1".
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class datacard$47$20
  implements CompoundButton.OnCheckedChangeListener
{
  final datacard$47 parent;

  datacard$47$20(datacard$47 parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // Both tables are cleared on every change, so at most one NoShow row exists afterwards.
    this.parent.owner.database.delete("noshow", null, null);
    this.parent.owner.database.delete("showconfirmation", null, null);
    if (isChecked)
    {
      // The table is created only when a row is about to be written.
      this.parent.owner.database.execSQL("create table if not exists noshow(NoShow varchar);");
      ContentValues values = new ContentValues();
      values.put("NoShow", "1");
      this.parent.owner.database.insert("noshow", null, values);
    }
  }
}
