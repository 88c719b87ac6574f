/*
 * Background Runnable for mode 2 of the update button. It sends one HTTP request whose text names
 * the newly typed mobile number, addressed to the number in the first column of the caller's
 * cursor, which holds the previously stored one. Failures are printed and ignored, and the
 * progress dialog is cancelled afterwards in either case.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

class Settings$3$2 implements Runnable {
	final Settings$3 listener;
	final ProgressDialog progDialog;

	Settings$3$2(Settings$3 paramListener, ProgressDialog paramProgressDialog)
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
		// Unlike the mode-1 request, no pin is appended. The target comes from
		// cursor.getString(0), which needs the cursor positioned on a row.
		HttpPost http = new HttpPost("http://sms-gateway.example/member/sms/api/sendTransactionalHigh.php?login=YOUR_LOGIN&pword=YOUR_PASSWORD&msg=The%20Recharge%20Hub%20settings%20updation%20request%20for%20mobile%20number%20" + this.listener.mobileInput.getText().toString() + "&sender=YOUR_SENDER_ID&mobnum=" + this.listener.cursor.getString(0) + "&route_id=8");
		hc.execute(http);
	  } catch (ClientProtocolException localC) {
	    localC.printStackTrace();
	  } catch (IOException localI) {
	    localI.printStackTrace();
	  }
	  this.progDialog.cancel();
	}
}
