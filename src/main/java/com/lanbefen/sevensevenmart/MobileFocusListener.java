/*
 * Focus handler for the mobile field that clears its hint while focused and puts back the "Your
 * Mobile Number" prompt once focus moves away. Only the stored EditText is changed.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.widget.EditText;

class MobileFocusListener  implements OnFocusChangeListener{

	final Login login;
	final EditText mobileEdit ;
	MobileFocusListener(Login login,EditText mobileEdit)
	{
		this.login=login;
		this.mobileEdit=mobileEdit;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
		
		if(hasFocus){
			mobileEdit.setHint("");
		}else{
			mobileEdit.setHint("Your Mobile Number");
		}
		
	}
};
