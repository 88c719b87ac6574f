package com.lanbefen.sevensevenmart;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class RechargeTransaction$2 implements View.OnClickListener
{
    final RechargeTransaction transaction;
    
    RechargeTransaction$2(final RechargeTransaction transaction) {
        this.transaction = transaction;
    }
    
    @Override
    public void onClick(final View view) {
        // The analytics event is sent before the menu opens, on every click.
        this.transaction.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel Button").setAction("Member Panel Button Click").setLabel("Member Panel Button Click Event").build());
        // any id other than "1" or "3" opens the second slide
        int slideno = 1;
        // Ids "1", "2", "3" map to slides 0, 1, 2. A null setId throws here, since equals is
        // called on it.
        if (RechargeTransaction.setId.equals("1")) {
            slideno = 0;
        }
        if (RechargeTransaction.setId.equals("2")) {
            slideno = 1;
        }
        if (RechargeTransaction.setId.equals("3")) {
            slideno = 2;
        }
        this.transaction.slideMenu.openMenu(slideno, RechargeTransaction.userName, RechargeTransaction.balance, this.transaction.menuEntries);
    }
}
