/*
 * Handles a click that, with a data connection, tags it with 3 through AppAnalytics and starts
 * MyActivity$3$1, which opens PlanDetails with the raw serviceOptionCursor; without one it only
 * shows a toast. Unlike the handlers in MyActivity$2, $4 and $5, it never reads checkLoginCursor.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class MyActivity$3 implements View.OnClickListener {
    final MyActivity activity;

    MyActivity$3(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        if(activity.isDataConnected()) {
            AppAnalytics appAnalytics = new AppAnalytics(3);
            appAnalytics.trackButtonClick();
            ProgressDialog progress = new ProgressDialog(activity);
            progress.setIndeterminate(false);
            progress.setCancelable(true);
            progress.setMessage("Processing..");
            progress.setProgressStyle(progress.STYLE_SPINNER);
            new MyActivity$3$1(this).start();
        }else{Toast.makeText(activity, "Check your Data Connection !!", Toast.LENGTH_SHORT).show();}
    }
}
