/*
 * Clears the name field's hint while it has focus and puts "User Name" back once focus leaves.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class Login$18 implements View.OnFocusChangeListener {
    final Login login;
    final EditText edname;

    Login$18(Login login, EditText edname) {
        this.login = login;
        this.edname = edname;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is true on gaining focus and false on losing it.
        if (hasFocus)
            edname.setHint("");
        else
            edname.setHint("User Name");
    }
}
