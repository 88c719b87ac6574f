/*
 * A Runnable whose run does nothing. It only holds a SlideMenu reference.
 */
package com.lanbefen.sevensevenmart;

class SlideMenu$84 implements Runnable {
final SlideMenu menu;

SlideMenu$84(SlideMenu slidemenu)
{
	this.menu = slidemenu;
}
	public void run() {

	}
}
