/*
 * Touch listener that lets editText gain focus from touch only while the outer fragment's saved
 * cursor has no rows; returning false leaves the event unconsumed for the view's own handling.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class EbHidden$JSONParseRecharge$4 implements View.OnTouchListener {
	final EbHidden$JSONParseRecharge recharge;
	final EditText editText;

	EbHidden$JSONParseRecharge$4(EbHidden$JSONParseRecharge recharge, EditText text) {
		super();
		this.recharge = recharge;
		this.editText = text;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		recharge.hidden.savedCursor.moveToFirst();
		if (0 == recharge.hidden.savedCursor.getCount()) {
			editText.setFocusableInTouchMode(true);
		}
		return false;
	}
}
