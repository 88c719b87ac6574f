/*
 * Sends Google Analytics click events chosen by an integer code passed to the constructor.
 * trackButtonClick and trackAccountClick each match the code against their own table of fixed
 * category, action and label strings, then send one event through the tracker that getTracker
 * returns. getTracker builds a tracker from the R.xml.scs configuration the first time a key is
 * asked for, stores it in the trackers map, and returns the stored one on later calls.
 */
package com.lanbefen.sevensevenmart;

import android.app.Activity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class AppAnalytics extends Activity {

    /**
     * Set once at construction. The two track methods read it against different tables, so a code
     * of 1 means a different event in each.
     */
    int buttonId;

    HashMap trackers = new HashMap();

    AppAnalytics(int buttonId) {
        this.buttonId = buttonId;
    }

    /**
     * Synchronized so that two threads can't both miss the key and build two trackers for it.
     * Example: the first call with APP_TRACKER builds and stores a tracker, and a second call
     * returns that same object.
     */
    synchronized Tracker getTracker(TrackerName trackerId) {

        if (!trackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t = analytics.newTracker(R.xml.scs);
            trackers.put(trackerId, t);
            // This runs after put but still affects the cached tracker, because the map holds the
            // same reference.
            t.setEnableAdvertisingIdCollection(true);

        }

        return (Tracker) trackers.get(trackerId);
    }

    /**
     * Codes 1 to 8 each send one event; any other value sends nothing.
     */
    void trackButtonClick() {

        if (buttonId == 1) {

            Tracker myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.send(new HitBuilders.EventBuilder().setCategory("Home Button").setAction("Home Button Click").setLabel("Home Button Click Event").build());
        }

        if (buttonId == 2) {

            Tracker myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.send(new HitBuilders.EventBuilder().setCategory("Transactions Button").setAction("Transactions Button Click").setLabel("Transactions Button Click Event").build());
        }

        if (buttonId == 3) {

            Tracker myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.send(new HitBuilders.EventBuilder().setCategory("Plan Details Button").setAction("Plan Details Button Click").setLabel("Plan Details Button Click Event").build());
        }

        if (buttonId == 4) {

            Tracker myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.send(new HitBuilders.EventBuilder().setCategory("Settings Button").setAction("Settings Button Click").setLabel("Settings Button Click Event").build());
        }

        if (buttonId == 5) {

            Tracker myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.send(new HitBuilders.EventBuilder().setCategory("Add Money Button").setAction("Add Money Button Click").setLabel("Add Money Button Click Event").build());
        }

        if (buttonId == 6) {

            Tracker myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.send(new HitBuilders.EventBuilder().setCategory("My Numbers Button").setAction("My Numbers Button Click").setLabel("My Numbers Button Click Event").build());
        }

        if (buttonId == 7) {

            Tracker myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.send(new HitBuilders.EventBuilder().setCategory("Exit Button").setAction("Exit Button Click").setLabel("Exit Button Click Event").build());
        }

        if (buttonId == 8) {

            Tracker myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.send(new HitBuilders.EventBuilder().setCategory("Sign Out Button").setAction("Sign Out Button Click").setLabel("Sign Out Button Click Event").build());
        }

    }

    /**
     * Codes 1 and 2 send account events and code 3 sends a login event; any other value sends
     * nothing.
     */
    void trackAccountClick() {

        if (buttonId == 1) {

            Tracker myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.send(new HitBuilders.EventBuilder().setCategory("Distributer Account Click").setAction("Distributer Account").setLabel("Distributer Account Event").build());
        }

        if (buttonId == 2) {

            Tracker myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.send(new HitBuilders.EventBuilder().setCategory("Retailer Account Click").setAction("Retailer Account").setLabel("Retailer Account Event").build());
        }

        if (buttonId == 3) {

            Tracker myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.send(new HitBuilders.EventBuilder().setCategory("Member Login").setAction("Login").setLabel("Member Login Event").build());
        }

    }

    /**
     * Keys for the tracker cache. Each distinct key gets its own tracker, and all of them are
     * built from the same configuration.
     */
    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

}
