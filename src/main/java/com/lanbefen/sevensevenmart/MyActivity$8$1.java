/*
 * Reacts to a tap on a row bound from allPlans by showing a spinner and passing the tapped
 * position to MyActivity$8$1$1, which does the row lookup and launch on another thread.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

class MyActivity$8$1 implements AdapterView.OnItemClickListener {
    /**
     * The All Plans tab handler; the thread reaches the activity through listener.activity.
     */
    final MyActivity$8 listener;

    MyActivity$8$1(MyActivity$8 listener) {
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
        // position indexes allPlans, the list bound to this adapter.
        new MyActivity$8$1$1(this, position).start();
    }
}
