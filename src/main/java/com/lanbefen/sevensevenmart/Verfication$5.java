package com.lanbefen.sevensevenmart;

import android.view.View;

import com.google.android.gms.b.g;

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
		// The click is tracked before the panel opens.
		owner.getTracker(Verfication$TrackerName.APP_TRACKER).a(new g().a("Member Panel Button")
				.b("Member Panel Button Click").c("Member Panel Button Click Event").a());
		// memberSet "3" opens panel 2. Every other set opens panel 1.
		int x = 1;
		if (Verfication.memberSet.equals("3"))
			x = 2;
		owner.slideMenu.openMenu(x, Verfication.userId, Verfication.balance, owner.menuItems);
	}
}
