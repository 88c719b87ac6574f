/*
 * Stand-in for the support library's FragmentManager: the tab pager adapter is made with one; the
 * host shows the tabs through the framework's manager.
 */
package android.support.v4.app;

/**
 * Has no members: unlike the support library's manager, it cannot add, find or commit fragments.
 */
public class FragmentManager {
}
