/*
 * Click listener for the response dialog's button: it cancels the recharge task's dialog, reached
 * through the enclosing $6 listener, and then the response dialog itself.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class dth$JSONParseRecharge$6$1 implements View.OnClickListener {
    final dth$JSONParseRecharge$6 activationListener;
    final Dialog vog5;

    dth$JSONParseRecharge$6$1(dth$JSONParseRecharge$6 r, Dialog dialog) {
        activationListener = r;
        this.vog5 = dialog;
    }

    @Override
    public void onClick(View v) {
        // The response dialog is made non-cancelable in $6, so this button is how the user closes
        // it.
        activationListener.recharge.dialog.cancel();
        vog5.cancel();
    }
}
