/*
 * Close-button handler for the pin-authentication dialog; it finishes Settings without checking
 * any pin.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;

class Settings$7
  implements View.OnClickListener
{
  final Settings settings;

  Settings$7(Settings paramSettings)
  {
    this.settings = paramSettings;
  }

  @Override
  public void onClick(View paramView)
  {
    this.settings.finish();
  }
}
