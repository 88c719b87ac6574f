/*
 * Click listener that cancels the dialog passed to its constructor and has no other effect.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class mobile$19 implements View.OnClickListener {
    final mobile owner;
    final Dialog d1;

    mobile$19(mobile owner, Dialog d1) {
        this.owner = owner;
        this.d1 = d1;
    }

    @Override
    public void onClick(View paramView) {
        d1.cancel();
    }
}
