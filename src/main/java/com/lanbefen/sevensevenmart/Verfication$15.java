/*
 * While its field is focused, this listener empties the hint; when focus is lost, it restores the
 * fixed text "Enter New Password".
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class Verfication$15
  implements View.OnFocusChangeListener
{
  final Verfication owner;
  final EditText textView1;

  Verfication$15(Verfication owner, EditText textView1)
  {
    this.owner = owner;
    this.textView1 = textView1;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      this.textView1.setHint("");
      return;
    }
    this.textView1.setHint("Enter New Password");
  }
}
