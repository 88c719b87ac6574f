/*
 * Closes both the Mails task's progress dialog and the response dialog when the response dialog's
 * button is clicked.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class MyActivity$Mails$1 implements View.OnClickListener {
    final MyActivity$Mails parent;
                final Dialog dialog;

MyActivity$Mails$1(MyActivity$Mails mails,Dialog dialog) {
    parent = mails;
                    this.dialog = dialog;
                }

@Override public void onClick(final View view) {
		parent.progressDialog.cancel();
		dialog.cancel();
	}
}
