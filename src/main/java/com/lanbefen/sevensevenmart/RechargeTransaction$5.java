/*
 * Click handler that records an analytics button-click event and then opens MainActivity from a
 * background thread (RechargeTransaction$5$1), which copies a setId of "1", "2" or "3" onto the
 * intent.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;

class RechargeTransaction$5 implements View.OnClickListener
{
    final RechargeTransaction transaction;
    
    RechargeTransaction$5(final RechargeTransaction transaction) {
        this.transaction = transaction;
    }
    
    @Override
    public void onClick(final View view) {
        final ProgressDialog progressDialog = new ProgressDialog(this.transaction);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Processing..");
        progressDialog.setProgressStyle(0);
        new AppAnalytics(1).trackButtonClick();
        // The UI thread returns without waiting for the new activity.
        new RechargeTransaction$5$1(this).start();
    }
}
