/*
 * On click, closes the dialog, shows a toast and starts a SlideMenu$ReferLoad task for this menu
 * with no arguments.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class SlideMenu$9 implements View.OnClickListener {
	final SlideMenu menu;
	final Dialog dialog;
	
SlideMenu$9(SlideMenu slidemenu1,Dialog dialog1)
{
	this.menu = slidemenu1;
        this.dialog = dialog1;
}
	public void onClick(View v) {
		dialog.cancel();
		Toast.makeText(SlideMenu.mainActivity, "App Refering by You...",Toast.LENGTH_SHORT).show();
		// A new task object is needed for every click, because an AsyncTask can be executed only
		// once.
		new SlideMenu$ReferLoad(menu).execute(new String[0]);
	}
}
