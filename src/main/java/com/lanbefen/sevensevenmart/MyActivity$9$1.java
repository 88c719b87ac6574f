/*
 * Reacts to a tap on a Tariff Plans row by showing a spinner and starting MyActivity$9$1$1 with
 * the tapped position, so the row lookup and MainActivity launch run on another thread.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

class MyActivity$9$1 implements AdapterView.OnItemClickListener {
    /**
     * The tab handler that bound the list; the thread reaches the activity through it.
     */
    final MyActivity$9 listener;

    MyActivity$9$1(MyActivity$9 listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long arg){
        ProgressDialog progress = new ProgressDialog(listener.activity);
        progress.setIndeterminate(false);
        progress.setCancelable(true);
        progress.setMessage("Processing..");
        progress.setProgressStyle(progress.STYLE_SPINNER);
        progress.show();
        // position indexes tariffPlans, the list bound by MyActivity$9.
        new MyActivity$9$1$1(this, position).start();
    }
}
