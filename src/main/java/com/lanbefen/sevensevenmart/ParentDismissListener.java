/*
 * Click handler that closes both the dialog field of DthRechargeConfirmDialog and a thanks dialog
 * in one click.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class ParentDismissListener implements View.OnClickListener {
    final DthRechargeConfirmDialog dthRechargeConfirmDialog;
    final Dialog thanks_msg;

    ParentDismissListener(DthRechargeConfirmDialog dthRechargeConfirmDialog, Dialog thanks_msg) {
        this.dthRechargeConfirmDialog = dthRechargeConfirmDialog;
        this.thanks_msg = thanks_msg;
    }

    @Override
    public void onClick(View view) {
        // The owner's dialog is cancelled first, then the thanks message.
        this.dthRechargeConfirmDialog.dialog.cancel();
        this.thanks_msg.cancel();
    }
}
