package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

/**
 * Hint toggler for the bill amount field. The restored text is fixed here rather than read from
 * the layout.
 */
class EbHidden$6
  implements View.OnFocusChangeListener
{
  final EbHidden fragment;
  final EditText amount;

  EbHidden$6(EbHidden fragment, EditText amount)
  {
    this.fragment = fragment;
    this.amount = amount;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    // The hint is cleared while the field has focus and put back when it leaves.
    if (hasFocus)
      this.amount.setHint("");
    else
      this.amount.setHint("Electric Bill Amount");
  }
}
