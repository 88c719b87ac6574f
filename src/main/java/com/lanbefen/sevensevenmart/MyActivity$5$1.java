/*
 * Opens Login for the AddMoney1 flow from a background thread, adding setId only when
 * serviceOptionCursor is "1", "2" or "3", then sets the static mailRecipients to 1 and finishes
 * MyActivity.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class MyActivity$5$1 extends Thread {
    final MyActivity$5 listener;

    MyActivity$5$1(MyActivity$5 listener) {
        this.listener = listener;
    }

    @Override
    public void run(){
        Intent intent = new Intent(listener.activity, Login.class);

        if(listener.activity.serviceOptionCursor.equals("1")) {intent.putExtra("setId", "1");}
        if(listener.activity.serviceOptionCursor.equals("2")) {intent.putExtra("setId", "2");}
        if(listener.activity.serviceOptionCursor.equals("3")) {intent.putExtra("setId", "3");}

        intent.putExtra("planid", "AddMoney1");
        listener.activity.startActivity(intent);
        MyActivity.mailRecipients = 1;
        listener.activity.finish();
    }
}
