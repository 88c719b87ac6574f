/*
 * Handles a tap on a list row shown in a dialog. The dialog is cancelled first, then the target
 * EditText takes the string at the tapped position of the list given at construction. The position
 * indexes that list directly, so it must follow the adapter's row order.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.util.ArrayList;

class ListItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final dth fragment;
    final Dialog dialog;
    final EditText targetText;
    final ArrayList items;

    ListItemClickListener(dth f, Dialog dialog, EditText edittext, ArrayList arraylist) {
        fragment = f;
        this.dialog = dialog;
        targetText = edittext;
        items = arraylist;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        dialog.cancel();
        targetText.setText((CharSequence)items.get(i));
    }

}
