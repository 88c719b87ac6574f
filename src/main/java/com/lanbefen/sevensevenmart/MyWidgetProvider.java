/*
 * Draws the home-screen widget and wires its buttons on each update broadcast. onUpdate opens the
 * local Mart database and counts the rows in its login and mobile tables. For a logged-in user
 * with a stored number it fetches the user name and balance over HTTP from the recharge portal;
 * guests see a fixed greeting instead. It then checks for a connected Wi-Fi or mobile network,
 * fetches an announcement line if one is up, and attaches a broadcast PendingIntent to each widget
 * button. The database and both cursors are fields set at the start of onUpdate and read
 * throughout it.
 */
package com.lanbefen.sevensevenmart;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class MyWidgetProvider extends AppWidgetProvider {

	/**
	 * Handle to the local Mart database, opened again on every onUpdate call; both cursors below
	 * are queried from it.
	 */
	SQLiteDatabase database; 
	Cursor loginCursor,mobileCursor;
	/**
	 * Starts as Guest and is overwritten with the name parsed from the user lookup response.
	 */
	String userName="Guest";
	/**
	 * Balance text shown on the widget, set only in the logged-in branch.
	 */
	String balance;
	HashMap<String,Drawable> cache = new HashMap<String,Drawable>(); 
	/**
	 * Runs once per update broadcast on the receiver's thread, doing all database and network work
	 * inline before returning.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// Create a new ComponentName and retrieve all appWidgetIds

		database = context.openOrCreateDatabase("Mart", Context.MODE_ENABLE_WRITE_AHEAD_LOGGING, null);
		// Creating both tables if they are missing lets the queries below run on a first launch
		// and return empty cursors rather than fail.
		database.execSQL("create table if not exists checklogin(logincheck varchar);");
		database.execSQL("create table if not exists mobile(MobileNumber varchar);");
		// A non-empty checklogin table counts as logged in; only its row count is used, never its
		// contents.
		loginCursor = database.query("checklogin", new String[] { "logincheck"}, null, null, null, null, null);
		loginCursor.moveToFirst();
		mobileCursor = database.query("mobile", new String[] { "MobileNumber"}, null, null, null, null, null);
		mobileCursor.moveToFirst();
		ComponentName thisWidget = new ComponentName(context,
				MyWidgetProvider.class);
		// Redraws every instance of this provider, not only the ids passed in, while the click
		// intents further down still carry the passed-in appWidgetIds.
		int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
		for (int widgetId : allWidgetIds) {
			Random generator = new Random();
			// This random value is only written to the log and changes nothing on screen.
			int number = generator.nextInt(100);
			// Create some random data to update the widget with 

			// Get the layout for the App Widget
			RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
					R.layout.widget_layout);

			Log.w("WidgetExample", String.valueOf(number));
			loginCursor.moveToFirst();
			// With no login row the greeting falls back to Guest and the balance view is hidden.
			if(loginCursor.getCount()==0){
				remoteViews.setTextViewText(R.id.widgetuser,"Welcome Back, " + "Guest");
				remoteViews.setViewVisibility(R.id.widgetbalance, View.GONE);
			}
			else{
				String balanceNo = "",baltext;
				String text = "";
				char[] array = null;
				HttpClient httpClient,balClient;
				HttpGet httpGet,balanceGet;
				HttpResponse response,balanceResponse;
				HttpEntity resEntity,balEntity;
				//checking if user is logged in 
				if(mobileCursor.getCount()!=0 && loginCursor.getCount()!=0){
					// Lifting the StrictMode thread policy lets the blocking HTTP calls below run
					// on this thread instead of being rejected on API levels above 9.
					if (Build.VERSION.SDK_INT > 9) {
						StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
						StrictMode.setThreadPolicy(policy);
					}
					// A ClientProtocolException or IOException is swallowed and leaves text empty,
					// which yields an empty user name and a balance lookup for an empty user.
					try {
						httpClient = new DefaultHttpClient();
						// The user is looked up by the number in the first row of the mobile
						// table.
						httpGet = new HttpGet("http://m.rechargeportal.example/api/get_user.aspx?phno="+mobileCursor.getString(0));
						response = httpClient.execute(httpGet);
						resEntity = response.getEntity();
						text = EntityUtils.toString(resEntity);
					} catch (ClientProtocolException e) {
					} catch (IOException e) {
					}
					// count ends as the index of the first comma, and the name is everything
					// before it. For the text abc,42, count is 3 and the name is abc; with no
					// comma, count stays 0 and the name is empty.
					int count = 0;
					array = text.toCharArray();

					// the user name ends at the first comma
					for(int i=0;i<text.length();i++){        
						if(array[i]==','){
							count=i;
							break;
						}
					}
					for(int i=0;i<text.length();i++){        
						if(array[i]==' '){
							break;
						}
					}

					try {
						balClient = new DefaultHttpClient();
						// The parsed name is URL-encoded with the platform default charset before
						// it is sent as the user parameter.
						balanceGet = new HttpGet("http://m.rechargeportal.example/API/balance.aspx?user="+URLEncoder.encode(text.substring(0, count))); 
						balanceResponse = balClient.execute(balanceGet);
						balEntity = balanceResponse.getEntity();
						balanceNo = EntityUtils.toString(balEntity);                        

					} catch (ClientProtocolException e) {
					} catch (IOException e) {
					}    
					// userName is the same prefix that was sent to the balance lookup.
					userName = text.substring(0, count);
					// countBal becomes the index of the first '<' in the balance response, or
					// stays 0 if there is none.
					int lenBal = balanceNo.length(),countBal = 0;
					array = balanceNo.toCharArray();

					// the balance value ends before the markup
					for(int i=0;i<lenBal;i++){        
						if(array[i]=='<'){
							countBal=i;
							break;
						}
					}
					// Four more characters before the first '<' are dropped, so with '<' at index
					// 10 the balance is characters 0 to 5. Math.max keeps the end at 0 when '<'
					// falls within the first four characters or is absent, which gives an empty
					// balance.
					baltext = balanceNo.substring(0, Math.max(0, countBal-4));
					balance=baltext;
					remoteViews.setTextViewText(R.id.widgetuser,"  Welcome Back, " + userName +"  ");
					remoteViews.setViewVisibility(R.id.widgetbalance, View.VISIBLE);
					remoteViews.setTextViewText(R.id.widgetbalance,"Balance \u20B9 "+balance);
				}
			}
			// Network state is checked whatever the login state, and only a connected Wi-Fi or
			// mobile network counts.
			boolean wifiAvailable = false;
			boolean mobileAvailable = false;
			ConnectivityManager conman = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo[] netInfo = conman.getAllNetworkInfo();

			for (NetworkInfo netInf : netInfo) {
				if (netInf.getTypeName().equalsIgnoreCase("WIFI"))
					if (netInf.isConnected())
						wifiAvailable = true;
				if (netInf.getTypeName().equalsIgnoreCase("MOBILE"))
					if (netInf.isConnected())
						mobileAvailable = true;
			}


			// The != false comparison makes this the same as wifiAvailable || mobileAvailable.
			if(wifiAvailable || mobileAvailable != false){

				if (Build.VERSION.SDK_INT > 9) {
					StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
					StrictMode.setThreadPolicy(policy);
				}
				// This local balance hides the field of the same name, so the announcement text
				// never reaches the field.
				String balanceNo = "",balance;
				char[] array = null;
				HttpClient httpClient;
				HttpGet httpGet;
				HttpResponse response;
				HttpEntity resEntity;
				// A failed fetch leaves balanceNo empty, so the announcement part of the ticker is
				// blank while the fixed promotional text still shows.
				try {
					httpClient = new DefaultHttpClient();
					httpGet = new HttpGet("http://m.rechargeportal.example/announcement.aspx");
					response = httpClient.execute(httpGet);
					resEntity = response.getEntity();
					balanceNo = EntityUtils.toString(resEntity);

				} catch (ClientProtocolException e) {
				} catch (IOException e) {
				}
				int lenBal = balanceNo.length(),countBal = 0;
				array = balanceNo.toCharArray();

				for(int i=0;i<lenBal;i++){        
					if(array[i]=='<'){
						countBal=i;
						break;
					}
				}
				// The announcement body is cut the same way as the balance, ending four characters
				// before its first '<'.
				balance = balanceNo.substring(0, Math.max(0, countBal-4));

				remoteViews.setTextViewText(R.id.update,"                 " +balance+" Get 2.5% Commission for Every Recharge !!"+ " Contact: 0123-4567890,+91-9000000000                                                              ");
			}
			else{
				remoteViews.setTextViewText(R.id.update,"Ensure Internet Connection available to see update on RECHARGEPORTAL !!"+ " Get 2.5% Commission for Every Recharge!! Contact: 0213- 4567890,+91-9000000000");
			}


			// Tapping the update, user or balance view sends ACTION_APPWIDGET_UPDATE back to this
			// provider, so onUpdate runs again and fetches everything anew.
			Intent intentUpdate = new Intent(context, MyWidgetProvider.class);
			intentUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

			intentUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

			// Every PendingIntent here uses request code 0 with FLAG_UPDATE_CURRENT. Intents that
			// match on component and action therefore share one PendingIntent and have their
			// extras replaced, which makes these three update intents one PendingIntent. Only the
			// distinct action strings keep the WidgetReceiver buttons apart.
			PendingIntent pendingUpdate = PendingIntent.getBroadcast(context, 0, intentUpdate, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			remoteViews.setOnClickPendingIntent(R.id.update, pendingUpdate);
			// Each updateAppWidget call pushes the whole RemoteViews built so far, so the last
			// call in the loop carries every text, visibility and click setting.
			appWidgetManager.updateAppWidget(widgetId, remoteViews);

			Intent intentUpdate1 = new Intent(context, MyWidgetProvider.class);
			intentUpdate1.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

			intentUpdate1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

			PendingIntent pendingUpdate1 = PendingIntent.getBroadcast(context, 0, intentUpdate1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			remoteViews.setOnClickPendingIntent(R.id.widgetuser, pendingUpdate1);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);

			Intent intentUpdate2 = new Intent(context, MyWidgetProvider.class);
			intentUpdate2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

			intentUpdate2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

			PendingIntent pendingUpdate2 = PendingIntent.getBroadcast(context, 0, intentUpdate2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			remoteViews.setOnClickPendingIntent(R.id.widgetbalance, pendingUpdate2);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);

			// Navigation buttons broadcast to WidgetReceiver with an action string that names the
			// destination.
			Intent intentUpdate3 = new Intent(context,WidgetReceiver.class);
			intentUpdate3.setAction("Home");

			PendingIntent pendingUpdate3 = PendingIntent.getBroadcast(context, 0, intentUpdate3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			remoteViews.setOnClickPendingIntent(R.id.widgethome, pendingUpdate3);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);

			Intent intentUpdate4;
			intentUpdate4 = new Intent(context,WidgetReceiver.class);

			// Transactions, account details and add money need a login row; without one they send
			// the Login action instead.
			if(loginCursor.getCount()!=0){
				intentUpdate4.setAction("Transaction");
			}
			else{
				intentUpdate4.setAction("Login");
			}

			PendingIntent pendingUpdate4 = PendingIntent.getBroadcast(context, 0, intentUpdate4, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			remoteViews.setOnClickPendingIntent(R.id.widgettransactions, pendingUpdate4);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);

			Intent intentUpdate5 = new Intent(context,WidgetReceiver.class);
			intentUpdate5.setAction("Plans");

			PendingIntent pendingUpdate5 = PendingIntent.getBroadcast(context, 0, intentUpdate5, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			remoteViews.setOnClickPendingIntent(R.id.widgetplans, pendingUpdate5);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);

			Intent intentUpdate6;
			intentUpdate6 = new Intent(context,WidgetReceiver.class);

			if(loginCursor.getCount()!=0){
				intentUpdate6.setAction("Account");
			}
			else{
				intentUpdate6.setAction("Login");
			}

			PendingIntent pendingUpdate6 = PendingIntent.getBroadcast(context, 0, intentUpdate6, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			remoteViews.setOnClickPendingIntent(R.id.widgetaccountdetails, pendingUpdate6);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);

			Intent intentUpdate7;
			intentUpdate7 = new Intent(context,WidgetReceiver.class);

			if(loginCursor.getCount()!=0){
				intentUpdate7.setAction("AddMoney");
			}
			else{
				intentUpdate7.setAction("Login");
			}

			PendingIntent pendingUpdate7 = PendingIntent.getBroadcast(context, 0, intentUpdate7, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			remoteViews.setOnClickPendingIntent(R.id.widgetaddmoney, pendingUpdate7);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);

			Intent intentUpdate8 = new Intent(context,WidgetReceiver.class);
			intentUpdate8.setAction("Connection");

			PendingIntent pendingUpdate8 = PendingIntent.getBroadcast(context, 0, intentUpdate8, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			remoteViews.setOnClickPendingIntent(R.id.widgetmynumbers, pendingUpdate8);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);

			// checklogin is queried again so the exit and login visibility follow the table as it
			// is now, not the cursor read at the start.
			loginCursor = database.query("checklogin", new String[] { "logincheck"}, null, null, null, null, null);
			loginCursor.moveToFirst();
			if(loginCursor.getCount()==0){
				// Exit shows only when logged in and login only when not, both judged by this
				// refreshed cursor.
				remoteViews.setViewVisibility(R.id.widgetexit, View.GONE);	

			}
			else{
				remoteViews.setViewVisibility(R.id.widgetexit, View.VISIBLE);
			}

			Intent intentUpdate10 = new Intent(context,WidgetReceiver.class);
			intentUpdate10.setAction("Home1");

			PendingIntent pendingUpdate10 = PendingIntent.getBroadcast(context, 0, intentUpdate10, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			remoteViews.setOnClickPendingIntent(R.id.widgetexit, pendingUpdate10);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);


			if(loginCursor.getCount()==0){
				remoteViews.setViewVisibility(R.id.widgetlogin, View.VISIBLE);
			}
			else{
				remoteViews.setViewVisibility(R.id.widgetlogin, View.GONE);
			}


			Intent intentUpdate1c = new Intent(context, WidgetReceiver.class);
			intentUpdate1c.setAction("Login");


			PendingIntent pendingUpdate1c = PendingIntent.getBroadcast(context, 0, intentUpdate1c, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			remoteViews.setOnClickPendingIntent(R.id.widgetlogin, pendingUpdate1c);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);

			// Sign up is wired the same way whatever the login state.
			Intent intentUpdate12 = new Intent(context, WidgetReceiver.class);
			intentUpdate12.setAction("SignUp");


			PendingIntent pendingUpdate12 = PendingIntent.getBroadcast(context, 0, intentUpdate12, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			remoteViews.setOnClickPendingIntent(R.id.widgetsignup, pendingUpdate12);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);
		}
	}

	/**
	 * Enum used to identify the tracker that needs to be used for tracking.
	 */
	public enum TrackerName {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER
	}
}
