/*
 * Click handler that records an analytics button-click event and then starts
 * RechargeTransaction$1$1 on a background thread, which opens MyConnections with the static setId
 * read at the time that thread runs.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;

class RechargeTransaction$1 implements View.OnClickListener
{
    final RechargeTransaction transaction;
    
    RechargeTransaction$1(final RechargeTransaction transaction) {
        this.transaction = transaction;
    }
    
    @Override
    public void onClick(final View view) {
        final ProgressDialog progressDialog = new ProgressDialog(this.transaction);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Processing..");
        progressDialog.setProgressStyle(0);
        new AppAnalytics(6).trackButtonClick();
        // start returns at once, so the UI thread does not wait for the activity switch.
        new RechargeTransaction$1$1(this).start();
    }
}
