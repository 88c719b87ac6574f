/*
 * Shows the 3G plans on a click. It logs an analytics event, highlights button4 with selectedColor
 * among the eight category buttons, and binds threeGPlans to the activity's list view through a
 * SimpleAdapter. The row listener it installs, MyActivity$11$1, starts the thread that returns the
 * tapped plan to MainActivity.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;

class MyActivity$11 implements View.OnClickListener {
  final MyActivity activity;
  final Button button1;
  final int color;
  final Button button2;
  final Button button3;
  final Button button4;
  /**
   * Goes only on button4; color goes on the other seven buttons.
   */
  final int selectedColor;
  final Button button5;
  final Button button6;
  final Button button7;
  final Button button8;
  final TextView emptyView;

  MyActivity$11(MyActivity activity, Button button1, int color, Button button2, Button button3, Button button4, int selectedColor, Button button5, Button button6, Button button7, Button button8, TextView emptyView) {
    this.activity = activity;
    this.button1 = button1;
    this.color = color;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.selectedColor = selectedColor;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.emptyView = emptyView;
  }

  @Override
  public void onClick(View view) {
    this.activity.getTracker(MyActivity$TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Recharge Plans").setAction("3G Plans").setLabel("Recharge Plans Event").build());
    // All eight buttons are repainted on every click, which clears the earlier highlight without
    // having to track which button held it.
    this.button1.setBackgroundColor(this.color);
    this.button2.setBackgroundColor(this.color);
    this.button3.setBackgroundColor(this.color);
    this.button4.setBackgroundColor(this.selectedColor);
    this.button5.setBackgroundColor(this.color);
    this.button6.setBackgroundColor(this.color);
    this.button7.setBackgroundColor(this.color);
    this.button8.setBackgroundColor(this.color);
    if (this.activity.threeGPlans.size() == 0)
      this.emptyView.setText("No Plans Found");
    this.activity.listView = ((ListView)this.activity.findViewById(R.id.list));
    // The key and id arrays pair by index: operator_master fills vers, recharge_validity fills
    // name, recharge_description fills api and recharge_value fills amount. Reordering one array
    // alone swaps what each view shows.
    SimpleAdapter adapter = new SimpleAdapter(this.activity, this.activity.threeGPlans, R.layout.list_v, new String[] { "operator_master", "recharge_validity", "recharge_description", "recharge_value" }, new int[] { R.id.vers, R.id.name, R.id.api, R.id.amount });
    this.activity.listView.setAdapter(adapter);
    // Each click installs a new listener in place of the previous one, so row taps go to the
    // category bound last.
    this.activity.listView.setOnItemClickListener(new MyActivity$11$1(this));
  }
}
