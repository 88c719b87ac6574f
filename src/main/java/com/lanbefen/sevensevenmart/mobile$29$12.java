/*
 * Dialog button listener that starts a new mobile$JSONParseRecharge task on the parent with an
 * empty argument array.
 */
package com.lanbefen.sevensevenmart;

import android.content.DialogInterface;

class mobile$29$12 implements DialogInterface.OnClickListener {
    final mobile$29 this$1;

    mobile$29$12(mobile$29 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        new mobile$JSONParseRecharge(this.this$1.parent).execute(new String[0]);
    }
}
