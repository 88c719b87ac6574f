/*
 * Activity behind the plan screen. onCreate runs BackLoad, which opens the Mart database, fills
 * the shared cursors and builds optionList before execute returns. It then reads the 'id' and
 * 'way' extras into static fields and wires the buttons to the PlanDetails$N handlers, which read
 * those cursors and statics to choose screens, SMS requests or circle queries. When a login row
 * exists, onCreateOptionsMenu fetches the user name and balance over HTTP into statics that the
 * slide menu shows. Contacts picked through pickContact come back to onActivityResult, where they
 * are cleaned to digits and routed to a SlideMenu method by request code.
 */
package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Every handler and thread in the PlanDetails$ classes reaches back into this activity's fields.
 */
public class PlanDetails extends FragmentActivity {

	/**
	 * Cursor on the mobile table; the number in its first row is the phno for both HTTP lookups.
	 */
	Cursor mobileCursor;
	/**
	 * Built in onCreate; it is opened with optionList and receives the numbers of picked contacts.
	 */
	SlideMenu slideMenu;
	/**
	 * Menu entries built by BackLoad and passed to SlideMenu.openMenu.
	 */
	public ArrayList optionList = new ArrayList();

	/**
	 * Set to 1 in onCreateOptionsMenu when a login row exists, and to 0 otherwise.
	 */
	static int loginFlag = 0;
	SQLiteDatabase database;

	public ArrayList itemList = new ArrayList();
	/**
	 * Cursors opened by BackLoad; the counts of loginCursor and customerCursor drive most of the
	 * branching in the button handlers.
	 */
	Cursor altMobileCursor, referenceCursor, loginCursor, customerCursor,chooseOptionCursor;
	/**
	 * Static so that the handler classes and threads can read it as PlanDetails.planId; a newer
	 * PlanDetails instance overwrites it for all of them.
	 */
	static String planId;
	/**
	 * Value of the 'way' extra, or "indirect" when it is absent; it is forwarded to MyActivity.
	 */
	static String route;
	/**
	 * userName and balance are filled by onCreateOptionsMenu from the server and shown by the
	 * slide menu; they keep their earlier values when a request fails.
	 */
	static String userName;
	static String balance;
	/**
	 * Cleaned number of the most recently picked contact.
	 */
	static String phoneNumber;
	/**
	 * One lazily created Tracker per key, guarded by the lock of getTracker.
	 */
	HashMap<PlanDetails$TrackerName, Tracker> trackers = new HashMap<PlanDetails$TrackerName, Tracker>();

	/**
	 * Returns true when a connected network reports type WIFI or MOBILE; connected networks of any
	 * other type do not count.
	 */
	final boolean isOnline() {
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean wifiavailable = false;
		boolean mobileavailable = false;

		NetworkInfo ni[] = connMgr.getAllNetworkInfo();

		for (NetworkInfo net : ni) {
			if (net.getTypeName().equalsIgnoreCase("WIFI"))
				if (net.isConnected()) {
					wifiavailable = true;
				}
			if (net.getTypeName().equalsIgnoreCase("MOBILE"))
				if (net.isConnected())
					mobileavailable = true;
		}

		if (wifiavailable || mobileavailable)
			return true;
		else
			return false;
	}

	/**
	 * Synchronized so that two threads cannot both create a tracker for the same key.
	 */
	synchronized Tracker getTracker(PlanDetails$TrackerName trackerId) {

		if (!trackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics
					.getInstance(this);
			// Every key gets a tracker built from the same app_tracker configuration.
			Tracker t = analytics.newTracker(R.xml.app_tracker);
			trackers.put(trackerId, t);
			t.setEnableAdvertisingIdCollection(true);
		}
		return trackers.get(trackerId);
	}
	////////////////// For Contact Picker ////////////////////
	public void pickContact(int request) {
		// The request code chosen here decides, in onActivityResult, which SlideMenu method
		// receives the picked number.
		Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
				ContactsContract.Contacts.CONTENT_URI);

