package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.RadioGroup;

/**
 * Same pattern as CheckedChangeListener, but on chooseoption, which the EB proceed button reads.
 */
class EbHidden$9
  implements RadioGroup.OnCheckedChangeListener
{
  final EbHidden fragment;

  EbHidden$9(EbHidden fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId)
  {
    // The route is kept as one chooseoption row: "1" for the first button, "0" for the second.
    this.fragment.database.delete("chooseoption", null, null);
    ContentValues values = new ContentValues();
    values.put("ChooseOption", checkedId == R.id.radio0 ? "1" : "0");
    this.fragment.database.insert("chooseoption", null, values);
    this.fragment.chooseOptionCursor = this.fragment.database.query("chooseoption", new String[]{"ChooseOption"}, null, null, null, null, null);
    this.fragment.chooseOptionCursor.moveToFirst();
  }
}
