/*
 * Touch listener that makes the consumer field focusable in touch mode on any touch; returning
 * false lets the field still handle the touch normally.
 */
package com.lanbefen.sevensevenmart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class EbHidden$1
  implements View.OnTouchListener
{
  final EbHidden fragment;
  final EditText consumer;
  
  EbHidden$1(EbHidden fragment, EditText consumer)
  {
    this.fragment = fragment;
    this.consumer = consumer;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    this.consumer.setFocusableInTouchMode(true);
    return false;
  }
}
