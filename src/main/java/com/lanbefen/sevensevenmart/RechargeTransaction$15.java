/*
 * Confirm handler for a recharge-number dialog that, unlike RechargeTransaction$11, also empties
 * the activity's loadedItems and recentItems before running a new
 * RechargeTransaction$ProgressTask. An empty field only shows a short toast and leaves the dialog
 * open.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class RechargeTransaction$15 implements View.OnClickListener
{
    final RechargeTransaction transaction;
    final EditText editText;
    final Dialog dialog;
    
    RechargeTransaction$15(final RechargeTransaction transaction, final EditText editText, final Dialog dialog) {
        this.transaction = transaction;
        this.editText = editText;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        if (this.editText.getText().toString().equals("")) {
            Toast.makeText(this.transaction, "Enter Recharge Number", 0).show();
        }
        else {
            RechargeTransaction.defaultFlag = "yes";
            RechargeTransaction.pendingNumber = this.editText.getText().toString();
            this.dialog.cancel();
            // Both lists are emptied on the UI thread before execute is called, so the task always
            // starts with them empty.
            this.transaction.loadedItems.clear();
            this.transaction.recentItems.clear();
            new RechargeTransaction$ProgressTask(this.transaction).execute(new String[0]);
        }
    }
}
