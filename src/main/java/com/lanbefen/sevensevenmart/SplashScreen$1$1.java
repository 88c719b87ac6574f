/*
 * Thread started by SplashScreen$1. It opens MainActivity from the splash activity, then finishes
 * the splash so it is not left on the back stack.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class SplashScreen$1$1 extends Thread{
	final SplashScreen$1 task;

	SplashScreen$1$1(SplashScreen$1 paramTask)
	{
		super();
		this.task = paramTask;
	}

	@Override
	public void run()
	{
		Intent mainActivity = new Intent(this.task.screen, MainActivity.class);
		this.task.screen.startActivity(mainActivity);
		this.task.screen.finish();
	}
}
