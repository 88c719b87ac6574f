/*
 * Shows the captured upgrade dialog whenever the attached view receives a touch event.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

class datacard$9 implements View.OnTouchListener {
    final /* synthetic */ Dialog val$upgradedialog;
    final /* synthetic */ datacard this$0;

    datacard$9(datacard this$0, Dialog dialog) {
        this.this$0 = this$0;
        this.val$upgradedialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // onTouch fires for each event of a gesture (down, every move, up), so show() runs several
        // times per touch, and returning false lets the view handle the event as well.
        this.val$upgradedialog.show();
        return false;
    }
}
