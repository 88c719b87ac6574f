/*
 * Works like RechargeTransaction$7$1: one click cancels the captured progress dialog and then the
 * captured dialog.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class RechargeTransaction$7$2 implements View.OnClickListener
{
    final RechargeTransaction$7 owner;
    final ProgressDialog progressDialog;
    final Dialog dialog;
    
    RechargeTransaction$7$2(final RechargeTransaction$7 owner, final ProgressDialog progressDialog, final Dialog dialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        // Using cancel rather than dismiss also runs each dialog's cancel listener, if one is set.
        this.progressDialog.cancel();
        this.dialog.cancel();
    }
}
