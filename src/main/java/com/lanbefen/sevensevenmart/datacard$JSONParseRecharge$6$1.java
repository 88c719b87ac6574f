/*
 * The progress dialog is reached through the listener's task field, so the one closed is the
 * dialog held by the task that listener refers to. It is closed before the dialog passed in.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

// Click listener that cancels the progress dialog and this dialog.
class datacard$JSONParseRecharge$6$1
implements View.OnClickListener {
	final ActivationRequestListener listener;
	final Dialog dialog;

	datacard$JSONParseRecharge$6$1(ActivationRequestListener activationlistener, Dialog dialog1) {
		this.listener = activationlistener;
		this.dialog = dialog1;
	}

	@Override
	public void onClick(View view) {
		listener.task.progressDialog.cancel();
		dialog.cancel();
	}
}
