/*
 * Click handler that closes a plain dialog and a progress dialog together.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class CancelDialogsClickListener implements View.OnClickListener {
    final dth fragment;
    final Dialog send_req;
    final ProgressDialog send_req22;

    CancelDialogsClickListener(dth fragment, Dialog send_req, ProgressDialog send_req22) {
        this.fragment = fragment;
        this.send_req = send_req;
        this.send_req22 = send_req22;
    }

    @Override
    public void onClick(View view) {
        // Both are cancelled on the same click, the plain dialog first, so neither is left
        // showing; cancel also runs any cancel listener set on each.
        this.send_req.cancel();
        this.send_req22.cancel();
    }
}
