/*
 * Builds the Login activity's option menu from local SQLite state and, for users with a checklogin
 * row, from a server lookup of the user type. All of the work happens in onPreExecute on the UI
 * thread. It opens the Mart database and makes sure three tables exist. It then points five
 * cursors on the activity at single-column queries, clears the activity's two lists and fills
 * memberList with OptionsListModel label and icon pairs. doInBackground returns a fixed string and
 * onPostExecute passes it to an empty method, so the background stage changes nothing.
 */
package com.lanbefen.sevensevenmart;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class Login$BackLoad extends AsyncTask {

	/**
	 * Activity whose database, cursors and menu list onPreExecute overwrites; the task writes to
	 * these fields directly instead of returning data.
	 */
	final Login login;

	Login$BackLoad(Login login) {
		this.login = login;
	}

	/**
	 * Ignores its arguments and always yields the same constant, so the background stage does no
	 * work.
	 */
	protected String computeResult(String... args) {

		return "dfdfd";
	}

	/**
	 * Empty, so finishing the task has no visible effect; everything the user sees is prepared
	 * before the background stage.
	 */
	protected void showResult(String result) {
	}

	@Override
	protected Object doInBackground(Object[] args) {

		// The cast succeeds only if the array given to execute is a String array; any other array
		// type throws ClassCastException here.
		return this.computeResult((String[]) args);
	}

	@Override
	protected void onPostExecute(Object result) {

		this.showResult((String) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		// Runs on the UI thread before doInBackground. The three create statements make the
		// reference, mail and customer2 queries below work on a fresh database. The checklogin and
		// mobile tables are not created here and must already exist, or query throws.
		login.secondaryDatabase = login.openOrCreateDatabase("Mart",
				SQLiteDatabase.CREATE_IF_NECESSARY, null);
		login.secondaryDatabase.execSQL("create table if not exists reference(Reference varchar);");
		login.secondaryDatabase.execSQL("create table if not exists mail(Email varchar);");
		login.secondaryDatabase.execSQL("create table if not exists customer2(serviceoption varchar);");
		// Each cursor is stored on the activity and moved to its first row. On an empty table
		// moveToFirst returns false and only getCount is safe to use, which is how balanceCursor
		// and historyCursor are tested below.
		login.balanceCursor = login.secondaryDatabase.query("checklogin",
				new String[] { "logincheck" }, null, null, null, null, null);
		login.balanceCursor.moveToFirst();

		login.phoneCursor = login.secondaryDatabase.query("mobile",
				new String[] { "MobileNumber" }, null, null, null, null, null);
		login.phoneCursor.moveToFirst();

		login.accountCursor = login.secondaryDatabase.query("reference",
				new String[] { "Reference" }, null, null, null, null, null);
		login.accountCursor.moveToFirst();

		login.spareCursor = login.secondaryDatabase.query("mail",
				new String[] { "Email" }, null, null, null, null, null);
		login.spareCursor.moveToFirst();

		login.historyCursor = login.secondaryDatabase.query("customer2",
				new String[] { "serviceoption" }, null, null, null, null, null);
		login.historyCursor.moveToFirst();

		// Both lists are emptied so that running the task again rebuilds the menu instead of
		// appending a second copy.
		login.memberList.clear();
		login.spareList.clear();

		login.balanceCursor.moveToFirst();
		login.phoneCursor.moveToFirst();

		OptionsListModel optionModel;

		// A row in checklogin selects the signed-in menus, chosen by the server reply. Otherwise
		// customer2 decides between a fuller menu and the sign-up menu.
		if (login.balanceCursor.getCount() != 0) {

			// The HTTP request below runs on the UI thread; permitting everything in StrictMode
			// keeps newer API levels from rejecting it with NetworkOnMainThreadException.
			if (Build.VERSION.SDK_INT > 9) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}

			// Ask the server which kind of user this number belongs to
			String result1 = "";
			boolean requestFailed = false;

			login.phoneCursor.moveToFirst();

			HttpClient client1 = new DefaultHttpClient();
			// Needs at least one row in the mobile table, because its first MobileNumber is
			// appended as the phno query parameter.
			HttpGet httpGet1 = new HttpGet(
					"http://m.quickpay.example/API/check_usertype.aspx?phno="
							+ login.phoneCursor.getString(0));
			try {
				HttpResponse response1 = client1.execute(httpGet1);
				HttpEntity entity = response1.getEntity();
				result1 = EntityUtils.toString(entity);

			} catch (ClientProtocolException e) {
				requestFailed = true;
			} catch (IOException e) {
				requestFailed = true;
			}

			// Finds the first comma, and k stays 0 if there is none. For a reply "Retailer,42" k
			// is 8 and res1 becomes "Retailer". A reply with no comma, or the empty string left
			// after a failed request, gives an empty res1.
			char temp[] = result1.toCharArray();
			int k = 0;
			for (int i = 0; i < result1.length(); i++) {
				if (temp[i] == ',') {
					k = i;
					break;
				}
			}

			int k2 = 0;
			for (int i = 0; i < result1.length(); i++) {

				if (temp[i] == ' ') {
					k2 = i;
					break;
				}
			}

			String res1 = result1.substring(0, k);

			// A failed request falls back to the seven-item menu, the same one a Retailer gets.
			// Any other reply gets the eleven-item menu with the transfer, reverse and customer
			// options.
			if (requestFailed || res1.equals("Retailer")) {

				optionModel = new OptionsListModel();
				optionModel.setLabel("Route Selection");
				optionModel.setValue(R.drawable.settings);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Payment Request");
				optionModel.setValue(R.drawable.requestmenu);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Free Recharge");
				optionModel.setValue(R.drawable.freerrec);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Support");
				optionModel.setValue(R.drawable.support);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Lock My App");
				optionModel.setValue(R.drawable.lock_button);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Sign Out");
				optionModel.setValue(R.drawable.sign_out);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Exit");
				optionModel.setValue(R.drawable.exit);
				login.memberList.add(optionModel);

			} else {

				optionModel = new OptionsListModel();
				optionModel.setLabel("Route Selection");
				optionModel.setValue(R.drawable.settings);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Payment Request");
				optionModel.setValue(R.drawable.requestmenu);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Payment Transfer");
				optionModel.setValue(R.drawable.transfermenu);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Payment Reverse");
				optionModel.setValue(R.drawable.reversemenu);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Create Customer");
				optionModel.setValue(R.drawable.recharge_memberadd);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Customer Balance");
				optionModel.setValue(R.drawable.balan_memberadd);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Free Recharge");
				optionModel.setValue(R.drawable.freerrec);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Support");
				optionModel.setValue(R.drawable.support);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Lock My App");
				optionModel.setValue(R.drawable.lock_button);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Sign Out");
				optionModel.setValue(R.drawable.sign_out);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Exit");
				optionModel.setValue(R.drawable.exit);
				login.memberList.add(optionModel);
			}
		}

		else {

			// With no checklogin row, any row in customer2 gives an eleven-item menu with My
			// Balance and Our Services but no Sign Out. An empty customer2 gives the seven-item
			// menu with Sign Up and Forgot Password.
			if (login.historyCursor.getCount() != 0) {

				optionModel = new OptionsListModel();
				optionModel.setLabel("Route Selection");
				optionModel.setValue(R.drawable.settings);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Payment Request");
				optionModel.setValue(R.drawable.requestmenu);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Payment Transfer");
				optionModel.setValue(R.drawable.transfermenu);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Payment Reverse");
				optionModel.setValue(R.drawable.reversemenu);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Create Customer");
				optionModel.setValue(R.drawable.recharge_memberadd);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("My Balance");
				optionModel.setValue(R.drawable.check_my_balan);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Customer Balance");
				optionModel.setValue(R.drawable.balan_memberadd);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Support");
				optionModel.setValue(R.drawable.support);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Our Services");
				optionModel.setValue(R.drawable.our_services);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Lock My App");
				optionModel.setValue(R.drawable.lock_button);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Exit");
				optionModel.setValue(R.drawable.exitbtn);
				login.memberList.add(optionModel);

			} else {
				optionModel = new OptionsListModel();
				optionModel.setLabel("Route Selection");
				optionModel.setValue(R.drawable.settings);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Sign Up");
				optionModel.setValue(R.drawable.sign_up);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Forgot Password");
				optionModel.setValue(R.drawable.forgot_password);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Free Recharge");
				optionModel.setValue(R.drawable.freerrec);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Support");
				optionModel.setValue(R.drawable.support);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Lock My App");
				optionModel.setValue(R.drawable.lock_button);
				login.memberList.add(optionModel);

				optionModel = new OptionsListModel();
				optionModel.setLabel("Exit");
				optionModel.setValue(R.drawable.exitbtn);
				login.memberList.add(optionModel);

			}
		}

	}
}
