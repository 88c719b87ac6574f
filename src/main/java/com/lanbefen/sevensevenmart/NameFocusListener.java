/*
 * Focus handler for the name field that empties its hint while focused and restores the "Your
 * Name" prompt when focus leaves. It acts on the stored EditText rather than the View argument.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.widget.EditText;

class NameFocusListener implements OnFocusChangeListener{
	final Login login;
	final EditText nameEdit ;
	NameFocusListener(Login login,EditText nameEdit)
	{
		this.login=login;
		this.nameEdit=nameEdit;
	}

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				
				
				if(hasFocus){
					nameEdit.setHint("");
				}else{
					nameEdit.setHint("Your Name");
				}
				
			}
		};
