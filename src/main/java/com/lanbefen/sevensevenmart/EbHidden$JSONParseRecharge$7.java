/*
 * Click listener that closes the dialog it was given by cancelling it; nothing else happens on
 * click.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class EbHidden$JSONParseRecharge$7 implements View.OnClickListener {
	final EbHidden$JSONParseRecharge recharge;
	final Dialog dialog;

	EbHidden$JSONParseRecharge$7(EbHidden$JSONParseRecharge recharge, Dialog dialog) {
		super();
		this.recharge = recharge;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
}
