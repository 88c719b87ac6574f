/*
 * Click listener that closes both dialogs it was given.
 */
package com.lanbefen.sevensevenmart;

class mobile$29$9 implements android.view.View.OnClickListener {
	
	final mobile$29 parent;
	
	final android.app.Dialog dialog;
	
	final android.app.ProgressDialog progressDialog;
	
	mobile$29$9(final mobile$29 parent, final android.app.Dialog dialog, final android.app.ProgressDialog progressDialog) {
		
		super();
		
		this.parent = parent;
		
		this.dialog = dialog;
		
		this.progressDialog = progressDialog;
	}

	@Override
	public void onClick(android.view.View v) {
		
		dialog.cancel();
		
		// Cancelling the progress dialog as well leaves neither dialog on screen after the click.
		progressDialog.cancel();
	}
}
