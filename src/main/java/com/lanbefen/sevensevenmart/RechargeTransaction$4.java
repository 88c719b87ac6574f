/*
 * Add-money click handler that first checks network access. Online, it records an analytics
 * button-click event and starts RechargeTransaction$4$1 on a background thread; offline, it only
 * shows a short toast.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class RechargeTransaction$4 implements View.OnClickListener
{
    final RechargeTransaction transaction;
    
    RechargeTransaction$4(final RechargeTransaction transaction) {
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
            new AppAnalytics(5).trackButtonClick();
            new RechargeTransaction$4$1(this).start();
        }
        else {
            // Offline nothing else runs, so the ticketCursor check in RechargeTransaction$4$1 is
            // skipped as well.
            Toast.makeText(this.transaction, "Check your Data Connection !!", 0).show();
        }
    }
}
