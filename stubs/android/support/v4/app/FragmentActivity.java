/*
 * Stand-in for the support library's FragmentActivity: an Activity that hands out the
 * FragmentManager stand-in.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    /**
     * Each call gives a new manager tied to nothing, unlike the support library, which returns the
     * activity's own.
     */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager();
    }
}