		startActivityForResult(contactPickerIntent, request);
	}

	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// A cancelled pick returns no data, so nothing happens; resultCode is not checked.
		if (data == null)
			return;

		// Codes 1 to 7 share the same lookup and cleanup and differ only in the SlideMenu method
		// that receives the number; any other code is ignored.
		switch (reqCode) {
		case (1):
			try {
				Uri contactData = data.getData();
				Cursor c = managedQuery(contactData, null, null, null, null);
				// Reads the contact's id and has-phone flag from the picked contact's row.
				if (c.moveToFirst()) {
					String id = c.getString(c
							.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

					String hasPhone = c
							.getString(c
									.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

					// Contacts without a phone number are ignored without notice.
					if (hasPhone.equalsIgnoreCase("1")) {
						// Takes the first phone row of that contact, whichever number that is.
						Cursor phones = getContentResolver()
								.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
										null,
										ContactsContract.CommonDataKinds.Phone.CONTACT_ID
												+ " = " + id, null, null);
						phones.moveToFirst();
						String cNumber = phones
								.getString(phones
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

						// Strip separators; a leading '+' is dropped together with the two digits after it
						String letter = "a";

						// Worked example: "(040) 555-12" becomes "a04055512", and the substring(1)
						// below then yields "04055512".
						for (char c1 : cNumber.toCharArray()) {
							if (c1 != '-' && c1 != ' ' && c1 != ')' && c1 != '(') {
								letter = letter + c1;
							}
						}
						cNumber = letter;
						// The sentinel 'a' keeps letter non-empty. A number made only of
						// separators leaves just "a", so indexing [0] of the empty rest throws,
						// and the catch finishes the activity.
						if (cNumber.substring(1).toCharArray()[0] == '+') {
							cNumber = cNumber.toString().substring(4);
						} else {
							cNumber = cNumber.toString().substring(1);
						}
						// The number is also stored in the static phoneNumber before it is handed
						// to the menu.
						phoneNumber = cNumber;
						slideMenu.showCustomerSupport(cNumber, 1);

					}
				}
			} catch (Exception e) {
				// Any failure here, such as an empty phone cursor, closes the whole activity.
				finish();
			}
			break;
		// Codes 2 to 7 repeat code 1 step by step; only the SlideMenu call at the end differs.
		case (2):
			try {
				Uri contactData = data.getData();
				Cursor c = managedQuery(contactData, null, null, null, null);
				if (c.moveToFirst()) {
					String id = c.getString(c
							.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

					String hasPhone = c
							.getString(c
									.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

					if (hasPhone.equalsIgnoreCase("1")) {
						Cursor phones = getContentResolver()
								.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
										null,
										ContactsContract.CommonDataKinds.Phone.CONTACT_ID
												+ " = " + id, null, null);
						phones.moveToFirst();
						String cNumber = phones
								.getString(phones
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						String letter = "a";

						for (char c1 : cNumber.toCharArray()) {
							if (c1 != '-' && c1 != ' ' && c1 != ')' && c1 != '(') {
								letter = letter + c1;
							}
						}
						cNumber = letter;
						if (cNumber.substring(1).toCharArray()[0] == '+') {
							cNumber = cNumber.toString().substring(4);
						} else {
							cNumber = cNumber.toString().substring(1);
						}
						phoneNumber = cNumber;
						slideMenu.showAddCustomer(cNumber, 1);

					}
				}
			} catch (Exception e) {
				finish();
			}
			break;
		case (3):
			try {
				Uri contactData = data.getData();
				Cursor c = managedQuery(contactData, null, null, null, null);
				if (c.moveToFirst()) {
					String id = c.getString(c
							.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

					String hasPhone = c
							.getString(c
									.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

					if (hasPhone.equalsIgnoreCase("1")) {
						Cursor phones = getContentResolver()
								.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
										null,
										ContactsContract.CommonDataKinds.Phone.CONTACT_ID
												+ " = " + id, null, null);
						phones.moveToFirst();
						String cNumber = phones
								.getString(phones
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						String letter = "a";

						for (char c1 : cNumber.toCharArray()) {
							if (c1 != '-' && c1 != ' ' && c1 != ')' && c1 != '(') {
								letter = letter + c1;
							}
						}
						cNumber = letter;
						if (cNumber.substring(1).toCharArray()[0] == '+') {
							cNumber = cNumber.toString().substring(4);
						} else {
							cNumber = cNumber.toString().substring(1);
						}
						phoneNumber = cNumber;
						slideMenu.showPaymentTransfer(cNumber, 1);
					}
				}
			} catch (Exception e) {
				finish();
			}
			break;
		case (4):
			try {
				Uri contactData = data.getData();
				Cursor c = managedQuery(contactData, null, null, null, null);
				if (c.moveToFirst()) {
					String id = c.getString(c
							.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

					String hasPhone = c
							.getString(c
									.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

					if (hasPhone.equalsIgnoreCase("1")) {
						Cursor phones = getContentResolver()
								.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
										null,
										ContactsContract.CommonDataKinds.Phone.CONTACT_ID
												+ " = " + id, null, null);
						phones.moveToFirst();
						String cNumber = phones
								.getString(phones
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						String letter = "a";

						for (char c1 : cNumber.toCharArray()) {
							if (c1 != '-' && c1 != ' ' && c1 != ')' && c1 != '(') {
								letter = letter + c1;
							}
						}
						cNumber = letter;
						if (cNumber.substring(1).toCharArray()[0] == '+') {
							cNumber = cNumber.toString().substring(4);
						} else {
							cNumber = cNumber.toString().substring(1);
						}
						phoneNumber = cNumber;
						slideMenu.showPaymentReverse(cNumber, 1);

					}
				}
			} catch (Exception e) {
				finish();
			}
			break;
		case (5):
			try {
				Uri contactData = data.getData();
				Cursor c = managedQuery(contactData, null, null, null, null);
				if (c.moveToFirst()) {
					String id = c.getString(c
							.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

					String hasPhone = c
							.getString(c
									.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

					if (hasPhone.equalsIgnoreCase("1")) {
						Cursor phones = getContentResolver()
								.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
										null,
										ContactsContract.CommonDataKinds.Phone.CONTACT_ID
												+ " = " + id, null, null);
						phones.moveToFirst();
						String cNumber = phones
								.getString(phones
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						String letter = "a";

						for (char c1 : cNumber.toCharArray()) {
							if (c1 != '-' && c1 != ' ' && c1 != ')' && c1 != '(') {
								letter = letter + c1;
							}
						}
						cNumber = letter;

						if (cNumber.substring(1).toCharArray()[0] == '+') {
							cNumber = cNumber.toString().substring(4);
						} else {
							cNumber = cNumber.toString().substring(1);
						}
						phoneNumber = cNumber;
						slideMenu.showCustomerBalance(cNumber, 1);

					}
				}
			} catch (Exception e) {
				finish();
			}
			break;
		case (6):
			try {
				Uri contactData = data.getData();
				Cursor c = managedQuery(contactData, null, null, null, null);
				if (c.moveToFirst()) {
					String id = c.getString(c
							.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

					String hasPhone = c
							.getString(c
									.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

					if (hasPhone.equalsIgnoreCase("1")) {
						Cursor phones = getContentResolver()
								.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
										null,
										ContactsContract.CommonDataKinds.Phone.CONTACT_ID
												+ " = " + id, null, null);
						phones.moveToFirst();
						String cNumber = phones
								.getString(phones
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						String letter = "a";
						for (char c1 : cNumber.toCharArray()) {
							if (c1 != '-' && c1 != ' ' && c1 != ')' && c1 != '(') {
								letter = letter + c1;
							}
						}
						cNumber = letter;
						if (cNumber.substring(1).toCharArray()[0] == '+') {
							cNumber = cNumber.toString().substring(4);
						} else {
							cNumber = cNumber.toString().substring(1);
						}
						phoneNumber = cNumber;
						slideMenu.showCustomerValidation(cNumber, 1);

					}
				}
			} catch (Exception e) {
				finish();
			}
			break;
			
		case (7):
			try {
				Uri contactData = data.getData();
				Cursor c = managedQuery(contactData, null, null, null, null);
				if (c.moveToFirst()) {
					String id = c.getString(c
							.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

					String hasPhone = c
							.getString(c
									.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

					if (hasPhone.equalsIgnoreCase("1")) {
						Cursor phones = getContentResolver()
								.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
										null,
										ContactsContract.CommonDataKinds.Phone.CONTACT_ID
												+ " = " + id, null, null);
						phones.moveToFirst();
						String cNumber = phones
								.getString(phones
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						String letter = "a";
						for (char c1 : cNumber.toCharArray()) {
							if (c1 != '-' && c1 != ' ' && c1 != ')' && c1 != '(') {
								letter = letter + c1;
							}
						}
						cNumber = letter;
						if (cNumber.substring(1).toCharArray()[0] == '+') {
							cNumber = cNumber.toString().substring(4);
						} else {
							cNumber = cNumber.toString().substring(1);
						}
						phoneNumber = cNumber;
						slideMenu.showCheckTransactions(cNumber, 1);

					}
				}
				
			} catch (Exception e) {
				finish();
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FontsOverride.overrideFont(PlanDetails.this, "MONOSPACE",
				"DroidSans.ttf");
		slideMenu = new SlideMenu(this);
		// The SlideMenu class holds this activity in a static field, which is set before any menu
		// is opened.
		SlideMenu.mainActivity = this;
		ActionBar ac = getActionBar();
		ac.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape4));
		setTitle(" ");
		ac.setLogo(getResources().getDrawable(R.drawable.ic_launcher_header));
		ac.setDisplayHomeAsUpEnabled(true);

		ac.setDisplayShowTitleEnabled(false);
		setContentView(R.layout.plandetails);

		// Must run before the buttons are wired: execute calls BackLoad's onPreExecute right here,
		// so the database, cursors and optionList exist by the next line.
		new PlanDetails$BackLoad(this).execute(new String[0]);

		Intent intent = getIntent();
		// A missing 'id' extra makes equals throw, and the catch sets the plan id to "2"; an id
		// that is present is kept as it is.
		planId = intent.getStringExtra("id");
		try {
			if (planId.equals(null)) {
				planId = "2";
			}
		} catch (NullPointerException NE) {
			planId = "2";
		}
		// A missing 'way' extra ends up as "indirect" through the second catch; the route is
		// stored statically for the threads that launch MyActivity.
		String way = null;
		try {
			way = intent.getStringExtra("way");
		} catch (NullPointerException e) {
			way = "indirect";
		}
		try {
			if (way.equals(null)) {
				way = "indirect";
			}
		} catch (NullPointerException NE) {
			way = "indirect";
		}

		route = way;

		// Each button gets its own PlanDetails$N handler, which reads this activity's fields when
		// clicked, not now.
		Button button = (Button) findViewById(R.id.slideclick);
		button.setOnClickListener(new PlanDetails$1(this));

		ImageButton connectionsButton = (ImageButton) findViewById(R.id.addnumbers);
		connectionsButton.setOnClickListener(new PlanDetails$2(this));

		ImageButton button1 = (ImageButton) findViewById(R.id.addmoney);
		button1.setOnClickListener(new PlanDetails$3(this));

		ImageButton button2 = (ImageButton) findViewById(R.id.rechargetransactions);
		button2.setOnClickListener(new PlanDetails$4(this));

		ImageButton button3 = (ImageButton) findViewById(R.id.exit);
		button3.setOnClickListener(new PlanDetails$5(this));

		ImageButton button4 = (ImageButton) findViewById(R.id.home);
		button4.setOnClickListener(new PlanDetails$6(this));

		////////////////////// Operator buttons that open the circle selection /////////////////////////////////

		ImageButton airtelCircle, vodafoneCircle, ideaCircle, relianceCdmaCircle, relianceGsmCircle, aircelCircle;
		ImageButton bsnlCircle, tataDocomoCircle, uninorCircle;
		airtelCircle = (ImageButton)findViewById(R.id.Airtel);
		vodafoneCircle = (ImageButton)findViewById(R.id.Vodafone);
		ideaCircle = (ImageButton)findViewById(R.id.Idea);
		relianceCdmaCircle = (ImageButton)findViewById(R.id.Reliancecdma);
		relianceGsmCircle = (ImageButton)findViewById(R.id.Reliancegsm);
		aircelCircle = (ImageButton)findViewById(R.id.Aircel);

		bsnlCircle = (ImageButton)findViewById(R.id.bsnl);
		tataDocomoCircle = (ImageButton)findViewById(R.id.tatadocomo);
		uninorCircle = (ImageButton)findViewById(R.id.uninor);

		// One dialog and one list serve all nine operator buttons; each button's handler re-points
		// the list's item listener before showing the dialog.
		final Dialog dialog2 = new Dialog(PlanDetails.this);
		dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
		dialog2.setTitle(Html.fromHtml("<font color='#00AEEF'>Select Location</font>"));
		dialog2.setContentView(R.layout.rechargecircles);
		final ListView listView2 = (ListView) dialog2.findViewById(R.id.circlelist1);

		
		// The row order here is the index each circle handler passes to circles.get, and the names
		// are sent to the listing service URL-encoded, exactly as written.
		final ArrayList circles = new ArrayList();
		ArrayList list = new ArrayList();

		SimpleAdapter adapter2 = null;
		list.clear();
		circles.clear();

		circles.add("Tamil Nadu");
		circles.add("Karnataka");
		circles.add("Uttar Pradesh (E)");
		circles.add("Chennai");
		circles.add("Maharastra");
		circles.add("Andra Pradesh");
		circles.add("Bihar");
		circles.add("Kerala");
		circles.add("North East");
		circles.add("Orissa");
		circles.add("Kolkata");
		circles.add("Madhya Pradesh");
		circles.add("Haryana");
		circles.add("JK");
		circles.add("Uttar Pradesh (W)");
		circles.add("West Bengal");
		circles.add("Punjab");
		circles.add("Gujrat");
		circles.add("Rajastan");

		// Each pass replaces the adapter over the same growing list, so the last one shows all 19
		// rows; an empty circles list would leave adapter2 null.
		for (int i = 0; i < circles.size(); i++) {

			HashMap hashMap = new HashMap();

			hashMap.put("circles", circles.get(i));

			list.add(hashMap);
			adapter2 = new SimpleAdapter(PlanDetails.this, list, R.layout.list_w, new String[] { "circles" },
					new int[] { R.id.circlelist1234 });
		}

		listView2.setAdapter(adapter2);

		// All nine listeners share dialog2, listView2 and circles.
		airtelCircle.setOnClickListener(new PlanDetails$7(this, dialog2, listView2, circles));
		vodafoneCircle.setOnClickListener(new PlanDetails$8(this, dialog2, listView2, circles));
		ideaCircle.setOnClickListener(new PlanDetails$9(this, dialog2, listView2, circles));
		relianceCdmaCircle.setOnClickListener(new PlanDetails$10(this, dialog2, listView2, circles));
		relianceGsmCircle.setOnClickListener(new PlanDetails$11(this, dialog2, listView2, circles));
		aircelCircle.setOnClickListener(new PlanDetails$12(this, dialog2, listView2, circles));
		bsnlCircle.setOnClickListener(new PlanDetails$13(this, dialog2, listView2, circles));
		tataDocomoCircle.setOnClickListener(new PlanDetails$14(this, dialog2, listView2, circles));
		uninorCircle.setOnClickListener(new PlanDetails$15(this, dialog2, listView2, circles));
	}

	/**
	 * Adds no menu items; when a user is logged in, this callback fetches the user name and
	 * balance for the slide menu, and it returns true on every path.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// loginCursor is non-null here because BackLoad's onPreExecute already ran inside
		// onCreate.
		if (loginCursor.getCount() == 0) {
			loginFlag = 0;

		} else {
			loginFlag = 1;

			// Lets the two blocking requests below run on the UI thread, where this callback
			// executes.
			if (Build.VERSION.SDK_INT > 9) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}

			// Reads the current row of mobileCursor, which BackLoad left on the first row.
			String url = "http://m.rechargeportal.example/api/get_user.aspx?phno="
					+ mobileCursor.getString(0);
			String reqResponse = null;
			int count = 0;
			try {
				HttpClient objHttp = new DefaultHttpClient();
				HttpResponse resp = objHttp.execute(new HttpGet(url));
				HttpEntity httpEntity = resp.getEntity();
				reqResponse = EntityUtils.toString(httpEntity);
			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			}

			// A failed request returns early, leaving userName and balance as they were.
			if (reqResponse == null)
				return true;
			char[] chr = reqResponse.toCharArray();
			// Position of the first comma, 0 when there is none
			for (count = 0; count < reqResponse.length(); count++) {
				if (chr[count] == ',')
					break;
			}
			if (count >= reqResponse.length())
				count = 0;
			int length = 0;
			for (int i = 0; i < reqResponse.length(); i++) {
				length++;

				if (chr[i] == ' ')
					break;
			}
			// The user name is the text before the first comma, so a reply "agent01,x" gives
			// user=agent01; with no comma, it is empty.
			url = "http://m.rechargeportal.example/API/balance.aspx?user="
					+ URLEncoder.encode(reqResponse.substring(0, count));

			String balanceResponse = null;
			try {
				HttpClient objHttp = new DefaultHttpClient();
				HttpResponse resp = objHttp.execute(new HttpGet(url));
				HttpEntity httpEntity = resp.getEntity();
				balanceResponse = EntityUtils.toString(httpEntity);
			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			}
			if (balanceResponse == null)
				return true;
			int balLength = balanceResponse.length();
			chr = balanceResponse.toCharArray();
			int i;
			// Position of the first '<', 0 when there is none
			for (i = 0; i < balLength; i++) {
				if (chr[i] == '<')
					break;
			}
			if (i >= balLength)
				i = 0;

			// Keeps everything up to four characters before the first '<'. For "ABCDEFGHIJ<x",
			// that '<' sits at index 10, so balance is "ABCDEF"; a '<' before index 4, or none at
			// all, gives "".
			i = i - 4;
			if (i < 0)
				i = 0;
			balance = balanceResponse.substring(0, i);
			// Both statics change only after both requests have succeeded.
			userName = reqResponse.substring(0, count);

		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the action-bar home button is handled here; it mirrors the header button handled by
		// PlanDetails$1.
		switch (item.getItemId()) {
		case android.R.id.home:
			getTracker(
					PlanDetails$TrackerName.APP_TRACKER)
					.send(
							new HitBuilders.EventBuilder()
									.setCategory("Member Panel Button")
									.setAction("Member Panel Button Click")
									.setLabel("Member Panel Button Click Event")
									.build());
			
			int pic = 1;
			if (planId.equals("1")) {
				pic = 0;
			}
			if (planId.equals("2")) {
				pic = 1;
			}
			if (planId.equals("3")) {
				pic = 2;
			}

			// Shows whatever onCreateOptionsMenu stored, so the name and balance may be null
			// before a successful lookup.
			slideMenu.openMenu(pic,userName,balance,optionList);
				return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	@Override
	public void onStart() {
		super.onStart();
		// Report the activity start to analytics
		GoogleAnalytics.getInstance(this).reportActivityStart(this);

	}

	@Override
	public void onStop() {
		super.onStop();
		// Report the activity stop to analytics
		GoogleAnalytics.getInstance(this).reportActivityStop(this);

	}

}
