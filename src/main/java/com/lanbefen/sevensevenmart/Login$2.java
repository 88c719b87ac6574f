/*
 * Handles a button whose result depends on two Login cursors, historyCursor and balanceCursor. It
 * either sends a fixed SMS and shows a toast, asks the user to log in, or re-queries history and
 * opens RechargeTransaction on a background thread. Because it reassigns login.historyCursor, the
 * other Login handlers that test that cursor see the new query's result.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

class Login$2 implements View.OnClickListener {
    final Login login;

    Login$2(Login login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        // First case: history rows exist but no balance rows, so the request goes out by SMS
        // without any network call.
        if ((login.historyCursor.getCount() != 0) && (login.balanceCursor.getCount() == 0)) {

            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage("5550000000", null, "TP LT", null, null);
            Toast.makeText(login, "Last Transactions will receive as a SMS !!", Toast.LENGTH_SHORT).show();
        } else if (login.balanceCursor.getCount() == 0) {
            Toast.makeText(login, "You must Login Here !!", Toast.LENGTH_SHORT).show();
        } else {
            // This replaces the shared cursor on Login; later checks in this and sibling handlers
            // use the fresh count.
            login.historyCursor = login.secondaryDatabase.query("customer2", new String[]{"serviceoption"}, null, null, null, null, null);
            login.historyCursor.moveToFirst();
            // An empty customer2 table leads to the recharge screen; a non-empty one falls back to
            // the SMS request.
            if (login.historyCursor.getCount() == 0) {

                new AppAnalytics(2).trackButtonClick();
                final ProgressDialog progressDialog = new ProgressDialog(login);
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(true);
                progressDialog.setMessage("Processing..");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.show();
                final Thread t = new Login$2$1(this);
                t.start();
            } else {
                SmsManager smsManager = SmsManager.getDefault();
                smsManager.sendTextMessage("5550000000", null, "TP LT", null, null);
                Toast.makeText(login, "Last Transactions will receive as a SMS !!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
