/*
 * Handles the reset request from the dialog built by showResetPasswordDialog; the typed value must
 * equal the stored mobile number in the cursor's first column. On a match it wipes both the mobile
 * and pin tables and re-queries the mobile table into Settings.pinCursor. It then reopens the
 * settings screen in mode 1 so a new number can be entered.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class Settings$5
  implements View.OnClickListener
{
  final Settings settings;
  final EditText pinInput;
  final Cursor cursor;
  final Dialog dialog;

  Settings$5(Settings paramSettings, EditText paramEditText, Cursor paramCursor, Dialog paramDialog)
  {
    this.settings = paramSettings;
    this.pinInput = paramEditText;
    this.cursor = paramCursor;
    this.dialog = paramDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    Toast localToast;
    // Only a single space counts as blank here; an empty field falls through to the comparison
    // below.
    if (this.pinInput.getText().toString().equals(" "))
    {
      localToast = Toast.makeText(this.settings, "Enter Registered Mobile Number", 0);
      localToast.show();
    }
    else if (this.pinInput.getText().toString().equals(this.cursor.getString(0)))
    {
      this.dialog.cancel();
      // Both tables are cleared with no WHERE clause, removing every stored number and pin.
      this.settings.database.delete("mobile", null, null);
      this.settings.database.delete("pin", null, null);
      localToast = Toast.makeText(this.settings, "Password Reseted!!", 0);
      localToast.show();
      // Re-queried after the deletes, so the new cursor is over the emptied table; mobileCursor is
      // passed on unchanged.
      this.settings.pinCursor = this.settings.database.query("mobile", new String[]{"MobileNumber"}, null, null, null, null, null);
      this.settings.pinCursor.moveToFirst();
      Settings localSettings = this.settings;
      SQLiteDatabase localDatabase = this.settings.database;
      Cursor localCursor1 = this.settings.pinCursor;
      Cursor localCursor2 = this.settings.mobileCursor;
      localSettings.showSettingsScreen(1, localDatabase, localCursor1, localCursor2);
    }
    else {
      localToast = Toast.makeText(this.settings, "Registered Mobile Number is wrong!!", 0);
      localToast.show();
    }
  }
}
