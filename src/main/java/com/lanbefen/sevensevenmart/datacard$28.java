/*
 * Dialog button listener that starts a new datacard$JSONParseRecharge task for the parent, with an
 * empty argument array, on each press.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;

class datacard$28
	implements DialogInterface.OnClickListener {
    final datacard parent;

    datacard$28(datacard _pcls1) {
    super();
    parent = _pcls1;
  }

    @Override
    public void onClick(DialogInterface dialoginterface, int i){
    datacard$JSONParseRecharge jsonparserecharge = new datacard$JSONParseRecharge(parent);
    String as[] = new String[0];
    jsonparserecharge.execute(as);
  }
}
