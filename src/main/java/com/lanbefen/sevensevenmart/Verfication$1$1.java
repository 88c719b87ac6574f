package com.lanbefen.sevensevenmart;

import android.view.View;

class Verfication$1$1 implements View.OnClickListener {
	final Verfication$1 parent;

	Verfication$1$1(Verfication$1 listener) {
		super();
		parent = listener;
	}

	@Override
	public void onClick(View view) {
		parent.activity.finish();
	}
}
