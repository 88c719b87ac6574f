/*
 * Handles the account button by checking user name, password, connectivity and email in that
 * order, showing a toast at the first failure. When the checks pass it starts Login$JSONParse12.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class Login$22 implements View.OnClickListener {
    final Login login;
    final EditText ednuname;
    final EditText edupassword;
    final EditText edemail;

    Login$22(Login login, EditText ednuname, EditText edupassword, EditText edemail) {
        this.login = login;
        this.ednuname = ednuname;
        this.edupassword = edupassword;
        this.edemail = edemail;
    }

    @Override
    public void onClick(View v) {
        new AppAnalytics(3).trackAccountClick();
        // The cursor is rewound before any check, so this happens even when validation later
        // fails.
        login.spareCursor.moveToFirst();
        // Name and password are checked before connectivity, so empty fields are reported even
        // when offline.
        if (ednuname.getText().toString().equals(""))
            Toast.makeText(login, "Enter your User Name !!", Toast.LENGTH_SHORT).show();
        else if (edupassword.getText().toString().equals(""))
            Toast.makeText(login, "Enter your Password !!", Toast.LENGTH_SHORT).show();
        else if (!login.hasNetworkConnection())
            Toast.makeText(login, "Check your Data Connection !!", Toast.LENGTH_SHORT).show();
        else if (edemail.getText().toString().equals("")) {
            new Login$JSONParse12(login).execute(new String[0]);
        } else {
            if (edemail.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
                new Login$JSONParse12(login).execute(new String[0]);
            } else {

                Toast.makeText(login, "Enter Valid Email Address !!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
