/*
 * Handles a tap in the network picker: it closes the picker dialog and copies the tapped entry
 * into the network field.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.util.ArrayList;

class mobile$31   implements AdapterView.OnItemClickListener
{

	final mobile parent;
	final Dialog selectDialog;
	final EditText networkField;
	final ArrayList list;

	mobile$31(mobile outer, Dialog dialog, EditText edittext, ArrayList arraylist)
	{
		parent = outer;
		selectDialog = dialog;
		networkField = edittext;
		list = arraylist;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int pos, long arg3)
	{
		selectDialog.cancel();

			// pos indexes list directly, so list must hold CharSequence entries in the order the
			// adapter shows them.
			networkField.setText((CharSequence)list.get(pos));
	}
}
