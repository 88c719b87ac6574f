/*
 * On any touch of the watched view, makes the name, mobile and email fields focusable in touch
 * mode, so a later tap can focus them.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class Login$9 implements View.OnTouchListener {
    final Login login;
    final EditText edname;
    final EditText edmobile;
    final EditText edemail;

    Login$9(Login login, EditText edname, EditText edmobile, EditText edemail) {
        this.login = login;
        this.edname = edname;
        this.edmobile = edmobile;
        this.edemail = edemail;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        edname.setFocusableInTouchMode(true);
        edmobile.setFocusableInTouchMode(true);
        edemail.setFocusableInTouchMode(true);
        // Returning false does not consume the touch, so the view's own handling still runs.
        return false;
    }
}
