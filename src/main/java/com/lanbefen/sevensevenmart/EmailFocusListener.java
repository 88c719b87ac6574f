/*
 * Focus handler for the email field that clears its hint while it has focus and restores the "Your
 * Email Address" prompt when focus leaves. It changes the stored EditText, not the View argument.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.widget.EditText;

class EmailFocusListener implements OnFocusChangeListener {

	final Login login;
	final EditText emailEdit ;
	EmailFocusListener(Login login,EditText emailEdit)
	{
		this.login=login;
		this.emailEdit=emailEdit;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
		
		if(hasFocus){
			emailEdit.setHint("");
		}else{
			emailEdit.setHint("Your Email Address");
		}
		
	}
};
