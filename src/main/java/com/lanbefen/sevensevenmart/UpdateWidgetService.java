/*
 * Refreshes every home-screen widget of MyWidgetProvider once and then stops. onStart reads the
 * local "Mart" database to learn whether a login row and a mobile number exist. When logged in, it
 * asks the remote service for the user name and then the balance; when Wi-Fi or mobile data is
 * connected, it also fetches an announcement. Every HTTP call runs synchronously inside onStart.
 * For each widget id, one RemoteViews collects text, visibility and click targets, and is pushed
 * again after each target is set. Clicks either broadcast an APPWIDGET_UPDATE back to
 * MyWidgetProvider or send a named action to WidgetReceiver.
 */
package com.lanbefen.sevensevenmart;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;
import android.widget.Button;
import android.widget.RemoteViews;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Random;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class UpdateWidgetService extends Service 
{
	/**
	 * Opened at the start of onStart and shared by every query in the widget loop.
	 */
	SQLiteDatabase database;
	/**
	 * Reassigned on each query; only the row count and the first row's MobileNumber are ever read.
	 */
	Cursor mobileCursor;
	/**
	 * Only the row count is used, as the logged-in flag; the logincheck value itself is never
	 * read.
	 */
	Cursor loginCursor;
	/**
	 * Rebuilt from the balance response on every logged-in pass before it is displayed.
	 */
	String balance;
	/**
	 * Shown only in the logged-in branch, where it is always overwritten first; the guest branch
	 * writes its own literal text instead.
	 */
	String userName = "Guest";
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId)
	{	
				// CREATE_IF_NECESSARY creates the database file if it is missing, but the
				// checklogin and mobile tables must already exist or the queries below throw.
				database = openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
				
				 loginCursor = database.query("checklogin",
							new String[] { "logincheck" },
					null, null, null, null, null);
				loginCursor.moveToFirst();
			    
			    
				 mobileCursor = database.query("mobile",
							new String[] { "MobileNumber" },
							null, null, null, null, null);
				mobileCursor.moveToFirst();
				
				mobileCursor = database.query("mobile",
						new String[] { "MobileNumber" },
						null, null, null, null, null);
			mobileCursor.moveToFirst();
			    
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
	    // These ids go into the refresh broadcasts, so a tap on any widget asks the provider to
	    // update all of them.
	    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(getApplicationContext(), MyWidgetProvider.class));
	 
	    ComponentName thisWidget = new ComponentName(getApplicationContext(), MyWidgetProvider.class);
	    int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
	 
	    
	    // Each widget gets its own RemoteViews and re-queries both tables, so it reflects the
	    // tables as they are at that moment.
	    for (int widgetId : allWidgetIds) 
	    {
	    	Random rand = new Random();
	 
	    	  int  n = rand.nextInt(100);
	    	  
	    	 final RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.widget_layout);
	    	 
	    	 loginCursor = database.query("checklogin",	new String[] { "logincheck" },
								null, null, null, null, null);
							loginCursor.moveToFirst();
	    	 
	    	 mobileCursor = database.query("mobile",
							new String[] { "MobileNumber" },
							null, null, null, null, null);
				mobileCursor.moveToFirst();
				
				loginCursor.moveToFirst();
	         // No row in checklogin means guest: a fixed greeting and the balance view hidden.
	         if(loginCursor.getCount()==0)
	         {
	        	 remoteViews.setTextViewText(R.id.widgetuser, "Welcome Back, Guest");
	        	 remoteViews.setViewVisibility(R.id.widgetbalance,  Button.GONE);
	         }
	         else
	         {
	        	
	        		 // Inside this else the login count is already non-zero, so this in effect
	        		 // requires a stored mobile number; without one, the name and balance views
	        		 // get no new values in this pass.
	        		 if(!(mobileCursor.getCount()==0) && !(loginCursor.getCount()==0))
	        		 {
	        			 // permitAll lifts the thread-policy checks, so the blocking HTTP calls
	        			 // below can run on the thread that delivers onStart.
	        			 if (android.os.Build.VERSION.SDK_INT > 9)
	 	            	{
	 	        		       StrictMode.ThreadPolicy policy = 
	 	        		    	                new StrictMode.ThreadPolicy.Builder().permitAll().build();
	 	        		                	               StrictMode.setThreadPolicy(policy);
	 	        		}
	            	 String st = null,st1=null;
	         	     int i=0,j=0,len1;
	         	     // The number from the first row of the mobile table is appended to the query
	         	     // as is, without URL encoding.
	         	     String s1 = "http://m.topuphub.example/api/get_user.aspx?phno="+mobileCursor.getString(0);
         	       	  
  		     	     	HttpClient httpclient    = new DefaultHttpClient();
  		     	     	HttpGet httpget = new HttpGet(s1);
  		     	     	HttpResponse  httpresponse = null;
  		     	     	// Network failures are swallowed and leave st null, which is turned into
  		     	     	// an empty string below.
  		     	     	try 
  		     	     	{
  		     	     		 httpresponse = httpclient.execute(httpget);
							 st = EntityUtils.toString(httpresponse.getEntity());
						} 
  		     	     	catch (ClientProtocolException e) 
  		     	     	{
						} 
  		     	     	catch (IOException e) 
  		     	     	{
						}
  		     	     
  		     	 
  		     	   
  		     	      // With an empty response both scans do nothing, j stays 0 and the name sent
  		     	      // and shown is empty.
  		     	      if(st==null)
  		     	      {
  		     	    	  st="";
  		     	      }
  		     	      char[] chr=st.toCharArray();
  		     	      len1=st.length();
  		     	      // Finds the first comma; for a response "abc,def" j becomes 3. If there is
  		     	      // no comma, j stays 0.
  		     	      for(i=0;i<len1;i++)
  		     	      {
  		     	    	  if(chr[i]==',')
  		     	    	  {
  		     	    		  j=i;
  		     	    		  break;

  		     	    	  }
  		     	    	  
  		     	      }
  		     	      
  		     	      for(i=0;i<st.length();i++)
  		     	      {
  		     	    	  if(chr[i]==' ')
  		     	    	  {
  		     	    		  break;
  		     	    	  }
  		     	      }
  		     	    // Sends only the text before the first comma ("abc" in the example above),
  		     	    // URL-encoded with the platform default charset.
  		     	    String s2 = "http://m.topuphub.example/API/balance.aspx?user="+URLEncoder.encode(st.substring(0, j));
		     	    
			      
	     	     
	     	    		  // Failures are swallowed as in the first request, leaving st1 null.
	     	    		  try 
	     	    		  {
	     	    			
	     	    			  HttpClient httpclient1 = new DefaultHttpClient();
	     	    			  HttpGet httpget1 = new HttpGet(s2);
	     	    			  HttpResponse  httpresponse1 = null;
	     	    			  httpresponse1 = httpclient1.execute(httpget1);
	     	    			  st1 = EntityUtils.toString(httpresponse1.getEntity());
	     	    			
	     	    		  } catch (ClientProtocolException e) 
	     	    		  {
	     	    		  }
	  					catch (IOException e) 
		     	    		  {
		     	    		  }
	     	    		  // The displayed name is the same prefix that was sent in the balance
	     	    		  // query.
	     	    		  userName = st.substring(0,j);
	     	     	                  
	     	    	
	     	    	 
	     	    	  if(st1==null)
	     	    	  {
	     	    		  st1="";
	     	    	  }
	     	    	  char[] chr1=st1.toCharArray();
	     	    	  len1=st1.length();
	     	    	  // Reset so a balance response with no '<' yields 0 rather than the comma
	     	    	  // index left over from the name parse.
	     	    	  j=0;
    	     	      for(i=0;i<len1;i++)
    	     	      {
    	     	    	  if(chr1[i]=='<')
    	     	    	  {
    	     	    		  j=i;
    	     	    		  break;

    	     	    	  }
    	     	    	  
    	     	      }
    	     	      // the balance is the text before the first '<', minus its last four characters
    	     	      j=Math.max(j-4, 0);
    	     	    // If the first '<' is at index 10, j becomes 6 and the balance is characters 0
    	     	    // to 5. With no '<', or with '<' within the first four characters, the balance
    	     	    // is empty.
    	     	    balance = st1.substring(0, j);
    	     	  
			      
			      
  	      	    	// Logged-in view: greeting with the parsed name, and the balance view made
  	      	    	// visible with the amount.
  	      	    	remoteViews.setTextViewText(R.id.widgetuser, "  Welcome Back, "+userName+"  " );
    			 	remoteViews.setViewVisibility(R.id.widgetbalance,  Button.VISIBLE); 
    			    remoteViews.setTextViewText(R.id.widgetbalance, "Balance ₹ "+balance);
				
	        	 }
	         }
	         
	        
	            // Connectivity is decided by scanning every network by type name; any connected
	            // Wi-Fi or mobile network counts.
	            ConnectivityManager connec = (ConnectivityManager) 
	            getSystemService(Context.CONNECTIVITY_SERVICE);
	            android.net.NetworkInfo[] net = connec.getAllNetworkInfo();
	            boolean connected1 = false, connected2=false;

	            for (android.net.NetworkInfo netInfo : net) 
	            {
	                if(netInfo.getTypeName().equalsIgnoreCase("WIFI"))
	                    if(netInfo.isConnected())
	                        connected1 = true;
	                if(netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
	                    if(netInfo.isConnected())
	                        connected2 = true;
	            }
	            
	            
	            loginCursor = database.query("checklogin",	new String[] { "logincheck" },
						null, null, null, null, null);
						loginCursor.moveToFirst();
						if(loginCursor.getCount()==0)
						{
							remoteViews.setViewVisibility(R.id.widgetexit,  Button.GONE);
							
						}
						else
						{
							remoteViews.setViewVisibility(R.id.widgetexit,  Button.VISIBLE);
							
						}
						
							
	          
	            // These shadow nothing from the logged-in block, whose variables have gone out of
	            // scope, so j starts at 0 for each widget.
	            int j=0,len1;
 
					
					
					// The announcement is fetched only when a network is connected; otherwise a
					// fixed notice is shown.
					if(connected1||connected2)
		      	    {
					    if (android.os.Build.VERSION.SDK_INT > 9)
		            	{
		        		       StrictMode.ThreadPolicy policy = 
		        		    	                new StrictMode.ThreadPolicy.Builder().permitAll().build();
		        		                	               StrictMode.setThreadPolicy(policy);
		        		}
					    String st1=null;
			    	     
			    	   	  String s1 = "http://m.topuphub.example/announcement.aspx";
			      	       	  
		     	     	HttpClient httpclient    = new DefaultHttpClient();
		     	     	HttpGet httpget = new HttpGet(s1);
		     	     	HttpResponse  httpresponse = null;
		     	     	// Failures are swallowed, leaving st1 null, which becomes empty below.
		     	     	try 
		     	     	{
		     	     		 httpresponse = httpclient.execute(httpget);
							 st1 = EntityUtils.toString(httpresponse.getEntity());
						} 
		     	     	catch (ClientProtocolException e) 
		     	     	{
						} 
		     	     	catch (IOException e) 
		     	     	{
						}
		     	     
		     	 
		     	      if(st1==null)
		     	      {
		     	    	  st1="";
		     	      }
		     	      len1=st1.length();
	     	    	  char[] chr=st1.toCharArray();
	    	      	// Same rule as the balance: the text before the first '<', cut by four
	    	      	// characters.
	    	      	for(int i=0;i<len1;i++)
	    	 	      {
	    	    	  	if(chr[i]=='<')
		    	         {
		    	 	   		  j=i;
		    	 	   		  break;

	    	    	  		}
	    	 	      	}
	    	      	// the announcement is the text before the first '<', minus its last four characters
	    	      	j=Math.max(j-4, 0);
	    	
		 	     // The fetched text, empty if nothing was fetched or no '<' was found, is padded
		 	     // with spaces on both sides and followed by fixed promotional text.
		 	     remoteViews.setTextViewText(R.id.update,"                                         "+st1.substring(0, j)+" Get 2.5% Commission for Every Recharge!! Contact: 0400- 1234567,+91-9000000000                                                              "); 
		     
            		
		             	
		      	    }
		        	else
		      	    {
		      	    	remoteViews.setTextViewText(R.id.update,"Ensure Internet Connection available to see update on TOPUPHUB !! Get 2.5% Commission for Every Recharge!! Contact: 0400- 1234567,+91-9000000000");
		      	    }
			      	  
            // The refresh broadcast goes to MyWidgetProvider carrying every widget id of the
            // provider.
            Intent intent12 = new Intent(getApplicationContext(),MyWidgetProvider.class);
    		intent12.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    		intent12.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,appWidgetIds);
    		// With request code 0 and FLAG_UPDATE_CURRENT, intents that match by action and
    		// component share one PendingIntent, and the newest extras replace the old ones.
    		// Different actions give distinct PendingIntents.
    		PendingIntent pendingIntent1 = PendingIntent.getBroadcast(getApplicationContext(), 0, intent12, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    		// All ten views start with the refresh target; later blocks replace it for most of
    		// them.
    		remoteViews.setOnClickPendingIntent(R.id.update, pendingIntent1);
    		remoteViews.setOnClickPendingIntent(R.id.widgetuser, pendingIntent1);
    		remoteViews.setOnClickPendingIntent(R.id.widgetbalance, pendingIntent1);
    		remoteViews.setOnClickPendingIntent(R.id.widgetexit, pendingIntent1);
    		remoteViews.setOnClickPendingIntent(R.id.widgethome, pendingIntent1);
    		remoteViews.setOnClickPendingIntent(R.id.widgettransactions, pendingIntent1);
    		remoteViews.setOnClickPendingIntent(R.id.widgetplans, pendingIntent1);
    		remoteViews.setOnClickPendingIntent(R.id.widgetaccountdetails, pendingIntent1);
    		remoteViews.setOnClickPendingIntent(R.id.widgetaddmoney, pendingIntent1);
    		remoteViews.setOnClickPendingIntent(R.id.widgetmynumbers, pendingIntent1);
    		// Each updateAppWidget pushes the whole RemoteViews built so far, so the last push in
    		// the loop carries every setting.
    		appWidgetManager.updateAppWidget(widgetId, remoteViews);
			    
			    
			    // This intent matches intent12 by action and component, so it yields the same
			    // PendingIntent and widgetuser keeps the refresh target.
			    Intent intent2 = new Intent(getApplicationContext(),MyWidgetProvider.class);
	    		intent2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
	    		intent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,appWidgetIds);
	    		PendingIntent pendingIntent2 = PendingIntent.getBroadcast(getApplicationContext(), 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	    		remoteViews.setOnClickPendingIntent(R.id.widgetuser,pendingIntent2);
				appWidgetManager.updateAppWidget(widgetId, remoteViews);
	 
			    
			    // Likewise the same refresh PendingIntent, set again on widgetbalance.
			    Intent intent1 = new Intent(getApplicationContext(),MyWidgetProvider.class);
	    		intent1.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
	    		intent1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,appWidgetIds);
	    		PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	    		remoteViews.setOnClickPendingIntent(R.id.widgetbalance, pendingIntent);
				appWidgetManager.updateAppWidget(widgetId, remoteViews);
			 
			    // Intents to WidgetReceiver differ only by action string, so each action below
			    // gets its own PendingIntent.
			    Intent intent3 = new Intent(getApplicationContext(),WidgetReceiver.class);
			    intent3.setAction("Home");
			    PendingIntent pendingIntent4 = PendingIntent.getBroadcast(getApplicationContext(), 0, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			    remoteViews.setOnClickPendingIntent(R.id.widgethome,pendingIntent4);
				appWidgetManager.updateAppWidget(widgetId, remoteViews);
	
			    Intent intent5 = new Intent(getApplicationContext(),WidgetReceiver.class);
			    // Logged-in users get "Transaction" and guests get "Login". Account and AddMoney
			    // below follow the same choice.
			    if(!(loginCursor.getCount()==0))
			    {
			    intent5.setAction("Transaction");
			    }
			    else
			    {
			    intent5.setAction("Login");
			    }
			  
			    PendingIntent pendingIntent6 = PendingIntent.getBroadcast(getApplicationContext(), 0, intent5, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			    remoteViews.setOnClickPendingIntent(R.id.widgettransactions,pendingIntent6);
				appWidgetManager.updateAppWidget(widgetId, remoteViews);
			
			    Intent intent7 = new Intent(getApplicationContext(),WidgetReceiver.class);
			   
			    // Plans is offered whatever the login state.
			    intent7.setAction("Plans");

			   
			    PendingIntent pendingIntent8 = PendingIntent.getBroadcast(getApplicationContext(), 0, intent7, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			    remoteViews.setOnClickPendingIntent(R.id.widgetplans,pendingIntent8);
				appWidgetManager.updateAppWidget(widgetId, remoteViews);
			    
			    
			    
			    Intent intent10 = new Intent(getApplicationContext(),WidgetReceiver.class);
			    if(!(loginCursor.getCount()==0))
			    {
			    	intent10.setAction("Account");
			    }
			    else
			    {
			    	intent10.setAction("Login");
			    }
			   
			    PendingIntent pendingIntent14 = PendingIntent.getBroadcast(getApplicationContext(), 0, intent10, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			    remoteViews.setOnClickPendingIntent(R.id.widgetaccountdetails,pendingIntent14);
				appWidgetManager.updateAppWidget(widgetId, remoteViews);
			    
			    
    
			   
			    Intent intent11 = new Intent(getApplicationContext(),WidgetReceiver.class);
			    if(!(loginCursor.getCount()==0))
			    {
			    	intent11.setAction("AddMoney");
			    }
			    else
			    {
			    	intent11.setAction("Login");
			    }
				PendingIntent pendingIntent15 = PendingIntent.getBroadcast(getApplicationContext(), 0, intent11, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			    remoteViews.setOnClickPendingIntent(R.id.widgetaddmoney,pendingIntent15);
				appWidgetManager.updateAppWidget(widgetId, remoteViews);

			    
			    

				Intent intent13 = new Intent(getApplicationContext(),WidgetReceiver.class);
			    
			    // The my-numbers button sends "Connection" regardless of login state.
			    intent13.setAction("Connection");
			   
				PendingIntent pendingIntent16 = PendingIntent.getBroadcast(getApplicationContext(), 0, intent13, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			    remoteViews.setOnClickPendingIntent(R.id.widgetmynumbers,pendingIntent16);
				appWidgetManager.updateAppWidget(widgetId, remoteViews);
			     
			    
			    
			    // A third query of checklogin; the exit visibility is set again from this fresh
			    // count, and widgetlogin uses it below.
			    loginCursor = database.query("checklogin",	new String[] { "logincheck" },
						null, null, null, null, null);
						loginCursor.moveToFirst();
						if(loginCursor.getCount()==0)
						{
							remoteViews.setViewVisibility(R.id.widgetexit,  Button.GONE);
						}
						else
						{
							remoteViews.setViewVisibility(R.id.widgetexit,  Button.VISIBLE);
						}
			    Intent intent8 = new Intent(getApplicationContext(),WidgetReceiver.class);
			    // The exit button sends "Home1".
			    intent8.setAction("Home1");   
			    PendingIntent pendingIntent10 = PendingIntent.getBroadcast(getApplicationContext(), 0, intent8, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			    remoteViews.setOnClickPendingIntent(R.id.widgetexit,pendingIntent10);
				appWidgetManager.updateAppWidget(widgetId, remoteViews);
				
				
						// The login button is the inverse of the exit button: visible only when no
						// login row exists.
						if(loginCursor.getCount()==0)
						{
							remoteViews.setViewVisibility(R.id.widgetlogin,  Button.VISIBLE);
						}
						else
						{
							remoteViews.setViewVisibility(R.id.widgetlogin,  Button.GONE);
						}
			    Intent intent16 = new Intent(getApplicationContext(),WidgetReceiver.class);
			    intent16.setAction("Login");
			    PendingIntent pendingIntent17 = PendingIntent.getBroadcast(getApplicationContext(), 0, intent16, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			    remoteViews.setOnClickPendingIntent(R.id.widgetlogin,pendingIntent17);
				appWidgetManager.updateAppWidget(widgetId, remoteViews);
				
				
                Intent intent18 = new Intent(getApplicationContext(),WidgetReceiver.class);
			    // The sign-up button is wired on every pass; its visibility is never changed here.
			    intent18.setAction("SignUp");
			    PendingIntent pendingIntent1818 = PendingIntent.getBroadcast(getApplicationContext(), 0, intent18, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			    remoteViews.setOnClickPendingIntent(R.id.widgetsignup,pendingIntent1818);
				appWidgetManager.updateAppWidget(widgetId, remoteViews);	
			    
				
	    }
		// Runs once, after every widget has been pushed, so the service ends after a single
		// refresh pass.
		stopSelf();
		  super.onStart(intent, startId);
	}
}
