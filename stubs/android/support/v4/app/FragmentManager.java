/*
 * Stand-in for the support library's FragmentManager: it wraps the framework's manager.
 */
package android.support.v4.app;

public class FragmentManager {

    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public android.app.FragmentTransaction beginTransaction() {
        return manager.beginTransaction();
    }
}
