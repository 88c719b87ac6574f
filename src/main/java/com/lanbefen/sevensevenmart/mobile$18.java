/*
 * Runnable that opens RechargeActivity with the captured url and setId "2", then finishes the host
 * activity. It then empties the number1, number11, amount1 and circle1 tables, since delete with a
 * null where-clause removes every row.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class mobile$18 implements Runnable {
    final mobile owner;
    final String url;

    mobile$18(mobile owner, String url) {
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
