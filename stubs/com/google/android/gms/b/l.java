/*
 * Stand-in for the analytics Tracker under its obfuscated name: b(boolean) =
 * enableAdvertisingIdCollection, a(Map) = send.
 */
package com.google.android.gms.b;

import com.google.android.gms.analytics.Tracker;

import java.util.Map;

public class l extends Tracker {

    public void b(boolean enabled) {
        setEnableAdvertisingIdCollection(enabled);
    }

    public void a(Map<String, String> hit) {
        send(hit);
    }
}
