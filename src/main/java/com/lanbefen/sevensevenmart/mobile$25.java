/*
 * Runnable that passes the captured url to RechargeActivity under the "Url" extra with setId "2"
 * and finishes the host's activity. It then clears every row from number1, number11, amount1 and
 * circle1 by calling delete with null arguments.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class mobile$25 implements Runnable {
    final mobile owner;
    final String url;

    mobile$25(mobile owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        Intent in = new Intent(owner.getActivity(), RechargeActivity.class);
        in.putExtra("Url", url);
        in.putExtra("setId", "2");
        owner.startActivity(in);
        owner.getActivity().finish();
        owner.database.delete("number1", null, null);
        owner.database.delete("number11", null, null);
        owner.database.delete("amount1", null, null);
        owner.database.delete("circle1", null, null);
    }
}
