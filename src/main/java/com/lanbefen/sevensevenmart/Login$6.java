/*
 * Handles a button that opens MyConnections. Only the history-without-balance access rule applies;
 * there is no login or connectivity check. When allowed, it records analytics, shows a spinner and
 * starts Login$6$1.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class Login$6 implements View.OnClickListener {
    final Login login;

    Login$6(Login login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        // This is the only gate, so a user with neither history nor balance rows still reaches
        // MyConnections.
        if ((login.historyCursor.getCount() != 0) && (login.balanceCursor.getCount() == 0)) {
            Toast toast = Toast.makeText(login, "                   Access Denied !!         \nEnable Web Route in Route Selection !!", Toast.LENGTH_LONG);
            toast.show();
        } else {
            new AppAnalytics(6).trackButtonClick();

            final ProgressDialog progressDialog = new ProgressDialog(login);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Processing..");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
            final Thread t = new Login$6$1(this);
            t.start();
        }
    }
}
