/*
 * Validates the Pin Settings form and, when both fields are filled, closes it, appends the pin to
 * lockmyapp and the account name to user, then re-queries the enable and lockmyapp tables into the
 * SlideMenu cursors. The refreshed counts set the Lock My App checkbox and the visibility of the
 * two buttons held by SlideMenu$10, and that listener's dialog is then shown again.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/*** Saves the account name and pin entered in the Pin Settings dialog */
class SlideMenu$10$1 implements android.view.View.OnClickListener
{

	@Override
	public void onClick(View view)
	{
		// The account name is checked before the pin, so when both are empty only the account
		// message shows and the form stays open.
		if (accountText.getText().toString().equals(""))
		{
			Toast.makeText(SlideMenu.mainActivity, "Enter your TPAYINDIA Account Name !!", Toast.LENGTH_SHORT).show();
		} else
		if (pinText.getText().toString().equals(""))
		{
			Toast.makeText(SlideMenu.mainActivity, "Enter your Pin Number !!", Toast.LENGTH_SHORT).show();
		} else
		{
			dialog.cancel();
			ContentValues contentvalues = new ContentValues();
			contentvalues.put("Pin", pinText.getText().toString());
			// Rows are appended without clearing either table first, unlike the replace path in
			// SlideMenu$11$1$1.
			listener.menu.database.insert("lockmyapp", null, contentvalues);
			ContentValues contentvalues1 = new ContentValues();
			contentvalues1.put("User", accountText.getText().toString());
			listener.menu.database.insert("user", null, contentvalues1);
			Toast.makeText(SlideMenu.mainActivity, "Pin Settings Successfully !!", Toast.LENGTH_SHORT).show();
			listener.menu.enable = listener.menu.database.query("enable", new String[] {
				"Enable"
			}, null, null, null, null, null);
			listener.menu.enable.moveToFirst();
			listener.menu.lock_app_pin = listener.menu.database.query("lockmyapp", new String[] {
				"Pin"
			}, null, null, null, null, null);
			listener.menu.lock_app_pin.moveToFirst();
			// The box is checked only when both tables have rows. For example, if enable holds the
			// "1" row written by SlideMenu$10 and lockmyapp now holds the new pin, it stays
			// checked.
			if (listener.menu.enable.getCount() != 0 && listener.menu.lock_app_pin.getCount() != 0)
			{
				listener.checkBox.setChecked(true);
			} else
			{
				listener.checkBox.setChecked(false);
			}
			if (listener.menu.lock_app_pin.getCount() != 0)
			{
				listener.firstButton.setVisibility(View.VISIBLE);
				listener.secondButton.setVisibility(View.VISIBLE);
			}
			// This is the Lock My App dialog that SlideMenu$10 cancelled before opening this form,
			// not the form's own dialog field.
			listener.dialog.show();
		}
	}

	final EditText accountText;
	final EditText pinText;
	final Dialog dialog;
	final SlideMenu$10 listener;

	SlideMenu$10$1(SlideMenu$10 listener, EditText accountText, EditText pinText, Dialog dialog)
	{
		this.listener = listener;
		this.accountText = accountText;
		this.pinText = pinText;
		this.dialog = dialog;
	}
}
