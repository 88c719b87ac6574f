/*
 * Opens RechargeTransaction from a background thread, passing setId when serviceOptionCursor is
 * "1", "2" or "3"; unlike the Login path, MyActivity is not finished and stays beneath it.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class MyActivity$2$2 extends Thread {
    final MyActivity$2 listener;

    MyActivity$2$2(MyActivity$2 listener) {
        this.listener = listener;
    }

    @Override
    public void run(){
        Intent intent = new Intent(listener.activity,RechargeTransaction.class);

        if(listener.activity.serviceOptionCursor.equals("1")) {intent.putExtra("setId", "1");}
        if(listener.activity.serviceOptionCursor.equals("2")) {intent.putExtra("setId", "2");}
        if(listener.activity.serviceOptionCursor.equals("3")) {intent.putExtra("setId", "3");}

        listener.activity.startActivity(intent);
    }
}
