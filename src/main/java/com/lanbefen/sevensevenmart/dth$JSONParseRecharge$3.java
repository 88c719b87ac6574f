/*
 * Mirrors the checkbox in the database: every change empties both noshow and showconfirmation, and
 * only a checked box then inserts one NoShow row holding "1". Unchecking therefore leaves both
 * tables with no rows.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class dth$JSONParseRecharge$3 implements CompoundButton.OnCheckedChangeListener {
    final dth$JSONParseRecharge recharge;

    dth$JSONParseRecharge$3(dth$JSONParseRecharge r) {
        recharge = r;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
        recharge.activity.database.delete("noshow", null, null);
        recharge.activity.database.delete("showconfirmation", null, null);
        if (check) {
            // The table is created on demand, with one varchar column, before the insert.
            recharge.activity.database.execSQL("create table if not exists noshow(NoShow varchar);");
            ContentValues cv = new ContentValues();
            cv.put("NoShow", "1");
            recharge.activity.database.insert("noshow", null, cv);
        }
    }
}
