/*
 * Handles the confirm button of a PIN dialog on the Settings screen, branching on the mode it was
 * built with. Mode 1 checks the entered PIN against the PIN held by Settings, stores it with the
 * entered mobile number, and returns to MainActivity. Mode 2 checks the entry against column 0 of
 * mobileCursor, may update the stored mobile row, starts a background task, and returns to
 * MainActivity. Repeated mode 2 failures post an SMS request and empty both tables. Both cursors
 * must already sit on a row, since getString(0) reads the current row.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

class Settings$1
  implements View.OnClickListener
{
  final Settings settings;
  final EditText pinInput;
  /**
   * Picks the branch in onClick: 1 compares against settings.generatedPin, 2 against the stored
   * cursor value; any other value passes the common checks and then does nothing.
   */
  final int mode;
  final Dialog authDialog;
  final SQLiteDatabase database;
  final EditText mobileInput;
  final Cursor pinCursor;
  final Cursor mobileCursor;

  Settings$1(Settings paramSettings, EditText paramEditText, int paramInt, Dialog paramDialog, SQLiteDatabase paramSQLiteDatabase, EditText paramEditText1, Cursor paramCursor1, Cursor paramCursor2)
  {
    this.settings = paramSettings;
    this.pinInput = paramEditText;
    this.mode = paramInt;
    this.authDialog = paramDialog;
    this.database = paramSQLiteDatabase;
    this.mobileInput = paramEditText1;
    this.pinCursor = paramCursor1;
    this.mobileCursor = paramCursor2;
  }

  @Override
  public void onClick(View paramView)
  {
    // Connectivity is checked first, so with no connection no branch runs and no wrong attempt is
    // counted.
    if (!this.settings.isInternetAvailable())
    {
      Toast.makeText(this.settings, "Internet Connection does not exist!!", 0).show();
    }
    else if (this.pinInput.getText().toString().equals(""))
    {
      Toast.makeText(this.settings, "Enter your Pin Number!!", 0).show();
    }
    else
    {
      // The two mode checks are separate ifs, not else-if, but only one can match since mode is
      // fixed.
      if (this.mode == 1)
      {
        if (this.pinInput.getText().toString().equals(this.settings.generatedPin))
        {
          this.authDialog.cancel();
          ContentValues localContentValues1 = new ContentValues();
          localContentValues1.put("PinNumber", this.settings.generatedPin);
          // Each successful mode 1 confirm inserts a new row into both tables rather than
          // replacing existing ones.
          this.database.insert("pin", null, localContentValues1);
          ContentValues localContentValues2 = new ContentValues();
          localContentValues2.put("MobileNumber", this.mobileInput.getText().toString());
          this.database.insert("mobile", null, localContentValues2);
          this.pinCursor.moveToFirst();
          Toast.makeText(this.settings, "Settings Saved!!", 0).show();
          Intent localIntent = new Intent(this.settings, MainActivity.class);
          this.settings.startActivity(localIntent);
          this.settings.finish();
        }
        else
        {
          Toast.makeText(this.settings, "Enter Correct Pin Number !!", 1).show();
        }
      }

      if (this.mode == 2) {
        // Compares the typed PIN with column 0 of the current mobileCursor row.
        if (this.pinInput.getText().toString().equals(this.mobileCursor.getString(0)))
        {
          this.authDialog.cancel();
          // The update runs only when the typed mobile differs from column 0 of pinCursor, and it
          // rewrites rows whose MobileNumber equals that old value.
          if (!this.mobileInput.getText().toString().equals(this.pinCursor.getString(0)))
          {
            ContentValues localContentValues3 = new ContentValues();
            localContentValues3.put("MobileNumber", this.mobileInput.getText().toString());
            SQLiteDatabase localSQLiteDatabase = this.database;
            String str1 = this.pinCursor.getString(0);
            String str2 = "MobileNumber=?";
            localSQLiteDatabase.update("mobile", localContentValues3, str2, new String[]{str1});
            new ContentValues();
          }
          // Above API 9 the thread policy is relaxed to allow everything, so blocking network
          // calls on this click thread are not rejected.
          if (Build.VERSION.SDK_INT > 9)
          {
            StrictMode.ThreadPolicy localThreadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(localThreadPolicy);
          }
          ProgressDialog progDialog = new ProgressDialog(this.settings);
          progDialog.setMessage("Processing..");
          // The worker gets this listener and the progress dialog; the toast and navigation below
          // do not wait for it.
          new Thread(new Settings$1$1(this, progDialog)).start();
          Toast.makeText(this.settings, "Settings Updated!!", 0).show();
          Intent intent = new Intent(this.settings, MainActivity.class);
          this.settings.startActivity(intent);
          this.settings.finish();
        }
        else
        {
          // Counting from 0, three wrong PINs raise wrongAttempts to 3, and the fourth takes this
          // branch.
          if (this.settings.wrongAttempts > 2)
          {
            Toast.makeText(this.settings, "Sorry Incorrect Authentication!!", 0).show();
            try
            {
              if (Build.VERSION.SDK_INT > 9)
              {
                StrictMode.ThreadPolicy localThreadPolicy2 = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(localThreadPolicy2);
              }
              DefaultHttpClient hc = new DefaultHttpClient();
              // The recipient is column 0 of pinCursor, and the typed mobile number is URL-encoded
              // into the message text.
              HttpPost http = new HttpPost("http://sms-gateway.example/member/sms/api/sendTransactionalHigh.php?login=YOUR_LOGIN&pword=YOUR_PASSWORD&msg=Incorrect%20Pin%20number%20authentication%20attempt%20for%20number%20" + URLEncoder.encode(this.mobileInput.getText().toString(), "UTF-8") + "%20Check%20this%20user%20!!%20" + "&sender=YOUR_SENDER_ID&mobnum=" + this.pinCursor.getString(0) + "&route_id=8");
              hc.execute(http);
            }
            catch (ClientProtocolException localClientProtocolException)
            {
              localClientProtocolException.printStackTrace();
            }
            catch (IOException localIOException)
            {
              localIOException.printStackTrace();
            }
            // Null selections delete every row in both tables, and the counter is reset before the
            // screen closes.
            this.database.delete("pin", null, null);
            this.database.delete("mobile", null, null);
            this.settings.wrongAttempts=0;
            this.settings.finish();
          } else {
            this.settings.wrongAttempts=this.settings.wrongAttempts + 1;
            Toast.makeText(this.settings, "Enter correct Pin Number !!", 0).show();
          }
        }
      }
    }
  }
}
