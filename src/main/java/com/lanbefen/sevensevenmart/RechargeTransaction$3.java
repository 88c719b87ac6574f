/*
 * Click handler that records an analytics button-click event and then starts
 * RechargeTransaction$3$1 on a background thread, which opens PlanDetails with a plan id taken
 * from the static setId.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;

class RechargeTransaction$3 implements View.OnClickListener
{
    final RechargeTransaction transaction;
    
    RechargeTransaction$3(final RechargeTransaction transaction) {
        this.transaction = transaction;
    }
    
    @Override
    public void onClick(final View view) {
        final ProgressDialog progressDialog = new ProgressDialog(this.transaction);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Processing..");
        progressDialog.setProgressStyle(0);
        new AppAnalytics(3).trackButtonClick();
        // start returns at once; the activity switch happens on the new thread.
        new RechargeTransaction$3$1(this).start();
    }
}
