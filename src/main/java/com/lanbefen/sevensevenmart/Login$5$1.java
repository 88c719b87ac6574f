/*
 * Background thread that opens AddMoneyInterface with extra "setId" = "2", then finishes Login.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class Login$5$1 extends Thread {
    final Login$5 listener;

    Login$5$1(Login$5 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Intent i1 = new Intent(listener.login, AddMoneyInterface.class);
        i1.putExtra("setId", "2");
        listener.login.startActivity(i1);
        listener.login.finish();

    }
}
