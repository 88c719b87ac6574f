/*
 * Handles a tap on a list row inside a dialog. It first cancels the dialog, then copies the tapped
 * entry from the captured list into the brand text field.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.util.ArrayList;

class datacard$49 implements AdapterView.OnItemClickListener {
    final /* synthetic */ EditText val$brandText;
    final /* synthetic */ ArrayList val$brand_Array;
    final /* synthetic */ Dialog val$dialog;
    final /* synthetic */ datacard this$0;

    datacard$49(datacard this$0, Dialog dialog, EditText editText, ArrayList arrayList) {
        this.this$0 = this$0;
        this.val$dialog = dialog;
        this.val$brandText = editText;
        this.val$brand_Array = arrayList;
    }

    @Override
    public void onItemClick(AdapterView parent, View fld, int position, long rowid) {
        this.val$dialog.cancel();
        // position indexes val$brand_Array directly, so the list must follow the adapter's row
        // order, and each element is cast to CharSequence.
        this.val$brandText.setText((CharSequence) this.val$brand_Array.get(position));
    }
}
