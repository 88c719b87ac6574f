package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Registers the member on the recharge server, then sends the generated PIN to the mobile number
 * by SMS and shows the PIN dialog.
 */
class settingsaltered$UserSignUp extends AsyncTask<String, Void, String> {
	final settingsaltered activity;
	final String user, mobile, password, email;
	ProgressDialog progressDialog;

	settingsaltered$UserSignUp(settingsaltered activity) {
		this.activity = activity;
		// The fields are read in the constructor on the UI thread, so doInBackground never touches
		// views.
		user = ((EditText) activity.findViewById(R.id.username)).getText().toString();
		mobile = ((EditText) activity.findViewById(R.id.mobilenumber)).getText().toString();
		password = ((EditText) activity.findViewById(R.id.password)).getText().toString();
		email = ((EditText) activity.findViewById(R.id.email)).getText().toString();
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Processing..");
		// Not cancelable while the request runs; onPostExecute dismisses it on every outcome.
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	protected String doInBackground(String... args) {
		String result = null;
		try {
			// Encoded once and reused in both the sign-up URL and the SMS URL.
			String number = URLEncoder.encode(mobile, "UTF-8");
			result = EntityUtils.toString(new DefaultHttpClient().execute(new HttpPost(
					"http://m.topuphub.example/API/signup.aspx?user=" + URLEncoder.encode(user, "UTF-8") + "&phone=" + number
							+ "&password=" + URLEncoder.encode(password, "UTF-8") + "&email=" + URLEncoder.encode(email, "UTF-8")))
					.getEntity());
			// The SMS is sent only after a reply starting with "SUCCESS". If the SMS request
			// throws, result already holds that reply, so success is still shown.
			if (result.startsWith("SUCCESS"))
				new DefaultHttpClient().execute(new HttpPost("http://login.company.example/member/sms/api/sendTransactionalHigh.php?login=YOUR_LOGIN&pword=YOUR_PASSWORD&msg=The%20ExampleCo%20settings%20requested%20for%20mobile%20number%20"
						+ number + "%20Your%20Pin%20number%20is%20" + activity.generatedPin + "&sender=EXAMPL&mobnum=" + number + "&route_id=8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		progressDialog.dismiss();
		// null means the sign-up request itself failed.
		if (result == null) {
			Toast.makeText(activity, "Check your Data Connection !!", 0).show();
		} else if (result.startsWith("SUCCESS")) {
			Toast.makeText(activity, "You will receive a Settings Notification!!", 1).show();
			activity.pinDialog.show();
		} else {
			Toast.makeText(activity, "Sign Up Failed !!", 1).show();
		}
	}
}
