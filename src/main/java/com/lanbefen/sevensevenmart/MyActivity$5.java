/*
 * Handles a click by first checking the data connection and showing a toast when it is down. When
 * it is up, it tags the click with 5 through AppAnalytics and starts a worker thread:
 * MyActivity$5$1 toward Login or MyActivity$5$2 toward AddMoneyInterface, each finishing
 * MyActivity afterwards.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class MyActivity$5 implements View.OnClickListener {
    /**
     * Owning activity; the handler reads its checkLoginCursor and the threads read
     * serviceOptionCursor through this field.
     */
    final MyActivity activity;

    MyActivity$5(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        // isDataConnected is tested before checkLoginCursor, so with no connection the cursor is
        // never read.
        if(activity.isDataConnected()) {
            // An empty checkLoginCursor routes to Login with AddMoney1; a non-empty one routes to
            // AddMoneyInterface.
            if (activity.checkLoginCursor.getCount() == 0) {
                AppAnalytics appAnalytics = new AppAnalytics(5);
                appAnalytics.trackButtonClick();
                ProgressDialog progress = new ProgressDialog(activity);
                progress.setIndeterminate(false);
                progress.setCancelable(true);
                progress.setMessage("Processing..");
                progress.setProgressStyle(progress.STYLE_SPINNER);
                progress.show();
                new MyActivity$5$1(this).start();
            } else {
                AppAnalytics appAnalytics = new AppAnalytics(5);
                appAnalytics.trackButtonClick();
                ProgressDialog progress = new ProgressDialog(activity);
                progress.setIndeterminate(false);
                progress.setCancelable(true);
                progress.setMessage("Processing..");
                progress.setProgressStyle(progress.STYLE_SPINNER);
                new MyActivity$5$2(this).start();
            }
        }else{Toast.makeText(activity, "Check your Data Connection !!", Toast.LENGTH_SHORT).show();}

    }
}
