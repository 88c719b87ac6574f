/*
 * Clears the email field's hint while it has focus and restores the "Email Address (Optional)"
 * hint once focus leaves it.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class Login$19 implements View.OnFocusChangeListener {
    final Login login;
    final EditText edemail;

    Login$19(Login login, EditText edemail) {
        this.login = login;
        this.edemail = edemail;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            edemail.setHint("");
        else
            edemail.setHint("Email Address (Optional)");
    }
}
