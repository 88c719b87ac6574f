/*
 * Click handler that closes its dialog, empties the activity's loadedItems and recentItems, and
 * then starts a new ProgressTask for the same activity.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class RechargeTransaction$ProgressTask$1
        implements View.OnClickListener
{
    final RechargeTransaction$ProgressTask task;
    final Dialog dialog;

    RechargeTransaction$ProgressTask$1(RechargeTransaction$ProgressTask progressTask, Dialog dialog)
    {
        this.task = progressTask;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        this.dialog.cancel();
        this.task.activity.loadedItems.clear();
        this.task.activity.recentItems.clear();
        // A new instance is needed because an AsyncTask runs only once. Clearing the lists first
        // means the rerun starts from empty lists.
        new RechargeTransaction$ProgressTask(this.task.activity).execute(new String[0]);
    }

}
