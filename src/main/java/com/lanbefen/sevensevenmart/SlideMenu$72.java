/*
 * Makes the EditText focusable by touch once it is touched, and returns false so the touch still
 * reaches the view's normal handling.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class SlideMenu$72 implements android.view.View.OnTouchListener{
    final SlideMenu menu;
    final EditText editText;
    
SlideMenu$72(SlideMenu slidemenu, EditText edittext1)
{
	this.menu = slidemenu;
        this.editText = edittext1;
}
	public boolean onTouch(View v, MotionEvent event) {
		editText.setFocusableInTouchMode(true);
        return false;
	}
}
