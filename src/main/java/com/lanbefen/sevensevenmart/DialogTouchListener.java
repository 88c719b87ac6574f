/*
 * Shows the dialog whenever the view is touched.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

class DialogTouchListener implements View.OnTouchListener {
    final dth fragment;
    final Dialog dialog;

    DialogTouchListener(dth dth1, Dialog dialog) {
        super();
        fragment = dth1;
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        dialog.show();
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
