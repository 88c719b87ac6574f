/*
 * Runs on the thread started by mobile$34. It opens RechargeActivity with the payment URL under
 * "Url" and setId "2", then finishes the parent's activity; the StrictMode call relaxes only this
 * thread's policy.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;

class mobile$34$1   implements Runnable
{

	final mobile$34 owner;
	final String url;

	mobile$34$1(mobile$34 listener, String s)
	{
		owner = listener;
		url = s;
	}

	@Override
	public void run()
	{
		if(Build.VERSION.SDK_INT > 9)
		{
		    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		    StrictMode.setThreadPolicy(policy);
		}

		Intent in = new Intent(owner.parent.getActivity(),RechargeActivity.class);
		in.putExtra("Url", url);
		in.putExtra("setId", "2");
		owner.parent.startActivity(in);
		owner.parent.getActivity().finish();

	}
}
