/*
 * Background thread that opens PlanDetails with extra "id" = "2", then finishes Login.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class Login$3$1 extends Thread {
    final Login$3 listener;

    Login$3$1(Login$3 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Intent i1 = new Intent(listener.login, PlanDetails.class);
        i1.putExtra("id", "2");
        listener.login.startActivity(i1);
        // finish() takes Login off the back stack, so Back from PlanDetails does not return to it.
        listener.login.finish();

    }
}
