/*
 * Click handler that cancels a dialog and a progress dialog together on one click.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class DismissBothClickListener implements View.OnClickListener {
    final DthRechargeDialogs dthRechargeDialogs;
    final Dialog send_req_dth;
    final ProgressDialog send_req31;

    DismissBothClickListener(DthRechargeDialogs dthRechargeDialogs, Dialog send_req_dth, ProgressDialog send_req31) {
        this.dthRechargeDialogs = dthRechargeDialogs;
        this.send_req_dth = send_req_dth;
        this.send_req31 = send_req31;
    }

    @Override
    public void onClick(View view) {
        // The plain dialog is cancelled first, then the progress dialog; each runs its own cancel
        // listener, if any.
        this.send_req_dth.cancel();
        this.send_req31.cancel();
    }
}
