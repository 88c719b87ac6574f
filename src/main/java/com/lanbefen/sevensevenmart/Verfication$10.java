package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;

class Verfication$10 implements View.OnClickListener {
	final Verfication activity;

	Verfication$10(Verfication verfication) {
		super();
		activity = verfication;
	}

	@Override
	public void onClick(View view) {
		new AppAnalytics(1).trackButtonClick();
		final ProgressDialog progressDialog = new ProgressDialog(activity);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.setMessage("Processing..");
		progressDialog.setProgressStyle(0);
		new Verfication$10$1(this).start();
	}
}
