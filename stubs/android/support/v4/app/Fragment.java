/*
 * Stand-in for the support library's Fragment (the library is not on this build's class path).
 * It rides on the framework's android.app.Fragment and carries the obfuscated member names the
 * app calls: b() = getActivity, c() = getResources, a(Intent) = startActivity,
 * a(Intent, int) = startActivityForResult, h() / k() = onStart / onStop.
 */
package android.support.v4.app;

import android.content.Intent;
import android.content.res.Resources;

public class Fragment extends android.app.Fragment {

    public final FragmentActivity b() {
        return (FragmentActivity) getActivity();
    }

    public final Resources c() {
        return getResources();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onStart() {
        h();
    }

    public void h() {
        super.onStart();
    }

    @Override
    public void onStop() {
        k();
    }

    public void k() {
        super.onStop();
    }
}
