/*
 * Confirm handler for a recharge-number dialog. An empty field only shows a short toast and leaves
 * the dialog open; otherwise the number goes into static fields, the dialog closes and a
 * RechargeTransaction$ProgressTask is run.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class RechargeTransaction$11 implements View.OnClickListener
{
    final RechargeTransaction transaction;
    final EditText editText;
    final Dialog dialog;
    
    RechargeTransaction$11(final RechargeTransaction transaction, final EditText editText, final Dialog dialog) {
        this.transaction = transaction;
        this.editText = editText;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        // Only the exact empty string is rejected, so a field holding only spaces is accepted as a
        // number.
        if (this.editText.getText().toString().equals("")) {
            Toast.makeText(this.transaction, "Enter Recharge Number", 0).show();
        }
        else {
            RechargeTransaction.defaultFlag = "yes";
            RechargeTransaction.pendingNumber = this.editText.getText().toString();
            this.dialog.cancel();
            new RechargeTransaction$ProgressTask(this.transaction).execute(new String[0]);
        }
    }
}
