package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Shows a cancelable spinner (style 0), then reads the tapped row off the UI thread. Position is
 * fixed at tap time.
 */
class MyActivity$10$1 implements AdapterView.OnItemClickListener {
  final MyActivity$10 owner;

  MyActivity$10$1(MyActivity$10 owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ProgressDialog progressDialog = new ProgressDialog(this.owner.activity);
    progressDialog.setIndeterminate(false);
    progressDialog.setCancelable(true);
    progressDialog.setMessage("Processing..");
    progressDialog.setProgressStyle(0);
    progressDialog.show();
    // The row is read only when the thread runs, not at the time of the tap.
    new MyActivity$10$1$1(this, position).start();
  }
}
