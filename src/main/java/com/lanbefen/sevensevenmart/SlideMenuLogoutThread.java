/*
 * Thread body that clears the stored login, check and mail rows and recreates the mail table. It
 * then opens MainActivity with a setId code taken from requestType and finishes the current
 * activity.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class SlideMenuLogoutThread extends Thread {
    final SlideMenu$1 outer;

    SlideMenuLogoutThread(final SlideMenu$1 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {

        this.outer.menu.database.delete("loginpassword", null,
                null);
        this.outer.menu.database.delete("checklogin", null, null);
        this.outer.menu.database.delete("mail", null, null);
        this.outer.menu.database
                .execSQL("create table if not exists mail(Email varchar);");
        // The chained ternaries give "1", "2", "3" or "4" for requestType 0 to 3. Any other value,
        // such as 9, keeps the "2" from this first line.
        String id4 = (this.outer.menu.requestType == 0 ? "1" : "2");
        id4 = (this.outer.menu.requestType == 1 ? "2" : id4);
        id4 = (this.outer.menu.requestType == 2 ? "3" : id4);
        id4 = (this.outer.menu.requestType == 3 ? "4" : id4);
        final Intent iC4 = new Intent(
                this.outer.menu.activity, MainActivity.class);

        iC4.putExtra("setId", id4);
        this.outer.menu.activity.startActivity(iC4);
        this.outer.menu.activity.finish();
    }
}
