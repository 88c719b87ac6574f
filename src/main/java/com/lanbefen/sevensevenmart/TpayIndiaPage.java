/*
 * Runs the home screen of the app. On creation it sets the layout and runs a task that opens the
 * Mart database and builds the menu options from the stored login state. It then reads the page
 * URL and a setId value from the starting intent and wires six image buttons. A tap records an
 * analytics event and starts another screen from a new thread, and several handlers choose Login
 * when no login row is stored. The database, the cursors and the option lists are shared with the
 * load task, and the static URL is read by the task that fills the WebView.
 */
package com.lanbefen.sevensevenmart;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

public class TpayIndiaPage extends Activity {

	/**
	 * Opened, and later replaced, by the load task in its onPreExecute; the transaction handler
	 * queries customer2 through it.
	 */
	SQLiteDatabase database;
	/**
	 * Set by the load task before onCreate returns; handlers treat loginCursor.getCount() as the
	 * signed-in test, where zero means signed out.
	 */
	Cursor loginCursor, mobile1Cursor, referenceCursor, mobileCursor,serviceCursor;


	/**
	 * Menu entries filled by the load task, which clears and rebuilds the list each time it runs.
	 */
	public ArrayList optionsList = new ArrayList();
	SlideMenu slideMenu;
	/**
	 * Cleared by the load task together with optionsList.
	 */
	public ArrayList optionsBackup = new ArrayList();
	HashMap extras = new HashMap();

