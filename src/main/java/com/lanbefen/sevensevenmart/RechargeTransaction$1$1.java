package com.lanbefen.sevensevenmart;

import android.content.Intent;

class RechargeTransaction$1$1 extends Thread
{
    final RechargeTransaction$1 clickListener;
    
    RechargeTransaction$1$1(final RechargeTransaction$1 clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void run() {
        // Runs on a plain background thread; the only work is building the intent and calling
        // startActivity, which passes the current setId on as "setId".
        final Intent intent = new Intent(this.clickListener.transaction, MyConnections.class);
        intent.putExtra("setId", RechargeTransaction.setId);
        this.clickListener.transaction.startActivity(intent);
    }
}
