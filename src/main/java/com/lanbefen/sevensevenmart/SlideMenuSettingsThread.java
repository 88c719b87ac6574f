/*
 * Thread body that opens the settingsaltered screen with a setId code derived from requestType,
 * then finishes the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class SlideMenuSettingsThread extends Thread {
    final SlideMenu$1 outer;

    SlideMenuSettingsThread(final SlideMenu$1 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Only 0, 1 and 2 are mapped, to "1", "2" and "3". Any other value, 3 included, keeps the
        // "2" set on this line.
        String id1 = (this.outer.menu.requestType == 0 ? "1" : "2");
        id1 = (this.outer.menu.requestType == 1 ? "2" : id1);
        id1 = (this.outer.menu.requestType == 2 ? "3" : id1);
        final Intent iC1 = new Intent(
                this.outer.menu.activity, settingsaltered.class);
        iC1.putExtra("setId", id1);
        this.outer.menu.activity.startActivity(iC1);
        this.outer.menu.activity.finish();

    }
}
