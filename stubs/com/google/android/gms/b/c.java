/*
 * Stand-in for GoogleAnalytics under its obfuscated name: static a(Context) = getInstance,
 * a(int) = newTracker, a(Activity) / b(Activity) = reportActivityStart / reportActivityStop.
 */
package com.google.android.gms.b;

import android.app.Activity;
import android.content.Context;

public class c {

    private static final c INSTANCE = new c();

    public static c a(Context context) {
        return INSTANCE;
    }

    public l a(int configResId) {
        return new l();
    }

    public void a(Activity activity) {
    }

    public void b(Activity activity) {
    }
}
