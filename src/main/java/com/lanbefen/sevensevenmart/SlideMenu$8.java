/*
 * Closes the given dialog when the view is clicked. It reads no menu state.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class SlideMenu$8 implements View.OnClickListener {
	final SlideMenu menu;
	final Dialog dialog;
	
SlideMenu$8(SlideMenu slidemenu1, Dialog dialog1)
{
	this.menu = slidemenu1;
	this.dialog = dialog1;
}
	public void onClick(View v) {
		dialog.cancel();
	}
}
