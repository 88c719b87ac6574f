/*
 * Shows the recharge screen: a web view loading the Url extra, a row of image buttons and a slide
 * menu. onCreate runs BackLoad first, and since AsyncTask.execute calls onPreExecute before
 * returning, the database, cursors and options list are filled before any listener can fire. The
 * Url and setId extras go into static fields that JSONParse and the click handlers read. Each
 * button shows a spinner and starts the next screen from a new thread, and several choose between
 * Login and their target by whether checklogin has rows. onStart and onStop report the activity to
 * Google Analytics.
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
import android.view.Window;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

public  class RechargeActivity extends Activity {
	SlideMenu slideMenu;
	SQLiteDatabase database;
	/**
	 * Set by BackLoad; loginCursor's row count is the handlers' logged-in test, where 0 means
	 * logged out.
	 */
	Cursor loginCursor, mobileCursor, mobile1Cursor;
	/**
	 * Slide-menu entries filled by BackLoad and handed to SlideMenu.openMenu.
	 */
	public ArrayList options = new ArrayList();
	public ArrayList extraOptions = new ArrayList();
	Cursor serviceCursor,referenceCursor;
	HashMap valueMap = new HashMap();
	/**
	 * Static, so JSONParse reads url without a reference to the activity; the handlers call
	 * setId.equals, so the launching intent is expected to supply setId.
	 */
	static String url; static String setId;
	/**
	 * Returns true when any network whose type name is WIFI or MOBILE, compared
	 * case-insensitively, is connected; networks of any other type are ignored.
	 */
	final boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
		boolean wifiAvailable = false;
		boolean mobileAvailable = false;
		for (NetworkInfo networkInfo : networkInfos)
		{
			if (networkInfo.getTypeName().equalsIgnoreCase("WIFI"))
				if (networkInfo.isConnected())
					wifiAvailable = true;
			if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE"))
				if (networkInfo.isConnected())
					mobileAvailable = true;
		}
		return wifiAvailable || mobileAvailable;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slideMenu = new SlideMenu(this);
		SlideMenu.mainActivity = this;
		// Must come before setContentView, because Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.activity_recharge);
		// execute runs BackLoad's onPreExecute synchronously here, so the database and cursors are
		// ready before the handlers below can run.
		RechargeActivity$BackLoad backLoad = new RechargeActivity$BackLoad(this);
		backLoad.execute(new String[0]);
		Intent intent = getIntent();
		// Read before JSONParse is executed at the end of onCreate, and that task loads this URL.
		url = intent.getStringExtra("Url");
		setId = intent.getStringExtra("setId");
		final ImageButton imageButton1 = (ImageButton) findViewById(R.id.transactionbutton);
		final ImageButton imageButton2 = (ImageButton) findViewById(R.id.plansbutton);
		final ImageButton imageButton3 = (ImageButton) findViewById(R.id.checkbutton);
		final ImageButton imageButton4 = (ImageButton) findViewById(R.id.addbutton);
		final ImageButton imageButton6 = (ImageButton) findViewById(R.id.connections);
		final ImageButton imageButton5 = (ImageButton) findViewById(R.id.homebutton);
		
		imageButton1.setOnClickListener(new View.OnClickListener() 
		{
				public void onClick(View v) 
				{
					// No checklogin row means logged out; both paths then check customer2 the same
					// way and differ only in the screen they open.
					if(loginCursor.getCount() == 0)
					{
						serviceCursor = database.query("customer2", new String[] { "serviceoption" }, null, null, null, null,null);
						serviceCursor.moveToFirst();
						// With customer2 rows the request goes out as a fixed text message
						// instead, with no connection check; without them a connection is
						// required.
						if(serviceCursor.getCount()==0)
						{
							if (isNetworkAvailable()) {
								new AppAnalytics(2).trackButtonClick();
								final ProgressDialog progressDialog = new ProgressDialog(RechargeActivity.this);
								progressDialog.setIndeterminate(false);
								progressDialog.setCancelable(true);
								progressDialog.setMessage("Processing..");
								progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
								progressDialog.show();
								Thread thread = new Thread() {
									public void run() {
										Intent intent = new Intent(RechargeActivity.this,Login.class);
										// Only the setId values "1", "2" and "3" are forwarded;
										// any other value, say "4", leaves the intent without a
										// setId extra.
										if(setId.equals("1"))
										{intent.putExtra("setId", "1");}
										if(setId.equals("2"))
										{intent.putExtra("setId", "2");}
										if(setId.equals("3"))
										{intent.putExtra("setId", "3");}
										intent.putExtra("planid", "Transactions");
										startActivity(intent);
										}};thread.start();} 
							else 
								{Toast.makeText(RechargeActivity.this,"Check your Data Connection !!",Toast.LENGTH_SHORT).show();}
						}
						else
						{
								SmsManager smgr = SmsManager.getDefault();
								smgr.sendTextMessage("5550001234", null, "TP LT", null,null);
								Toast.makeText(RechargeActivity.this,"Last Transactions will receive as a SMS !!",Toast.LENGTH_SHORT).show();
						}
					}
					else
					{
						// Logged in: the same customer2 check, but the connected case opens
						// RechargeTransaction directly.
						serviceCursor = database.query("customer2", new String[] { "serviceoption" }, null, null, null, null,null);
						serviceCursor.moveToFirst();
						if(serviceCursor.getCount()==0)
						{
							if (isNetworkAvailable()) {
								new AppAnalytics(2).trackButtonClick();
								final ProgressDialog progressDialog = new ProgressDialog(RechargeActivity.this);
								progressDialog.setIndeterminate(false);
								progressDialog.setCancelable(true);
								progressDialog.setMessage("Processing..");
								progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
								progressDialog.show();
								Thread thread = new Thread() {
									public void run() {
										Intent intent = new Intent(RechargeActivity.this,RechargeTransaction.class);
										if(setId.equals("1"))
										{intent.putExtra("setId", "1");}
										if(setId.equals("2"))
										{intent.putExtra("setId", "2");}
										if(setId.equals("3"))
										{intent.putExtra("setId", "3");}
										startActivity(intent);
										}};thread.start();} 
							else
								{Toast.makeText(RechargeActivity.this,"Check your Data Connection !!",Toast.LENGTH_SHORT).show();}
						}
						else
						{
								SmsManager smgr = SmsManager.getDefault();
								smgr.sendTextMessage("5550001234", null, "TP LT", null,null);
								Toast.makeText(RechargeActivity.this,"Last Transactions will receive as a SMS !!",Toast.LENGTH_SHORT).show();
						}
					}
				}
			});
		imageButton2.setOnClickListener(new View.OnClickListener() 
		{
				public void onClick(View v) 
				{
					if (isNetworkAvailable()) {
						new AppAnalytics(3).trackButtonClick();
						final ProgressDialog progressDialog = new ProgressDialog(RechargeActivity.this);
						progressDialog.setIndeterminate(false);
						progressDialog.setCancelable(true);
						progressDialog.setMessage("Processing..");
						progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						progressDialog.show();
						Thread thread = new Thread() {
							public void run() 
							{
									// Unlike the other handlers, this one passes setId under "id"
									// unchanged, whatever its value.
									Intent intent = new Intent(RechargeActivity.this,PlanDetails.class);
									intent.putExtra("id",setId);
									startActivity(intent);
									}};thread.start();} 
					else 
						{Toast.makeText(RechargeActivity.this,"Check your Data Connection !!",Toast.LENGTH_SHORT).show();}
				}
			});
		imageButton3.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				if (isNetworkAvailable()) {
					new AppAnalytics(4).trackButtonClick();
					final ProgressDialog progressDialog = new ProgressDialog(RechargeActivity.this);
					progressDialog.setIndeterminate(false);
					progressDialog.setCancelable(true);
					progressDialog.setMessage("Processing..");
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.show();
					Thread thread = new Thread() {
					public void run() {
					// The login check runs on the worker thread when it starts and reads whichever
					// cursor BackLoad last assigned.
					if(loginCursor.getCount()==0)
					{
							Intent intent = new Intent(RechargeActivity.this,Login.class);
							// Login gets setId as "position1" here, while the logged-in path
							// forwards it as "setId", filtered to "1" through "3".
							intent.putExtra("position1",setId);
							intent.putExtra("planid", "MyPlans");
							startActivity(intent);
					}
					else
					{
						Intent intent = new Intent(RechargeActivity.this,Verfication.class);
						if(setId.equals("1"))
						{intent.putExtra("setId", "1");}
						if(setId.equals("2"))
						{intent.putExtra("setId", "2");}
						if(setId.equals("3"))
						{intent.putExtra("setId", "3");}
						startActivity(intent);
				}}};thread.start();} 
				else 
					{Toast.makeText(RechargeActivity.this,"Check your Data Connection !!",Toast.LENGTH_SHORT).show();}
			}
			});
		imageButton4.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
						if (isNetworkAvailable()) {
							new AppAnalytics(5).trackButtonClick();
							final ProgressDialog progressDialog = new ProgressDialog(RechargeActivity.this);
							progressDialog.setIndeterminate(false);
							progressDialog.setCancelable(true);
							progressDialog.setMessage("Processing..");
							progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
							progressDialog.show();
							Thread thread = new Thread() {
								public void run() {
						// Logged-out users go to Login tagged with planid "AddMoney1"; logged-in
						// users go straight to AddMoneyInterface.
						if(loginCursor.getCount()==0)
						{
								Intent intent = new Intent(RechargeActivity.this,Login.class);
								if(setId.equals("1"))
								{intent.putExtra("setId", "1");}
								if(setId.equals("2"))
								{intent.putExtra("setId", "2");}
								if(setId.equals("3"))
								{intent.putExtra("setId", "3");}
								intent.putExtra("planid", "AddMoney1");
								startActivity(intent);
						}
						else
						{
							Intent intent = new Intent(RechargeActivity.this,AddMoneyInterface.class);
							if(setId.equals("1"))
							{intent.putExtra("setId", "1");}
							if(setId.equals("2"))
							{intent.putExtra("setId", "2");}
							if(setId.equals("3"))
							{intent.putExtra("setId", "3");}
										startActivity(intent);
								}}};thread.start();} 
								else
									{Toast.makeText(RechargeActivity.this,"Check your Data Connection !!",Toast.LENGTH_SHORT).show();}
				}
			});
		imageButton6.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				// No connection check here, so MyConnections opens offline too.
				new AppAnalytics(6).trackButtonClick();
				final ProgressDialog progressDialog = new ProgressDialog(RechargeActivity.this);
				progressDialog.setIndeterminate(false);
				progressDialog.setCancelable(true);
				progressDialog.setMessage("Processing..");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.show();
				Thread thread = new Thread() {
					public void run() {
					Intent intent = new Intent(RechargeActivity.this,MyConnections.class);
					if(setId.equals("1"))
					{intent.putExtra("setId", "1");}
					if(setId.equals("2"))
					{intent.putExtra("setId", "2");}
					if(setId.equals("3"))
					{intent.putExtra("setId", "3");}
					startActivity(intent);
					}};thread.start();
			}
			});
		imageButton5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{
				// Opens MainActivity with no connection check, forwarding setId by the same "1" to
				// "3" filter.
				new AppAnalytics(1).trackButtonClick();
				final ProgressDialog progressDialog = new ProgressDialog(RechargeActivity.this);
				progressDialog.setIndeterminate(false);
				progressDialog.setCancelable(true);
				progressDialog.setMessage("Processing..");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.show();
				Thread thread = new Thread() {
					public void run() {
					Intent intent = new Intent(RechargeActivity.this,MainActivity.class);
					if(setId.equals("1"))
					{intent.putExtra("setId", "1");}
					if(setId.equals("2"))
					{intent.putExtra("setId", "2");}
					if(setId.equals("3"))
					{intent.putExtra("setId", "3");}
					startActivity(intent);
					}};thread.start();
			}
			});
		findViewById(R.id.home753).setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				// Maps setId to the menu's selected index: "1" gives 0, "3" gives 2, and "2" or
				// any other value gives 1.
				int select = 1;
				if(setId.equals("1"))
				{select = 0;}
				if(setId.equals("3"))
				{select = 2;}
				// userName and balance are MainActivity's static fields; options is the list
				// BackLoad filled.
				slideMenu.openMenu(select, MainActivity.userName, MainActivity.balance, options);
			}
			});
		// Started last, after setContentView and after url is read, because its onPreExecute looks
		// up R.id.web and its loadPage loads url.
		RechargeActivity$JSONParse jsonParse = new RechargeActivity$JSONParse(this);
		jsonParse.execute();
	}
	 @Override
	  public void onStart() {
	    super.onStart();
	    // Paired with reportActivityStop in onStop so the analytics library sees when this screen
	    // is visible.
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	  }
	 @Override
	  public void onStop() {
	    super.onStop();
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	  }
}
