/*
 * Validates the Pin Settings form and, when both fields are filled, replaces the stored pin and
 * account name. The lockmyapp and user tables are emptied, created if missing, and each given one
 * new row. It then re-queries enable and lockmyapp into the SlideMenu cursors and uses their
 * counts to set the checkbox and show the change and forgot pin buttons reached through
 * listener.parent. Finally it shows listener.parent.d again.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/*** Replaces the stored account name and pin with the ones entered in the Pin Settings dialog */
class SlideMenu$11$1$1
	implements android.view.View.OnClickListener
{

	@Override
	public void onClick(View view)
	{
		// The account name is validated before the pin, and either empty field keeps the form open
		// with a toast.
		if (accountText.getText().toString().equals(""))
		{
			Toast.makeText(SlideMenu.mainActivity, "Enter your TPAYINDIA Account Name !!", Toast.LENGTH_SHORT).show();
		} else
		if (pinText.getText().toString().equals(""))
		{
			Toast.makeText(SlideMenu.mainActivity, "Enter your Pin Number !!", Toast.LENGTH_SHORT).show();
		} else
		{
			// The form is closed before the database writes, so the toast below appears over the
			// screen beneath it.
			dialog.cancel();
			// Clearing before inserting leaves one row per table. For example, two saves in a row
			// leave only the latest pin and account name.
			listener.parent.menu.database.delete("lockmyapp", null, null);
			listener.parent.menu.database.execSQL("create table if not exists lockmyapp(Pin varchar);");
			listener.parent.menu.database.delete("user", null, null);
			listener.parent.menu.database.execSQL("create table if not exists user(User varchar);");
			ContentValues contentvalues = new ContentValues();
			contentvalues.put("Pin", pinText.getText().toString());
			listener.parent.menu.database.insert("lockmyapp", null, contentvalues);
			ContentValues contentvalues1 = new ContentValues();
			contentvalues1.put("User", accountText.getText().toString());
			listener.parent.menu.database.insert("user", null, contentvalues1);
			Toast.makeText(SlideMenu.mainActivity, "Pin Settings Successfully !!", Toast.LENGTH_SHORT).show();
			listener.parent.menu.enable = listener.parent.menu.database.query("enable", new String[] {
				"Enable"
			}, null, null, null, null, null);
			listener.parent.menu.enable.moveToFirst();
			listener.parent.menu.lock_app_pin = listener.parent.menu.database.query("lockmyapp", new String[] {
				"Pin"
			}, null, null, null, null, null);
			listener.parent.menu.lock_app_pin.moveToFirst();
			// After a successful insert lockmyapp has a row, so the box state then depends only on
			// whether enable still holds its row.
			if (listener.parent.menu.enable.getCount() != 0 && listener.parent.menu.lock_app_pin.getCount() != 0)
			{
				listener.parent.checkBox.setChecked(true);
			} else
			{
				listener.parent.checkBox.setChecked(false);
			}
			// The buttons are only ever made visible here, never hidden.
			if (listener.parent.menu.lock_app_pin.getCount() != 0)
			{
				listener.parent.btnChangePin.setVisibility(View.VISIBLE);
				listener.parent.btnForgotPin.setVisibility(View.VISIBLE);
			}
			listener.parent.d.show();
		}
	}

	final EditText accountText;
	final EditText pinText;
	final Dialog dialog;
	/**
	 * This is the enclosing listener; its parent field supplies the menu, checkbox, buttons and
	 * dialog updated after saving.
	 */
	final SlideMenu$11$1 listener;

	SlideMenu$11$1$1(SlideMenu$11$1 listener, EditText accountText, EditText pinText, Dialog dialog)
	{
		this.listener = listener;
		this.accountText = accountText;
		this.pinText = pinText;
		this.dialog = dialog;
	}
}
