/*
 * Opens the system contact picker, limited to phone-number entries, when the attached view is
 * clicked.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

class datacard$50 implements View.OnClickListener {
    final /* synthetic */ datacard this$0;

    datacard$50(datacard this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Request code 2 is how this$0's onActivityResult tells the picked contact's result apart
        // from other requests.
        this.this$0.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 2);
    }
}
