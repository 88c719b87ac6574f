/*
 * Click handler that closes its dialog, then opens MainActivity and finishes the recharge
 * activity. Along the way it copies the launch intent's setId extra when that extra is "1", "2" or
 * "3".
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class RechargeTransaction$ProgressTask$2
        implements View.OnClickListener
{
    final RechargeTransaction$ProgressTask task;
    final Dialog dialog;

    RechargeTransaction$ProgressTask$2(RechargeTransaction$ProgressTask progressTask, Dialog dialog)
    {
        this.task = progressTask;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        this.dialog.cancel();
        Intent intent = new Intent(this.task.activity, MainActivity.class);
        try
        {
            // getStringExtra returns null when the launch intent has no setId. The
            // NullPointerException is then caught and MainActivity starts without the extra.
            // Values other than 1, 2 or 3 are not passed on.
            if (this.task.activity.launchIntent.getStringExtra("setId").equals("1")) {
                intent.putExtra("setId", "1");
            }
            if (this.task.activity.launchIntent.getStringExtra("setId").equals("2")) {
                intent.putExtra("setId", "2");
            }

            if (this.task.activity.launchIntent.getStringExtra("setId").equals("3")) {
                intent.putExtra("setId", "3");
            }

        }
        catch (NullPointerException e)
        {
        }
        this.task.activity.startActivity(intent);
        // Finishing after the start closes this screen, so Back from MainActivity does not return
        // to it.
        this.task.activity.finish();
    }
}
