/*
 * Submit handler for the pin-authentication dialog. An empty field gets a prompt, and anything
 * that does not match shows an error toast while the dialog stays open for another try. A value
 * equal to the stored pin in mobileCursor's first column opens MainActivity and finishes Settings.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class Settings$8
  implements View.OnClickListener
{
  final Settings settings;
  final EditText pinInput;
  final Dialog dialog;

  Settings$8(Settings paramSettings, EditText paramEditText, Dialog paramDialog)
  {
    this.settings = paramSettings;
    this.pinInput = paramEditText;
    this.dialog = paramDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.pinInput.getText().toString().equals(""))
    {
      Toast.makeText(this.settings, "Enter your Pin Number!!", 0).show();
    }
    else if (this.pinInput.getText().toString().equals(this.settings.mobileCursor.getString(0)))
    {
      Toast.makeText(this.settings, "Verification Success!!", 0).show();
      this.dialog.cancel();
      Intent localIntent = new Intent(this.settings, MainActivity.class);
      this.settings.startActivity(localIntent);
      this.settings.finish();
    }
    else
    {
      Toast.makeText(this.settings, "Please Enter correct Pin Number!!", 0).show();
    }
  }
}
