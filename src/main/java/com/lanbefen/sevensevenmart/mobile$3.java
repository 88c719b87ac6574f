/*
 * Clears the number field's hint while the field has focus, and restores the "Recharge Number"
 * hint when focus moves away.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class mobile$3   implements android.view.View.OnFocusChangeListener
{

	final mobile parent;
	final EditText numberField;

	mobile$3(mobile outer, EditText edittext)
	{
		parent = outer;
		numberField = edittext;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		if(hasFocus)
                numberField.setHint("");
            else
            	numberField.setHint("Recharge Number");
	}
}
