package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Verfication extends Activity {

	/**
	 * @category Global Declarations
	 */

	static int isRegistered;
	static String pendingCode;
	static String loginId, userRole, mobileNumber, defaultFlag = "1", memberSet;
	static int busyFlag = 0;

	SlideMenu slideMenu;
	public ArrayList menuItems = new ArrayList();
	public ArrayList subMenuItems = new ArrayList();

	Cursor checkCursor, cursor, mobileCursor, lookupCursor, pinCursor,
			loginCursor;
	SQLiteDatabase database;
	String lastInput;
	static String savedMobile, savedPin;
	static String userId, balance;
	Cursor queryCursor, rowCursor, dataCursor;

	static String[] extraKeys;

	HashMap trackers = new HashMap();

	/**
	 * @category Function that finds the Network Connectivity state
	 */

	final boolean isNetworkConnected() {
		boolean hasWIFI = false;
		boolean hasMobile = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		for (NetworkInfo ni : netInfo) {
			if (ni.getTypeName().equalsIgnoreCase("WIFI"))
				if (ni.isConnected())
					hasWIFI = true;
			if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
				if (ni.isConnected())
					hasMobile = true;
		}
		return hasWIFI || hasMobile;
	}

	/**
	 * @category Function that takes care of Tracker Instance
	 * @return Tracker Instance
	 */

	synchronized Tracker getTracker(Verfication$TrackerName trackerId) {
		if (!trackers.containsKey(trackerId)) {

			Tracker t = GoogleAnalytics.getInstance(this).newTracker(
					R.xml.app_tracker);
			trackers.put(trackerId, t);
			t.setEnableAdvertisingIdCollection(true);

		}
		return ((Tracker) trackers.get(trackerId));
	}

	/**
	 * @category Function that generates the code from compiled key
	 */

	String generateCode(String str) {
		char array[] = str.toCharArray();
		int len = str.length();
		int i, total = 0, val = 0, temp;
		for (i = 0; i < len; i++) {
			Character c = array[i];
			val = Integer.parseInt(c.toString());
			total = total + val;
		}
		val = 0;
		while (total > 0) {
			temp = total % 10;
			val = val + temp;
			total = total / 10;
		}
		Calendar calendar = Calendar.getInstance();
		int date = calendar.get(Calendar.DATE);
		int month = calendar.get(Calendar.MONTH);
		int year = calendar.get(Calendar.YEAR);
		int hour = calendar.get(Calendar.HOUR);
		int min = calendar.get(Calendar.MINUTE);
		Integer dt = date * val;
		Integer md = month * val;
		String dmin = dt.toString() + md.toString();
		int fy = new SecureRandom().nextInt(100000);
		while (fy < 0)
			fy = Math.max(hour - min, 1) + fy;
		String strNumber = "1";
		temp = 0;
		for (i = 0; i <= 4; i++) {
			temp = fy % 10;
			Integer val1 = temp;
			strNumber = strNumber + val1.toString();
			fy = fy / 10;
		}
		strNumber = strNumber.substring(1);
		fy = Integer.parseInt(strNumber) + hour + min + year + 1000;
		Integer generatedCode = fy;
		return generatedCode.toString();
	}

	/**
	 * @category Function that sends the mail held in extraKeys, savedPin and savedMobile
	 */

	boolean sendMail() {
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		MailDemo mail = new MailDemo("customer.care@mailer.example", "YOUR_MAIL_PASSWORD");
		mail.setSubject(savedPin);
		mail.setFrom("customer.care@mailer.example");
		mail.setBody(savedMobile);
		mail.setTo(extraKeys);
		try {
			return mail.send();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * @category Function that setups the views of the activity
	 */

	void setupViews(int id, SQLiteDatabase db, Cursor c, Cursor cp) {

		if (id == 1) {
			setContentView(R.layout.activity_main);
			setContentView(R.layout.settings);
		}

		if (id == 2) {
			setContentView(R.layout.login_card);

		}

		new Verfication$BackLoad(this).execute();

		CheckBox ck;
		ck = (CheckBox) findViewById(R.id.CheckUpdate);

		if (checkCursor.getCount() == 0)
			ck.setChecked(true);
		else
			ck.setChecked(false);

		ck.setOnCheckedChangeListener(new Verfication$4(this));

		Button back = (Button) findViewById(R.id.buttonback);

		back.setOnClickListener(new Verfication$5(this));

		ImageButton back1 = (ImageButton) findViewById(R.id.imageButton6);

		back1.setOnClickListener(new Verfication$6(this));

		ImageButton back2 = (ImageButton) findViewById(R.id.imageButton2);

		back2.setOnClickListener(new Verfication$7(this));

		ImageButton back3 = (ImageButton) findViewById(R.id.imageButton3);

		back3.setOnClickListener(new Verfication$8(this));

		ImageButton back4 = (ImageButton) findViewById(R.id.imageButton5);

		back4.setOnClickListener(new Verfication$9(this));

		ImageButton back5 = (ImageButton) findViewById(R.id.home123);

		back5.setOnClickListener(new Verfication$10(this));

		Button passwordreset = (Button) findViewById(R.id.passResetBtn);

		final EditText pin = (EditText) findViewById(R.id.pin);

		final EditText mobile = (EditText) findViewById(R.id.mobile);

		passwordreset.setOnClickListener(new Verfication$11(this, mobile, pin, c));

		mobile.setOnTouchListener(new Verfication$12(this, mobile));

		pin.setOnTouchListener(new Verfication$13(this, pin));

		try {
			pin.setText(mobileNumber);
		} catch (NullPointerException n) {
			pin.setHint("Enter Registered Mobile Number");
		}

		if (isRegistered == 0)
			if (id != 1) {
				c.moveToFirst();
				pin.setText(c.getString(0));
			}
		Button passreset = (Button) findViewById(R.id.button1);

		final Dialog passwordresetcard = new Dialog(Verfication.this);
		passwordresetcard.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#F5F5F5")));
		passwordresetcard.setTitle(Html
				.fromHtml("<font color='#00AEEF'>Reset Password</font>"));
		passwordresetcard.setContentView(R.layout.reset_password_card);

		final EditText oldpassword = (EditText) passwordresetcard
				.findViewById(R.id.oldpassword);

		oldpassword.setOnFocusChangeListener(new Verfication$14(this, oldpassword));

		final EditText newpassword = (EditText) passwordresetcard
				.findViewById(R.id.newpassword);

		newpassword.setFocusable(false);

		newpassword.setOnFocusChangeListener(new Verfication$15(this, newpassword));

		final EditText confirmpassword = (EditText) passwordresetcard
				.findViewById(R.id.confirmpassword);

		confirmpassword.setFocusable(false);

		confirmpassword.setOnFocusChangeListener(new Verfication$16(this, confirmpassword));

		oldpassword.setFocusable(false);
		oldpassword.setOnTouchListener(new Verfication$17(this, oldpassword,
				newpassword, confirmpassword));

		Button changepassword = (Button) passwordresetcard
				.findViewById(R.id.changebutton);

		changepassword.setOnClickListener(new Verfication$18(this, oldpassword,
				newpassword, confirmpassword, passwordresetcard, c, mobile));

		passreset.setOnClickListener(new Verfication$19(this, passwordresetcard));

		final Dialog passwordcard = new Dialog(Verfication.this);
		passwordcard.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#F5F5F5")));
		passwordcard.setTitle(Html
				.fromHtml("<font color='#00AEEF'>Authentication</font>"));
		passwordcard.setContentView(R.layout.validate_password_card);

		final EditText password = (EditText) passwordcard
				.findViewById(R.id.password);
		password.setFocusable(false);

		password.setOnTouchListener(new Verfication$20(this, password));
		password.setOnFocusChangeListener(new Verfication$21(this, password));

		Button btn = (Button) passwordcard.findViewById(R.id.button2);

		btn.setOnClickListener(new Verfication$22(this, password, id,
				passwordcard, pin, db, c, mobile));

		Button signin = (Button) findViewById(R.id.settingsupdate);

		signin.setOnClickListener(new Verfication$23(this, id, pin,
				passwordcard, c, mobile));

	}

	@Override
	public void onActivityResult(int RC, int RQC, Intent I) {
		super.onActivityResult(RC, RQC, I);
		try {
			Cursor cursor = managedQuery(I.getData(), null, null, null, null);
			if (cursor.moveToFirst()) {
				String id = cursor.getString(cursor
						.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
				String hasPhone = cursor
						.getString(cursor
								.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
				if (hasPhone.equalsIgnoreCase("1")) {
					Cursor phones = getContentResolver().query(
							ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
							null,
							ContactsContract.CommonDataKinds.Phone.CONTACT_ID
									+ " = " + id, null, null);
					phones.moveToFirst();
					String str=phones
							.getString(phones
									.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					String str1 = "a";
					for (char arr:str.toCharArray()) {
						if(arr!=' '&&arr!='-'&&arr!=')'&&arr!='(') {
							str1 += arr + "";
						}
					}
					if(str1.substring(1).toCharArray()[0]=='+') {
						str1 = str1.toString().substring(4);
					}
					else {
						str1 = str1.toString().substring(1);
					}
					Verfication.mobileNumber = str1;
					setupViews(2, database, mobileCursor, pinCursor);
				}
			}
		} catch (Exception e) {
	
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FontsOverride.overrideFont(this, "MONOSPACE", "DroidSans.ttf");

		slideMenu = new SlideMenu(Verfication.this);
		SlideMenu.mainActivity = this;

		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.header_gradient));
		this.setTitle(" ");

		Drawable d = getResources().getDrawable(R.drawable.menu_top_logo_prop);
		bar.setLogo(d);

		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowTitleEnabled(false);

		setContentView(R.layout.activity_main);

		new Verfication$JSONParse(this).execute();

		try {
			memberSet = getIntent().getStringExtra("setId");
		} catch (NullPointerException npe) {

		}
		try {
			if (memberSet.equals(null))
				memberSet = "2";
		} catch (NullPointerException npe) {
			memberSet = "2";
		}

		try {
			loginId = getIntent().getStringExtra("id");
		} catch (NullPointerException npe) {

		}
		try {
			if (loginId.equals(null))
				loginId = "jk";
		} catch (NullPointerException npe) {
			loginId = "adfd";
		}

		mobileCursor = database.query("mobile",
				new String[] { "MobileNumber" }, null, null, null, null, null);

		pinCursor = database.query("pin", new String[] { "PinNumber" }, null,
				null, null, null, null);

		setupViews(2, database, mobileCursor, pinCursor);
	}

	/**
	 * @category Function that creates the Options Menu Bar
	 */

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.verfication, menu);

		if (loginCursor.getCount() != 0) {
			busyFlag = 1;
			if (Build.VERSION.SDK_INT > 9) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}

			HttpGet httpGet2, httpGet;
			String str = null, str1 = null;

			try {
				HttpClient httpClient = new DefaultHttpClient();
				httpGet = new HttpGet(
						"http://api.host.example/api/get_user.aspx?phno="
								+ mobileCursor.getString(0));
				HttpResponse response = httpClient.execute(httpGet);
				HttpEntity entity = response.getEntity();

				str = EntityUtils.toString(entity);
			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			}
			if (str == null)
				return true;

			int i, s = 0;
			char[] chars = str.toCharArray();
			int len = str.length();
			for (i = 0; i < len; i++)
				if (chars[i] == ',') {
					s = i;
					break;
				}

			for (i = 0; i < len; i++)
				if (chars[i] == ' ') {
					break;
				}

			String url2 = "http://api.host.example/API/balance.aspx?user="
					+ URLEncoder.encode(str.substring(0, s));

			try {
				HttpClient httpClient2 = new DefaultHttpClient();
				httpGet2 = new HttpGet(url2);
				HttpResponse response2 = httpClient2.execute(httpGet2);
				HttpEntity entity2 = response2.getEntity();
				str1 = EntityUtils.toString(entity2);
			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			}

			userId = str.substring(0, s);
			if (str1 == null)
				return true;

			int len1 = str1.length();
			char[] b2 = str1.toCharArray();
			for (i = 0; i < len1; i++) {
				if (b2[i] == '<') {
					break;
				}
			}
			// no '<' in the response: the index falls back to 0
			if (i == len1)
				i = 0;
			i = i - 4;
			balance = str1.substring(0, Math.max(i, 0));
		} else
			busyFlag = 0;

		return true;
	}

	/**
	 * @category Function that creates the Options Menu Items Events
	 */

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			getTracker(Verfication$TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder()
					.setCategory("Member Panel Button").setAction("Member Panel Button Click")
					.setLabel("Member Panel Button Click Event").build());
            int x=0;
			if (!memberSet.equals("1"))
				x = 1;
			if (memberSet.equals("2"))
				x = 1;
			if (memberSet.equals("3"))
				x = 2;

			slideMenu.openMenu(x, userId, balance, menuItems);

			break;

		case R.id.menu_item_account:

			if (userRole.equals("Admin")) {
				new AppAnalytics(1).trackAccountClick();
				ProgressDialog progressDialog = new ProgressDialog(
						Verfication.this);
				progressDialog.setIndeterminate(false);
				progressDialog.setCancelable(true);
				progressDialog.setMessage("Processing..");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

				progressDialog.show();

				Intent intent = new Intent(Verfication.this, AuthorSplash.class);
				intent.putExtra("setId", memberSet);
				startActivity(intent);
				finish();

			} else {
				new AppAnalytics(2).trackAccountClick();
			}
			break;

		case R.id.menu_item_logout:

			new AppAnalytics(3).trackAccountClick();
			ProgressDialog progressDialog = new ProgressDialog(
					Verfication.this);
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(true);
			progressDialog.setMessage("Processing..");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

			progressDialog.show();

			Intent intent = new Intent(Verfication.this, Login.class);
			intent.putExtra("setId", memberSet);
			startActivity(intent);
			finish();

			break;

		default:
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

	/**
	 * @category Function that reports the Activity start to analytics
	 */

	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);

	}

	/**
	 * @category Function that reports the Activity stop to analytics
	 */

	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);

	}
}
