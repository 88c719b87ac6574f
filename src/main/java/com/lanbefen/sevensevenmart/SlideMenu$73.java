/*
 * Clears the field's hint while it has focus and restores "Transfer Mobile Number" when focus
 * leaves.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$73 implements android.view.View.OnFocusChangeListener{
    final SlideMenu menu;
    final EditText editText;
    
SlideMenu$73(SlideMenu slidemenu, EditText edittext1)
{
	this.menu = slidemenu;
        this.editText = edittext1;
}
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
                editText.setHint("");
            } else {
                editText.setHint("Transfer Mobile Number");
            }
	}
}
