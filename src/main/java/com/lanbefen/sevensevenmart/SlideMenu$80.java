/*
 * Closes the progress dialog and then the main dialog on one click, so a single button removes
 * both windows.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class SlideMenu$80 implements android.view.View.OnClickListener {
	final SlideMenu menu;
	final ProgressDialog progressDialog;
	final Dialog dialog;
	
SlideMenu$80(SlideMenu slidemenu,ProgressDialog proDialog, Dialog dialog1)
{
	this.menu = slidemenu;
	this.progressDialog = proDialog;
        this.dialog = dialog1;
}
	public void onClick(View v) {
		progressDialog.cancel();
                dialog.cancel();
	}
}
