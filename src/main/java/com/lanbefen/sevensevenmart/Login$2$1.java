/*
 * Background thread that opens RechargeTransaction with extra "setId" = "2" and then finishes
 * Login.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class Login$2$1 extends Thread {
    final Login$2 listener;

    Login$2$1(Login$2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Intent i1 = new Intent(listener.login, RechargeTransaction.class);
        i1.putExtra("setId", "2");
        listener.login.startActivity(i1);
        listener.login.finish();
    }
}
