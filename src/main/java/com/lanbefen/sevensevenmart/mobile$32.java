/*
 * Opens the system phone-number picker with ACTION_PICK. The chosen contact returns to the
 * parent's onActivityResult with request code 2.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

class mobile$32   implements android.view.View.OnClickListener
{

	final mobile parent;

	mobile$32(mobile outer)
	{
		parent = outer;
	}

	@Override
	public void onClick(View view)
	{
		Intent in = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);

		parent.startActivityForResult(in, 2);
	}
}
