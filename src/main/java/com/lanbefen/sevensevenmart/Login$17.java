/*
 * Handles the distributor button by sending an Analytics event and then showing the distributor
 * dialog that Login created.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class Login$17 implements View.OnClickListener {
    final Login login;
    final Dialog dialog_distributer;

    Login$17(Login login, Dialog dialog_distributer) {
        this.login = login;
        this.dialog_distributer = dialog_distributer;
    }

    @Override
    public void onClick(View v) {
        // Build and send an Event.
        login.getTracker(Login$TrackerName.APP_TRACKER)
                .send(new HitBuilders.EventBuilder().setCategory("Distributer Request")
                .setAction("Distributer Wanter Request")
                .setLabel("Distribute Request Event").build());
        // The event is sent before the dialog is shown, so every tap is counted even if the dialog
        // is already open.
        dialog_distributer.show();
    }
}
