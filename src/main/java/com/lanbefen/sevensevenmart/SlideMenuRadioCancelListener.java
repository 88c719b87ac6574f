/*
 * Click handler that cancels the dialog passed to it; the route listener uses it to close its
 * no-connection message.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class SlideMenuRadioCancelListener implements View.OnClickListener {
    final SlideMenuRadioListener outer;

    final Dialog dialog;

    SlideMenuRadioCancelListener(final SlideMenuRadioListener outer,
            final Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.cancel();
    }
}
