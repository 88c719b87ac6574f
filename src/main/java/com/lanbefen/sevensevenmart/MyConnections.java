package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Saved connections: the numbers of connectionslist with their operator icons. A row opens the
 * recharge tab of the operator's kind with the number and operator filled in; add and remove open
 * ExtraConnectionsAdd and RemoveChoiceConnections. Bottom bar and member panel as the sibling
 * screens.
 */
public class MyConnections extends Activity implements View.OnClickListener {

	/**
	 * Operator names are matched exactly, case included. A DTH name opens tab 3 and a data card
	 * name opens tab 1.
	 */
	static final String[] DTH_NETWORKS = { "AIRTEL DTH", "BIG TV", "DISH TV DTH", "SUN DIRECT DTH", "TATA SKY", "VIDEOCON DTH" };
	static final String[] DATACARD_NETWORKS = { "Tata Photon+", "Reliance NetConnect 1X", "Reliance NetConnect+",
			"Reliance NetConnect 3G", "Tata Photon Whiz", "MTS MBrowse", "MTS Mblaze", "MTNL Delhi", "MTNL Mumbai",
			"Vodafone 3G", "Aircel Pocket Internet" };

	/**
	 * Static, and defaults to "2" when no "setId" extra arrives. It is handed on to every screen
	 * opened from here.
	 */
	static String setId;
	SlideMenu slideMenu;
	public ArrayList optionList = new ArrayList();
	SQLiteDatabase database;
	Cursor loginCursor, mobileCursor, customerCursor;

