/*
 * Click listener whose only action is to cancel the Dialog given to its constructor.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$22
	implements View.OnClickListener {
    final datacard parent;
    final Dialog sd7;

    datacard$22(datacard _pcls1, Dialog dialog) {
    super();
    parent = _pcls1;
    sd7 = dialog;
  }

    @Override
    public void onClick(View view) {
     Dialog dialog = sd7;
     dialog.cancel();
  }
}
