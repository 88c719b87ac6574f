package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * The recharge plans list: loads the plans of one operator and circle from planUrl, splits them into
 * eight category tabs and hands a tapped plan back to MainActivity on the tab given by the id extra.
 */
public class MyActivity extends Activity {

	static String backPressCount;
	static String mailSubject, mailBody;
	static String[] mailRecipient;
	static int mailRecipients;

	String serviceOptionCursor, planUrl;
	SQLiteDatabase database;
	Cursor mobileCursor, mobile1Cursor, checkLoginCursor, referenceCursor, customerCursor;
	SlideMenu slideMenu;
	public ArrayList optionList = new ArrayList();
	public ArrayList extraOptionList = new ArrayList();
	ArrayList<HashMap<String, String>> allPlans = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> tariffPlans = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> twoGPlans = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> threeGPlans = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> smsPlans = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> isdPlans = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> comboPlans = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> fullTalkTimePlans = new ArrayList<HashMap<String, String>>();
	ListView listView;
	JSONArray plansArray;
	TextView operatorView, validityView, descriptionView, valueView;
	HashMap<MyActivity$TrackerName, Tracker> trackers = new HashMap<MyActivity$TrackerName, Tracker>();

	final boolean isDataConnected() {
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		for (NetworkInfo net : connMgr.getAllNetworkInfo()) {
			if ((net.getTypeName().equalsIgnoreCase("WIFI") || net.getTypeName().equalsIgnoreCase("MOBILE"))
					&& net.isConnected())
				return true;
		}
		return false;
	}

	synchronized Tracker getTracker(MyActivity$TrackerName trackerId) {
		if (!trackers.containsKey(trackerId)) {
			Tracker t = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);
			trackers.put(trackerId, t);
			t.setEnableAdvertisingIdCollection(true);
		}
		return trackers.get(trackerId);
	}

	public void pickContact(int request) {
		startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), request);
	}

	/**
	 * Hands the picked contact's number, without separators and "+" country code, to the member-panel
	 * form that asked for it (request codes 1 to 7, as in PlanDetails).
	 */
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		slideMenu.showPickedContact(reqCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FontsOverride.overrideFont(MyActivity.this, "MONOSPACE", "DroidSans.ttf");
		slideMenu = new SlideMenu(this);
		SlideMenu.mainActivity = this;
		ActionBar ac = getActionBar();
		ac.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape4));
		ac.setLogo(getResources().getDrawable(R.drawable.ic_launcher_header));
		ac.setDisplayHomeAsUpEnabled(true);
		ac.setDisplayShowTitleEnabled(false);
		setContentView(R.layout.mytab);

		new MyActivity$BackLoad(this).execute(new String[0]);

		Intent intent = getIntent();
		planUrl = intent.getStringExtra("url");
		serviceOptionCursor = intent.getStringExtra("id");
		if (serviceOptionCursor == null) {
			serviceOptionCursor = "2";
		}
		backPressCount = intent.getStringExtra("way");
		if (backPressCount == null) {
			backPressCount = "indirect";
		}
		new MyActivity$JSONParse(this).execute(new String[0]);

		findViewById(R.id.slideclick).setOnClickListener(new MyActivity$1(this));
		findViewById(R.id.rechargetransactions).setOnClickListener(new MyActivity$2(this));
		findViewById(R.id.plansaltered).setOnClickListener(new MyActivity$3(this));
		findViewById(R.id.exit).setOnClickListener(new MyActivity$4(this));
		findViewById(R.id.addmoney).setOnClickListener(new MyActivity$5(this));
		findViewById(R.id.addnumbers).setOnClickListener(new MyActivity$6(this));
		findViewById(R.id.home).setOnClickListener(new MyActivity$7(this));

		// The layout opens on the All tab: planall in selectedColor, the other tabs in normalColor.
		int selectedColor = Color.parseColor("#00AEEF");
		int normalColor = Color.parseColor("#F5F5F5");
		Button all = (Button) findViewById(R.id.planall);
		Button tariff = (Button) findViewById(R.id.plantariffvoucher);
		Button twoG = (Button) findViewById(R.id.plan2gpack);
		Button threeG = (Button) findViewById(R.id.plan3gpack);
		Button sms = (Button) findViewById(R.id.plansmspack);
		Button isd = (Button) findViewById(R.id.planisdpack);
		Button combo = (Button) findViewById(R.id.plancombopack);
		Button fullTalkTime = (Button) findViewById(R.id.planfulltalktime);
		TextView noPlans = (TextView) findViewById(R.id.noplanid);
		all.setOnClickListener(new MyActivity$8(this, all, selectedColor, tariff, normalColor, twoG, threeG, sms, isd, combo, fullTalkTime));
		tariff.setOnClickListener(new MyActivity$9(this, all, normalColor, tariff, selectedColor, twoG, threeG, sms, isd, combo, fullTalkTime, noPlans));
		twoG.setOnClickListener(new MyActivity$10(this, all, normalColor, tariff, twoG, selectedColor, threeG, sms, isd, combo, fullTalkTime, noPlans));
		threeG.setOnClickListener(new MyActivity$11(this, all, normalColor, tariff, twoG, threeG, selectedColor, sms, isd, combo, fullTalkTime, noPlans));
		sms.setOnClickListener(new MyActivity$12(this, all, normalColor, tariff, twoG, threeG, sms, selectedColor, isd, combo, fullTalkTime, noPlans));
		isd.setOnClickListener(new MyActivity$13(this, all, normalColor, tariff, twoG, threeG, sms, isd, selectedColor, combo, fullTalkTime, noPlans));
		combo.setOnClickListener(new MyActivity$14(this, all, normalColor, tariff, twoG, threeG, sms, isd, fullTalkTime, combo, selectedColor, noPlans));
		fullTalkTime.setOnClickListener(new MyActivity$15(this, all, normalColor, tariff, twoG, threeG, sms, isd, fullTalkTime, selectedColor, combo, noPlans));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			new MyActivity$1(this).onClick(null);
			return true;
		}
		return super.onOptionsItemSelected(item);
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
}
