/*
 * Runs on a worker thread after a combo plan row is tapped, and returns that plan to MainActivity.
 * The row at position in comboPlans gives a trimmed operator and amount. The slot number in
 * serviceOptionCursor adds its suffix to the Operator and Amount keys, becomes setId and picks the
 * PlansRecharge marker yes, yes1 or yes2, and then MyActivity finishes.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

import java.util.HashMap;

/**
 * Position indexes comboPlans, the list the adapter shows, so that list must keep its order between
 * the tap and this run.
 */
class MyActivity$14$1$1 extends Thread {
  final MyActivity$14$1 owner;
  final int position;

  MyActivity$14$1$1(MyActivity$14$1 owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void run() {
    // Hand the chosen plan back to the recharge slot that opened this screen.
    if (this.owner.owner.activity.serviceOptionCursor.equals("1")) {
      Intent intent = new Intent(this.owner.owner.activity, MainActivity.class);
      // substring(9) drops the first nine characters, so a 12-character operator_master keeps its
      // last three. A shorter value throws StringIndexOutOfBoundsException, and a missing key
      // throws NullPointerException; neither is caught on this thread.
      intent.putExtra("Operator1", ((String)((HashMap)this.owner.owner.activity.comboPlans.get(this.position)).get("operator_master")).substring(9));
      // substring(5) drops the first five characters, so a 9-character recharge_value keeps four.
      intent.putExtra("Amount1", ((String)((HashMap)this.owner.owner.activity.comboPlans.get(this.position)).get("recharge_value")).substring(5));
      intent.putExtra("setId", "1");
      intent.putExtra("PlansRecharge", "yes");
      intent.putExtra("way", MyActivity.backPressCount);
      this.owner.owner.activity.startActivity(intent);
      // Finishing takes MyActivity off the back stack, so Back from MainActivity does not reopen
      // the plan list.
      this.owner.owner.activity.finish();
    }
    // Only one of these separate ifs can match. A value other than "1", "2" or "3" starts nothing
    // and leaves MyActivity open, and a null value throws at the first check.
    if (this.owner.owner.activity.serviceOptionCursor.equals("2")) {
      Intent intent = new Intent(this.owner.owner.activity, MainActivity.class);
      intent.putExtra("Operator2", ((String)((HashMap)this.owner.owner.activity.comboPlans.get(this.position)).get("operator_master")).substring(9));
      intent.putExtra("Amount2", ((String)((HashMap)this.owner.owner.activity.comboPlans.get(this.position)).get("recharge_value")).substring(5));
      intent.putExtra("setId", "2");
      intent.putExtra("PlansRecharge", "yes1");
      intent.putExtra("way", MyActivity.backPressCount);
      this.owner.owner.activity.startActivity(intent);
      this.owner.owner.activity.finish();
    }
    if (this.owner.owner.activity.serviceOptionCursor.equals("3")) {
      Intent intent = new Intent(this.owner.owner.activity, MainActivity.class);
      intent.putExtra("Operator3", ((String)((HashMap)this.owner.owner.activity.comboPlans.get(this.position)).get("operator_master")).substring(9));
      intent.putExtra("Amount3", ((String)((HashMap)this.owner.owner.activity.comboPlans.get(this.position)).get("recharge_value")).substring(5));
      intent.putExtra("setId", "3");
      intent.putExtra("PlansRecharge", "yes2");
      intent.putExtra("way", MyActivity.backPressCount);
      this.owner.owner.activity.startActivity(intent);
      this.owner.owner.activity.finish();
    }
  }
}
