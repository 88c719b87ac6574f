/*
 * Handles a click with no connection or login check: it tags the click with 1 through
 * AppAnalytics, builds a spinner dialog and starts MyActivity$7$1, which opens MainActivity with a
 * filtered setId.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;

class MyActivity$7 implements View.OnClickListener {
    final MyActivity activity;

    MyActivity$7(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        AppAnalytics appAnalytics = new AppAnalytics(1);
        appAnalytics.trackButtonClick();
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setIndeterminate(false);
        progress.setCancelable(true);
        progress.setMessage("Processing..");
        progress.setProgressStyle(progress.STYLE_SPINNER);
        new MyActivity$7$1(this).start();
    }
}
