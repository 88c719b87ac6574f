/*
 * Home-button listener of the activation result dialog: cancels the recharge task's progress
 * dialog, reached through the parent listener, and then this dialog.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class EbHidden$JSONParseRecharge$6$1 implements View.OnClickListener {
	final Dialog dialog;
	final EbHidden$JSONParseRecharge$6 parent;

	EbHidden$JSONParseRecharge$6$1(EbHidden$JSONParseRecharge$6 parent, Dialog dialog) {
		super();
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		parent.recharge.progressDialog.cancel();
		dialog.cancel();
	}
}
