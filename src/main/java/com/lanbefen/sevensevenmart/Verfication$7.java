package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.view.View;

/**
 * Bottom bar: My Numbers.
 */
class Verfication$7 implements View.OnClickListener {
	final Verfication owner;

	Verfication$7(Verfication owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// Analytics id 6. The screen gets memberSet as "setId".
		new AppAnalytics(6).trackButtonClick();
		Intent intent = new Intent(owner, MyConnections.class);
		intent.putExtra("setId", Verfication.memberSet);
		owner.startActivity(intent);
	}
}
