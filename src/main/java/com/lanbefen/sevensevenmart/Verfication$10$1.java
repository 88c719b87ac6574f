package com.lanbefen.sevensevenmart;

import android.content.Intent;

class Verfication$10$1 extends Thread {
	final Verfication$10 parent;

	Verfication$10$1(Verfication$10 listener) {
		super();
		parent = listener;
	}

	@Override
	public void run() {
		Intent intent = new Intent(parent.activity,
				MainActivity.class);
		if (Verfication.memberSet.equals("1"))
			intent.putExtra("setId", Verfication.memberSet);
		if (Verfication.memberSet.equals("2"))
			intent.putExtra("setId", Verfication.memberSet);
		if (Verfication.memberSet.equals("3"))
			intent.putExtra("setId", Verfication.memberSet);
		parent.activity.startActivity(intent);
	}
}
