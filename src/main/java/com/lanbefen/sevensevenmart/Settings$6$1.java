/*
 * Close-button handler for the reset dialog reached from the authentication dialog's forgot-pin
 * button; it finishes the Settings activity.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;

class Settings$6$1
  implements View.OnClickListener
{
  final Settings$6 listener;

  Settings$6$1(Settings$6 paramListener)
  {
    this.listener = paramListener;
  }

  @Override
  public void onClick(View paramView)
  {
    this.listener.settings.finish();
  }
}
