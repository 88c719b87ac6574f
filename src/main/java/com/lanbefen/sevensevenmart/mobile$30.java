/*
 * Shows the same Dialog instance it was constructed with each time the view is clicked.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class mobile$30   implements android.view.View.OnClickListener
{

	final mobile parent;
	final Dialog dialog;

	mobile$30(mobile outer, Dialog dialog)
	{
		parent = outer;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.show();
	}
}
