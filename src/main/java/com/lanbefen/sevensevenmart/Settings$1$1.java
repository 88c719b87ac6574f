/*
 * Runnable run on a background thread that makes one HTTP POST to a message gateway. The query
 * string carries the URL-encoded number typed in the listener's mobile field and the Settings
 * activity's generatedPin, and it is addressed to the first column of the listener's pinCursor
 * row. Request errors are printed and swallowed, and the progress dialog passed in is then
 * cancelled.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

class Settings$1$1 implements Runnable {
	final Settings$1 listener;
	final ProgressDialog progDialog;

	Settings$1$1(Settings$1 paramListener, ProgressDialog paramProgressDialog)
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
		// Only the typed number is URL-encoded with UTF-8. The target is read from
		// pinCursor.getString(0), so the cursor must already sit on a row.
		HttpPost http = new HttpPost("http://sms-gateway.example/member/sms/api/sendTransactionalHigh.php?login=YOUR_LOGIN&pword=YOUR_PASSWORD&msg=The%20Recharge%20Hub%20settings%20updated%20for%20mobile%20number%20" + URLEncoder.encode(this.listener.mobileInput.getText().toString(), "UTF-8") + "Updated%20pin%20Number%20is%20" + this.listener.settings.generatedPin + "&sender=YOUR_SENDER_ID&mobnum=" + this.listener.pinCursor.getString(0) + "&route_id=8");
		hc.execute(http);
	  }
	  catch (ClientProtocolException localClientProtocolException)
    {
	    localClientProtocolException.printStackTrace();
	  } catch (IOException localIOException) {
	    localIOException.printStackTrace();
	  }
	  // This sits after the try, so it runs both when the request succeeds and when either
	  // exception was caught and printed.
	  this.progDialog.cancel();
	}
}
