/*
 * Click handler for the settings screen's update button, with behaviour chosen by the mode
 * Settings passed in. In mode 1 it requires a non-empty number and stores a new pin in
 * Settings.generatedPin; if a network is connected, it starts a Settings$3$1 thread to send it. In
 * mode 2 it compares the typed number with the stored one from the cursor and starts Settings$3$2
 * when they differ. In both modes, going on means showing the authentication dialog that Settings
 * built and wired.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class Settings$3
  implements View.OnClickListener
{
  final Settings settings;
  final int mode;
  final EditText mobileInput;
  final Dialog dialog;
  final Cursor cursor;

  Settings$3(Settings paramSettings, int paramInt, EditText paramEditText, Dialog paramDialog, Cursor paramCursor)
  {
    this.settings = paramSettings;
    this.mode = paramInt;
    this.mobileInput = paramEditText;
    this.dialog = paramDialog;
    this.cursor = paramCursor;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.mode == 1)
    {
      if (this.mobileInput.getText().toString().equals(""))
      {
        Toast.makeText(this.settings, "Enter your Mobile Number", 0).show();
      }
      else
      {
        // The pin is stored before the connectivity check, so it replaces the previous value even
        // when no message can be sent.
        this.settings.generatedPin = this.settings.generatePin(this.mobileInput.getText().toString());
        if (!this.settings.isInternetAvailable()) {
          Toast.makeText(this.settings, "No Internet Connection!!", 0).show();
        }
        else
        {
          // On API levels above 9, this lifts all StrictMode thread checks on the calling thread
          // before the worker is started.
          if (Build.VERSION.SDK_INT > 9)
          {
            StrictMode.ThreadPolicy localThreadPolicy1 = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(localThreadPolicy1);
          }
          // The dialog is handed to the worker thread, which cancels it when the request ends.
          ProgressDialog localProgressDialog = new ProgressDialog(this.settings);
          localProgressDialog.setMessage("Processing ..");
          new Thread(new Settings$3$1(this, localProgressDialog)).start();
        }
        // Reached whether or not a network was found, so the toast and the authentication dialog
        // appear even when nothing was sent.
        Toast localToast1 = Toast.makeText(this.settings, "You will receive a Settings Notification!!", 1);
        localToast1.show();
        this.dialog.show();
      }
    }
    // This is a separate if, not else-if, but mode is final, so at most one of the two branches
    // runs per click.
    if (this.mode == 2)
    {
      // Any change from the stored number triggers the notification thread, including a cleared
      // field.
      if (!this.mobileInput.getText().toString().equals(this.cursor.getString(0)))
      {
        if (!this.settings.isInternetAvailable())
        {
          Toast.makeText(this.settings, "No Internet Connection!!", 0).show();
        }
        else
        {
          if (Build.VERSION.SDK_INT > 9)
          {
            StrictMode.ThreadPolicy localThreadPolicy2 = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(localThreadPolicy2);
          }
          ProgressDialog localProgressDialog2 = new ProgressDialog(this.settings);
          localProgressDialog2.setMessage("Processing..");
          new Thread(new Settings$3$2(this, localProgressDialog2)).start();
        }
      }
      // If the number is unchanged, there is nothing to confirm, so it returns to MainActivity and
      // finishes Settings. Otherwise the authentication dialog opens, even if the network check
      // failed.
      if (this.mobileInput.getText().toString().equals(this.cursor.getString(0)))
      {
        Intent localIntent = new Intent(this.settings, MainActivity.class);
        this.settings.startActivity(localIntent);
        Toast.makeText(this.settings, "Settings not Updated !!", 0).show();
        this.settings.finish();
      }
      else
      {
        this.dialog.show();
      }
    }
  }
}
