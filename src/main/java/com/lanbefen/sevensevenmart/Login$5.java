/*
 * Handles a button that opens AddMoneyInterface. It applies the same gates as Login$4: access is
 * denied for history without balance, and an empty balance asks the user to log in. When allowed,
 * it shows a spinner and starts Login$5$1.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class Login$5 implements View.OnClickListener {
    final Login login;

    Login$5(Login login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        if ((login.historyCursor.getCount() != 0) && (login.balanceCursor.getCount() == 0)) {
            Toast toast = Toast.makeText(login, "                   Access Denied !!         \nEnable Web Route in Route Selection !!", Toast.LENGTH_LONG);
            toast.show();
        } else {
            // The click is tracked before the login check, so blocked clicks are counted too.
            new AppAnalytics(5).trackButtonClick();
            // Empty balance here means history is also empty, because the first branch caught the
            // other case.
            if (login.balanceCursor.getCount() == 0) {
                Toast.makeText(login, "You must Login Here !!", Toast.LENGTH_SHORT).show();
            } else {

                final ProgressDialog progressDialog = new ProgressDialog(login);
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(true);
                progressDialog.setMessage("Processing..");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.show();
                final Thread t = new Login$5$1(this);
                t.start();

            }
        }
    }
}
