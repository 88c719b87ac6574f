/*
 * Handles a button that opens PlanDetails. It is blocked when history rows exist without balance
 * rows, and it also needs a data connection. When allowed, it records analytics, shows a spinner
 * and starts Login$3$1 to switch screens.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class Login$3 implements View.OnClickListener {
    final Login login;

    Login$3(Login login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {

        // History present with no balance means SMS-only use; the toast asks the user to enable
        // the web route instead.
        if ((login.historyCursor.getCount() != 0) && (login.balanceCursor.getCount() == 0)) {
            Toast toast = Toast.makeText(login, "                   Access Denied !!         \nEnable Web Route in Route Selection !!", Toast.LENGTH_LONG);
            toast.show();
        } else if (!login.hasNetworkConnection()) {
            Toast.makeText(login, "Check your Data Connection !!", Toast.LENGTH_SHORT).show();
        } else {
            new AppAnalytics(3).trackButtonClick();
            final ProgressDialog progressDialog = new ProgressDialog(login);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Processing..");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
            final Thread t = new Login$3$1(this);
            t.start();
        }
    }
}
