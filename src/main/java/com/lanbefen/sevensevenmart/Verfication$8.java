package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.view.View;

/**
 * Bottom bar: Transactions.
 */
class Verfication$8 implements View.OnClickListener {
	final Verfication owner;

	Verfication$8(Verfication owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// Analytics id 2 is the same one MyConnections uses for Transactions.
		new AppAnalytics(2).trackButtonClick();
		Intent intent = new Intent(owner, RechargeTransaction.class);
		intent.putExtra("setId", Verfication.memberSet);
		owner.startActivity(intent);
	}
}
