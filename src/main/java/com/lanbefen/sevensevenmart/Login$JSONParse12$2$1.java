/*
 * Close-button handler for the activation response dialog. It cancels the earlier progress dialog
 * and the response dialog, then records the click through AppAnalytics. It shows a cancelable
 * spinner-style "Processing.." dialog and starts a thread that moves on to MainActivity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class Login$JSONParse12$2$1 implements View.OnClickListener {

	final Login$JSONParse12$2 requestListener;
	final Dialog dialog2;

	Login$JSONParse12$2$1(Login$JSONParse12$2 requestListener,
			Dialog dialog2) {
		this.requestListener = requestListener;
		this.dialog2 = dialog2;
		return;
	}

	@Override
	public void onClick(View arg0) {

		this.requestListener.progressDialog.cancel();
		this.dialog2.cancel();

		new AppAnalytics(1).trackButtonClick();

		final ProgressDialog progressDialog2 = new ProgressDialog(
				this.requestListener.parse.login);
		progressDialog2.setIndeterminate(false);
		progressDialog2.setCancelable(true);
		progressDialog2.setMessage("Processing..");
		progressDialog2.setProgressStyle(0);
		progressDialog2.show();

		new Login$JSONParse12$2$1$1(this).start();
	}

}
