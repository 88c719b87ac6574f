/*
 * Closes the response dialog built by SlideMenu$83 when its OK button is clicked.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class SlideMenu$83$1 implements android.view.View.OnClickListener {
    final SlideMenu$83 outer;
         final Dialog dialog;
    
SlideMenu$83$1(SlideMenu$83 slideMenu$83,Dialog dialog1)
{
	this.outer = slideMenu$83;
        this.dialog = dialog1;
}
	public void onClick(View v) {
		dialog.cancel();
	}
}
