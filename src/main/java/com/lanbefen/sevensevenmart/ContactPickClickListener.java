/*
 * On click, copies the first field's text into dth.savedNetwork and the second field's into
 * dth.savedAmount, empties the number2 table, and opens the contacts phone picker.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

class ContactPickClickListener implements View.OnClickListener {
    final dth fragment;
    final EditText numberField;
    final EditText amountField;

    ContactPickClickListener(dth dth1, EditText text, EditText text1) {
        super();
        fragment = dth1;
        numberField = text;
        amountField = text1;
    }

    @Override
    public void onClick(View view) {
        dth.savedNetwork = numberField.getText().toString();
        dth.savedAmount = amountField.getText().toString();
        fragment.database.delete("number2", null, null);
        Intent intent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // Request code 1 identifies this pick when the result comes back to the fragment.
        fragment.startActivityForResult(intent, 1);
    }
}
