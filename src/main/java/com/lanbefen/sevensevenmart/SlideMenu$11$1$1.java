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
		// The account name is validated before the pin, so only one message shows at a time.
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
			// Both tables are cleared before the insert, so each keeps a single row: the new pin
			// and the new account name.
			listener.owner.menu.database.delete("lockmyapp", null, null);
			listener.owner.menu.database.execSQL("create table if not exists lockmyapp(Pin varchar);");
			listener.owner.menu.database.delete("user", null, null);
			listener.owner.menu.database.execSQL("create table if not exists user(User varchar);");
			ContentValues contentvalues = new ContentValues();
			contentvalues.put("Pin", pinText.getText().toString());
			listener.owner.menu.database.insert("lockmyapp", null, contentvalues);
			ContentValues contentvalues1 = new ContentValues();
			contentvalues1.put("User", accountText.getText().toString());
			listener.owner.menu.database.insert("user", null, contentvalues1);
			Toast.makeText(SlideMenu.mainActivity, "Pin Settings Successfully !!", Toast.LENGTH_SHORT).show();
			// Both tables are queried again so the checkbox matches the saved state.
			listener.owner.menu.enableCursor = listener.owner.menu.database.query("enable", new String[] {
				"Enable"
			}, null, null, null, null, null);
			listener.owner.menu.enableCursor.moveToFirst();
			listener.owner.menu.pinCursor = listener.owner.menu.database.query("lockmyapp", new String[] {
				"Pin"
			}, null, null, null, null, null);
			listener.owner.menu.pinCursor.moveToFirst();
			// The checkbox shows as checked only when an enable row and a pin row both exist.
			// Saving a pin does not turn the lock on by itself.
			if (listener.owner.menu.enableCursor.getCount() != 0 && listener.owner.menu.pinCursor.getCount() != 0)
			{
				listener.owner.checkBox.setChecked(true);
			} else
			{
				listener.owner.checkBox.setChecked(false);
			}
			if (listener.owner.menu.pinCursor.getCount() != 0)
			{
				listener.owner.firstButton.setVisibility(View.VISIBLE);
				listener.owner.secondButton.setVisibility(View.VISIBLE);
			}
			// The Lock My App dialog is reopened after the save.
			listener.owner.dialog.show();
		}
	}

	final EditText accountText;
	final EditText pinText;
	final Dialog dialog;
	final SlideMenu$11$1 listener;

	SlideMenu$11$1$1(SlideMenu$11$1 listener, EditText accountText, EditText pinText, Dialog dialog)
	{
		this.listener = listener;
		this.accountText = accountText;
		this.pinText = pinText;
		this.dialog = dialog;
	}
}
