/*
 * Checkbox listener that stores a do-not-show preference in the owner's database. Every change
 * first empties noshow and showconfirmation. Only a checked state then creates noshow if it is
 * absent and inserts the single row NoShow="1", so unchecking leaves both tables empty.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class datacard$32
  implements CompoundButton.OnCheckedChangeListener
{
  final datacard owner;

  datacard$32(datacard paramdatacard)
  {
    this.owner = paramdatacard;
  }
  
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    this.owner.database.delete("noshow", null, null);
    this.owner.database.delete("showconfirmation", null, null);
    if (paramBoolean == true)
    {
      this.owner.database.execSQL("create table if not exists noshow(NoShow varchar);");
      ContentValues localContentValues = new ContentValues();
      localContentValues.put("NoShow", "1");
      this.owner.database.insert("noshow", null, localContentValues);
    }
  }
}
