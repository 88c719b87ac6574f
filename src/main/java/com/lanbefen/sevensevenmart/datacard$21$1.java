package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$21$1
	implements View.OnClickListener {
    final datacard$21 parent;
    final Dialog dialog;

    datacard$21$1(datacard$21 _pcls21, Dialog dialog) {
    super();
    parent = _pcls21;
    this.dialog = dialog;
  }

    @Override
    public void onClick(View view) {
    // Cancels the owner's progress dialog too, so it does not stay on screen after this dialog
    // closes.
    parent.p5.cancel();
    dialog.cancel();
  }
}
