/*
 * Reacts to the Lock My App checkbox by writing its state to the enable table: checking empties
 * the table and inserts one "1" row, and unchecking only empties it. When the box is checked and
 * menu.lock_app_pin counts no stored pin, the listener hides the Lock My App dialog and opens the
 * Pin Settings form. SlideMenu$10$1 handles that form's button and receives this listener so it
 * can update the views afterwards.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

/*** Event Handling for Lock My App CheckBox */
class SlideMenu$10
	implements android.widget.CompoundButton.OnCheckedChangeListener
{

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked)
	{
		if (isChecked)
		{
			menu.database.delete("enable", null, null);
			menu.database.execSQL("create table if not exists enable(Enable varchar);");
			ContentValues contentvalues = new ContentValues();
			contentvalues.put("Enable", "1");
			menu.database.insert("enable", null, contentvalues);
			final Dialog dialog1 = new Dialog(menu.activity);
			dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
			dialog1.setTitle(Html.fromHtml("<font color='#00AEEF'>Pin Settings</font>"));
			dialog1.setContentView(R.layout.insertpin);
			EditText accountText = (EditText)dialog1.findViewById(R.id.rajanaccountname);
			EditText pinText = (EditText)dialog1.findViewById(R.id.rajanpins);
			Button button = (Button)dialog1.findViewById(R.id.rajanset);
			button.setOnClickListener(new SlideMenu$10$1(this, accountText, pinText, dialog1));
			// Ask for a pin only when none has been stored yet
			if (menu.lock_app_pin.getCount() == 0)
			{
				// This relies on menu.lock_app_pin having been queried earlier, since its count is
				// not refreshed here. If a pin already exists, checking the box only stores the
				// flag and no form appears.
				dialog.cancel();
				dialog1.show();
			}
		} else
		{
			// Unchecking leaves the stored pin and user rows in place, so checking again later
			// does not ask for a pin.
			menu.database.delete("enable", null, null);
			menu.database.execSQL("create table if not exists enable(Enable varchar);");
		}
	}

	/**
	 * These views come from the Lock My App dialog and are kept so SlideMenu$10$1 can set the
	 * checkbox, reveal the two buttons and reshow the dialog after a pin is saved.
	 */
	final SlideMenu menu;
	final CheckBox checkBox;
	final Button firstButton;
	final Button secondButton;
	final Dialog dialog;

	SlideMenu$10(SlideMenu menu, CheckBox checkBox, Button firstButton, Button secondButton, Dialog dialog)
	{
		this.menu = menu;
		this.checkBox = checkBox;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.dialog = dialog;
	}
}
