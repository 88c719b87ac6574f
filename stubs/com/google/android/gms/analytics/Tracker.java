/*
 * Stand-in for the analytics Tracker: hits are built by the caller and dropped here.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void setEnableAdvertisingIdCollection(boolean enabled) {
    }

    public void send(Map<String, String> hit) {
    }
}
