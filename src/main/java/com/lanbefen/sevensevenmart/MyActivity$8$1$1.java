/*
 * Turns a tapped All Plans row into a MainActivity launch on a background thread. The row is the
 * HashMap at position in allPlans; the first nine characters of its operator_master value and the
 * first five of its recharge_value are dropped before the values are passed. serviceOptionCursor
 * picks the extra names: "1" gives Operator1, Amount1 and PlansRecharge "yes"; "2" gives the
 * 2-suffixed names with "yes1"; "3" gives the 3-suffixed names with "yes2". Each branch also sends
 * setId and the static backPressCount as way, then finishes MyActivity.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

import java.util.HashMap;

/**
 * Background thread that forwards the tapped row of allPlans to MainActivity.
 */
class MyActivity$8$1$1 extends Thread {
    /**
     * Row index from the click, used unchanged to index allPlans.
     */
    final int position;
    final MyActivity$8$1 listener;

    MyActivity$8$1$1(MyActivity$8$1 listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run(){
        // The three checks are separate ifs, but equals matches at most one; any other value, such
        // as "4", starts nothing and leaves MyActivity open.
        if(listener.listener.activity.serviceOptionCursor.equals("1")){
            Intent intent = new Intent(listener.listener.activity,MainActivity.class);
            // A value shorter than nine characters makes substring throw
            // StringIndexOutOfBoundsException, and a missing key gives null and a
            // NullPointerException.
            intent.putExtra("Operator1",((String) ((HashMap) listener.listener.activity.allPlans.get(position)).get("operator_master")).substring(9));
            intent.putExtra("Amount1",((String) ((HashMap) listener.listener.activity.allPlans.get(position)).get("recharge_value")).substring(5));
            intent.putExtra("setId","1");
            intent.putExtra("PlansRecharge","yes");
            intent.putExtra("way",MyActivity.backPressCount);
            listener.listener.activity.startActivity(intent);
            listener.listener.activity.finish();
        }
        if(listener.listener.activity.serviceOptionCursor.equals("2")){
            Intent intent = new Intent(listener.listener.activity,MainActivity.class);
            intent.putExtra("Operator2",((String) ((HashMap) listener.listener.activity.allPlans.get(position)).get("operator_master")).substring(9));
            intent.putExtra("Amount2",((String) ((HashMap) listener.listener.activity.allPlans.get(position)).get("recharge_value")).substring(5));
            intent.putExtra("setId","2");
            intent.putExtra("PlansRecharge","yes1");
            intent.putExtra("way",MyActivity.backPressCount);
            listener.listener.activity.startActivity(intent);
            listener.listener.activity.finish();
        }
        if(listener.listener.activity.serviceOptionCursor.equals("3")){
            Intent intent = new Intent(listener.listener.activity,MainActivity.class);
            intent.putExtra("Operator3",((String) ((HashMap) listener.listener.activity.allPlans.get(position)).get("operator_master")).substring(9));
            intent.putExtra("Amount3",((String) ((HashMap) listener.listener.activity.allPlans.get(position)).get("recharge_value")).substring(5));
            intent.putExtra("setId","3");
            intent.putExtra("PlansRecharge","yes2");
            intent.putExtra("way",MyActivity.backPressCount);
            listener.listener.activity.startActivity(intent);
            listener.listener.activity.finish();
        }
    }
}
