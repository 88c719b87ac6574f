/*
 * Runnable that opens RechargeActivity with the captured Url and setId "2", then finishes the host
 * activity. After that it clears the four stored tables through the parent's database.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class mobile$29$11 implements Runnable {
    final mobile$29 this$1;
    final String val$Url;

    mobile$29$11(mobile$29 this$1, String str) {
        this.this$1 = this$1;
        this.val$Url = str;
    }

    @Override
    public void run() {
        Intent in = new Intent(this.this$1.parent.getActivity(), RechargeActivity.class);
        in.putExtra("Url", this.val$Url);
        in.putExtra("setId", "2");
        this.this$1.parent.startActivity(in);
        this.this$1.parent.getActivity().finish();
        // finish() only schedules the activity's teardown, so the parent's database field is still
        // reachable for these deletes.
        this.this$1.parent.database.delete("number1", null, null);
        this.this$1.parent.database.delete("number11", null, null);
        this.this$1.parent.database.delete("amount1", null, null);
        this.this$1.parent.database.delete("circle1", null, null);
    }
}
