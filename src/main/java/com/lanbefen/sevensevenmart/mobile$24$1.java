/*
 * Button handler for mobile$24's response dialog. It cancels the parent handler's progressDialog
 * and then the non-cancelable dialog itself.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class mobile$24$1 implements View.OnClickListener {
    final mobile$24 owner;
    final Dialog d1;

    mobile$24$1(mobile$24 owner, Dialog d1) {
        this.owner = owner;
        this.d1 = d1;
    }

    @Override
    public void onClick(View paramView) {
        owner.progressDialog.cancel();
        d1.cancel();
    }
}
