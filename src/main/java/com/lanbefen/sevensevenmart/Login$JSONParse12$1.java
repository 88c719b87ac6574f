/*
 * Touch listener for the email field: on every touch it makes the field focusable by touch only
 * when the stored mail table is empty.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class Login$JSONParse12$1 implements View.OnTouchListener {

	final Login$JSONParse12 parse;
	final EditText mailField;

	Login$JSONParse12$1(Login$JSONParse12 parse, EditText mailField) {
		this.parse = parse;
		this.mailField = mailField;
		return;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		this.parse.login.spareCursor.moveToFirst();
		if (this.parse.login.spareCursor.getCount() == 0) {
			this.mailField.setFocusableInTouchMode(true);
		}
		// Returning false lets normal touch handling continue.
		return false;
	}
}
