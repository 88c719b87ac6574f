package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.RadioGroup;

/**
 * Stores the DTH route choice in chooseoption1: "1" for the direct (guest) button, "0" otherwise.
 */
class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final dth fragment;

    CheckedChangeListener(dth dth1) {
        super();
        fragment = dth1;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Deleting before inserting keeps exactly one row in chooseoption1.
        fragment.database.delete("chooseoption1", null, null);
        ContentValues cv = new ContentValues();
        cv.put("ChooseOption", checkedId == R.id.guestaccount ? "1" : "0");
        fragment.database.insert("chooseoption1", null, cv);
        // The cursor is reopened and rewound so readers of fragment.chooseOptionCursor see the new
        // value.
        fragment.chooseOptionCursor = fragment.database.query("chooseoption1", new String[]{"ChooseOption"}, null, null, null, null, null);
        fragment.chooseOptionCursor.moveToFirst();
    }
}
