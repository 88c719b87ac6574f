package com.lanbefen.sevensevenmart;

import android.content.Intent;

class RechargeTransaction$5$1 extends Thread
{
    final RechargeTransaction$5 clickListener;
    
    RechargeTransaction$5$1(final RechargeTransaction$5 clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void run() {
        final Intent intent = new Intent(this.clickListener.transaction, MainActivity.class);
        // A null setId throws on the first equals; the catch sets it to "2" but the intent
        // still starts with no "setId" extra.
        try {
            // Only "1", "2" or "3" are passed on as "setId"; any other value starts MainActivity
            // without one.
            if (RechargeTransaction.setId.equals("1")) {
                intent.putExtra("setId", "1");
            }
            if (RechargeTransaction.setId.equals("2")) {
                intent.putExtra("setId", "2");
            }
            if (RechargeTransaction.setId.equals("3")) {
                intent.putExtra("setId", "3");
            }
        }
        catch (NullPointerException ex) {
            RechargeTransaction.setId = "2";
        }
        this.clickListener.transaction.startActivity(intent);
    }
}
