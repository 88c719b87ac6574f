package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class Verfication$11$1 implements View.OnTouchListener {
	final Verfication$11 parent;
	final EditText account;

	Verfication$11$1(Verfication$11 listener, EditText edittext) {
		super();
		parent = listener;
		account = edittext;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {
		parent.owner.cursor.moveToFirst();
		if (parent.owner.cursor.getCount() == 0)
			account.setFocusableInTouchMode(true);
		return false;
	}
}
