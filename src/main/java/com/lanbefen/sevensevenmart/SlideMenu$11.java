/*
 * Opens the forgot-pin dialog when its button is clicked. Before building the dialog it reads the
 * User column of the user table into the menu's shared queryCursor and moves it to the first row,
 * where SlideMenu$11$1 later compares the typed name against it. The check box, buttons and outer
 * dialog are stored so that nested listeners can reach them through this object.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

class SlideMenu$11
  implements View.OnClickListener
{
  final SlideMenu menu;
  final CheckBox checkBox;
  final Button btnChangePin;
  final Button btnForgotPin;
  final Dialog d;

  SlideMenu$11(SlideMenu menu, CheckBox checkBox, Button btnChangePin, Button btnForgotPin, Dialog d)
  {
    this.menu = menu;
    this.checkBox = checkBox;
    this.btnChangePin = btnChangePin;
    this.btnForgotPin = btnForgotPin;
    this.d = d;
  }

  @Override
  public void onClick(View view)
  {
    // The cursor is kept on the menu, not in a local, because the OK handler reads it after this
    // method has returned.
    this.menu.queryCursor = this.menu.database.query("user", new String[] { "User" }, null, null, null, null, null);
    this.menu.queryCursor.moveToFirst();
    Dialog dialog = new Dialog(this.menu.activity);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
    String str = "<font color='#00AEEF'>" + "Forgot Pin" + "</font>";
    dialog.setTitle(Html.fromHtml(str));
    // The forgotpin layout supplies the accountok button and the rajanaccountnames field that are
    // looked up below.
    dialog.setContentView(R.layout.forgotpin);
    dialog.show();
    ((Button)dialog.findViewById(R.id.accountok)).setOnClickListener(new SlideMenu$11$1(this, (EditText)dialog.findViewById(R.id.rajanaccountnames), dialog));
  }
}
