/*
 * Reset handler for the dialog that Settings$6 opens from the pin-authentication dialog. It
 * follows the same steps as Settings$5, but it reads the stored mobile number from
 * Settings.pinCursor at click time rather than from a cursor captured when the dialog was built. A
 * matching number deletes all rows of the mobile and pin tables, replaces pinCursor with a fresh
 * query and reopens the settings screen in mode 1. A mismatch only shows a toast.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class Settings$6$2
  implements View.OnClickListener
{
  final Settings$6 listener;
  final EditText pinInput;
  final Dialog dialog;

  Settings$6$2(Settings$6 paramListener, EditText paramEditText, Dialog paramDialog)
  {
    this.listener = paramListener;
    this.pinInput = paramEditText;
    this.dialog = paramDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    Toast localToast;
    // Only a single space is treated as missing input; any other text, an empty field included, is
    // compared with the stored number.
    if (this.pinInput.getText().toString().equals(" "))
    {
      localToast = Toast.makeText(this.listener.settings, "Enter Registered Mobile Number", 0);
      localToast.show();
    }
    else if (this.pinInput.getText().toString().equals(this.listener.settings.pinCursor.getString(0)))
    {
      this.dialog.cancel();
      this.listener.settings.database.delete("mobile", null, null);
      this.listener.settings.database.delete("pin", null, null);
      localToast = Toast.makeText(this.listener.settings, "Password Reseted!!", 0);
      localToast.show();
      // Replaced after the deletes, so showSettingsScreen receives a cursor over the now empty
      // mobile table.
      this.listener.settings.pinCursor = this.listener.settings.database.query("mobile", new String[]{"MobileNumber"}, null, null, null, null, null);
      this.listener.settings.pinCursor.moveToFirst();
      Settings localSettings = this.listener.settings;
      SQLiteDatabase localDatabase = this.listener.settings.database;
      Cursor localCursor1 = this.listener.settings.pinCursor;
      Cursor localCursor2 = this.listener.settings.mobileCursor;
      localSettings.showSettingsScreen(1, localDatabase, localCursor1, localCursor2);
    }
    else {
      localToast = Toast.makeText(this.listener.settings, "Registered Mobile Number is wrong!!", 0);
      localToast.show();
    }
  }
}
