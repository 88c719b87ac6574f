/*
 * Click handler for the settings screen's forgot button. In mode 1 it closes the activity; in any
 * other mode it opens the reset-password dialog for the stored-number cursor.
 */
package com.lanbefen.sevensevenmart;

import android.database.Cursor;
import android.view.View;

class Settings$2
  implements View.OnClickListener
{
  final Settings settings;
  final int mode;
  final Cursor cursor;

  Settings$2(Settings paramSettings, int paramInt, Cursor paramCursor)
  {
    this.settings = paramSettings;
    this.mode = paramInt;
    this.cursor = paramCursor;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.mode == 1)
      this.settings.finish();
    else
      this.settings.showResetPasswordDialog(this.cursor);
  }
}
