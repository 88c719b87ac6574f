/*
 * Stand-in for the support library's FragmentPagerAdapter under its obfuscated name:
 * a(int) = getItem, b() = getCount. The host shows the fragment it hands out.
 */
package android.support.v4.app;

public abstract class t {

    /**
     * The manager is ignored, unlike FragmentPagerAdapter, which adds its pages through it.
     */
    public t(FragmentManager fragmentManager) {
    }

    public abstract Fragment a(int position);

    public abstract int b();
}
