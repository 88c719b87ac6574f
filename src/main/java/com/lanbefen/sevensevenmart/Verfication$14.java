/*
 * Focus listener that blanks the field's hint while the field has focus and restores the fixed
 * hint "Enter Old Password" when focus leaves.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class Verfication$14
  implements View.OnFocusChangeListener
{
  final Verfication owner;
  final EditText textView;

  Verfication$14(Verfication owner, EditText textView)
  {
    this.owner = owner;
    this.textView = textView;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      this.textView.setHint("");
      return;
    }
    this.textView.setHint("Enter Old Password");
  }
}
