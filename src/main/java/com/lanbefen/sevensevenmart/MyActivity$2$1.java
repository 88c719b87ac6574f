/*
 * Opens Login for the Transactions flow from a background thread, then sets the static
 * mailRecipients to 1 and finishes MyActivity.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class MyActivity$2$1 extends Thread {
    final MyActivity$2 listener;

    MyActivity$2$1(MyActivity$2 listener) {
        this.listener = listener;
    }

    @Override
    public void run(){
        Intent intent = new Intent(listener.activity,Login.class);

        // Only "1", "2" or "3" become a setId extra; any other value, such as "4", leaves setId
        // out.
        if(listener.activity.serviceOptionCursor.equals("1")) {intent.putExtra("setId", "1");}
        if(listener.activity.serviceOptionCursor.equals("2")) {intent.putExtra("setId", "2");}
        if(listener.activity.serviceOptionCursor.equals("3")) {intent.putExtra("setId", "3");}

        intent.putExtra("planid","Transactions");
        listener.activity.startActivity(intent);
        MyActivity.mailRecipients = 1;
        listener.activity.finish();
    }
}
