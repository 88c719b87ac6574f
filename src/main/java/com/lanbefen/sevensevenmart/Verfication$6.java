package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.view.View;

/**
 * Bottom bar: Add Money.
 */
class Verfication$6 implements View.OnClickListener {
	final Verfication owner;

	Verfication$6(Verfication owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// Analytics id 5 is the same one MyConnections uses for Add Money.
		new AppAnalytics(5).trackButtonClick();
		Intent intent = new Intent(owner, AddMoneyInterface.class);
		intent.putExtra("setId", Verfication.memberSet);
		owner.startActivity(intent);
	}
}
