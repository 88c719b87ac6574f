/*
 * Opens the change-pin dialog when clicked, inflating the resetpin layout and wiring its request
 * button to SlideMenu$12$1 along with the three pin fields. The check box, the change and forgot
 * buttons and the outer dialog are not touched here. SlideMenu$12$1 reaches them through its
 * parent reference to refresh them after a successful change.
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

class SlideMenu$12
  implements View.OnClickListener
{
  final SlideMenu menu;
  final CheckBox checkBox;
  final Button btnChangePin;
  final Button btnForgotPin;
  final Dialog d;

  SlideMenu$12(SlideMenu menu, CheckBox checkBox, Button btnChangePin, Button btnForgotPin, Dialog d)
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
    // A new dialog is built and inflated on every click, so each opening starts from the layout's
    // fields.
    Dialog dialog = new Dialog(this.menu.activity);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
    // The title is wrapped in a font tag and passed through Html.fromHtml so it renders in that
    // colour.
    String str = "<font color='#00AEEF'>" + "Change Pin" + "</font>";
    dialog.setTitle(Html.fromHtml(str));
    dialog.setContentView(R.layout.resetpin);
    dialog.show();
    // The ids are looked up on the dialog, not the activity, because the fields live in the
    // dialog's content view.
    EditText oldPin = (EditText)dialog.findViewById(R.id.resetoldpin);
    EditText newPin = (EditText)dialog.findViewById(R.id.resetnewpin);
    EditText reNewPin = (EditText)dialog.findViewById(R.id.resetnewreenterpin);
    ((Button)dialog.findViewById(R.id.resetpinrequest)).setOnClickListener(new SlideMenu$12$1(this, oldPin, newPin, reNewPin, dialog));
  }
}
