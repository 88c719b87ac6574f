/*
 * Validates and applies a pin change from the change-pin dialog. The checks run in a fixed order,
 * and each failure shows a toast and stops: all three fields filled, new pin different from the
 * old one, old pin equal to the first Pin row of lockmyapp, then both new entries equal. On
 * success it replaces the table contents with the new pin and re-reads the enable and lockmyapp
 * tables into the menu's shared cursors. It then refreshes the check box, the two buttons and the
 * dialog held by the parent SlideMenu$12.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class SlideMenu$12$1
  implements View.OnClickListener
{
  final SlideMenu$12 parent;
  final EditText et_oldPin;
  final EditText et_newpin;
  final EditText et_rnewpin;
  final Dialog d;

  SlideMenu$12$1(SlideMenu$12 parent, EditText et_oldPin, EditText et_newpin, EditText et_rnewpin, Dialog d)
  {
    this.parent = parent;
    this.et_oldPin = et_oldPin;
    this.et_newpin = et_newpin;
    this.et_rnewpin = et_rnewpin;
    this.d = d;
  }

  @Override
  public void onClick(View view)
  {
    if (this.et_oldPin.getText().toString().equals("")) {
      Toast.makeText(SlideMenu.mainActivity, "Enter Old Pin !!", 0).show();
      return;
    }
    if (this.et_newpin.getText().toString().equals("")) {
      Toast.makeText(SlideMenu.mainActivity, "Enter New Pin !!", 0).show();
      return;
    }
    if (this.et_rnewpin.getText().toString().equals("")) {
      Toast.makeText(SlideMenu.mainActivity, "Re-Enter New Pin !!", 0).show();
      return;
    }
    // This check runs before the database is read, so an unchanged pin is rejected without a
    // query.
    if (this.et_newpin.getText().toString().equals(this.et_oldPin.getText().toString()))
    {
      Toast.makeText(SlideMenu.mainActivity, "Old and New Pins are both same !!", 0).show();
      return;
    }
    Cursor storedPin = this.parent.menu.database.query("lockmyapp", new String[] { "Pin" }, null, null, null, null, null);
    // If the table is empty, moveToFirst returns false, the && short-circuits, getString is never
    // called and the old pin counts as wrong.
    boolean oldPinOk = storedPin.moveToFirst() && this.et_oldPin.getText().toString().equals(storedPin.getString(0));
    // Closed straight away because only the boolean result is kept.
    storedPin.close();
    if (!oldPinOk)
    {
      Toast.makeText(SlideMenu.mainActivity, "Incorrect Old Pin !!", 0).show();
      return;
    }
    // For example, old 1234 with new 5678 and re-entry 5678 passes; a re-entry of 5687 falls
    // through to the mismatch toast.
    if (this.et_rnewpin.getText().toString().equals(this.et_newpin.getText().toString()))
    {
      this.d.cancel();
      Toast.makeText(SlideMenu.mainActivity, "Pin Changed Successfully !!", 0).show();
      // Delete-then-insert leaves lockmyapp with a single row, which matches the old-pin check
      // reading only the first row.
      this.parent.menu.database.delete("lockmyapp", null, null);
      // Because of "if not exists", this statement does nothing when the table is already present.
      this.parent.menu.database.execSQL("create table if not exists lockmyapp(Pin varchar);");
      ContentValues values = new ContentValues();
      values.put("Pin", this.et_newpin.getText().toString());
      this.parent.menu.database.insert("lockmyapp", null, values);
      // The menu's enable and lock_app_pin cursors are replaced with fresh queries, so later
      // readers see the new state.
      this.parent.menu.enable = this.parent.menu.database.query("enable", new String[] { "Enable" }, null, null, null, null, null);
      this.parent.menu.enable.moveToFirst();
      this.parent.menu.lock_app_pin = this.parent.menu.database.query("lockmyapp", new String[] { "Pin" }, null, null, null, null, null);
      this.parent.menu.lock_app_pin.moveToFirst();
      // The box is ticked only when both the enable table and the pin table hold at least one row.
      if ((this.parent.menu.enable.getCount() != 0) && (this.parent.menu.lock_app_pin.getCount() != 0)) {
        this.parent.checkBox.setChecked(true);
      } else {
        this.parent.checkBox.setChecked(false);
      }
      if (this.parent.menu.lock_app_pin.getCount() != 0)
      {
        // A visibility of 0 is View.VISIBLE; the pin row was just inserted, so this branch is
        // taken on this path.
        this.parent.btnChangePin.setVisibility(0);
        this.parent.btnForgotPin.setVisibility(0);
      }
      // Shows again the dialog that was handed to SlideMenu$12.
      this.parent.d.show();
      return;
    }
    Toast.makeText(SlideMenu.mainActivity, "Pins does not match !!", 0).show();
  }
}
