/*
 * Background Runnable for mode 1 of the update button. It posts one HTTP request to a message
 * gateway whose text carries the typed mobile number and the freshly generated pin, addressed to
 * that same typed number. It cancels the progress dialog inside the try and in each catch rather
 * than once after them.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

class Settings$3$1 implements Runnable {
	final Settings$3 listener;
	final ProgressDialog progDialog;

	Settings$3$1(Settings$3 paramListener, ProgressDialog paramProgressDialog)
	{
		this.listener = paramListener;
		this.progDialog = paramProgressDialog;
	}

	@Override
	public void run()
	{
	  try
	  {
		DefaultHttpClient hc = new DefaultHttpClient();
		// Both the message text and the target number come from the same mobileInput field, each
		// URL-encoded as UTF-8. Settings$3 only starts this thread after rejecting an empty field.
		HttpPost http = new HttpPost("http://sms-gateway.example/member/sms/api/sendTransactionalHigh.php?login=YOUR_LOGIN&pword=YOUR_PASSWORD&msg=The%20Recharge%20Hub%20settings%20requested%20for%20mobile%20number%20" + URLEncoder.encode(this.listener.mobileInput.getText().toString(), "UTF-8") + "%20Your%20Pin%20number%20is%20" + this.listener.settings.generatedPin + "&sender=YOUR_SENDER_ID&mobnum=" + URLEncoder.encode(this.listener.mobileInput.getText().toString(), "UTF-8") + "&route_id=8");
		hc.execute(http);
	    this.progDialog.cancel();
	  } catch (ClientProtocolException localC) {
	    this.progDialog.cancel();
	  } catch (IOException localI) {
	    this.progDialog.cancel();
	  }
	}
}
