/*
 * Background thread that opens MainActivity with extra "setId" = "2", then finishes Login.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class Login$7$1 extends Thread {
    final Login$7 listener;

    Login$7$1(Login$7 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Intent i1 = new Intent(listener.login, MainActivity.class);
        i1.putExtra("setId", "2");
        listener.login.startActivity(i1);
        listener.login.finish();

    }
}
