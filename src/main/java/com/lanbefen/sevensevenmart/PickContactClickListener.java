/*
 * Opens the system picker over phone-number contacts through the fragment with request code 1. The
 * chosen contact returns to the fragment's activity-result callback tagged with that code.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.view.View;

class PickContactClickListener implements  android.view.View.OnClickListener {

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent("android.intent.action.PICK", android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        fragment.startActivityForResult(intent, 1);
    }

    final dth fragment;

    PickContactClickListener(dth dthfragment) {
        fragment = dthfragment;
    }
}
