package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

/**
 * Hint toggler for the customer name field. The restored text is fixed here rather than read from
 * the layout.
 */
class EbHidden$3
  implements View.OnFocusChangeListener
{
  final EbHidden fragment;
  final EditText name;

  EbHidden$3(EbHidden fragment, EditText name)
  {
    this.fragment = fragment;
    this.name = name;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    // The hint is cleared while the field has focus and put back when it leaves.
    if (hasFocus)
      this.name.setHint("");
    else
      this.name.setHint("Customer Name");
  }
}
