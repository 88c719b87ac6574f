/*
 * OK-button handler for the response dialog built in mobile$29$10. It first cancels that handler's
 * progress dialog, reached through this$2, then the response dialog itself.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class mobile$29$10$1 implements View.OnClickListener {
    final mobile$29$10 this$2;
    final Dialog val$dialog;

    mobile$29$10$1(mobile$29$10 this$2, Dialog dialog) {
        this.this$2 = this$2;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.this$2.val$progressDialog.cancel();
        this.val$dialog.cancel();
    }
}
