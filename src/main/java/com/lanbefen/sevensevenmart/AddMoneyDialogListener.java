/*
 * On click, cancels the given dialog, opens AddMoneyInterface with a "setId" extra of "1", and
 * finishes the current activity so back does not return to it.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class AddMoneyDialogListener implements View.OnClickListener {
    final datacard$JSONParseRecharge task;
    final Dialog dialog;

    AddMoneyDialogListener(datacard$JSONParseRecharge task, Dialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
        Intent intent = new Intent(this.task.parent.getActivity(), AddMoneyInterface.class);
        intent.putExtra("setId", "1");
        this.task.parent.startActivity(intent);
        this.task.parent.getActivity().finish();
    }
}
