package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class mobile$17$1 implements View.OnClickListener {
    final mobile$17 owner;
    final Dialog d1;

    mobile$17$1(mobile$17 owner, Dialog d1) {
        this.owner = owner;
        this.d1 = d1;
    }

    @Override
    public void onClick(View paramView) {
        // Closes the owner's progress dialog as well as this dialog.
        owner.progressDialog.cancel();
        d1.cancel();
    }
}
