/*
 * Background thread that opens Verfication with extra "setId" = "2", then finishes Login.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class Login$4$1 extends Thread {
    final Login$4 listener;

    Login$4$1(Login$4 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Intent i1 = new Intent(listener.login, Verfication.class);
        i1.putExtra("setId", "2");
        listener.login.startActivity(i1);
        listener.login.finish();
    }
}
