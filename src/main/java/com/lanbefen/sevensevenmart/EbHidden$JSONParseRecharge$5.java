/*
 * Click listener that cancels its dialog and then the creating task's progress dialog, closing
 * both with one click.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class EbHidden$JSONParseRecharge$5 implements View.OnClickListener {
	final Dialog dialog;
	final EbHidden$JSONParseRecharge recharge;

	EbHidden$JSONParseRecharge$5(EbHidden$JSONParseRecharge recharge, Dialog dialog) {
		super();
		this.recharge = recharge;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.cancel();
		recharge.progressDialog.cancel();
	}
}
