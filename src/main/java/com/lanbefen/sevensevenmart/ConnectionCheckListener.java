/*
 * Saves the number and network the user entered as a new row in connectionslist when the checkbox
 * becomes checked, unless a row with the same number already exists, in which case it shows a
 * toast instead. Unchecking does nothing.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;
import android.widget.Toast;

class ConnectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    final dth$JSONParse1235 parent;

    ConnectionCheckListener(dth$JSONParse1235 jp) {
        super();
        parent = jp;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked) {
        if (isChecked) {
            ContentValues contentvalues = new ContentValues();
            contentvalues.put("Number", dth.enteredNumber);
            contentvalues.put("Network", dth.enteredNetwork);
            // Re-queries the table so the duplicate scan also sees rows inserted by earlier
            // checks.
            parent.activity.connectionsCursor = parent.activity.database.query("connectionslist", new String[]{"Number", "Network"}, null, null, null, null, null);
            if (parent.activity.connectionsCursor.getCount() != 0) {
                parent.activity.connectionsCursor.moveToFirst();
                boolean flag = false;
                // Linear scan over column 0 (Number) only. For example, with rows "111/A" and
                // "222/B", entering "222" with network C is treated as a duplicate and nothing is
                // inserted.
                do {
                    if (parent.activity.connectionsCursor.isAfterLast()) {
                        break;
                    }
                    // dth.enteredNumber must be non-null here, because equals is called on it.
                    if (dth.enteredNumber.equals(parent.activity.connectionsCursor.getString(0))) {
                        flag = true;
                        break;
                    }
                    parent.activity.connectionsCursor.moveToNext();
                } while (true);
                if (!flag) {
                    parent.activity.database.insert("connectionslist", null, contentvalues);
                    return;
                } else {
                    Toast.makeText(parent.activity.getActivity(), "Connection Already Exists!!", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                parent.activity.database.insert("connectionslist", null, contentvalues);
                return;
            }
        } else {
            return;
        }
    }
}
