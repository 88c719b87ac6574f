/*
 * Stand-in for the support library's FragmentPagerAdapter: getItem(int) and getCount() are what
 * the app calls. The host shows the fragment it hands out.
 */
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    public FragmentPagerAdapter(FragmentManager fragmentManager) {
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();
}
