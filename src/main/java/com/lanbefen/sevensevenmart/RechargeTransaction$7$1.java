/*
 * Click handler that cancels both the progress dialog and the plain dialog it was built with, so
 * one tap closes both.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class RechargeTransaction$7$1 implements View.OnClickListener
{
    final RechargeTransaction$7 owner;
    final ProgressDialog progressDialog;
    final Dialog dialog;
    
    RechargeTransaction$7$1(final RechargeTransaction$7 owner, final ProgressDialog progressDialog, final Dialog dialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        // The progress dialog goes first, then the dialog; cancel also fires each one's cancel
        // listener if one is set.
        this.progressDialog.cancel();
        this.dialog.cancel();
    }
}
