/*
 * OK handler of the password-change Response dialog. It cancels the dialog and restarts the
 * Verfication activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class Verfication$18$1
  implements View.OnClickListener
{
  final Verfication$18 owner;
  final Dialog alert;

  Verfication$18$1(Verfication$18 owner, Dialog alert)
  {
    this.owner = owner;
    this.alert = alert;
  }

  @Override
  public void onClick(View view)
  {
    this.alert.cancel();
     Intent i = new Intent(owner.owner,Verfication.class);
     // Carries the static memberSet under the key "setId". The new activity is started before this
     // one is finished.
     i.putExtra("setId",Verfication.memberSet);
     owner.owner.startActivity(i);
    owner.owner.finish();
  }
}
