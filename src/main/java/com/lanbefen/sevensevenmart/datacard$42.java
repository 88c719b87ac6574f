/*
 * Dialog button listener that ignores which button was pressed and starts a new
 * datacard$JSONParseRecharge task on the owning fragment with no arguments.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;

class datacard$42 implements DialogInterface.OnClickListener {
    final datacard this$0;

    datacard$42(datacard this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        new datacard$JSONParseRecharge(this.this$0).execute(new String[0]);
    }
}