	/**
	 * Only WIFI and MOBILE networks count. A connected network of any other type still leaves this
	 * false.
	 */
	final boolean isOnline() {
		boolean connected = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		for (NetworkInfo ni : cm.getAllNetworkInfo())
			if ((ni.getTypeName().equalsIgnoreCase("WIFI") || ni.getTypeName().equalsIgnoreCase("MOBILE")) && ni.isConnected())
				connected = true;
		return connected;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slideMenu = new SlideMenu(this);
		SlideMenu.mainActivity = this;
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar));
		bar.setLogo(getResources().getDrawable(R.drawable.app_logo));
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowTitleEnabled(false);
		setContentView(R.layout.myconnections);
		setId = getIntent().getStringExtra("setId");
		if (setId == null)
			setId = "2";

		// Every table is created if missing, so the queries below also work on a first run with an
		// empty database.
		database = openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		database.execSQL("create table if not exists connectionslist(Number varchar,Network varchar);");
		database.execSQL("create table if not exists mobile(MobileNumber varchar);");
		database.execSQL("create table if not exists checklogin(logincheck varchar);");
		database.execSQL("create table if not exists customer2(serviceoption varchar);");
		database.execSQL("create table if not exists reference(Reference varchar);");
		// Offline, the login rows are deleted before loginCursor is read, so the user counts as
		// logged out.
		if (!isOnline())
			database.delete("checklogin", null, null);
		// These cursors are queried once here. onClick and BackLoad read their counts and do not
		// query again.
		loginCursor = database.query("checklogin", new String[] { "logincheck" }, null, null, null, null, null);
		mobileCursor = database.query("mobile", new String[] { "MobileNumber" }, null, null, null, null, null);
		customerCursor = database.query("customer2", new String[] { "serviceoption" }, null, null, null, null, null);
		// BackLoad reads the cursors in its field initialisers when it is constructed, so it must
		// start after the queries above.
		new BackLoad().execute(new String[0]);

		ArrayList connections = new ArrayList();
		// The column order Number, Network must match getString(0) and getString(1) below. The
		// number goes into the model's name.
		Cursor connectionsCursor = database.query("connectionslist", new String[] { "Number", "Network" }, null, null, null, null, null);
		while (connectionsCursor.moveToNext()) {
			ConnectionsListModel model = new ConnectionsListModel();
			model.setName(connectionsCursor.getString(0));
			model.setNetwork(connectionsCursor.getString(1));
			connections.add(model);
		}
		((ListView) findViewById(R.id.myconnectionslist)).setAdapter(new ConnectionCustomAdapter(this, connections, getResources()));
		if (connections.isEmpty())
			Toast.makeText(this, "No Connections Found", Toast.LENGTH_SHORT).show();

		// All eight buttons share onClick. The last else there handles imageButton6, the only id
		// left.
		for (int id : new int[] { R.id.connectionsadd, R.id.connectionsremove, R.id.connectionsprocess, R.id.imageButton1,
				R.id.imageButton3, R.id.imageButton4, R.id.imageButton5, R.id.imageButton6 })
			findViewById(id).setOnClickListener(this);
	}

	/**
	 * Opens the recharge tab of the operator's kind (1 postpaid, landline and data card, 2 prepaid,
	 * 3 DTH, 4 electricity) with the number and operator filled in.
	 */
	public void startRecharge(String label, String network) {
		// Prepaid is the default tab. Later checks win, so EB beats DTH and DTH beats postpaid.
		// For example "TATA SKY" gives "3" and an unknown operator gives "2". network must not be
		// null.
		String tab = "2";
		// "POST  PAID" is matched as a substring, with the two spaces exactly as written.
		if (network.contains("POST  PAID") || network.contains("LANDLINE") || Arrays.asList(DATACARD_NETWORKS).contains(network))
			tab = "1";
		if (Arrays.asList(DTH_NETWORKS).contains(network))
			tab = "3";
		if (network.equals("EB"))
			tab = "4";
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("setId", tab);
		intent.putExtra("Connections", "yes");
		intent.putExtra("ConnectionsNumber", label);
		intent.putExtra("ConnectionsNetwork", network);
		startActivity(intent);
	}

	/**
	 * Most screens read the set under "setId". PlanDetails reads it under "id".
	 */
	void open(Class screen, String key) {
		Intent intent = new Intent(this, screen);
		intent.putExtra(key, setId);
		startActivity(intent);
	}

	// Login first, then Login's planid names the screen to continue to
	void login(String planId) {
		Intent intent = new Intent(this, Login.class);
		// The same setId goes out as both "setId" and "position1".
		intent.putExtra("setId", setId);
		intent.putExtra("position1", setId);
		intent.putExtra("planid", planId);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Logged in means any checklogin row. SMS route means a customer2 row while not logged in.
		boolean loggedIn = loginCursor.getCount() != 0;
		boolean smsRoute = customerCursor.getCount() != 0 && !loggedIn;
		// Branch order matters. Add, remove, member panel and home work in every state. On the SMS
		// route only transactions works, by SMS, and every other button is denied. Otherwise a
		// connection is required.
		if (id == R.id.connectionsadd) {
			open(ExtraConnectionsAdd.class, "setId");
		} else if (id == R.id.connectionsremove) {
			open(RemoveChoiceConnections.class, "setId");
		} else if (id == R.id.connectionsprocess) {
			// setId "1" opens panel 0, "3" opens panel 2, and anything else opens panel 1.
			slideMenu.openMenu(setId.equals("1") ? 0 : setId.equals("3") ? 2 : 1, MainActivity.userName, MainActivity.balance, optionList);
		} else if (id == R.id.imageButton1) {
			new AppAnalytics(1).trackButtonClick();
			open(MainActivity.class, "setId");
		} else if (id == R.id.imageButton3 && smsRoute) {
			// Sends the fixed request text to the fixed number. The transactions come back by SMS,
			// as the toast says.
			SmsManager.getDefault().sendTextMessage("9000012345", null, "TP LT", null, null);
			Toast.makeText(this, "Last Transactions will receive as a SMS !!", Toast.LENGTH_SHORT).show();
		} else if (smsRoute) {
			Toast.makeText(this, "                   Access Denied !!         \nEnable Web Route in Route Selection !!", Toast.LENGTH_LONG).show();
		} else if (!isOnline()) {
			Toast.makeText(this, "Check your Data Connection !!", Toast.LENGTH_SHORT).show();
		} else if (id == R.id.imageButton3) {
			new AppAnalytics(2).trackButtonClick();
			if (loggedIn)
				open(RechargeTransaction.class, "setId");
			else
				login("MyConnections");
		} else if (id == R.id.imageButton4) {
			new AppAnalytics(3).trackButtonClick();
			open(PlanDetails.class, "id");
		} else if (id == R.id.imageButton5) {
			new AppAnalytics(4).trackButtonClick();
			if (loggedIn)
				open(Verfication.class, "setId");
			else
				login("MyPlans1");
		} else {
			new AppAnalytics(5).trackButtonClick();
			if (loggedIn)
				open(AddMoneyInterface.class, "setId");
			else
				login("AddMoney2");
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The action bar Up arrow opens the member panel, like the panel button.
			onClick(findViewById(R.id.connectionsprocess));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The request code comes back in onActivityResult and is forwarded to the slide menu.
	 */
	public void pickContact(int request) {
		startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), request);
	}

	/**
	 * Hands the picked contact's number, without separators and "+" country code, to the member-panel
	 * dialog that asked for it.
	 */
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		slideMenu.showPickedContact(reqCode, data);
	}

	/**
	 * For a logged-in user asks the server for the user type, name and balance, then builds the
	 * member-panel list: retailer, distributor, SMS route or guest.
	 */
	class BackLoad extends AsyncTask<String, Void, String> {
		/**
		 * mobileNumber is set only when logged in with a stored number. Otherwise no request is
		 * made and onPostExecute gets a null user type.
		 */
		String mobileNumber = mobileCursor.moveToFirst() && loginCursor.getCount() != 0 ? mobileCursor.getString(0) : null;
		/**
		 * Unlike onClick, this ignores the login state.
		 */
		boolean smsRoute = customerCursor.getCount() != 0;

		@Override
		protected String doInBackground(String... args) {
			return mobileNumber == null ? null : MainActivity.readMember("http://m.rechargehub.example/", mobileNumber);
		}

		@Override
		protected void onPostExecute(String userType) {
			// Runs on the UI thread after the request. optionList gets its items only here.
			MainActivity.addOptions(optionList, userType, smsRoute);
		}
	}
}
