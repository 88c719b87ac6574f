/*
 * Clears the password field's hint while it has focus and puts "Password" back once focus leaves.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class Login$20 implements View.OnFocusChangeListener {
    final Login login;
    final EditText edpassword;

    Login$20(Login login, EditText edpassword) {
        this.login = login;
        this.edpassword = edpassword;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            edpassword.setHint("");
        else
            edpassword.setHint("Password");
    }
}
