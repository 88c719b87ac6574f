/*
 * Records a do-not-show-again checkbox. Both noshow and showconfirmation are always emptied first,
 * and when checked, noshow is created if needed and gets exactly one row with NoShow = 1.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class EbHidden$10$8
  implements CompoundButton.OnCheckedChangeListener
{
  final EbHidden$10 proceedListener;
  
  EbHidden$10$8(EbHidden$10 proceedListener)
  {
    this.proceedListener = proceedListener;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    this.proceedListener.fragment.database.delete("noshow", null, null);
    this.proceedListener.fragment.database.delete("showconfirmation", null, null);
    if (isChecked)
    {
      // The create is a no-op when the table exists; it guards the insert for a first-time check
      // on a database without the table.
      this.proceedListener.fragment.database.execSQL("create table if not exists noshow(NoShow varchar);");
      ContentValues values = new ContentValues();
      values.put("NoShow", "1");
      this.proceedListener.fragment.database.insert("noshow", null, values);
    }
  }
}
