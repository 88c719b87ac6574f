package com.lanbefen.sevensevenmart;

import android.content.Intent;

/**
 * Background thread opening PlanDetails with mailSubject as the id extra.
 */
class MyActivity$3$1 extends Thread {
    final MyActivity$3 listener;

    MyActivity$3$1(MyActivity$3 listener) {
        this.listener = listener;
    }

    @Override
    public void run(){
        Intent intent = new Intent(listener.activity, com.lanbefen.sevensevenmart.PlanDetails.class);
        // mailSubject is passed unchanged, unlike the other threads, which filter it to "1" to
        // "3".
        intent.putExtra("id", MyActivity.mailSubject);
        listener.activity.startActivity(intent);
    }
}
