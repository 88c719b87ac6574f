/*
 * Screen for adding a mobile, landline or DTH connection (a number plus a network name) to the
 * local SQLite table connectionslist. The user can pick the number from the phone contacts and
 * choose the network from a fixed list shown in a dialog. On Add, the number is checked against
 * existing rows and the user is sent to MyConnections. setupViews must run first: it starts
 * BackLoad, whose onPreExecute runs synchronously inside execute() on the calling thread. That
 * step opens the cursors and builds the slide-menu items that the click handlers and
 * onCreateOptionsMenu read. Static fields carry setId, the picked number and the typed network
 * across the view rebuild that follows a contact pick.
 */
package com.lanbefen.sevensevenmart;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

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

public class ExtraConnectionsAdd extends Activity {
	/**
	 * Opened by BackLoad.onPreExecute and again later in setupViews; the click handlers use it for
	 * requeries and inserts.
	 */
	SQLiteDatabase database;
	/**
	 * A non-zero loginCursor count means logged in. A non-zero serviceCursor count while logged
	 * out selects the SMS or access-denied branches. connectionsCursor backs the duplicate check.
	 */
	Cursor connectionsCursor, loginCursor,mobileCursor,referenceCursor,serviceCursor;
	/**
	 * Static so the values survive setupViews being run again after a contact pick. userName and
	 * userBalance come from onCreateOptionsMenu, and userType from BackLoad.
	 */
	static String mailSubject, mailBody, userName, userBalance,contactNumber,setId,userType,titleCondensed,savedName;
	static String[] mailRecipients;
	/**
	 * pickedFlag is 1 only between a successful contact pick and the next setupViews, which
	 * consumes contactNumber. loggedIn mirrors the login check made in onCreateOptionsMenu.
	 */
	static int loggedIn = 0, pickedFlag = 0;

	SlideMenu slideMenu;
	/**
	 * BackLoad fills this with OptionsListModel entries, and it is passed to slideMenu.openMenu.
	 * The cache list is only cleared in the shown code.
	 */
	public ArrayList menuItems = new ArrayList();;
	public ArrayList menuItemsCache = new ArrayList();;
	/**
	 * Enum used to identify the tracker that needs to be used for tracking.
	 */
	public enum TrackerName {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}

	/**
	 * Maps each TrackerName to its lazily created Tracker; see getTracker.
	 */
	HashMap trackers = new HashMap();

	/**
	 * Checks every network the system reports. Only types named WIFI or MOBILE count, and one
	 * connected network of either type is enough to return true. Other network types are ignored.
	 */
	boolean hasNetworkConnection() {
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		for (NetworkInfo ni : netInfo) {
			if (ni.getTypeName().equalsIgnoreCase("WIFI"))
				if (ni.isConnected())
					haveConnectedWifi = true;
			if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
				if (ni.isConnected())
					haveConnectedMobile = true;
		}
		return haveConnectedWifi || haveConnectedMobile;
	}

