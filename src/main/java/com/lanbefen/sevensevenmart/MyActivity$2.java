/*
 * Handles a click with three outcomes: a toast when the data connection is down, a worker thread
 * that opens a screen when the customer2 table is empty, and a fixed text message when it is not.
 * The outer test on checkLoginCursor only picks which thread runs: MyActivity$2$1 toward Login
 * when it is empty, MyActivity$2$2 toward RechargeTransaction otherwise. The connection is checked
 * only on the empty-table path, so the SMS path runs without that check.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

class MyActivity$2 implements View.OnClickListener {
    /**
     * Owning activity; its cursors, database and serviceOptionCursor are read, and customerCursor
     * is overwritten on each click.
     */
    final MyActivity activity;

    MyActivity$2(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        if(activity.checkLoginCursor.getCount() == 0) {
            // Re-queries the serviceoption column of customer2 on every click and stores the
            // cursor on the activity, so later readers of customerCursor see this result.
            activity.customerCursor = activity.database.query("customer2", new String[]{"serviceoption"},
                    null, null, null, null, null);
            // On an empty result moveToFirst returns false; the count test below picks the path
            // either way.
            activity.customerCursor.moveToFirst();

            if (activity.customerCursor.getCount() == 0){
                if(activity.isDataConnected()) {
                    AppAnalytics appAnalytics = new AppAnalytics(2);
                    appAnalytics.trackButtonClick();
                    ProgressDialog progress = new ProgressDialog(activity);
                    progress.setIndeterminate(false);
                    progress.setCancelable(true);
                    progress.setMessage("Processing..");
                    progress.setProgressStyle(progress.STYLE_SPINNER);
                    progress.show();

                    new MyActivity$2$1(this).start();
                }else{Toast.makeText(activity, "Check your Data Connection !!", Toast.LENGTH_SHORT).show();}
            }else{
                // Request the last transactions by SMS
                SmsManager smsManager = SmsManager.getDefault();
                String phoneNumber = "9000000000";
                String Message = "TP LT";

                // No sent or delivery intents are passed, so nothing reports whether the message
                // went out, and the toast appears regardless.
                smsManager.sendTextMessage(phoneNumber, null, Message, null, null);
                Toast.makeText(activity, "Last Transactions will receive as a SMS !!", Toast.LENGTH_SHORT).show();
            }
        }else{
            activity.customerCursor = activity.database.query("customer2", new String[]{"serviceoption"},
                    null, null, null, null, null);
            activity.customerCursor.moveToFirst();

            if (activity.customerCursor.getCount() == 0){
                if(activity.isDataConnected()) {
                    AppAnalytics appAnalytics = new AppAnalytics(2);
                    appAnalytics.trackButtonClick();
                    ProgressDialog progress = new ProgressDialog(activity);
                    progress.setIndeterminate(false);
                    progress.setCancelable(true);
                    progress.setMessage("Processing..");
                    progress.setProgressStyle(progress.STYLE_SPINNER);
                    new MyActivity$2$2(this).start();
                }else{Toast.makeText(activity, "Check your Data Connection !!", Toast.LENGTH_SHORT).show();}
            }else{
                // Request the last transactions by SMS
                SmsManager smsManager = SmsManager.getDefault();
                String phoneNumber = "9000000000";
                String Message = "TP LT";

                smsManager.sendTextMessage(phoneNumber, null, Message, null, null);
                Toast.makeText(activity, "Last Transactions will receive as a SMS !!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
