package com.lanbefen.sevensevenmart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small view helpers for the slide menu.
 */
class Functions {

	// density-independent pixels to pixels of this screen
	static int dpToPx(int dp, Context context) {
		// For example, 10 dp at density 1.5 gives 15 px, and 3 dp gives 4.5, which rounds to 5.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	// enables or disables every view inside the group, at every depth
	static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			View view = viewGroup.getChildAt(i);
			// The group passed in keeps its own enabled state. Only its descendants change.
			view.setEnabled(enabled);
			if (view instanceof ViewGroup) {
				enableDisableViewGroup((ViewGroup) view, enabled);
			}
		}
	}
}
