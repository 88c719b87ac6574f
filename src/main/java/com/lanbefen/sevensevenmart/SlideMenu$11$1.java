/*
 * Handles the OK button of the forgot-pin dialog. It compares the typed account name with the
 * first column of the row that SlideMenu$11 left in the menu's shared queryCursor, so that
 * listener must have run first. On a match it closes the forgot-pin dialog and opens a pin-entry
 * dialog that cannot be cancelled, whose set button is handled by SlideMenu$11$1$1.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class SlideMenu$11$1
  implements View.OnClickListener
{
  /**
   * Outer listener, used to reach the menu and its queryCursor.
   */
  final SlideMenu$11 parent;
  final EditText accountName;
  final Dialog d;

  SlideMenu$11$1(SlideMenu$11 parent, EditText accountName, Dialog d)
  {
    this.parent = parent;
    this.accountName = accountName;
    this.d = d;
  }

  @Override
  public void onClick(View view)
  {
    // An empty entry is rejected before any comparison; a duration of 0 is Toast.LENGTH_SHORT.
    if (this.accountName.getText().toString().equals("")) {
      Toast.makeText(SlideMenu.mainActivity, "Enter TOPUPCO Account Name !!", 0).show();
    }
    else if (this.accountName.getText().toString().equals(this.parent.menu.queryCursor.getString(0)))
    {
      // Only an exact, case-sensitive match gets here, and the forgot-pin dialog is closed before
      // the next dialog is built.
      this.d.cancel();
      Toast.makeText(SlideMenu.mainActivity, "Pin Resetted Successfully !!", 0).show();
      Dialog dialog = new Dialog(this.parent.menu.activity);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
      String str = "<font color='#00AEEF'>" + "Pin Settings" + "</font>";
      dialog.setTitle(Html.fromHtml(str));
      dialog.setContentView(R.layout.insertpin);
      // Not cancelable, so back and outside touches do not close it.
      dialog.setCancelable(false);
      dialog.show();
      // Both fields and the new dialog go to the nested listener, which reads them only when set
      // is pressed.
      EditText pinText = (EditText)dialog.findViewById(R.id.rajanaccountname);
      EditText confirmPinText = (EditText)dialog.findViewById(R.id.rajanpins);
      ((Button)dialog.findViewById(R.id.rajanset)).setOnClickListener(new SlideMenu$11$1$1(this, pinText, confirmPinText, dialog));
    }
    else
    {
      Toast.makeText(SlideMenu.mainActivity, "Entered Account Name is wrong !!", 0).show();
    }
  }
}
