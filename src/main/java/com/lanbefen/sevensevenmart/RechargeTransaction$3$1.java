package com.lanbefen.sevensevenmart;

import android.content.Intent;

class RechargeTransaction$3$1 extends Thread
{
    final RechargeTransaction$3 clickListener;
    
    RechargeTransaction$3$1(final RechargeTransaction$3 clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void run() {
        // A null selectedId makes equals throw; the catch then opens PlanDetails with id "1".
        try {
            final Intent intent = new Intent(this.clickListener.transaction, PlanDetails.class);
            // Ids "1", "2", "3" become plan ids "0", "1", "2"; any other value sends no "id"
            // extra.
            if (RechargeTransaction.selectedId.equals("1")) {
                intent.putExtra("id", "0");
            }
            if (RechargeTransaction.selectedId.equals("2")) {
                intent.putExtra("id", "1");
            }
            if (RechargeTransaction.selectedId.equals("3")) {
                intent.putExtra("id", "2");
            }
            this.clickListener.transaction.startActivity(intent);
        }
        catch (NullPointerException ex) {
            final Intent intent = new Intent(this.clickListener.transaction, PlanDetails.class);
            intent.putExtra("id", "1");
            this.clickListener.transaction.startActivity(intent);
        }
    }
}
