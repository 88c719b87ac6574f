/*
 * Switches the plans list to the Tariff Plans tab when clicked: it sends an analytics event and
 * recolours the tab buttons. It then binds tariffPlans to the list with a SimpleAdapter and
 * installs a row listener that reads the same list. The activity's listView field is looked up and
 * overwritten on each click, so whichever tab handler ran last owns the list's adapter and item
 * listener.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Tab handler for Tariff Plans; it binds tariffPlans to the list.
 */
class MyActivity$9 implements View.OnClickListener {
    /**
     * Activity that supplies tariffPlans, listView and the tracker.
     */
    final MyActivity activity;
    /**
     * Colour passed in for firstButton; this handler also applies it to buttons three to eight.
     */
    final int firstColor;
    final Button firstButton;
    /**
     * Colour that this handler applies only to secondButton.
     */
    final int otherColor;
    final Button secondButton;
    final Button fifthButton;
    final Button sixthButton;
    final Button seventhButton;
    final Button eighthButton;
    final Button thirdButton;
    final Button fourthButton;
    /**
     * Target for the "No Plans Found" text when tariffPlans is empty.
     */
    final TextView messageView;

    MyActivity$9(MyActivity activity, Button firstButton, int firstColor, Button secondButton, int otherColor,
            Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton, Button seventhButton,
            Button eighthButton, TextView messageView) {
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
        this.messageView = messageView;
    }

    @Override
    public void onClick(View v){
        // Send the plans event to the app tracker
        activity.getTracker(MyActivity$TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder()
                .setCategory("Recharge Plans")
                .setAction("Tariff Plans")
                .setLabel("Recharge Plans Event").build());

        // Only secondButton takes otherColor; every other button, including firstButton, takes
        // firstColor.
        firstButton.setBackgroundColor(firstColor);
        secondButton.setBackgroundColor(otherColor);
        thirdButton.setBackgroundColor(firstColor);
        fourthButton.setBackgroundColor(firstColor);
        fifthButton.setBackgroundColor(firstColor);
        sixthButton.setBackgroundColor(firstColor);
        seventhButton.setBackgroundColor(firstColor);
        eighthButton.setBackgroundColor(firstColor);

        // With an empty tariffPlans the message is set, but the empty adapter is still bound.
        if(activity.tariffPlans.size() == 0){
            messageView.setText("No Plans Found");
        }

        activity.listView = (ListView) activity.findViewById(R.id.list);

        // The key array and id array pair by position, so reordering one without the other moves
        // values into the wrong views; each row map needs these keys.
        SimpleAdapter simpleAdapter = new SimpleAdapter(activity, activity.tariffPlans, R.layout.list_v,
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
        // The item listener reads tariffPlans, matching this adapter.
        activity.listView.setOnItemClickListener(new MyActivity$9$1(this));
    }
}
