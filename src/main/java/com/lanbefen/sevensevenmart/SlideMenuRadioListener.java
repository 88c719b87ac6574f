/*
 * Reacts to a route choice in a radio group. The choice is stored in the customer2 table: one "1"
 * row for the SMS route, and an empty table for any other route when the network is available. In
 * either of those cases the route dialog is cancelled. If checklogin holds no rows, MainActivity
 * is then started. Without a network and with a non-SMS choice, customer2 is left as it was, and a
 * separate message dialog asks the user to check the connection or switch to SMS.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

class SlideMenuRadioListener implements
        RadioGroup.OnCheckedChangeListener {
    final SlideMenu$1 outer;

    final Dialog dialog;

    SlideMenuRadioListener(final SlideMenu$1 outer, final Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // The cursor is stored on the shared menu object, and only its row count is read below.
        this.outer.menu.loginCursor = this.outer.menu.database.query("checklogin",
                new String[] { "logincheck" }, null, null, null, null, null);
        this.outer.menu.loginCursor.moveToFirst();

        // Choosing the SMS route always stores the "1" row, so customer2 ends up with exactly one
        // row.
        if (checkedId == R.id.smsroute) {
            // Deleting before inserting keeps a single stored option, so repeated SMS choices
            // never pile up rows.
            this.outer.menu.database.delete("customer2", null, null);
            this.outer.menu.database
                    .execSQL("create table if not exists customer2(serviceoption varchar);");
            final ContentValues cv = new ContentValues();
            cv.put("serviceoption", "1");
            this.outer.menu.database.insert("customer2", null, cv);

            // No checklogin rows means no login is recorded, so the user is sent to MainActivity
            // after the dialog closes.
            if (this.outer.menu.loginCursor.getCount() == 0) {
                this.dialog.cancel();

                final Intent iu = new Intent(
                        this.outer.menu.activity, MainActivity.class);
                this.outer.menu.activity.startActivity(iu);

            } else {
                this.dialog.cancel();
            }

        } else if (this.outer.menu.isNetworkAvailable()) {
            {
                // Clearing without inserting leaves customer2 empty, which is how a non-SMS route
                // is recorded.
                this.outer.menu.database.delete("customer2", null, null);
                this.outer.menu.database
                        .execSQL("create table if not exists customer2(serviceoption varchar);");

                if (this.outer.menu.loginCursor.getCount() == 0) {
                    this.dialog.cancel();

                    final Intent iu = new Intent(
                            this.outer.menu.activity,
                            MainActivity.class);
                    this.outer.menu.activity.startActivity(iu);

                } else {
                    this.dialog.cancel();
                }
            }
        } else {

            // Here the route dialog stays open and customer2 keeps its earlier value, so a
            // previously stored SMS choice survives.
            final Dialog d2 = new Dialog(
                    this.outer.menu.activity);
            d2.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.parseColor("#F5F5F5")));
            d2.setTitle(Html
                    .fromHtml("<font color='#00AEEF'>Response</font>"));
            d2.setContentView(R.layout.activity_paymentstatus);
            final Button b2 = (Button) d2
                    .findViewById(R.id.PayDone);
            // The Done button only cancels this message dialog; it changes nothing else.
            b2.setOnClickListener(new SlideMenuRadioCancelListener(this,
                    d2));
            final TextView s111 = (TextView) d2
                    .findViewById(R.id.payverify);
            s111.setText("Check your Data Connection !!\n"
                    + "Or\nChange to SMS Route in Route Selection !!");
            d2.show();
            return;
        }
    }
}
