/*
 * Click listener that cancels the dialog and then the progress spinner it was given, and does
 * nothing else.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class mobile$23 implements View.OnClickListener {
    final mobile owner;
    final Dialog d3;
    final ProgressDialog progressDialog3;

    mobile$23(mobile owner, Dialog d3, ProgressDialog progressDialog3) {
        this.owner = owner;
        this.d3 = d3;
        this.progressDialog3 = progressDialog3;
    }

    @Override
    public void onClick(View paramView) {
        d3.cancel();
        progressDialog3.cancel();
    }
}
