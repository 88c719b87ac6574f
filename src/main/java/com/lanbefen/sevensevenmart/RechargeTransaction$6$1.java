/*
 * Background thread for the plan button that picks the next screen from the activity's
 * ticketCursor: with no rows it opens Login, otherwise Verfication. Each comparison reads the
 * launch intent's setId extra again, and the value is passed on as "position1" for Login or
 * "setId" for Verfication.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class RechargeTransaction$6$1 extends Thread
{
    final RechargeTransaction$6 clickListener;
    
    RechargeTransaction$6$1(final RechargeTransaction$6 clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void run() {
        // Unlike the add-money button, this reads "setId" from the launch intent instead of the
        // static setId.
        if (this.clickListener.transaction.ticketCursor.getCount() == 0) {
            try {
                final Intent intent = new Intent(this.clickListener.transaction, Login.class);
                // getStringExtra returns null when the extra is absent, so equals throws
                // NullPointerException and the catch opens Login with "position1" set to "2".
                if (this.clickListener.transaction.launchIntent.getStringExtra("setId").equals("1")) {
                    intent.putExtra("position1", "1");
                }
                if (this.clickListener.transaction.launchIntent.getStringExtra("setId").equals("2")) {
                    intent.putExtra("position1", "2");
                }
                if (this.clickListener.transaction.launchIntent.getStringExtra("setId").equals("3")) {
                    intent.putExtra("position1", "3");
                }
                // planid is set after the comparisons, so an unmatched setId such as "4" still
                // reaches Login, with planid "plandetails" and no position1.
                intent.putExtra("planid", "plandetails");
                this.clickListener.transaction.startActivity(intent);
            }
            catch (NullPointerException ex) {
                final Intent intent2 = new Intent(this.clickListener.transaction, Login.class);
                intent2.putExtra("position1", "2");
                intent2.putExtra("planid", "plandetails");
                this.clickListener.transaction.startActivity(intent2);
            }
        }
        else {
            final Intent intent3 = new Intent(this.clickListener.transaction, Verfication.class);
            try {
                if (this.clickListener.transaction.launchIntent.getStringExtra("setId").equals("1")) {
                    intent3.putExtra("setId", "1");
                }
                if (this.clickListener.transaction.launchIntent.getStringExtra("setId").equals("2")) {
                    intent3.putExtra("setId", "2");
                }
                if (this.clickListener.transaction.launchIntent.getStringExtra("setId").equals("3")) {
                    intent3.putExtra("setId", "3");
                }
            }
            catch (NullPointerException ex2) {}
            // A missing setId extra is swallowed by the empty catch, so Verfication still starts,
            // just without a "setId" extra.
            this.clickListener.transaction.startActivity(intent3);
        }
    }
}
