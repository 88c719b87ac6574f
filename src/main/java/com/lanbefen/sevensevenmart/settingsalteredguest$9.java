/*
 * Click listener that finishes the settingsalteredguest activity, closing the screen.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;

class settingsalteredguest$9 implements android.view.View.OnClickListener {
	settingsalteredguest activity;

	settingsalteredguest$9(settingsalteredguest activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
