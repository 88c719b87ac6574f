/*
 * Forgot-pin handler for the authentication dialog shown by showPinVerificationDialog. It cancels
 * that dialog, then builds and shows the reset-password dialog itself, much as
 * showResetPasswordDialog does. It wires the close button to Settings$6$1 and the reset button to
 * Settings$6$2, passing the number field and the new dialog.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

class Settings$6
  implements View.OnClickListener
{
  final Settings settings;
  final Dialog dialog;

  Settings$6(Settings paramSettings, Dialog paramDialog)
  {
    this.settings = paramSettings;
    this.dialog = paramDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    this.dialog.cancel();
    
    Dialog pinforgotDialog = new Dialog(this.settings);
    pinforgotDialog.setTitle("Reset Password");
    pinforgotDialog.setContentView(R.layout.pinforgot_layout);
    pinforgotDialog.show();
    // These lookups search the content view set just above, so they must follow setContentView.
    EditText forgotEditText = (EditText)pinforgotDialog.findViewById(R.id.enterMobileNogiven);
    Button closeButton = (Button)pinforgotDialog.findViewById(R.id.pinforgotclosebutton);
    Button askButton = (Button)pinforgotDialog.findViewById(R.id.askforresetbutton);
    closeButton.setOnClickListener(new Settings$6$1(this));
    askButton.setOnClickListener(new Settings$6$2(this, forgotEditText, pinforgotDialog));
  }
}
