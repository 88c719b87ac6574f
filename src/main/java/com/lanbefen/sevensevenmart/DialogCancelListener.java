/*
 * Click handler that cancels the one dialog passed to its constructor.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final DthRechargeDialogs dthRechargeDialogs;
    final Dialog dismiss_dialog;

    DialogCancelListener(DthRechargeDialogs dthRechargeDialogs, Dialog dismiss_dialog) {
        this.dthRechargeDialogs = dthRechargeDialogs;
        this.dismiss_dialog = dismiss_dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel, unlike dismiss, also runs any cancel listener set on the dialog.
        this.dismiss_dialog.cancel();
    }
}
