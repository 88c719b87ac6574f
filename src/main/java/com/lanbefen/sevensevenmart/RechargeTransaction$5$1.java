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
        // A null selectedId throws on the first equals; the catch sets it to "2" but the intent
        // still starts with no "setId" extra.
        try {
            // Only "1", "2" or "3" are passed on as "setId"; any other value starts MainActivity
            // without one.
            if (RechargeTransaction.selectedId.equals("1")) {
                intent.putExtra("setId", "1");
            }
            if (RechargeTransaction.selectedId.equals("2")) {
                intent.putExtra("setId", "2");
            }
            if (RechargeTransaction.selectedId.equals("3")) {
                intent.putExtra("setId", "3");
            }
        }
        catch (NullPointerException ex) {
            RechargeTransaction.selectedId = "2";
        }
        this.clickListener.transaction.startActivity(intent);
    }
}
