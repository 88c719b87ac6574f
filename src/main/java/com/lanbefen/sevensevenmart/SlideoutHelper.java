package com.lanbefen.sevensevenmart;

import android.app.Activity;
import android.view.View;

/**
 * Slides the activity's window content out to the side (open) and back in (close); once it is
 * back, the activity finishes.
 */
public class SlideoutHelper {
	private final Activity activity;
	private View content;

	public SlideoutHelper(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Must be called before open or close, which otherwise use a null content.
	 */
	public void activate() {
		content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
	}

	public void open() {
		// Slides 80% of the screen width over 300 ms. For example, 1080 px wide moves 864 px.
		content.animate().translationX(activity.getResources().getDisplayMetrics().widthPixels * 0.8f).setDuration(300);
	}

	public void close() {
		// The activity finishes only when the slide back completes.
		content.animate().translationX(0).setDuration(300).withEndAction(new Runnable() {
			@Override
			public void run() {
				activity.finish();
			}
		});
	}
}
