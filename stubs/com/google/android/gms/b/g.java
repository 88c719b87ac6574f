/*
 * Stand-in for the analytics EventBuilder under its obfuscated name: a(String) category,
 * b(String) action, c(String) label, a() build.
 */
package com.google.android.gms.b;

import com.google.android.gms.analytics.HitBuilders;

import java.util.Map;

public class g {

    private final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

    public g a(String category) {
        builder.setCategory(category);
        return this;
    }

    public g b(String action) {
        builder.setAction(action);
        return this;
    }

    public g c(String label) {
        builder.setLabel(label);
        return this;
    }

    public Map<String, String> a() {
        return builder.build();
    }
}
