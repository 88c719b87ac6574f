/*
 * Runnable that SplashScreen posts with a delay; when run, it starts a SplashScreen$1$1 thread
 * that switches to MainActivity.
 */
package com.lanbefen.sevensevenmart;

class SplashScreen$1 implements Runnable{
	final SplashScreen screen;

	SplashScreen$1(SplashScreen paramSplashScreen)
	{
		this.screen = paramSplashScreen;
	}

	@Override
	public void run()
	{
		new SplashScreen$1$1(this).start();
	}
}