	/**
	 * Creates a tracker on first request for each key and then returns the cached one. Every key
	 * is built from the same global_tracker configuration, so different names give separate
	 * Tracker objects with identical settings. synchronized keeps two callers from both creating a
	 * tracker for the same key.
	 */
	synchronized Tracker getTracker(TrackerName trackerId) {
		if (!trackers.containsKey(trackerId)) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t = analytics.newTracker(R.xml.global_tracker);
			trackers.put(trackerId, t);
			t.setEnableAdvertisingIdCollection(true);
		}
		return (Tracker) trackers.get(trackerId);
	}
	/**
	 * Sends a mail built from the static mailSubject, mailBody and mailRecipients, then shows the
	 * outcome in a dialog. The activity field must be assigned before execute(), because
	 * onPreExecute builds the ProgressDialog from it.
	 */
	static class Mails extends AsyncTask<String, String, Integer> {
		ExtraConnectionsAdd activity;
		ProgressDialog progress;
		/**
		 * The creds argument is not read; all content comes from the static fields. The result is
		 * 1 only when send() reports true, and 0 on a false result or any exception.
		 */
		protected Integer sendMail(String[] creds) {
			// Relaxing the thread policy stops StrictMode from rejecting network access on
			// whatever thread this runs on.
			if (android.os.Build.VERSION.SDK_INT > 9) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}
			MailDemo m = new MailDemo("mailer@rechargehub.example", "MAIL_PASSWORD");
			m.setTo(mailRecipients);
			m.setFrom("mailer@rechargehub.example");
			m.setSubject(mailSubject);
			m.setBody(mailBody);
			try {
				if (m.send())
					return 1;
			} catch (Exception e) {
			}
			return 0;
		}

		/**
		 * Runs on the UI thread via onPostExecute. It closes the spinner, then picks the success
		 * or failure text from the 1/0 result.
		 */
		protected void showResponse(Integer result) {
			progress.dismiss();
			final Dialog dialog_two = new Dialog(activity);
			ColorDrawable iis = new ColorDrawable(Color.parseColor("#F5F5F5"));
			dialog_two.getWindow().setBackgroundDrawable(iis);
			dialog_two.setTitle(Html
					.fromHtml("<font color='#00AEEF'>Response</font>"));
			dialog_two.setContentView(R.layout.mailresponse);
			Button ok = (Button) dialog_two.findViewById(R.id.ok);
			ok.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View pV) {
					progress.cancel();
					dialog_two.cancel();
				}
			});
			TextView msg = (TextView) dialog_two.findViewById(R.id.msg);
			// Any result other than 1, including the 0 that any exception produces, shows the
			// not-sent message.
			if (result.intValue() == 1)
				msg
						.setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
			else
				msg.setText("Activation Request has not been sent !!");
			dialog_two.show();
		}

		@Override
		protected Integer doInBackground(final String... args) {
			return sendMail(args);
		}

		@Override
		protected void onPostExecute(final Integer result) {
			showResponse(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			this.progress = new ProgressDialog(activity);
			progress.setMessage("Processing..");
			progress.setIndeterminate(false);
			progress.setCancelable(false);
			progress.show();
		}
	}

	/**
	 * Does the same send as Mails but passes the 1/0 result to onResult, which is empty here and
	 * is the place to react to the outcome. activity must be set before execute() because
	 * onPreExecute uses it.
	 */
	static class Mails1 extends AsyncTask<String, String, Integer> {
		ExtraConnectionsAdd activity;
		private ProgressDialog progress;

		protected Integer sendMail(String[] creds) {
			if (android.os.Build.VERSION.SDK_INT > 9) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}
			MailDemo m = new MailDemo("mailer@rechargehub.example", "MAIL_PASSWORD");
			m.setTo(mailRecipients);
			m.setFrom("mailer@rechargehub.example");
			m.setSubject(mailSubject);
			m.setBody(mailBody);
			try {
				if (m.send())
					return 1;
			} catch (Exception e) {
			}
			return 0;
		}

		protected void onResult(Integer x) {
		}

		@Override
		protected Integer doInBackground(final String... args) {
			return sendMail(args);
		}

		@Override
		protected void onPostExecute(final Integer result) {
			onResult(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			this.progress = new ProgressDialog(activity);
			progress.setMessage("Processing..");
			progress.setIndeterminate(false);
			progress.setCancelable(false);
		}

	}

	/**
	 * Builds the slide-menu items and opens the cursors this screen relies on. All real work is in
	 * onPreExecute, which AsyncTask runs on the thread calling execute(), here the UI thread, so
	 * everything is ready when execute() returns. doInBackground only returns a fixed string, and
	 * the onFetched hook is empty.
	 */
	class BackLoad extends AsyncTask<String, String, String> {
		final ExtraConnectionsAdd activity;

		BackLoad(final ExtraConnectionsAdd theActivity) {
			activity = theActivity;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Requires the tables checklogin, mobile, reference and customer2 to exist in the Mart
			// database; a query on a missing table throws.
			database = openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
			loginCursor = database.query("checklogin",
					new String[] { "logincheck" }, null, null, null, null, null);
			loginCursor.moveToFirst();
			mobileCursor = database.query("mobile",
					new String[] { "MobileNumber" }, null, null, null, null, null);
			mobileCursor.moveToFirst();
			referenceCursor = database.query("reference", new String[] { "Reference" }, null, null,
					null, null, null);
			referenceCursor.moveToFirst();
			serviceCursor = database.query("customer2",new String[] { "serviceoption" }, null, null, null, null, null);
			serviceCursor.moveToFirst();
			menuItems.clear();
			menuItemsCache.clear();
			userType = "";
			loginCursor.moveToFirst();
			mobileCursor.moveToFirst();
			// When offline, the stored login row is deleted, so the menu and the later handlers
			// treat the user as logged out. The table is recreated if absent and requeried so
			// loginCursor reflects the now-empty table.
			if (!hasNetworkConnection()) {
				database.delete("checklogin", null, null);
				database.execSQL("create table if not exists checklogin(logincheck varchar);");
				loginCursor = database.query("checklogin",new String[] { "logincheck" }, null, null, null, null,null);
				loginCursor.moveToFirst();
			}
			// Chooses one of four menus. A logged-out user gets one of two menus depending on
			// whether customer2 has rows. A logged-in user gets one of two depending on the user
			// type returned by the server.
			if (loginCursor.getCount() == 0) {
				if (serviceCursor.getCount() == 0) {
				OptionsListModel aa = new OptionsListModel();
				aa.setLabel("Route Selection");
				aa.setValue(R.drawable.routeselection);
				menuItems.add(aa);
				OptionsListModel bb = new OptionsListModel();
				bb.setLabel("Login");
				bb.setValue(R.drawable.login);
				menuItems.add(bb);
				OptionsListModel qq = new OptionsListModel();
				qq.setLabel("Sign Up");
				qq.setValue(R.drawable.signup);
				menuItems.add(qq);
				OptionsListModel cc = new OptionsListModel();
				cc.setLabel("Forgot Password");
				cc.setValue(R.drawable.forgot);
				menuItems.add(cc);
				OptionsListModel dd = new OptionsListModel();
				dd.setLabel("Free Recharge");
				dd.setValue(R.drawable.offers);
				menuItems.add(dd);
				OptionsListModel ff = new OptionsListModel();
				ff.setLabel("Support");
				ff.setValue(R.drawable.support);
				menuItems.add(ff);
				OptionsListModel mm = new OptionsListModel();
				mm.setLabel("Lock My App");
				mm.setValue(R.drawable.lockapp);
				menuItems.add(mm);
				OptionsListModel nn = new OptionsListModel();
				nn.setLabel("Exit");
				nn.setValue(R.drawable.exit2);
				menuItems.add(nn);

				} else {
					OptionsListModel aa = new OptionsListModel();
					aa.setLabel("Route Selection");
					aa.setValue(R.drawable.routeselection);
					menuItems.add(aa);
					OptionsListModel bb = new OptionsListModel();
					bb.setLabel("Payment Request");
					bb.setValue(R.drawable.paymentrequest);
					menuItems.add(bb);
					OptionsListModel cc = new OptionsListModel();
					cc.setLabel("Payment Transfer");
					cc.setValue(R.drawable.paymenttransfer);
					menuItems.add(cc);
					OptionsListModel dd = new OptionsListModel();
					dd.setLabel("Payment Reverse");
					dd.setValue(R.drawable.paymentreverse);
					menuItems.add(dd);
					OptionsListModel ss = new OptionsListModel();
					ss.setLabel("Create Customer");
					ss.setValue(R.drawable.createcustomer);
					menuItems.add(ss);
					OptionsListModel sss1 = new OptionsListModel();
					sss1.setLabel("My Balance");
					sss1.setValue(R.drawable.balance);
					menuItems.add(sss1);
					OptionsListModel rr = new OptionsListModel();
					rr.setLabel("Customer Balance");
					rr.setValue(R.drawable.mybalance);
					menuItems.add(rr);
					OptionsListModel rr2 = new OptionsListModel();
					rr2.setLabel("Support");
					rr2.setValue(R.drawable.support);
					menuItems.add(rr2);
					OptionsListModel mm = new OptionsListModel();
					mm.setLabel("Lock My App");
					mm.setValue(R.drawable.lockapp);
					menuItems.add(mm);
					OptionsListModel nn = new OptionsListModel();
					nn.setLabel("Exit");
					nn.setValue(R.drawable.exit2);
					menuItems.add(nn);
				}
			} else {
				// Allows the HTTP call below on the UI thread, where this method runs; otherwise
				// the platform would reject network access on the main thread.
				if (android.os.Build.VERSION.SDK_INT > 9) {
					StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
							.permitAll().build();
					StrictMode.setThreadPolicy(policy);
				}
				String user = "";
				try {
					HttpClient httpclient = new DefaultHttpClient();
					mobileCursor.moveToFirst();
					// Uses the first stored mobile number, so the mobile table needs at least one
					// row. Only network and protocol errors are caught here.
					HttpResponse response = httpclient.execute(new HttpGet(
							"http://m.rechargehub.example/API/check_usertype.aspx?phno="+ mobileCursor.getString(0)));
					HttpEntity entityResponse = response.getEntity();
					user = EntityUtils.toString(entityResponse);
				} catch (ClientProtocolException e) {
				} catch (IOException e) {
				}
				// userType is the text before the first comma of the reply. For example,
				// "Retailer,abc" stops at index 8 and gives "Retailer". A reply with no comma, or
				// an empty reply after a network error, gives "".
				char[] toss = user.toCharArray();
				int tossCount = 0;
				for (tossCount = 0; tossCount < user.length(); tossCount++) {
					if (toss[tossCount] == ',')
						break;
				}
				// no comma found: the user type prefix is empty
				if (tossCount >= user.length())
					tossCount = 0;
				for (int k = 0; k < user.length(); k++) {
					if (toss[k] == ' ')
						break;
				}
				userType = user.substring(0, tossCount);
				// Retailer and an empty type share the short menu. Any other type string gets the
				// longer menu with transfer, reverse and customer entries.
				if (userType.equals("Retailer") || userType.length() == 0) {
					OptionsListModel aa = new OptionsListModel();
					aa.setLabel("Route Selection");
					aa.setValue(R.drawable.routeselection);
					menuItems.add(aa);
					OptionsListModel bb = new OptionsListModel();
					bb.setLabel("Payment Request");
					bb.setValue(R.drawable.paymentrequest);
					menuItems.add(bb);
					OptionsListModel qq = new OptionsListModel();
					qq.setLabel("Free Recharge");
					qq.setValue(R.drawable.offers);
					menuItems.add(qq);
					OptionsListModel cc = new OptionsListModel();
					cc.setLabel("Support");
					cc.setValue(R.drawable.support);
					menuItems.add(cc);
					OptionsListModel mm = new OptionsListModel();
					mm.setLabel("Lock My App");
					mm.setValue(R.drawable.lockapp);
					menuItems.add(mm);
					OptionsListModel nn = new OptionsListModel();
					nn.setLabel("Sign Out");
					nn.setValue(R.drawable.signout);
					menuItems.add(nn);
					OptionsListModel nn2 = new OptionsListModel();
					nn2.setLabel("Exit");
					nn2.setValue(R.drawable.exit);
					menuItems.add(nn2);
				} else {
					OptionsListModel aa = new OptionsListModel();
					aa.setLabel("Route Selection");
					aa.setValue(R.drawable.routeselection);
					menuItems.add(aa);
					OptionsListModel bb = new OptionsListModel();
					bb.setLabel("Payment Request");
					bb.setValue(R.drawable.paymentrequest);
					menuItems.add(bb);
					OptionsListModel cc = new OptionsListModel();
					cc.setLabel("Payment Transfer");
					cc.setValue(R.drawable.paymenttransfer);
					menuItems.add(cc);
					OptionsListModel dd = new OptionsListModel();
					dd.setLabel("Payment Reverse");
					dd.setValue(R.drawable.paymentreverse);
					menuItems.add(dd);
					OptionsListModel ss = new OptionsListModel();
					ss.setLabel("Create Customer");
					ss.setValue(R.drawable.createcustomer);
					menuItems.add(ss);
					OptionsListModel sss1 = new OptionsListModel();
					sss1.setLabel("Customer Balance");
					sss1.setValue(R.drawable.mybalance);
					menuItems.add(sss1);
					OptionsListModel qq = new OptionsListModel();
					qq.setLabel("Free Recharge");
					qq.setValue(R.drawable.offers);
					menuItems.add(qq);
					OptionsListModel rr = new OptionsListModel();
					rr.setLabel("Support");
					rr.setValue(R.drawable.support);
					menuItems.add(rr);
					OptionsListModel mm = new OptionsListModel();
					mm.setLabel("Lock My App");
					mm.setValue(R.drawable.lockapp);
					menuItems.add(mm);
					OptionsListModel nn = new OptionsListModel();
					nn.setLabel("Sign Out");
					nn.setValue(R.drawable.signout);
					menuItems.add(nn);
					OptionsListModel nn2 = new OptionsListModel();
					nn2.setLabel("Exit");
					nn2.setValue(R.drawable.exit);
					menuItems.add(nn2);

				}
		}
			// Rewinds both cursors so the later getString(0) calls in onCreateOptionsMenu read the
			// first row.
			loginCursor.moveToFirst();
			mobileCursor.moveToFirst();
		}

		@Override
		protected String doInBackground(final String... args) {
			// The value is passed unchanged to onFetched, which ignores it.
			return "fdfd";
		}

		@Override
		protected void onPostExecute(final String result) {
			onFetched(result);
		}

		protected void onFetched(final String result) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slideMenu = new SlideMenu(this);
		SlideMenu.mainActivity = this;
		Intent intent = getIntent();
		try {
			setId = intent.getStringExtra("setId");
		} catch (NullPointerException e) {
			setId = "2";
		}
		if (setId == null)
			setId = "2";
		setupViews();
	}

	/**
	 * Also called from onActivityResult after a contact pick. Each call resets the layout, reruns
	 * BackLoad, reopens the database and re-registers every listener, so all view state except the
	 * static fields is rebuilt.
	 */
	public void setupViews() {
		android.app.ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(getResources().getDrawable(
		  R.drawable.actionbarcopy));
		this.setTitle(" ");
		actionBar.setLogo(getResources().getDrawable(R.drawable.icon));
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		setContentView(R.layout.extraconnections);
		new BackLoad(this).execute();
		
		Button menu = (Button) findViewById(R.id.menu);
		menu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				getTracker(TrackerName.APP_TRACKER).send(
						new HitBuilders.EventBuilder().setCategory("Member Panel Button").setAction(
								"Member Panel Button Click").setLabel(
								"Member Panel Button Click Event").build());
				// Maps setId to a menu index: "1" gives 0, "3" gives 2, and anything else, "2"
				// included, gives 1. For example, setId "7" opens index 1.
				int a = 0;
				if (setId.equals("1"))
					a = 0;
				else
					a = 1;
				if (setId.equals("2"))
					a = 1;
				if (setId.equals("3"))
					a = 2;
				slideMenu.openMenu(a, userName, userBalance, menuItems);
			}
		});
		ImageButton about = (ImageButton) findViewById(R.id.about);
		ImageButton recharge = (ImageButton) findViewById(R.id.recharge);
		ImageButton myconnections = (ImageButton) findViewById(R.id.extra);
		ImageButton myplans = (ImageButton) findViewById(R.id.myplans);
		ImageButton addmoney = (ImageButton) findViewById(R.id.addmoney);
		ImageButton refernearn = (ImageButton) findViewById(R.id.refernearn);

		recharge.setOnClickListener(new View.OnClickListener() {
			public void onClick(View pV) {
				// Three cases. customer2 rows with no login sends a fixed SMS and shows a toast.
				// No login (online) opens Login, tagged with this screen's name as planid. Logged
				// in, it goes online to RechargeTransaction, or offline falls back to the SMS.
				if (serviceCursor.getCount() != 0&& loginCursor.getCount() == 0) {
					SmsManager smsManager = SmsManager.getDefault();
					smsManager.sendTextMessage("5550100200", null,
							"TP LT", null, null);
					Toast.makeText(ExtraConnectionsAdd.this,"Last Transactions will receive as a SMS !!", Toast.LENGTH_SHORT).show();
				} else if (loginCursor.getCount() == 0) {
					if (hasNetworkConnection()) {
						AppAnalytics analytics2 = new AppAnalytics(2);
						analytics2.trackButtonClick();
						final ProgressDialog progressDialog = new ProgressDialog(ExtraConnectionsAdd.this);
						progressDialog.setIndeterminate(false);
						progressDialog.setCancelable(true);
						progressDialog.setMessage("Processing..");
						progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						progressDialog.show();
						// The screen is finished after Login starts, so pressing back does not
						// return here.
						Thread t = new Thread() {
							public void run() {
								Intent j = new Intent(ExtraConnectionsAdd.this,Login.class);
								j.putExtra("setId", setId);
								j.putExtra("planid", "ExtraConnectionsAdd");
								startActivity(j);
								finish();
							}
						};
						t.start();
					}
					else {
						Toast.makeText(ExtraConnectionsAdd.this,"Check your Data Connection !!",Toast.LENGTH_SHORT).show();
					}
				} else {
					if (hasNetworkConnection()) {
						// Requeried because customer2 may have changed since BackLoad opened the
						// cursor.
						serviceCursor = database.query("customer2",
								new String[] { "serviceoption" }, null, null,
								null, null, null);
						serviceCursor.moveToFirst();

						if (serviceCursor.getCount() == 0) {
							AppAnalytics analytics2 = new AppAnalytics(2);
							analytics2.trackButtonClick();
							final ProgressDialog progressDialog = new ProgressDialog(
									ExtraConnectionsAdd.this);
							progressDialog.setIndeterminate(false);
							progressDialog.setCancelable(true);
							progressDialog.setMessage("Processing..");
							progressDialog
									.setProgressStyle(ProgressDialog.STYLE_SPINNER);
							Thread t = new Thread() {
								public void run() {
									Intent j = new Intent(
											ExtraConnectionsAdd.this,
											RechargeTransaction.class);
									j.putExtra("setId", setId);
									startActivity(j);
								}
							};
							t.start();
						} else {
							Toast.makeText(ExtraConnectionsAdd.this,
									"Check your Data Connection !!",
									Toast.LENGTH_SHORT).show();
						}
					} else {
						SmsManager smsManager = SmsManager.getDefault();
						smsManager.sendTextMessage("5550100200", null,
								"TP LT", null, null);
						Toast.makeText(ExtraConnectionsAdd.this,
								"Last Transactions will receive as a SMS !!",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

		// Opens MyConnections without checking login or network state; the spinner stays open
		// while the next screen starts.
		myconnections.setOnClickListener(new View.OnClickListener() {
			public void onClick(View pV) {
				AppAnalytics analytics6 = new AppAnalytics(6);
				analytics6.trackButtonClick();
				final ProgressDialog progressDialog = new ProgressDialog(ExtraConnectionsAdd.this);
				progressDialog.setIndeterminate(false);
				progressDialog.setCancelable(true);
				progressDialog.setMessage("Processing..");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.show();
				Thread t = new Thread() {
					public void run() {
						Intent i = new Intent(ExtraConnectionsAdd.this,MyConnections.class);
						i.putExtra("setId", setId);
						startActivity(i);
					}
				};
				t.start();
			}
		});
		myplans.setOnClickListener(new View.OnClickListener() {
			public void onClick(View pV) {

				// Same gate as the other service buttons: customer2 rows with no login deny
				// access. Otherwise, online opens PlanDetails.
				if (serviceCursor.getCount() != 0&& loginCursor.getCount() == 0) {
					Toast.makeText(ExtraConnectionsAdd.this,"                   Access Denied !!         \nEnable Web Route in Route Selection !!",Toast.LENGTH_LONG).show();
				}
							else {
								if (hasNetworkConnection()) {
									AppAnalytics analytics3 = new AppAnalytics(3);
									analytics3.trackButtonClick();
									final ProgressDialog progressDialog = new ProgressDialog(
											ExtraConnectionsAdd.this);
									progressDialog.setIndeterminate(false);
									progressDialog.setCancelable(true);
									progressDialog.setMessage("Processing..");
									progressDialog
											.setProgressStyle(ProgressDialog.STYLE_SPINNER);
									Thread t = new Thread() {
										public void run() {
											Intent j = new Intent(
													ExtraConnectionsAdd.this,
													PlanDetails.class);
											// PlanDetails receives setId under the key "id", not
											// "setId".
											j.putExtra("id", setId);
											startActivity(j);
										}
									};
									t.start();
								} else
									Toast
											.makeText(ExtraConnectionsAdd.this,
													"Check your Data Connection !!",
													Toast.LENGTH_SHORT).show();
						}
					
			}
		});
		addmoney.setOnClickListener(new View.OnClickListener() {
			public void onClick(View pV) {
if (serviceCursor.getCount() != 0&& loginCursor.getCount() == 0) {
					
					Toast.makeText(ExtraConnectionsAdd.this,"                   Access Denied !!         \nEnable Web Route in Route Selection !!",Toast.LENGTH_LONG).show();
				}
else {
	if (hasNetworkConnection()) {
		// Logged out: opens Login with the extras position1 and planid "MyPlans2" and finishes
		// this screen. Logged in: opens Verfication.
		if (loginCursor.getCount() == 0) {
			AppAnalytics analytics4 = new AppAnalytics(4);
			analytics4.trackButtonClick();
			final ProgressDialog progressDialog = new ProgressDialog(ExtraConnectionsAdd.this);
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(true);
			progressDialog.setMessage("Processing..");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.show();
			Thread t = new Thread() {
				public void run() {
					Intent i = new Intent(ExtraConnectionsAdd.this,Login.class);
					i.putExtra("position1", setId);
					i.putExtra("planid", "MyPlans2");
					startActivity(i);
					finish();
				}
			};
			t.start();
		} else {
			AppAnalytics analytics4 = new AppAnalytics(4);
			analytics4.trackButtonClick();
			final ProgressDialog progressDialog = new ProgressDialog(ExtraConnectionsAdd.this);
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(true);
			progressDialog.setMessage("Processing..");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			Thread t = new Thread() {
				public void run() {
					Intent j = new Intent(ExtraConnectionsAdd.this,
							Verfication.class);
					j.putExtra("setId", setId);
					startActivity(j);
				}
			};
			t.start();
		}
	} else
		Toast
				.makeText(ExtraConnectionsAdd.this,
						"Check your Data Connection!!",
						Toast.LENGTH_SHORT).show();
}
				}
		});
		// Same access gate as addmoney. Logged out opens Login with planid "AddMoney3"; logged in
		// opens AddMoneyInterface. Offline shows a toast.
		refernearn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View pV) {
if (serviceCursor.getCount() != 0&& loginCursor.getCount() == 0) {
					
					Toast.makeText(ExtraConnectionsAdd.this,"                   Access Denied !!         \nEnable Web Route in Route Selection !!",Toast.LENGTH_LONG).show();
				}
else if (hasNetworkConnection()) {
					if (loginCursor.getCount() == 0) {
						AppAnalytics analytics5 = new AppAnalytics(5);
						analytics5.trackButtonClick();
						final ProgressDialog progressDialog = new ProgressDialog(
								ExtraConnectionsAdd.this);
						progressDialog.setIndeterminate(false);
						progressDialog.setCancelable(true);
						progressDialog.setMessage("Processing..");
						progressDialog
								.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						progressDialog.show();
						Thread t = new Thread() {

							public void run() {
								Intent i = new Intent(ExtraConnectionsAdd.this,
										Login.class);
								i.putExtra("setId", setId);
								i.putExtra("planid", "AddMoney3");
								startActivity(i);
								finish();
							}
						};
						t.start();
					} else {
						AppAnalytics analytics5 = new AppAnalytics(5);
						analytics5.trackButtonClick();
						final ProgressDialog progressDialog = new ProgressDialog(
								ExtraConnectionsAdd.this);
						progressDialog.setIndeterminate(false);
						progressDialog.setCancelable(true);
						progressDialog.setMessage("Processing..");
						progressDialog
								.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						Thread t = new Thread() {
							public void run() {
								Intent j = new Intent(ExtraConnectionsAdd.this,
										AddMoneyInterface.class);
								j.putExtra("setId", setId);
								startActivity(j);
							}
						};
						t.start();
					}
				} else {
					Toast.makeText(ExtraConnectionsAdd.this,
							"Check your Data Connection !!",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Opens MainActivity with no login or network check.
		about.setOnClickListener(new View.OnClickListener() {
			public void onClick(View pV) {
				AppAnalytics analytics1 = new AppAnalytics(1);
				analytics1.trackButtonClick();
				final ProgressDialog progressDialog = new ProgressDialog(
						ExtraConnectionsAdd.this);
				progressDialog.setIndeterminate(false);
				progressDialog.setCancelable(true);
				progressDialog.setMessage("Processing..");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				Thread t = new Thread() {
					public void run() {
						Intent i = new Intent(ExtraConnectionsAdd.this,MainActivity.class);
						i.putExtra("setId", setId);
						startActivity(i);
					}
				};
				t.start();

			}
		});
		// Network names offered in the selection dialog. The list position maps straight to an
		// index in countries1, so order here is the order shown and the text that is filled in.
		final ArrayList<String> countries1 = new ArrayList<String>();
		final ArrayList countries2 = new ArrayList();
		countries1.clear();
		countries2.clear();

		countries1.add("AIRCEL");
		countries1.add("AIRTEL");
		countries1.add("AIRTEL POST  PAID");
		countries1.add("BSNL");
		countries1.add("BSNL POST  PAID");
		countries1.add("BSNL SPECIAL");
		countries1.add("IDEA");
		countries1.add("IDEA POST  PAID");
		countries1.add("LOOP MOBILE");
		
		
		
		countries1.add("MTNL TOPUP");
		countries1.add("MTNL MUMBAI");
		countries1.add("MTNL MUMBAI SPECIAL");
		countries1.add("MTNL DELHI LANDLINE");
		countries1.add("AIRTEL LANDLINE");
		countries1.add("BSNL LANDLINE");
		countries1.add("MTS");
		countries1.add("RELAINCE CDMA");
		countries1.add("RELAINCE CDMA POST  PAID");
		countries1.add("RELAINCE GSM");	
		countries1.add("RELAINCE GSM POST  PAID");
		countries1.add("TATA DOCOMO");
		countries1.add("TATA DOCOMO POST  PAID");
		countries1.add("TATA DOCOMO SPECIAL");
		countries1.add("TATA INDICOM POST  PAID");		
		countries1.add("TATA WALKY");
		countries1.add("STEL");
		countries1.add("UNINOR");
		countries1.add("UNINOR SPECIAL");
		countries1.add("VIDEOCON");
		countries1.add("VIDEOCON SPECIAL");
		countries1.add("VIRGIN GSM");
		countries1.add("VIRGIN CDMA");
		countries1.add("VODAFONE");
		countries1.add("VODAFONE POST  PAID");
		countries1.add("LOOP MOBILE POST  PAID");
		
		countries1.add("AIRTEL DTH");
		countries1.add("BIG TV");
		countries1.add("DISH TV DTH");
		countries1.add("SUN DIRECT DTH");
		countries1.add("TATA SKY");
		countries1.add("VIDEOCON DTH");
		
		SimpleAdapter simpleAdapter = null;
		// A new adapter is made on every pass, but each one is backed by the same countries2 list.
		// The one kept after the loop therefore shows all entries. With an empty countries1 it
		// would stay null.
		for (int i = 0; i < countries1.size(); i++) {
			HashMap h = new HashMap();
			h.put("circles", countries1.get(i));
			countries2.add(h);
			 simpleAdapter  = new SimpleAdapter(this,
					countries2,
					R.layout.multiplecontacts, new String[] { "circles" },
					new int[] { R.id.contact_name });
		}
		// Read once per setupViews for the duplicate check on Add. It reflects the table as it was
		// when the view was built.
		database = openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		connectionsCursor = database.query("connectionslist",new String[] { "Number","Network" }, null, null, null, null,null);
		connectionsCursor.moveToFirst();
		
		// Despite its name this is a Button; it opens MyConnections and finishes this screen.
		Button listView = (Button) findViewById(R.id.listView);
		listView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent b = new Intent(ExtraConnectionsAdd.this, MyConnections.class);
				b.putExtra("setId", setId);
				startActivity(b);
				finish();
				
			}
		});
		
		final EditText EditText1 = (EditText) findViewById(R.id.editview);
		// Enables focus on the first touch. Returning false lets the EditText still process the
		// touch normally.
		EditText1.setOnTouchListener(new OnTouchListener() {

			@Override 
			public boolean onTouch(View v, MotionEvent event) {
				EditText1.setFocusableInTouchMode(true);
				return false;
			}
		});
		// The hint is cleared while the field has focus and restored when focus leaves.
		EditText1.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) 
					EditText1.setHint("");
				else
					EditText1.setHint("Connection Number");
						
			}
		});
		
		// Consumes a number picked in onActivityResult once. The flag is reset so a later rebuild
		// does not refill the field.
		if (pickedFlag == 1) {
			pickedFlag = 0;
			EditText1.setText(contactNumber);
		}
	
		final EditText editNetwork = (EditText) findViewById(R.id.editview2);
		editNetwork.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) 
					editNetwork.setHint("");
				else
					editNetwork.setHint("Connection Network");
						
			}
		});
		
		final Dialog dop = new Dialog(this);
		ColorDrawable iis = new ColorDrawable(Color.parseColor("#F5F5F5"));
		dop.getWindow().setBackgroundDrawable(iis);
		dop.setTitle(Html.fromHtml("<font color='#00AEEF'>Select Network</font>"));
		dop.setContentView(R.layout.watermarkselection);


		final ListView list = (ListView) dop.findViewById(R.id.watermarklist);
		list.setAdapter(simpleAdapter);

		// Any touch on the network field opens the selection dialog; returning false leaves normal
		// touch handling in place.
		editNetwork.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				dop.show();
				return false;
			}

		});
		// Closes the dialog and fills the field with the name at the clicked position in
		// countries1.
		list.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				dop.cancel();
				editNetwork.setText(countries1.get(position));
			}
		});
		// Restores the network typed before leaving for the contact picker, since setupViews
		// recreates the field.
		try {
			editNetwork.setText(savedName);
		} catch (NullPointerException e) {
			editNetwork.setHint("Connection Network");
		}
		ImageButton add = (ImageButton) findViewById(R.id.imageButton1);
		add.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Saved first because the result of the picker triggers setupViews, which rebuilds
				// this field.
				savedName = editNetwork.getText().toString();
				Intent in = new Intent(Intent.ACTION_PICK,
						ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
				// onActivityResult does not check this request code, so any returned result goes
				// through the contact parsing.
				startActivityForResult(in, 2);

			}
		});
		Button add1 = (Button) findViewById(R.id.add);
		add1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Connection Add Button").setAction("Add Connections").setLabel("Connection Add Event").build());
			
				// Validation order: the number is checked before the network, so an empty number
				// hides a missing network.
				if (EditText1.getText().toString().equals("")) {
					Toast.makeText(ExtraConnectionsAdd.this,"Enter your Connection Number !!", Toast.LENGTH_SHORT).show();
				}
				else if (editNetwork.getText().toString().equals("")) {
					Toast.makeText(ExtraConnectionsAdd.this,"Enter your Connection Network!!", Toast.LENGTH_SHORT).show();
				}
				
				else {
					final ProgressDialog progressDialog = new ProgressDialog(ExtraConnectionsAdd.this);
					progressDialog.setIndeterminate(false);
					progressDialog.setMessage("Processing");
					progressDialog.setCancelable(true);
					progressDialog.show();
					ContentValues values = new ContentValues();
					values.put("Number", EditText1.getText().toString());
					values.put("Network", editNetwork.getText().toString());
					
					// The duplicate check compares only the number column, by exact text. For
					// example, if "12345" is stored under AIRTEL, adding "12345" under BSNL is
					// rejected. " 12345" with a leading space would not match and would be stored.
					if (connectionsCursor.getCount() != 0) {
						boolean exists = false;
						connectionsCursor.moveToFirst();
						while (connectionsCursor.isAfterLast() == false) {
							if (EditText1.getText().toString().equals(connectionsCursor.getString(0))) {
								exists = true;
								break;
							}
							connectionsCursor.moveToNext();
						}
						// On a successful insert the user is taken to MyConnections and this
						// screen finishes, so the open spinner goes with it.
						if (!exists) {
							database.insert("connectionslist", null, values);
							Intent b = new Intent(ExtraConnectionsAdd.this, MyConnections.class);
							b.putExtra("setId", setId);
							startActivity(b);
							finish();
						
						}
						else {
							progressDialog.cancel();
							Toast.makeText(ExtraConnectionsAdd.this,"Connection Already Exists!!",Toast.LENGTH_SHORT).show();
						}
					}
					else {
						database.insert("connectionslist", null, values);
						Intent b = new Intent(ExtraConnectionsAdd.this, MyConnections.class);
						b.putExtra("setId", setId);
						startActivity(b);
						finish();
					
					}	
				}
			}
		});
	}

	
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		try {
			Uri contactData = data.getData();
			Cursor c = managedQuery(contactData, null, null, null, null);
			if (c.moveToFirst()) {

				String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
				String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
				if (hasPhone.equalsIgnoreCase("1")) {
					Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
									null,
									ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
					phones.moveToFirst();
					// Reads the first phone row of the contact. "data1" is the Data column that
					// holds the number for phone rows.
					final String cNumber = phones.getString(phones
							.getColumnIndex("data1"));
					// The "a" prefix guarantees at least one character before the digits are
					// appended. Spaces, dashes and parentheses are dropped. For example, "(012)
					// 345-67" becomes "a01234567".
					String charToRemove = "a";
					char[] toss = cNumber.toCharArray();
					for (int kkk = 0; kkk < toss.length; kkk++) {
						if (toss[kkk] != ' ' && toss[kkk] != '-'
								&& toss[kkk] != ')' && toss[kkk] != '(') {
							charToRemove += toss[kkk];
						}
					}
					
					// Looks at the first kept character. With a leading '+', four characters are
					// cut: "a+12345678" becomes "45678". Otherwise only the "a" goes: "a01234567"
					// becomes "01234567". An empty number makes toss empty and throws, which the
					// catch absorbs.
					toss = charToRemove.substring(1).toCharArray();
					if (toss[0] == '+')
						charToRemove = charToRemove.toString().substring(4);
					else
						charToRemove = charToRemove.toString().substring(1);
					contactNumber = charToRemove;
					// Set before setupViews so the rebuilt number field is filled from
					// contactNumber.
					pickedFlag = 1;
					setupViews();
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.extraconnectionsadd, menu);
		String data3 = "";
		if(loginCursor.getCount()!=0){
			loggedIn=1;
		
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		String data2 = "";
				
					try {
						HttpClient httpclient = new DefaultHttpClient();
						HttpResponse response = httpclient
								.execute(new HttpGet(
										"http://m.rechargehub.example/api/get_user.aspx?phno="
												+ mobileCursor
														.getString(0)));
						HttpEntity entityResponse = response.getEntity();
						data2 = EntityUtils.toString(entityResponse);
					} catch (ClientProtocolException e) {
					} catch (IOException e) {
					}
				
					// The name is the text before the first comma of the reply. For "abc,xyz" it
					// is "abc". A reply with no comma, or an empty one after a network failure,
					// gives "", and the balance request is then sent with an empty user.
					int n = data2.length();
					char[] tabCharArray = data2.toCharArray();
					int i = 0;
					for (i = 0; i < n; i++) {
						if (tabCharArray[i] == ',')
							break;
					}
					// no comma found: the user name is empty
					if (i >= n)
						i = 0;
					int j = 0;
					for (j = 0; j < n; j++) {
						if (tabCharArray[j] == ' ')
							break;
					}
					
					try {
						HttpClient httpclient1 = new DefaultHttpClient();
						HttpResponse response1 = httpclient1
								.execute(new HttpGet(
										"http://m.rechargehub.example/API/balance.aspx?user="
												+ URLEncoder
														.encode(data2.substring(
																0, i))));
						HttpEntity entityResponse1 = response1.getEntity();
						data3 = EntityUtils.toString(entityResponse1);
					} catch (ClientProtocolException e) {
					} catch (IOException e) {
					}
					userName = data2.substring(0, i);
					// The balance is the text before the first '<', less its last four characters.
					// With '<' at index 10 it is the first 6 characters. With no '<', or '<'
					// before index 4, it is "".
					int n1 = data3.length();
					char[] tabCharArray1 = data3.toCharArray();
					int i1 = 0;
					for (i1 = 0; i1 < n1; i1++) {
						if (tabCharArray1[i1] == '<')
							break;
					}
					if (i1 >= n1)
						i1 = 0;
					i1 = Math.max(0, i1 - 4);
					userBalance = data3.substring(0, i1);
					// Both branches return true so the inflated menu is shown.
					return true;
			
		} else {
			loggedIn=0;
			
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The home button opens the slide menu with the same setId-to-index mapping as the menu
		// button in setupViews.
		case android.R.id.home:
			getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel Button").setAction("Member Panel Button Click").setLabel("Member Panel Button Click Event").build());
			int a = 0;
			if (setId.equals("1"))
				a = 0;
			else
				a = 1;
			if (setId.equals("2"))
				a = 1;
			if (setId.equals("3"))
				a = 2;
			slideMenu.openMenu(a, userName, userBalance, menuItems);
			break;
		case R.id.account:
			// Only the "Admin" type set by BackLoad opens AuthorSplash and finishes this screen;
			// any other type just records the click.
			if (userType.equals("Admin")) {
				AppAnalytics analytics1 = new AppAnalytics(1);
				analytics1.trackAccountClick();
				item.setTitleCondensed(titleCondensed);
				item.setTitleCondensed(item.getTitleCondensed().toString());
				final ProgressDialog progressDialog = new ProgressDialog(this);
				progressDialog.setIndeterminate(false);
				progressDialog.setCancelable(true);
				progressDialog.setMessage("Processing..");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.show();
				Intent i = new Intent(this, AuthorSplash.class);
				i.putExtra("setId", setId);
				startActivity(i);
				finish();

			}
			else {
				
				AppAnalytics analytics2 = new AppAnalytics(2);
				analytics2.trackAccountClick();
			}
			break;
		// Opens Login with the current setId and closes this screen.
		case R.id.signin:
			AppAnalytics analytics3 = new AppAnalytics(3);
			analytics3.trackAccountClick();
			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(true);
			progressDialog.setMessage("Processing..");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.show();
			Intent j = new Intent(ExtraConnectionsAdd.this,Login.class);
			j.putExtra("setId", setId);
			startActivity(j);
			finish();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Pairs with onStop so analytics records how long this screen is visible.
	 */
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
