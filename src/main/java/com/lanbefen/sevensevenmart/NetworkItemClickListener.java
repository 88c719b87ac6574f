/*
 * When an operator row is tapped, closes the dialog, stores the tapped position in dth.versionFlag
 * and shows that operator's name in the field. This works because DataLoad adds list items in the
 * same order as operatorNames.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

class NetworkItemClickListener implements AdapterView.OnItemClickListener {
    final dth fragment;
    final Dialog dialog;
    final EditText networkField;

    NetworkItemClickListener(dth dth1, Dialog dialog, EditText text) {
        super();
        fragment = dth1;
        this.dialog = dialog;
        networkField = text;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long id) {
        dialog.cancel();
        dth.versionFlag = i;
        networkField.setText((CharSequence) fragment.operatorNames.get(i));
    }
}
