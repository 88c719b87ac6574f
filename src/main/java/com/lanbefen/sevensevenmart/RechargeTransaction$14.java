/*
 * Click handler that works like RechargeTransaction$10: it cancels the dialog, then opens the
 * system contact picker with startActivityForResult, so the chosen contact comes back to
 * onActivityResult with request code 8.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

class RechargeTransaction$14 implements View.OnClickListener
{
    final RechargeTransaction transaction;
    final Dialog dialog;
    
    RechargeTransaction$14(final RechargeTransaction transaction, final Dialog dialog) {
        this.transaction = transaction;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.cancel();
        this.transaction.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 8);
    }
}
