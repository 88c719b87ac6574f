/*
 * Dialog button handler that builds a request URL from the first column of the menu's mobile
 * cursor and the typed message, URL-encoded, then passes it to processRequest with request code 8.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;
import android.widget.EditText;

import java.net.URLEncoder;

class SlideMenu$16
  implements DialogInterface.OnClickListener
{
  final SlideMenu menu;
  final EditText inputMsg;

  SlideMenu$16(SlideMenu menu, EditText inputMsg)
  {
    this.menu = menu;
    this.inputMsg = inputMsg;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which)
  {
    // The mobile cursor must already be positioned on a row, since getString(0) reads the current
    // row.
    String str = "http://m.topupco.example/API/doezrecharge.aspx?fromno=" + this.menu.mobile.getString(0) + "&message=TP%20RBAL%20" + URLEncoder.encode(this.inputMsg.getText().toString());
    this.menu.processRequest(str, 8);
  }
}
