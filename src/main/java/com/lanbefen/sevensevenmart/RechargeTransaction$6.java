/*
 * Plan click handler that first checks network access. Online, it records an analytics
 * button-click event and starts RechargeTransaction$6$1, which picks Login or Verfication off the
 * UI thread; offline, it only shows a short toast.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class RechargeTransaction$6 implements View.OnClickListener
{
    final RechargeTransaction transaction;
    
    RechargeTransaction$6(final RechargeTransaction transaction) {
        this.transaction = transaction;
    }
    
    @Override
    public void onClick(final View view) {
        if (this.transaction.isNetworkAvailable()) {
            final ProgressDialog progressDialog = new ProgressDialog(this.transaction);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Processing..");
            progressDialog.setProgressStyle(0);
            new AppAnalytics(4).trackButtonClick();
            new RechargeTransaction$6$1(this).start();
        }
        else {
            // Toast duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.transaction, "Check your Data Connection !!", 0).show();
        }
    }
}
