/*
 * Button listener for the response dialog built in datacard$27. It first cancels that listener's
 * status11 progress dialog, then the response dialog itself.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$27$1
	implements View.OnClickListener {
    final datacard$27 parent;
    final Dialog dialog;

    datacard$27$1(datacard$27 _pcls27, Dialog dialog) {
    super();
    parent = _pcls27;
    this.dialog = dialog;
  }

    @Override
    public void onClick(View view) {
    parent.status11.cancel();
    Dialog dialog = this.dialog;
    dialog.cancel();
  }
}
