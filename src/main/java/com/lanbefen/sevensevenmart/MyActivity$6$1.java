/*
 * Opens MyConnections from a background thread, passing setId only when serviceOptionCursor is
 * "1", "2" or "3"; MyActivity is not finished and no static field is set.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class MyActivity$6$1 extends Thread {
    final MyActivity$6 listener;

    MyActivity$6$1(MyActivity$6 listener) {
        this.listener = listener;
    }

    @Override
    public void run(){
        Intent intent = new Intent(listener.activity,MyConnections.class);

        if(listener.activity.serviceOptionCursor.equals("1")) {intent.putExtra("setId", "1");}
        if(listener.activity.serviceOptionCursor.equals("2")) {intent.putExtra("setId", "2");}
        if(listener.activity.serviceOptionCursor.equals("3")) {intent.putExtra("setId", "3");}

        listener.activity.startActivity(intent);
    }
}
