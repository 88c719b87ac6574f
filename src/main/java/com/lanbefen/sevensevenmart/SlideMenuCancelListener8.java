/*
 * Click handler that cancels the dialog passed to its constructor whenever the view it is attached
 * to is clicked.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class SlideMenuCancelListener8 implements View.OnClickListener {
    final SlideMenu$1 outer;

    final Dialog dialog;

    SlideMenuCancelListener8(final SlideMenu$1 outer,
            final Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.cancel();
    }
}
