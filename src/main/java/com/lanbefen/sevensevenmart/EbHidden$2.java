package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

/**
 * Hint toggler for the consumer number field. The restored text is fixed here rather than read
 * from the layout.
 */
class EbHidden$2
  implements View.OnFocusChangeListener
{
  final EbHidden fragment;
  final EditText consumer;

  EbHidden$2(EbHidden fragment, EditText consumer)
  {
    this.fragment = fragment;
    this.consumer = consumer;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    // The hint is cleared while the field has focus and put back when it leaves.
    if (hasFocus)
      this.consumer.setHint("");
    else
      this.consumer.setHint("Consumer Number");
  }
}
