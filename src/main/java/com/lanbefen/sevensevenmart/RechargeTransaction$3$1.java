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
        // A null setId makes equals throw; the catch then opens PlanDetails with id "2".
        try {
            final Intent intent = new Intent(this.clickListener.transaction, PlanDetails.class);
            // Ids "1", "2", "3" are passed on as plan ids; any other value sends no "id"
            // extra.
            if (RechargeTransaction.setId.equals("1")) {
                intent.putExtra("id", "1");
            }
            if (RechargeTransaction.setId.equals("2")) {
                intent.putExtra("id", "2");
            }
            if (RechargeTransaction.setId.equals("3")) {
                intent.putExtra("id", "3");
            }
            this.clickListener.transaction.startActivity(intent);
        }
        catch (NullPointerException ex) {
            final Intent intent = new Intent(this.clickListener.transaction, PlanDetails.class);
            intent.putExtra("id", "2");
            this.clickListener.transaction.startActivity(intent);
        }
    }
}
