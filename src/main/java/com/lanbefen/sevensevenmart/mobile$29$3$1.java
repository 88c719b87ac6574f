/*
 * OK handler nested in mobile$29$3. It cancels that object's progressDialog field and then the
 * captured dialog, closing both with one tap.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class mobile$29$3$1 implements View.OnClickListener {
    final mobile$29$3 this$2;
    final Dialog val$dialog;

    mobile$29$3$1(mobile$29$3 this$2, Dialog dialog) {
        this.this$2 = this$2;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.this$2.progressDialog.cancel();
        this.val$dialog.cancel();
    }
}
