/*
 * On each touch, makes the amount field editable by touch when task.parent's nameCursor has no
 * rows. Returning false lets the field handle the touch itself as usual.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class datacard$JSONParseRecharge$4
implements View.OnTouchListener {
	final datacard$JSONParseRecharge task;
	final EditText amt;

	datacard$JSONParseRecharge$4(datacard$JSONParseRecharge jsonparserecharge,EditText amt) {
		this.task = jsonparserecharge;
		this.amt = amt;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		task.parent.nameCursor.moveToFirst();
		if (task.parent.nameCursor.getCount()==0)
		{
			amt.setFocusableInTouchMode(true);

		}

		return false;
	}

}
