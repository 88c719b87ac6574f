/*
 * Click handler that shows the given password request dialog only when the owner reports a network
 * connection. Otherwise it shows a short "Check your Data Connection" toast.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class Verfication$19
  implements View.OnClickListener
{
  final Verfication owner;
  final Dialog passwordrequestDialog;

  Verfication$19(Verfication owner, Dialog passwordrequestDialog)
  {
    this.owner = owner;
    this.passwordrequestDialog = passwordrequestDialog;
  }

  @Override
  public void onClick(View view)
  {
    if (owner.isNetworkConnected())
    {
      this.passwordrequestDialog.show();
      return;
    }
    Toast.makeText(owner, "Check your Data Connection !!", 0).show();
  }
}
