package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.view.View;

/**
 * Bottom bar: Plans.
 */
class Verfication$9 implements View.OnClickListener {
	final Verfication owner;

	Verfication$9(Verfication owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		new AppAnalytics(3).trackButtonClick();
		Intent intent = new Intent(owner, PlanDetails.class);
		// PlanDetails reads the set under "id", not "setId".
		intent.putExtra("id", Verfication.memberSet);
		owner.startActivity(intent);
	}
}
