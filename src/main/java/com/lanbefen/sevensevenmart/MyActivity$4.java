/*
 * Handles a click that needs a data connection; without one it only shows a toast. With one, both
 * branches tag the click with 4 and start a worker thread, MyActivity$4$1 or MyActivity$4$2, which
 * reads serviceOptionCursor and finishes MyActivity after starting the next screen.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

/**
 * Click handler whose target depends on checkLoginCursor being empty.
 */
class MyActivity$4 implements View.OnClickListener {
    /**
     * Owning activity; its checkLoginCursor chooses the branch and the worker threads read its
     * serviceOptionCursor.
     */
    final MyActivity activity;

    MyActivity$4(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        if(activity.isDataConnected()) {
            // An empty checkLoginCursor routes to Login and a non-empty one to Verfication.
            if (activity.checkLoginCursor.getCount() == 0) {
                AppAnalytics appAnalytics = new AppAnalytics(4);
                appAnalytics.trackButtonClick();
                ProgressDialog progress = new ProgressDialog(activity);
                progress.setIndeterminate(false);
                progress.setCancelable(true);
                progress.setMessage("Processing..");
                progress.setProgressStyle(progress.STYLE_SPINNER);
                progress.show();
                // The thread holds this listener and reaches the activity through its activity
                // field.
                new MyActivity$4$1(this).start();
            }else{
                AppAnalytics appAnalytics = new AppAnalytics(4);
                appAnalytics.trackButtonClick();
                ProgressDialog progress = new ProgressDialog(activity);
                progress.setIndeterminate(false);
                progress.setCancelable(true);
                progress.setMessage("Processing..");
                progress.setProgressStyle(progress.STYLE_SPINNER);
                new MyActivity$4$2(this).start();
            }
        }else{Toast.makeText(activity, "Check your Data Connection !!", Toast.LENGTH_SHORT).show();}
    }
}
