/*
 * Background thread for the add-money button that picks the next screen from the activity's
 * ticketCursor. With no rows it opens Login with planid "AddMoney1"; otherwise it opens
 * AddMoneyInterface and finishes this activity. Both paths pass the static setId on as "setId".
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class RechargeTransaction$4$1 extends Thread
{
    final RechargeTransaction$4 clickListener;
    
    RechargeTransaction$4$1(final RechargeTransaction$4 clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void run() {
        if (this.clickListener.transaction.ticketCursor.getCount() == 0) {
            try {
                final Intent intent = new Intent(this.clickListener.transaction, Login.class);
                intent.putExtra("setId", RechargeTransaction.setId);
                intent.putExtra("planid", "AddMoney1");
                this.clickListener.transaction.startActivity(intent);
            }
            catch (NullPointerException ex2) {
                final Intent intent2 = new Intent(this.clickListener.transaction, Login.class);
                intent2.putExtra("setId", "2");
                intent2.putExtra("planid", "AddMoney1");
                this.clickListener.transaction.startActivity(intent2);
            }
        }
        else {
            try {
                final Intent intent3 = new Intent(this.clickListener.transaction, AddMoneyInterface.class);
                intent3.putExtra("setId", RechargeTransaction.setId);
                this.clickListener.transaction.startActivity(intent3);
                // finish runs only on this branch, after startActivity, so the Login branch leaves
                // this activity on the back stack.
                this.clickListener.transaction.finish();
            }
            catch (NullPointerException ex) {
                // Same fallback as above: setId is sent as "2", and the activity still finishes.
                final Intent intent4 = new Intent(this.clickListener.transaction, AddMoneyInterface.class);
                intent4.putExtra("setId", "2");
                this.clickListener.transaction.startActivity(intent4);
                this.clickListener.transaction.finish();
            }
        }
    }
}
