/*
 * Opens Login for the MyPlans flow, passing serviceOptionCursor unfiltered as position1 rather
 * than setId, then sets the static mailRecipients to 1 and finishes MyActivity.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class MyActivity$4$1 extends Thread {
    final MyActivity$4 listener;

    MyActivity$4$1(MyActivity$4 listener) {
        this.listener = listener;
    }

    @Override
    public void run(){
        Intent intent = new Intent(listener.activity,Login.class);
        intent.putExtra("position1", listener.activity.serviceOptionCursor);
        intent.putExtra("planid","MyPlans");
        listener.activity.startActivity(intent);
        MyActivity.mailRecipients = 1;
        listener.activity.finish();
    }
}
