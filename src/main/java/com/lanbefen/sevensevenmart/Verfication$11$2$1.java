package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class Verfication$11$2$1 implements View.OnClickListener {
	final Verfication$11$2 parent;
	final Dialog progress;

	Verfication$11$2$1(Verfication$11$2 listener, Dialog dialog) {
		super();
		parent = listener;
		progress = dialog;
	}

	@Override
	public void onClick(View view) {
		parent.progressDialog.cancel();
		progress.cancel();
	}
}
