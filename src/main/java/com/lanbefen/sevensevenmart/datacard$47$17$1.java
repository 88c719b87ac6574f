/*
 * Click listener that cancels the progressDialog held by the enclosing datacard$47$17, then
 * cancels the captured dialog4, closing both.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class datacard$47$17$1 implements View.OnClickListener {
    final datacard$47$17 this$2;
    final Dialog val$dialog4;

    datacard$47$17$1(datacard$47$17 this$2, Dialog dialog) {
        this.this$2 = this$2;
        this.val$dialog4 = dialog;
    }

    @Override
    public void onClick(View view) {
        this.this$2.progressDialog.cancel();
        this.val$dialog4.cancel();
    }
}
