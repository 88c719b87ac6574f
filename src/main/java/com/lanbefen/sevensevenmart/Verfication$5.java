package com.lanbefen.sevensevenmart;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Member panel button.
 */
class Verfication$5 implements View.OnClickListener {
	final Verfication owner;

	Verfication$5(Verfication owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.getTracker(Verfication$TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel Button")
				.setAction("Member Panel Button Click").setLabel("Member Panel Button Click Event").build());
		int x = 1;
		if (Verfication.memberSet.equals("3"))
			x = 2;
		owner.slideMenu.openMenu(x, Verfication.userId, Verfication.balance, owner.menuItems);
	}
}
