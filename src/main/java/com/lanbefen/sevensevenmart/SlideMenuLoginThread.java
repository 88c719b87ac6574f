/*
 * Thread body that opens the Login screen with a position code and a login flag, then finishes the
 * current activity.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class SlideMenuLoginThread extends Thread {
    final SlideMenu$1 outer;

    SlideMenuLoginThread(final SlideMenu$1 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        final Intent iu = new Intent(this.outer.menu.activity,
                Login.class);
        // The position code comes from requestType: 0 gives "1", 1 gives "2", 2 gives "3", 3 gives
        // "4". Any other value, such as 7, keeps the "2" set here.
        String pos = (this.outer.menu.requestType == 0 ? "1" : "2");
        pos = (this.outer.menu.requestType == 1 ? "2" : pos);
        pos = (this.outer.menu.requestType == 2 ? "3" : pos);
        pos = (this.outer.menu.requestType == 3 ? "4" : pos);
        iu.putExtra("position1", pos);
        iu.putExtra("loginclass", "yes");

        this.outer.menu.activity.startActivity(iu);
        this.outer.menu.activity.finish();

    }
}
