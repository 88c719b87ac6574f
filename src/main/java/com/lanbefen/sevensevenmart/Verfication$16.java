/*
 * Clears the field's hint while the field holds focus and puts back "Re-Enter New Password" once
 * focus moves away.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class Verfication$16
  implements View.OnFocusChangeListener
{
  final Verfication owner;
  final EditText textView2;

  Verfication$16(Verfication owner, EditText textView2)
  {
    this.owner = owner;
    this.textView2 = textView2;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      this.textView2.setHint("");
      return;
    }
    this.textView2.setHint("Re-Enter New Password");
  }
}
