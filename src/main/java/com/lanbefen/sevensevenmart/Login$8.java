/*
 * Opens settingsaltered straight from the click on the calling thread, with a spinner shown just
 * before Login finishes.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

class Login$8 implements View.OnClickListener {
    final Login login;

    Login$8(Login login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        final ProgressDialog progressDialog = new ProgressDialog(login);
        progressDialog.setMessage("Processing..");
        progressDialog.show();
        Intent i1 = new Intent(login, settingsaltered.class);
        i1.putExtra("setId", "2");
        login.startActivity(i1);
        // finish() removes Login from the back stack, so Back from settingsaltered does not return
        // here.
        login.finish();

    }
}
