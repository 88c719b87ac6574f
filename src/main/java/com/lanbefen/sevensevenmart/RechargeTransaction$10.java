/*
 * Click handler that cancels the given dialog and opens the system contact picker with
 * startActivityForResult, so the picked contact comes back to the activity's onActivityResult
 * under request code 8.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

class RechargeTransaction$10 implements View.OnClickListener
{
    final RechargeTransaction transaction;
    final Dialog dialog;
    
    RechargeTransaction$10(final RechargeTransaction transaction, final Dialog dialog) {
        this.transaction = transaction;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.cancel();
        this.transaction.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 8);
    }
}
