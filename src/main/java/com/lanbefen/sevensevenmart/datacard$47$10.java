/*
 * Dialog button listener that, whichever button is pressed, starts a new
 * datacard$JSONParseRecharge task on the outer fragment with no arguments.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;

class datacard$47$10 implements DialogInterface.OnClickListener {
    final datacard$47 this$1;

    datacard$47$10(datacard$47 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        new datacard$JSONParseRecharge(this.this$1.owner).execute(new String[0]);
    }
}
