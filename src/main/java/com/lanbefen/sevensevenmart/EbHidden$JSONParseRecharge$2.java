/*
 * Cancels its dialog, then re-runs the recharge request with a new EbHidden$JSONParse123 on the
 * same outer fragment.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class EbHidden$JSONParseRecharge$2 implements View.OnClickListener {
	final EbHidden$JSONParseRecharge recharge;
	final Dialog dialog;

	EbHidden$JSONParseRecharge$2(EbHidden$JSONParseRecharge recharge, Dialog dialog) {
		super();
		this.recharge = recharge;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
		// A fresh task on each click, as an AsyncTask executes only once.
		new EbHidden$JSONParse123(recharge.hidden).execute(new String[0]);
	}
}
