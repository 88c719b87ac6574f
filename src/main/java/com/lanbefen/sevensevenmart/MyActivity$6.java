/*
 * Handles a click with no connection or login check: it tags the click with 6 through
 * AppAnalytics, shows a spinner and starts MyActivity$6$1, which opens MyConnections.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;

class MyActivity$6 implements View.OnClickListener {
    final MyActivity activity;

    MyActivity$6(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        AppAnalytics appAnalytics = new AppAnalytics(6);
        appAnalytics.trackButtonClick();
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setIndeterminate(false);
        progress.setCancelable(true);
        progress.setMessage("Processing..");
        progress.setProgressStyle(progress.STYLE_SPINNER);
        progress.show();
        new MyActivity$6$1(this).start();

    }
}
