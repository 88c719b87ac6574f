/*
 * Close-button handler for the reset-password dialog opened from the settings screen; it finishes
 * the Settings activity.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;

class Settings$4
  implements View.OnClickListener
{
  final Settings settings;

  Settings$4(Settings paramSettings)
  {
    this.settings = paramSettings;
  }

  @Override
  public void onClick(View paramView)
  {
    this.settings.finish();
  }
}
