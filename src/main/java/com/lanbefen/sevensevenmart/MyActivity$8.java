package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Tab handler for All Plans; it highlights the first tab and binds allPlans to the list.
 */
class MyActivity$8 implements View.OnClickListener {
    final MyActivity activity;
    final int firstColor;
    final Button firstButton;
    final int otherColor;
    final Button secondButton;
    final Button fifthButton;
    final Button sixthButton;
    final Button seventhButton;
    final Button eighthButton;
    final Button thirdButton;
    final Button fourthButton;

    MyActivity$8(MyActivity activity, Button firstButton, int firstColor, Button secondButton, int otherColor,
            Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton, Button seventhButton,
            Button eighthButton) {
        this.activity = activity;
        this.firstButton = firstButton;
        this.firstColor = firstColor;
        this.secondButton = secondButton;
        this.otherColor = otherColor;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
    }

    @Override
    public void onClick(View v){
        // Send the plans event to the app tracker
        activity.getTracker(MyActivity$TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder()
                .setCategory("Recharge Plans")
                .setAction("All Plans")
                .setLabel("Recharge Plans Event").build());

        // The first tab gets firstColor and every other tab gets otherColor.
        firstButton.setBackgroundColor(firstColor);
        secondButton.setBackgroundColor(otherColor);
        thirdButton.setBackgroundColor(otherColor);
        fourthButton.setBackgroundColor(otherColor);
        fifthButton.setBackgroundColor(otherColor);
        sixthButton.setBackgroundColor(otherColor);
        seventhButton.setBackgroundColor(otherColor);
        eighthButton.setBackgroundColor(otherColor);

        // The list view is looked up again on each click, and its adapter and item listener are
        // replaced each time.
        activity.listView = (ListView) activity.findViewById(R.id.list);

        // Keys and view ids pair by position: operator_master to vers, recharge_validity to
        // name, recharge_description to api, recharge_value to amount.
        SimpleAdapter simpleAdapter = new SimpleAdapter(activity, activity.allPlans, R.layout.list_v,
                new String[] {
                        "operator_master",
                        "recharge_validity",
                        "recharge_description",
                        "recharge_value"
                }, new int[] {
                R.id.vers,
                R.id.name,
                R.id.api,
                R.id.amount
        }
        );

        activity.listView.setAdapter(simpleAdapter);
        // Taps are read from allPlans, so this listener must stay paired with the adapter above.
        activity.listView.setOnItemClickListener(new MyActivity$8$1(this));
    }
}
