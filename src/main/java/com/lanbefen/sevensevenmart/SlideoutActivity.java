/*
 * Activity that hands its screen to a SlideoutHelper, activating and opening it on creation. The
 * back key is consumed and only closes the helper; every other key falls through to the default
 * handling.
 */
package com.lanbefen.sevensevenmart;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public class SlideoutActivity extends Activity {
	private SlideoutHelper helper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		helper = new SlideoutHelper(this);
		helper.activate();
		helper.open();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			helper.close();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

}
