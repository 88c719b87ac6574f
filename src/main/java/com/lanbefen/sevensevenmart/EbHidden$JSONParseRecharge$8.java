/*
 * Click listener that cancels its dialog, opens AddMoneyInterface with the extra setId set to "4",
 * and finishes the hosting activity so pressing back does not return to it.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class EbHidden$JSONParseRecharge$8 implements View.OnClickListener {
	final EbHidden$JSONParseRecharge recharge;
	final Dialog dialog;

	EbHidden$JSONParseRecharge$8(EbHidden$JSONParseRecharge recharge, Dialog dialog) {
		super();
		this.recharge = recharge;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
		Intent intent = new Intent(recharge.hidden.getActivity(), AddMoneyInterface.class);
		intent.putExtra("setId", "4");
		recharge.hidden.startActivity(intent);
		recharge.hidden.getActivity().finish();
	}
}
