package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * The tab screen: the four recharge tabs of TabPagerAdapter under action-bar tabs, the first one
 * picked by the String extra "setId" ("1".."4", default "2"). The home button opens the member panel.
 */
public class MainActivity extends FragmentActivity {

	static final String[] TAB_TITLES = { "Data Card", "Mobile", "DTH", "EB Bill" };

	// Member-panel lists, as the other hosts build them: logged in as retailer or distributor,
	// SMS route, guest
	static final String[] RETAILER_OPTIONS = { "Route Selection", "Payment Request", "Free Recharge", "Support",
			"Lock My App", "Sign Out", "Exit" };
	static final int[] RETAILER_ICONS = { R.drawable.settings, R.drawable.requestmenu, R.drawable.freerrec,
			R.drawable.support, R.drawable.lock_button, R.drawable.sign_out, R.drawable.exit };
	static final String[] DISTRIBUTOR_OPTIONS = { "Route Selection", "Payment Request", "Payment Transfer",
			"Payment Reverse", "Create Customer", "Customer Balance", "Free Recharge", "Support", "Lock My App",
			"Sign Out", "Exit" };
	static final int[] DISTRIBUTOR_ICONS = { R.drawable.settings, R.drawable.requestmenu, R.drawable.transfermenu,
			R.drawable.reversemenu, R.drawable.recharge_memberadd, R.drawable.balan_memberadd, R.drawable.freerrec,
			R.drawable.support, R.drawable.lock_button, R.drawable.sign_out, R.drawable.exit };
	static final String[] SMS_OPTIONS = { "Route Selection", "Payment Request", "Payment Transfer", "Payment Reverse",
			"Create Customer", "My Balance", "Customer Balance", "Support", "Our Services", "Lock My App", "Exit" };
	static final int[] SMS_ICONS = { R.drawable.settings, R.drawable.requestmenu, R.drawable.transfermenu,
			R.drawable.reversemenu, R.drawable.recharge_memberadd, R.drawable.check_my_balan, R.drawable.balan_memberadd,
			R.drawable.support, R.drawable.our_services, R.drawable.lock_button, R.drawable.exitbtn };
	static final String[] GUEST_OPTIONS = { "Route Selection", "Login", "Sign Up", "Forgot Password", "Free Recharge",
			"Support", "Lock My App", "Exit" };
	static final int[] GUEST_ICONS = { R.drawable.settings, R.drawable.login, R.drawable.sign_up,
			R.drawable.forgot_password, R.drawable.freerrec, R.drawable.support, R.drawable.lock_button,
			R.drawable.exitbtn };

	static String userName;
	static String balance;

	SlideMenu slideMenu;
	public ArrayList optionList = new ArrayList();
	SQLiteDatabase database;
	TabPagerAdapter tabAdapter;
	int currentTab;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FontsOverride.overrideFont(this, "MONOSPACE", "DroidSans.ttf");
		slideMenu = new SlideMenu(this);
		SlideMenu.mainActivity = this;

		ActionBar ac = getActionBar();
		ac.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape4));
		ac.setLogo(getResources().getDrawable(R.drawable.ic_launcher_header));
		ac.setDisplayHomeAsUpEnabled(true);
		ac.setDisplayShowTitleEnabled(false);
		setContentView(R.layout.main);

		new BackLoad().execute(new String[0]);

		String setId = getIntent().getStringExtra("setId");
		int selected = 1;
		tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
		ac.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (int i = 0; i < tabAdapter.getCount(); i++) {
			if (String.valueOf(i + 1).equals(setId)) {
				selected = i;
			}
		}
		for (int i = 0; i < tabAdapter.getCount(); i++) {
			final int position = i;
			ac.addTab(ac.newTab().setText(TAB_TITLES[i]).setTabListener(new ActionBar.TabListener() {

				@Override
				public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
					currentTab = position;
					ft.replace(R.id.pager, tabAdapter.getItem(position));
				}

				@Override
				public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
				}

				@Override
				public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
				}
			}), i == selected);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker).send(new HitBuilders.EventBuilder().setCategory("Member Panel Button")
					.setAction("Member Panel Button Click").setLabel("Member Panel Button Click Event").build());
			slideMenu.openMenu(currentTab, userName, balance, optionList);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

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

	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	static String readUrl(String url) {
		try {
			return EntityUtils.toString(new DefaultHttpClient().execute(new HttpGet(url)).getEntity());
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Asks the server at site for the type, name and balance of the member with this number; keeps
	 * the name and balance in userName and balance and returns the type ("" when it can't be read).
	 */
	static String readMember(String site, String mobileNumber) {
		String userType = readUrl(site + "API/check_usertype.aspx?phno=" + mobileNumber);
		String user = readUrl(site + "api/get_user.aspx?phno=" + mobileNumber);
		if (user != null) {
			userName = user.substring(0, Math.max(0, user.indexOf(',')));
			String bal = readUrl(site + "API/balance.aspx?user=" + URLEncoder.encode(userName));
			if (bal != null && bal.indexOf('<') >= 4) {
				balance = bal.substring(0, bal.indexOf('<') - 4);
			}
		}
		return userType == null ? "" : userType.substring(0, Math.max(0, userType.indexOf(',')));
	}

	/**
	 * Fills list with the member-panel options: retailer (also for an empty, unread type), distributor
	 * (any other type), or for no type (not logged in) SMS route or guest.
	 */
	static void addOptions(ArrayList list, String userType, boolean smsRoute) {
		String[] labels = userType == null ? (smsRoute ? SMS_OPTIONS : GUEST_OPTIONS)
				: userType.equals("Retailer") || userType.length() == 0 ? RETAILER_OPTIONS : DISTRIBUTOR_OPTIONS;
		int[] icons = userType == null ? (smsRoute ? SMS_ICONS : GUEST_ICONS)
				: userType.equals("Retailer") || userType.length() == 0 ? RETAILER_ICONS : DISTRIBUTOR_ICONS;
		list.clear();
		for (int i = 0; i < labels.length; i++) {
			OptionsListModel option = new OptionsListModel();
			option.setLabel(labels[i]);
			option.setValue(icons[i]);
			list.add(option);
		}
	}

	/**
	 * Reads the login state from Mart; for a logged-in user it asks the server for the user type, name
	 * and balance, then builds the member-panel list.
	 */
	class BackLoad extends AsyncTask<String, Void, String> {

		boolean smsRoute;
		String mobileNumber;

		@Override
		protected void onPreExecute() {
			database = openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
			database.execSQL("create table if not exists mobile(MobileNumber varchar);");
			database.execSQL("create table if not exists checklogin(logincheck varchar);");
			database.execSQL("create table if not exists customer2(serviceoption varchar);");
			Cursor mobileCursor = database.query("mobile", new String[] { "MobileNumber" }, null, null, null, null, null);
			mobileNumber = database.query("checklogin", new String[] { "logincheck" }, null, null, null, null, null)
					.getCount() != 0 && mobileCursor.moveToFirst() ? mobileCursor.getString(0) : null;
			smsRoute = database.query("customer2", new String[] { "serviceoption" }, null, null, null, null, null)
					.getCount() != 0;
		}

		@Override
		protected String doInBackground(String... args) {
			return mobileNumber == null ? null : readMember("http://m.rechargeportal.example/", mobileNumber);
		}

		@Override
		protected void onPostExecute(String userType) {
			addOptions(optionList, userType, smsRoute);
		}
	}
}
