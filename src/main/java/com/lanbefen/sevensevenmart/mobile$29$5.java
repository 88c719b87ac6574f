/*
 * Click listener whose only action is to cancel the dialog it was built with.
 */
package com.lanbefen.sevensevenmart;

class mobile$29$5 implements android.view.View.OnClickListener {
	
	final mobile$29 parent;
	
	final android.app.Dialog dialog;
	
	mobile$29$5(final mobile$29 parent, final android.app.Dialog dialog) {
		
		super();
		
		this.parent = parent;
		
		this.dialog = dialog;
	}

	@Override
	public void onClick(android.view.View v) {
		
		dialog.cancel();
	}
}
