/*
 * Background thread that opens MyConnections with extra "setId" = "2", then finishes Login.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class Login$6$1 extends Thread {
    final Login$6 listener;

    Login$6$1(Login$6 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Intent i1 = new Intent(listener.login, MyConnections.class);
        i1.putExtra("setId", "2");
        listener.login.startActivity(i1);
        listener.login.finish();

    }
}
