package com.lanbefen.sevensevenmart;

import android.content.Intent;

/**
 * Background thread opening PlanDetails with serviceOptionCursor as the id extra.
 */
class MyActivity$3$1 extends Thread {
    final MyActivity$3 listener;

    MyActivity$3$1(MyActivity$3 listener) {
        this.listener = listener;
    }

    @Override
    public void run(){
        Intent intent = new Intent(listener.activity, com.lanbefen.sevensevenmart.PlanDetails.class);
        // serviceOptionCursor is passed unchanged, unlike the other threads, which filter it to "1" to
        // "3".
        intent.putExtra("id", listener.activity.serviceOptionCursor);
        listener.activity.startActivity(intent);
    }
}