	/**
	 * True when any network reported as WIFI or MOBILE is connected; other network types are
	 * ignored. Example: wifi disconnected and mobile connected gives true.
	 */
	final boolean isOnline() {
		final ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
		boolean wifiOn = false;
		boolean mobileOn = false;

		// Type names are compared ignoring case, and a connected network of either type sets its
		// flag; the loop checks every network without stopping early.
		for (NetworkInfo ni : networkInfo) {
			if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
				if (ni.isConnected())
					wifiOn = true;
			}
			if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
				if (ni.isConnected())
					mobileOn = true;
			}
		}
		if (wifiOn || mobileOn) {
			return true;
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// SlideMenu gets this activity through its constructor and through a static field, and
		// each new instance overwrites that static field.
		slideMenu = new SlideMenu(this);
		SlideMenu.mainActivity = this;
		
		

		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
				setContentView(R.layout.tpay_india_page);
		// execute runs the task's onPreExecute before returning, so the database, cursors and menu
		// exist before any click handler below can run.
		TpayIndiaPage$BackLoad backload = new TpayIndiaPage$BackLoad(this);
		backload.execute(new String[0]);

		Intent myIntent = getIntent();
		// Both values go into static fields; the handlers below call setId.equals, so they expect
		// the starting intent to carry the setId extra.
		setUrl = myIntent.getStringExtra("Url");
		setId = myIntent.getStringExtra("setId");
		

		ImageButton hometransaction = (ImageButton) findViewById(R.id.hometransaction);
		ImageButton homemyplans = (ImageButton) findViewById(R.id.homemyplan);
		ImageButton homeverification = (ImageButton) findViewById(R.id.homeverfication);
		ImageButton homeaddmoney = (ImageButton) findViewById(R.id.homeaddmoney);

		// The signed-out and signed-in paths differ mainly in the target, Login tagged
		// Transactions or RechargeTransaction; in both, a customer2 row switches the tap to an SMS
		// request instead of a network call.
		hometransaction.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if (loginCursor.getCount() == 0) {
					// Queried again on each tap, so a service option saved since the screen opened
					// is seen.
					serviceCursor = database.query("customer2", new String[] { "serviceoption" },
							null, null, null, null,null);
					serviceCursor.moveToFirst();
					if(serviceCursor.getCount() == 0){
					if (isOnline() == true) {
						AppAnalytics analytics = new AppAnalytics(2);
						analytics.trackButtonClick();
						final ProgressDialog progressDialog = new ProgressDialog(
								TpayIndiaPage.this);
						progressDialog.setIndeterminate(false);
						progressDialog.setCancelable(true);
						progressDialog.setMessage("Processing..");
						progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						progressDialog.show();
						Thread thread = new Thread() {
							public void run() {
								Intent myIntent = new Intent(TpayIndiaPage.this,
										Login.class);
								// Only the values 1, 2 and 3 are forwarded; any other value leaves
								// the setId extra off the intent.
								if(setId.equals("1")){
									myIntent.putExtra("setId", "1");
								}
								if(setId.equals("2")){
									myIntent.putExtra("setId", "2");
								}
								if(setId.equals("3")){
									myIntent.putExtra("setId", "3");
								}

								myIntent.putExtra("planid", "Transactions");
								startActivity(myIntent);
								// Finishing removes this screen from the back stack, so leaving
								// Login does not return here.
								finish();
							}
						};
						thread.start();
					} else {
						Toast.makeText(TpayIndiaPage.this,
								"Check your Data Connection !!",
								Toast.LENGTH_SHORT).show();
					}
					}
					else{
						// Requests the last transactions by SMS, which needs the SEND_SMS
						// permission but no data connection.
						String num = "5550100100";
						String msg = "TP LT";
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(num, null, msg, null, null);
					 	Toast.makeText(TpayIndiaPage.this,
					 			"Last Transactions will receive as a SMS !!", Toast.LENGTH_SHORT)
					 			.show();
					}

				} else {
					serviceCursor = database.query("customer2", new String[] { "serviceoption" },
							null, null, null, null,null);
					serviceCursor.moveToFirst();
					if(serviceCursor.getCount() == 0){
					if (isOnline() == true) {
						AppAnalytics analytics = new AppAnalytics(2);
						analytics.trackButtonClick();
						final ProgressDialog progressDialog = new ProgressDialog(
								TpayIndiaPage.this);
						progressDialog.setIndeterminate(false);
						progressDialog.setCancelable(true);
						progressDialog.setMessage("Processing..");
						progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						final Thread thread = new Thread() {
							public void run() {
								Intent myIntent = new Intent(TpayIndiaPage.this,
										RechargeTransaction.class);
								if(setId.equals("1")){
									myIntent.putExtra("setId", "1");
								}
								if(setId.equals("2")){
									myIntent.putExtra("setId", "2");
								}
								if(setId.equals("3")){
									myIntent.putExtra("setId", "3");
								}
								startActivity(myIntent);
								
							}
						};
						thread.start();
					} else {
						Toast.makeText(TpayIndiaPage.this,
								"Check your Data Connection !!",
								Toast.LENGTH_SHORT).show();
					}
				}
					else{
						String num = "5550100100";
						String msg = "TP LT";
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(num, null, msg, null, null);
					 	Toast.makeText(TpayIndiaPage.this,
					 			"Last Transactions will receive as a SMS !!", Toast.LENGTH_SHORT)
					 			.show();
					}
				}

			}
		});
		homemyplans.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Plan details need a connection but not a login; setId is passed unchanged under
				// the key id, including when it is null.
				if(isOnline() == true){
					AppAnalytics analytics = new AppAnalytics(3);
					analytics.trackButtonClick();
					final ProgressDialog progressDialog = new ProgressDialog(
							TpayIndiaPage.this);
					progressDialog.setIndeterminate(false);
					progressDialog.setCancelable(true);
					progressDialog.setMessage("Processing..");
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					final Thread thread = new Thread() {
						public void run() {
					Intent myintent = new Intent(TpayIndiaPage.this,
							PlanDetails.class);
					myintent.putExtra("id", setId);
					startActivity(myintent);
					
						}
					};
					thread.start();
				}
				else{
					Toast.makeText(TpayIndiaPage.this,
							"Check your Data Connection !!",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		homeverification.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if(isOnline() == true){
				// Signed out goes to Login with setId under position1 and planid MyPlans; signed
				// in goes to Verfication.
				if (loginCursor.getCount() == 0) {
					
					AppAnalytics analytics = new AppAnalytics(4);
					analytics.trackButtonClick();
					final ProgressDialog progressDialog = new ProgressDialog(
							TpayIndiaPage.this);
					progressDialog.setIndeterminate(false);
					progressDialog.setCancelable(true);
					progressDialog.setMessage("Processing..");
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.show();
					Thread thread = new Thread() {
						public void run() {
							Intent myIntent = new Intent(TpayIndiaPage.this,
									Login.class);
							myIntent.putExtra("position1", setId);
							myIntent.putExtra("planid", "MyPlans");
							startActivity(myIntent);
							finish();
						}
					};
					thread.start();
				}
				else {
					AppAnalytics analytics = new AppAnalytics(4);
					analytics.trackButtonClick();
					final ProgressDialog progressDialog = new ProgressDialog(
							TpayIndiaPage.this);
					progressDialog.setIndeterminate(false);
					progressDialog.setCancelable(true);
					progressDialog.setMessage("Processing..");
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					final Thread thread = new Thread() {
						public void run() {
							Intent myIntent = new Intent(TpayIndiaPage.this,
									Verfication.class);
							if(setId.equals("1")){
								myIntent.putExtra("setId", "1");
							}
							if(setId.equals("2")){
								myIntent.putExtra("setId", "2");
							}
							if(setId.equals("3")){
								myIntent.putExtra("setId", "3");
							}
							
							startActivity(myIntent);
							
						}
					};
					thread.start();
				
				}
				}
				else{
					Toast.makeText(TpayIndiaPage.this,
							"Check your Data Connection !!",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		homeaddmoney.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if(isOnline() == true){
				// Same split as the verification button: Login tagged AddMoney1 or
				// AddMoneyInterface, and both paths finish this screen.
				if (loginCursor.getCount() == 0) {
					AppAnalytics analytics = new AppAnalytics(5);
					analytics.trackButtonClick();
					final ProgressDialog progressDialog = new ProgressDialog(
							TpayIndiaPage.this);
					progressDialog.setIndeterminate(false);
					progressDialog.setCancelable(true);
					progressDialog.setMessage("Processing..");
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.show();
					Thread thread = new Thread() {
						public void run() {
							Intent myIntent = new Intent(TpayIndiaPage.this,
									Login.class);
							if(setId.equals("1")){
								myIntent.putExtra("setId", "1");
							}
							if(setId.equals("2")){
								myIntent.putExtra("setId", "2");
							}
							if(setId.equals("3")){
								myIntent.putExtra("setId", "3");
							}
							
							myIntent.putExtra("planid", "AddMoney1");
							startActivity(myIntent);
							finish();
						}
					};
					thread.start();
				}
				else {
					AppAnalytics analytics = new AppAnalytics(5);
					analytics.trackButtonClick();
					final ProgressDialog progressDialog = new ProgressDialog(
							TpayIndiaPage.this);
					progressDialog.setIndeterminate(false);
					progressDialog.setCancelable(true);
					progressDialog.setMessage("Processing..");
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					final Thread thread = new Thread() {
						public void run() {
							Intent myIntent = new Intent(TpayIndiaPage.this,
									AddMoneyInterface.class);
							if(setId.equals("1")){
								myIntent.putExtra("setId", "1");
							}
							if(setId.equals("2")){
								myIntent.putExtra("setId", "2");
							}
							if(setId.equals("3")){
								myIntent.putExtra("setId", "3");
							}
							
							startActivity(myIntent);
							finish();
						}
					};
					thread.start();
				}
			}

			else{
			
				Toast.makeText(TpayIndiaPage.this,
						"Check your Data Connection !!",
						Toast.LENGTH_SHORT).show();
			}
		}
		});

		ImageButton homemyconnection = (ImageButton) findViewById(R.id.homemyconnection);
		// Opens MyConnections with no connectivity or login check.
		homemyconnection.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AppAnalytics analytics = new AppAnalytics(6);
				analytics.trackButtonClick();
				final ProgressDialog progressDialog = new ProgressDialog(
						TpayIndiaPage.this);
				progressDialog.setIndeterminate(false);
				progressDialog.setCancelable(true);
				progressDialog.setMessage("Processing..");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				final Thread thread = new Thread() {
					public void run() {
						Intent myIntent = new Intent(TpayIndiaPage.this,
								MyConnections.class);
						if(setId.equals("1")){
							myIntent.putExtra("setId", "1");
						}
						if(setId.equals("2")){
							myIntent.putExtra("setId", "2");
						}
						if(setId.equals("3")){
							myIntent.putExtra("setId", "3");
						}
						
						startActivity(myIntent);
						
					}
				};
				thread.start();
			}
		});
		ImageButton homehome = (ImageButton) findViewById(R.id.homehome);
		// Opens MainActivity without finishing this screen.
		homehome.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AppAnalytics analytics = new AppAnalytics(1);
				analytics.trackButtonClick();
				final ProgressDialog progressDialog = new ProgressDialog(
						TpayIndiaPage.this);
				progressDialog.setIndeterminate(false);
				progressDialog.setCancelable(true);
				progressDialog.setMessage("Processing..");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				final Thread thread = new Thread() {
					public void run() {
						Intent myIntent = new Intent(TpayIndiaPage.this,
								MainActivity.class);
						if(setId.equals("1")){
							myIntent.putExtra("setId", "1");
						}
						if(setId.equals("2")){
							myIntent.putExtra("setId", "2");
						}
						if(setId.equals("3")){
							myIntent.putExtra("setId", "3");
						}
						
						startActivity(myIntent);
						
					}
				};
				thread.start();
			}
		});
		// Started after setUrl is assigned above, because this task reads that static field when
		// it loads the WebView.
		TpayIndiaPage$JSONParse webjson = new TpayIndiaPage$JSONParse(this);
		webjson.execute(new String[0]);
}
	/**
	 * Static, so the WebView task reads it through the class, and each new TpayIndiaPage
	 * overwrites it.
	 */
	static String setUrl;
	static String setId;

	@Override 
	public void onStart() { 
		super.onStart(); 
		// Reports the activity start to Google Analytics; it is paired with the stop report in
		// onStop.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	} 

	@Override
	public void onStop() { 
		super.onStop(); 
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	} 
}
