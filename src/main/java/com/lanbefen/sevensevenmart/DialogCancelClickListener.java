/*
 * Click handler that cancels the dialog it was built with; the stored Login reference is not read
 * when the click happens.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DialogCancelClickListener implements OnClickListener{
	final Login login;
	final Dialog enquiryDialog;
	DialogCancelClickListener(Login login,Dialog enquiryDialog)
	{
		this.login=login;
		this.enquiryDialog=enquiryDialog;
	}

	@Override
	public void onClick(View v) {
		enquiryDialog.cancel();
	
}
	};
