/*
 * Closes the dialog, then starts a new datacard$JSONParse1234 on task.parent with no arguments;
 * that task shows its own progress dialog as it begins.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$JSONParseRecharge$2
implements View.OnClickListener {
	final datacard$JSONParseRecharge task;
	final Dialog dialog;

	datacard$JSONParseRecharge$2(datacard$JSONParseRecharge jsonparserecharge, Dialog dialog1) {
		this.task = jsonparserecharge;
		this.dialog = dialog1;
	}

	@Override
	public void onClick(View view) {
		
		dialog.cancel();
		new datacard$JSONParse1234(task.parent).execute(new String[0]);

	}

}
