/*
 * Handles a button that opens MainActivity with no checks, recording analytics and showing a
 * spinner before Login$7$1 switches screens.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;

class Login$7 implements View.OnClickListener {
    final Login login;

    Login$7(Login login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        // Tracked with id 1, unlike the sibling handlers, which pass their own numbers.
        new AppAnalytics(1).trackButtonClick();
        final ProgressDialog progressDialog = new ProgressDialog(login);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Processing..");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        final Thread t = new Login$7$1(this);
        t.start();
    }
}
