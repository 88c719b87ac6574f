/*
 * Only closes the dialog it was given. Unlike the handler that starts datacard$JSONParse1234, it
 * sends no recharge.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$JSONParseRecharge$1
implements View.OnClickListener {
	final datacard$JSONParseRecharge task;
	final Dialog dialog;

	datacard$JSONParseRecharge$1(datacard$JSONParseRecharge jsonparserecharge, Dialog dialog1) {
		this.task = jsonparserecharge;
		this.dialog = dialog1;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();

	}

}
