/*
 * Click handler for the dth fragment that closes a single dialog by cancelling it, so any cancel
 * listener on it runs too.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final dth fragment;
    final Dialog dismiss_dialog;

    DialogDismissClickListener(dth fragment, Dialog dismiss_dialog) {
        this.fragment = fragment;
        this.dismiss_dialog = dismiss_dialog;
    }

    @Override
    public void onClick(View view) {
        this.dismiss_dialog.cancel();
    }
}
