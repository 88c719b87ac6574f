/*
 * Turns a tapped Tariff Plans row into a MainActivity launch on a background thread, reading the
 * HashMap at position in tariffPlans. It drops the first nine characters of operator_master and
 * the first five of recharge_value, then sends them under names chosen by serviceOptionCursor,
 * together with setId, a PlansRecharge marker and the static backPressCount as way. After
 * startActivity it finishes MyActivity.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

import java.util.HashMap;

/**
 * Background thread that forwards the tapped row of tariffPlans to MainActivity.
 */
class MyActivity$9$1$1 extends Thread {
    /**
     * Tapped row index; tariffPlans.get throws IndexOutOfBoundsException if it is not below the
     * list size.
     */
    final int position;
    final MyActivity$9$1 listener;

    MyActivity$9$1$1(MyActivity$9$1 listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run(){
        // The same "1", "2", "3" routing as the All Plans thread, using tariffPlans rows.
        if(listener.listener.activity.serviceOptionCursor.equals("1")){
            Intent intent = new Intent(listener.listener.activity,MainActivity.class);
            // Example: serviceOptionCursor "1" yields Operator1 and Amount1 with PlansRecharge
            // "yes"; "2" yields the 2-suffixed names with "yes1"; "3" yields the 3-suffixed names
            // with "yes2".
            intent.putExtra("Operator1",((String) ((HashMap) listener.listener.activity.tariffPlans.get(position)).get("operator_master")).substring(9));
            intent.putExtra("Amount1",((String) ((HashMap) listener.listener.activity.tariffPlans.get(position)).get("recharge_value")).substring(5));
            intent.putExtra("setId","1");
            intent.putExtra("PlansRecharge","yes");
            intent.putExtra("way",MyActivity.backPressCount);
            listener.listener.activity.startActivity(intent);
            listener.listener.activity.finish();
        }
        // Not an else-if: after the first branch finishes the activity this check still runs, but
        // a value equal to "1" cannot also equal "2".
        if(listener.listener.activity.serviceOptionCursor.equals("2")){
            Intent intent = new Intent(listener.listener.activity,MainActivity.class);
            intent.putExtra("Operator2",((String) ((HashMap) listener.listener.activity.tariffPlans.get(position)).get("operator_master")).substring(9));
            intent.putExtra("Amount2",((String) ((HashMap) listener.listener.activity.tariffPlans.get(position)).get("recharge_value")).substring(5));
            intent.putExtra("setId","2");
            intent.putExtra("PlansRecharge","yes1");
            intent.putExtra("way",MyActivity.backPressCount);
            listener.listener.activity.startActivity(intent);
            listener.listener.activity.finish();
        }
        if(listener.listener.activity.serviceOptionCursor.equals("3")){
            Intent intent = new Intent(listener.listener.activity,MainActivity.class);
            intent.putExtra("Operator3",((String) ((HashMap) listener.listener.activity.tariffPlans.get(position)).get("operator_master")).substring(9));
            intent.putExtra("Amount3",((String) ((HashMap) listener.listener.activity.tariffPlans.get(position)).get("recharge_value")).substring(5));
            intent.putExtra("setId","3");
            intent.putExtra("PlansRecharge","yes2");
            intent.putExtra("way",MyActivity.backPressCount);
            listener.listener.activity.startActivity(intent);
            listener.listener.activity.finish();
        }
    }
}
