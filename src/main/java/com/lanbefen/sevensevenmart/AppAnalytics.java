package com.lanbefen.sevensevenmart;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.b.c;
import com.google.android.gms.b.g;
import com.google.android.gms.b.l;

import java.util.HashMap;

/**
 * Activity that sends button-click events to one analytics tracker per TrackerName, picked by
 * buttonId.
 */
public class AppAnalytics extends Activity {

    int buttonId;

    HashMap trackers = new HashMap();

    AppAnalytics(int buttonId) {
        this.buttonId = buttonId;
    }

    /**
     * Synchronized so two threads asking for the same TrackerName cannot both create and store a
     * tracker; later calls return the cached one.
     */
    synchronized l getTracker(TrackerName trackerId) {

        if (!trackers.containsKey(trackerId)) {

            // Every TrackerName builds its tracker from the same R.xml.scs config, so the enum
            // value only keys the cache.
            c analytics = c.a((Context) this);
            l t = analytics.a(R.xml.scs);
            trackers.put(trackerId, t);
            t.b(true);

        }

        // Never returns null: the block above fills the entry for any key that was missing.
        return (l) trackers.get(trackerId);
    }

    /**
     * Sends one event for buttonId 1 to 8; any other id sends nothing. The ifs do not chain, but
     * since buttonId matches at most one, exactly one event goes out.
     */
    void trackButtonClick() {

        if (buttonId == 1) {

            l myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.a(new g().a("Home Button").b("Home Button Click").c("Home Button Click Event").a());
        }

        if (buttonId == 2) {

            l myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.a(new g().a("Transactions Button").b("Transactions Button Click").c("Transactions Button Click Event").a());
        }

        if (buttonId == 3) {

            l myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.a(new g().a("Plan Details Button").b("Plan Details Button Click").c("Plan Details Button Click Event").a());
        }

        if (buttonId == 4) {

            l myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.a(new g().a("Settings Button").b("Settings Button Click").c("Settings Button Click Event").a());
        }

        if (buttonId == 5) {

            l myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.a(new g().a("Add Money Button").b("Add Money Button Click").c("Add Money Button Click Event").a());
        }

        if (buttonId == 6) {

            l myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.a(new g().a("My Numbers Button").b("My Numbers Button Click").c("My Numbers Button Click Event").a());
        }

        if (buttonId == 7) {

            l myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.a(new g().a("Exit Button").b("Exit Button Click").c("Exit Button Click Event").a());
        }

        if (buttonId == 8) {

            l myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.a(new g().a("Sign Out Button").b("Sign Out Button Click").c("Sign Out Button Click Event").a());
        }

    }

    /**
     * Only ids 1 to 3 are mapped here; the same buttonId means a different event than in
     * trackButtonClick.
     */
    void trackAccountClick() {

        if (buttonId == 1) {

            l myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.a(new g().a("Distributer Account Click").b("Distributer Account").c("Distributer Account Event").a());
        }

        if (buttonId == 2) {

            l myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.a(new g().a("Retailer Account Click").b("Retailer Account").c("Retailer Account Event").a());
        }

        if (buttonId == 3) {

            l myTracker = getTracker(TrackerName.APP_TRACKER);
            myTracker.a(new g().a("Member Login").b("Login").c("Member Login Event").a());
        }

    }

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

}
