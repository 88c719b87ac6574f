/*
 * Opens MainActivity from the Login activity with the extra setId set to "2", then finishes Login
 * so it leaves the back stack; started by the response dialog's close handler.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class Login$JSONParse12$2$1$1 extends Thread {

	final Login$JSONParse12$2$1 closeListener;

	Login$JSONParse12$2$1$1(Login$JSONParse12$2$1 closeListener) {
		this.closeListener = closeListener;
		return;
	}

	@Override
	public void run() {
		Intent i = new Intent(this.closeListener.requestListener.parse.login,
				MainActivity.class);
		i.putExtra("setId", "2");
		this.closeListener.requestListener.parse.login.startActivity(i);
		this.closeListener.requestListener.parse.login.finish();
		return;
	}
}
