/*
 * Stand-in for the support library's Fragment (the library is not on this build's class path).
 * It rides on the framework's android.app.Fragment, whose getActivity, getResources,
 * startActivity, startActivityForResult, onStart and onStop the app calls.
 */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
