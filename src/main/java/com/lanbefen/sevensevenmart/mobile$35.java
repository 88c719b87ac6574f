package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;

class mobile$35 implements Runnable {
    final mobile owner;
    final ProgressDialog progressDialog;

    mobile$35(mobile owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        // runOnUiThread runs the work at once when already on the UI thread, and queues it
        // otherwise.
        owner.getActivity().runOnUiThread(new mobile$35$1(this));
    }
}
