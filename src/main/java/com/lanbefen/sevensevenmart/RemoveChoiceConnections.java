/*
 * Lists the stored connections from the local Mart SQLite database and shows each stored number as
 * a device-contact name when one of that contact's phones normalizes to it. It also removes the
 * connections recorded in the numberdeleted table. onCreate runs BackLoad first, whose
 * onPreExecute opens the database, fills the shared cursors and builds the slide-menu options. It
 * then runs JSONParse, which turns connectionsCursor into the list adapter; this order matters
 * because JSONParse and every click handler read those cursors. saveDeletedNumbers fills
 * numberdeleted from names, and the Remove button deletes those numbers from connectionslist.
 */
package com.lanbefen.sevensevenmart;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.telephony.SmsManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Keeps its state in instance cursors over one database handle, plus static strings such as setId,
 * userName and userBalance, which outlive this instance and are seen by any later instance of the
 * activity.
 */
public class RemoveChoiceConnections extends Activity {
	/**
	 * Cursors opened by BackLoad.onPreExecute; click handlers read their row counts, so the counts
	 * of checklogin (loginCursor) and customer2 (customerCursor) decide which screen each button
	 * opens.
	 */
	Cursor mobileCursor,customerCursor,loginCursor,referenceCursor,connectionsCursor,deletedCursor;
	/**
	 * Static, so values persist across instances; setId comes from the launching intent and is
	 * forwarded to every screen started here, while contactName and contactNumber are scratch
	 * values overwritten by each contact scan.
	 */
	static String setId,contactName,contactNumber,menuTitle,userName,userType,phoneNumber;
	static int userFound;
	/**
	 * optionsList holds the OptionsListModel entries handed to the slide menu and is rebuilt by
	 * BackLoad each time; pendingList is only cleared.
	 */
	public ArrayList optionsList = new ArrayList(),pendingList = new ArrayList();
	ListView connectionList;
	/**
	 * One Tracker per TrackerName key, filled lazily by getTracker.
	 */
	HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();
	SlideMenu slideMenu;
	static String normalizedNumber,userBalance;
	/**
	 * Static three-state flag shared by both contact scans: 2 is idle, 1 means a matching phone
	 * was found and scanning should stop, 0 means phones were checked without a match.
	 * saveDeletedNumbers resets it to 2 after every entry, JSONParse only after a match.
	 */
	static int matchState=2;
	/**
	 * Set to this in onCreate and handed to the list adapter in JSONParse.
	 */
	public  RemoveChoiceConnections instance=null;
	public ArrayList connectionItems=new ArrayList();
	static
	{
		userFound = 0;
	}
	/**
	 * Handle to the Mart database, opened in BackLoad.onPreExecute; every method that touches a
	 * table depends on that having run first.
	 */
	SQLiteDatabase database;
	RemoveCustomAdapter adapter;

	/**
	 * Keys for the tracker cache; all three would be built from the same app_tracker
	 * configuration, and this activity only ever requests APP_TRACKER.
	 */
	public enum TrackerName
	{
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER
	}

	/**
	 * Returns true when any network reported by the ConnectivityManager with type name WIFI or
	 * MOBILE is connected, compared without case; other network types are ignored, and an empty
	 * array yields false.
	 */
	final boolean isOnline() 
	{
		boolean mobileDataEnabled = false;
		boolean wifiEnabled = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] infoAvailableNetworks = cm.getAllNetworkInfo();

		for (NetworkInfo network : infoAvailableNetworks)
		{

			if (network.getTypeName().equalsIgnoreCase("WIFI"))
				if (network.isConnected())
					wifiEnabled = true;
			if (network.getTypeName().equalsIgnoreCase("MOBILE"))
				if (network.isConnected())
					mobileDataEnabled = true;
		}
		if (wifiEnabled || mobileDataEnabled) 
			return true;
		else
			return false;

	}
	/**
	 * On the first request for a key, builds a tracker from R.xml.app_tracker with advertising ID
	 * collection on and caches it; later calls return the cached one. Synchronized so two threads
	 * cannot both create a tracker for the same key.
	 */
	synchronized Tracker getTracker(TrackerName trackerId) 
	{

		if (!trackers.containsKey(trackerId)) 
		{

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t = analytics.newTracker(R.xml.app_tracker);
			trackers.put(trackerId, t);
			t.setEnableAdvertisingIdCollection(true);

		}
		return trackers.get(trackerId);
	}

	
	/**
	 * Opens the system contact picker; the pick value comes back as reqCode in onActivityResult,
	 * where each value from 1 to 7 routes the picked number to a different slide-menu panel.
	 */
	public void pickContact(int pick)
	 {
		 Intent pickContact = new Intent(Intent.ACTION_PICK,ContactsContract.Contacts.CONTENT_URI);
		 startActivityForResult(pickContact,pick); 
	 }
	
	
	/* Stores the numbers of the selected contact names in the numberdeleted table */
	public void saveDeletedNumbers(ArrayList authors)
	{
		// Empties numberdeleted first so it holds only this call's selection; the delete needs the
		// table to exist, which BackLoad.onPreExecute ensures by creating it when the activity
		// starts.
		database.delete("numberdeleted", null ,null);
		database.execSQL("create table if not exists numberdeleted(Number varchar);");
		// For each name, runs a full contacts query and walks every contact and its phones looking
		// for a phone whose display name equals the name, so the work grows with names times
		// contacts.
		for(int i=0;i<authors.size();i++)
		{
			ContentResolver cr = getContentResolver();
			Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,null, null, null, null);
			// Reset per name so a number matched for an earlier name does not carry over.
			contactNumber=null;
			if (cur.getCount() > 0) 
			{
				while (cur.moveToNext()) 
				{
		    		String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
		    		contactName=cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					// HAS_PHONE_NUMBER holds 0 or 1; contacts without a phone are skipped without
					// a phone query.
					if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) 
					{
						// Phone rows of this contact only, with the contact ID bound as a
						// selection argument.
						Cursor pCur = cr.query(Phone.CONTENT_URI,null, Phone.CONTACT_ID + " = ?", new String[] { id }, null);
						while (pCur.moveToNext()) 
						{
					    	// The phone row's display name is compared, so the scan stops at the
					    	// first phone of the first contact whose name equals the entry.
					    	contactName=pCur.getString(pCur.getColumnIndex(Phone.DISPLAY_NAME));
					    	if(contactName.equals(authors.get(i)))
					      	{
					    		contactNumber = pCur.getString(pCur.getColumnIndex(Phone.NUMBER));
					    		// Normalizes the number behind a leading sentinel character that
					    		// substring(1) later strips; spaces, hyphens and parentheses are
					    		// dropped. With a '+' after the sentinel, substring(4) drops the
					    		// sentinel, the '+' and two country digits: "+12 (345) 678-90"
					    		// becomes "a+1234567890" and then "34567890", while "(012)
					    		// 345-678" becomes "a012345678" and then "012345678".
					    		String filterNumber="a";
								char filterChar[]=contactNumber.toCharArray();
								for(char f:filterChar)
								{
									if(f==' '||f=='-'||f==')'||f=='(');
									else
										filterNumber+=f;
								}
								char countryChar[]=filterNumber.substring(1).toCharArray();
								if(countryChar[0]=='+')	
									normalizedNumber=filterNumber.toString().substring(4);
								else
									normalizedNumber=filterNumber.toString().substring(1);
					    		// Marks the match and leaves the phone loop; the check after the
					    		// phone loop then leaves the contact loop too, so the first
					    		// matching contact wins.
					    		matchState=1;
					    		break;
					      	} 
					    	else
					    		matchState=0;
					    }
					    pCur.close();
					}
					if(matchState==1)
						break;
				}
			}
			// A matched name is stored as its normalized number; an unmatched entry is stored
			// exactly as given, so entries that are already numbers pass through unchanged.
			// matchState returns to 2 in both branches before the next entry.
			if(matchState==1)
			{
				matchState=2;
				ContentValues contact=new ContentValues();
    			contact.put("Number",normalizedNumber);
    			database.insert("numberdeleted", null, contact);
			}
			else
			{
				matchState=2;
				ContentValues contact=new ContentValues();
    			contact.put("Number",(String) authors.get(i));
    			database.insert("numberdeleted", null, contact);
			}
		}
	}
	
	/* To get the Number that user selected from Contacts */
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) 
	{
		super.onActivityResult(reqCode, resultCode, data);
		String num;
		// A null result Intent, as when no contact is picked, returns without any action.
		if (data == null)
			return;
		// Each request code runs the same lookup: read the picked contact's _ID and
		// HAS_PHONE_NUMBER, take the first row of its phones, normalize it as in
		// saveDeletedNumbers, then pass the number with 1 to one SlideMenu method. The methods are
		// showCustomerSupport, showAddCustomer, showPaymentTransfer, showPaymentReverse,
		// showCustomerBalance, showCustomerValidation and showCheckTransactions, for codes 1 to 7.
		// Any other code does nothing.
		switch (reqCode) 
		{
			case (1) : 
			try
			{
		  		// managedQuery ties the cursor to the activity lifecycle, so the activity manages
		  		// it rather than this code closing it.
		  		Cursor c =  managedQuery(data.getData(), null, null, null, null);
		   		if (c.moveToFirst())
		   		{
		    		String id = c.getString(c.getColumnIndexOrThrow(Contacts._ID));
		    		String hasPhone = c.getString(c.getColumnIndex(Contacts.HAS_PHONE_NUMBER));
		    		// A contact without a phone number leaves every panel unopened.
		    		if (hasPhone.equalsIgnoreCase("1"))
		    		{
		     			Cursor phones = getContentResolver().query( Phone.CONTENT_URI,null,Phone.CONTACT_ID +" = " + id, null, null);
		     			// When the contact has several phones, only the first phone row is used.
		     			phones.moveToFirst();
		     			num = phones.getString(phones.getColumnIndex(Phone.NUMBER));
		    
		     			// Same sentinel normalization: 'a' is stripped by substring(1), or by
		     			// substring(4) together with a leading '+' and the next two digits.
		     			String number="a";
		    	
			
		    			char num1[]=num.toCharArray();
		    			for(char f:num1)
		    			{
		    				if(f==' '||f=='-'||f==')'||f=='(');
		    					else
		    				number+=f;
		    			}
		    			// If the number held only spaces, hyphens and parentheses, num2 is empty,
		    			// num2[0] throws, and the catch below finishes the activity.
		    			char num2[]=number.substring(1).toCharArray();
		    			if(num2[0]=='+')
		    				phoneNumber=number.toString().substring(4);
		    			else
		    				phoneNumber=number.toString().substring(1);
					
		   
						slideMenu.showCustomerSupport(phoneNumber, 1);
		     
		    		}
		   		}
		  		break;
			}
		  	catch(Exception e)
		  	{
		  		// Any failure in the lookup, such as an out-of-range cursor or missing column,
		  		// closes this activity instead of reporting an error.
		  		finish();
		  		break;
		  	}
		  	// Same lookup as case 1, routed to showAddCustomer.
		  	case (2) :
		  		try
		  		{
		   			Cursor c =  managedQuery(data.getData(), null, null, null, null);
		   			if (c.moveToFirst())
		   			{
		    			String id = c.getString(c.getColumnIndexOrThrow(Contacts._ID));
		    			String hasPhone = c.getString(c.getColumnIndex(Contacts.HAS_PHONE_NUMBER));
		    			if (hasPhone.equalsIgnoreCase("1"))
		    			{
		     				Cursor phones = getContentResolver().query( Phone.CONTENT_URI,null,Phone.CONTACT_ID +" = " + id, null, null);
		     				phones.moveToFirst();
		     				num = phones.getString(phones.getColumnIndex(Phone.NUMBER));
		     		
		     				String number="a";
		    		
		    				char num4[]=num.toCharArray();
		    				for(char f:num4)
		    				{
		    					if(f==' '||f=='-'||f==')'||f=='(');
		    					else
		    					number+=f;
		    				}
		    				char num5[]=number.substring(1).toCharArray();
		    				if(num5[0]=='+')
		    					phoneNumber=number.toString().substring(4);
		    				else
		    					phoneNumber=number.toString().substring(1);
					
		    				slideMenu.showAddCustomer(phoneNumber, 1);
		     
		    			}
		   			}
		   			break;
		   		}
		  		catch(Exception e)
		  		{
		  			finish();
		  			break;
		  		}
		  	// Same lookup as case 1, routed to showPaymentTransfer.
		  	case (3) :
		  		try{
		  			Cursor c =  managedQuery(data.getData(), null, null, null, null);
		   			if (c.moveToFirst())
		   			{
		    			String id =c.getString(c.getColumnIndexOrThrow(Contacts._ID));
		    			String hasPhone = c.getString(c.getColumnIndex(Contacts.HAS_PHONE_NUMBER));
		    			if (hasPhone.equalsIgnoreCase("1"))
		    			{
		     				Cursor phones = getContentResolver().query( Phone.CONTENT_URI,null,Phone.CONTACT_ID +" = " + id, null, null);
		     				phones.moveToFirst();
		     				num = phones.getString(phones.getColumnIndex(Phone.NUMBER));
		    
		    				String number="a";
		    		
		    				char num6[]=num.toCharArray();
		    				for(char f:num6)
		    				{
		    					if(f==' '||f=='-'||f==')'||f=='(');
		    					else
		    						number+=f;
		    				}
		    				char num7[]=number.substring(1).toCharArray();
		    				if(num7[0]=='+')
		    					phoneNumber=number.toString().substring(4);
		    				else
		    					phoneNumber=number.toString().substring(1);
					
		    				slideMenu.showPaymentTransfer(phoneNumber, 1);
		     
		    				}
		   			}
		   			break;
		   			}
		  			catch(Exception e)
		  			{
		  				finish();
		  				break;
		  			}
		 		// Same lookup as case 1, routed to showPaymentReverse.
		 		case (4) : 
		  			try{
		  				Cursor c =  managedQuery(data.getData(), null, null, null, null);
		   				if (c.moveToFirst())
		   				{
		    				String id = c.getString(c.getColumnIndexOrThrow(Contacts._ID));
		    				String hasPhone = c.getString(c.getColumnIndex(Contacts.HAS_PHONE_NUMBER));
		    				if (hasPhone.equalsIgnoreCase("1"))
		    				{
		     					Cursor phones = getContentResolver().query( Phone.CONTENT_URI,null,Phone.CONTACT_ID +" = " + id, null, null);
		     					phones.moveToFirst();
		    					num = phones.getString(phones.getColumnIndex(Phone.NUMBER));
		    
		    					String number="a";
		    		
		    					char num8[]=num.toCharArray();
		    					for(char f:num8)
		    					{
		    						if(f==' '||f=='-'||f==')'||f=='(');
		    						else
		    							number+=f;
		    					}
		    					char num9[]=number.substring(1).toCharArray();
		    					if(num9[0]=='+')
		    						phoneNumber=number.toString().substring(4);
		    					else
		    						phoneNumber=number.toString().substring(1);
					
		    					slideMenu.showPaymentReverse(phoneNumber, 1);
		     
		    				}
		   				}
		   				break;
		  			}
		  			catch(Exception e)
		  			{
		  				finish();
		  				break;
		  			}
		  			// Same lookup as case 1, routed to showCustomerBalance.
		  			case (5) : 
		  				try{
		  					Cursor c =  managedQuery(data.getData(), null, null, null, null);
		   					if (c.moveToFirst())
		   					{
		    					String id = c.getString(c.getColumnIndexOrThrow(Contacts._ID));
		    					String hasPhone = c.getString(c.getColumnIndex(Contacts.HAS_PHONE_NUMBER));
		    					if (hasPhone.equalsIgnoreCase("1"))
		    					{
		     						Cursor phones = getContentResolver().query( Phone.CONTENT_URI,null,Phone.CONTACT_ID +" = " + id, null, null);
		     						phones.moveToFirst();
		     						num = phones.getString(phones.getColumnIndex(Phone.NUMBER));
		    
		    						String number="a";
		    		
		    						char num10[]=num.toCharArray();
		    						for(char f:num10)
		    						{
		    							if(f==' '||f=='-'||f==')'||f=='(');
		    							else
		    								number+=f;
		    						}
		    						char num11[]=number.substring(1).toCharArray();
		    						if(num11[0]=='+')
		    							phoneNumber=number.toString().substring(4);
		    						else
		    							phoneNumber=number.toString().substring(1);
					
		    						slideMenu.showCustomerBalance(phoneNumber, 1);
		     
		    					}
		   					}
		   					break;
		  				}
		  				catch(Exception e)
		  				{
		  					finish();
		  					break;
		  				}
		 			// Same lookup as case 1, routed to showCustomerValidation.
		 			case (6) :
		  				try
		  				{
		  					Cursor c =  managedQuery(data.getData(), null, null, null, null);
		   					if (c.moveToFirst())
		   					{
		    					String id =c.getString(c.getColumnIndexOrThrow(Contacts._ID));
		    					String hasPhone = c.getString(c.getColumnIndex(Contacts.HAS_PHONE_NUMBER));
		    					if (hasPhone.equalsIgnoreCase("1"))
		    					{
		     						Cursor phones = getContentResolver().query( Phone.CONTENT_URI,null,Phone.CONTACT_ID +" = " + id, null, null);
		     						phones.moveToFirst();
		     						num = phones.getString(phones.getColumnIndex(Phone.NUMBER));
		    
		    						String number="a";
		    		
		    						char num10[]=num.toCharArray();
		    						for(char f:num10)
		    						{
		    							if(f==' '||f=='-'||f==')'||f=='(');
		    							else
		    								number+=f;
		    						}
		    						char num11[]=number.substring(1).toCharArray();
		    						if(num11[0]=='+')
		    							phoneNumber=number.toString().substring(4);
		    						else
		    							phoneNumber=number.toString().substring(1);
					
		    						slideMenu.showCustomerValidation(phoneNumber, 1);
		     
		    					}
		   					}
		   					break;
		  				}
		  				catch(Exception e)
		  				{
		  					finish();
		  					break;
		  				}
		  				// Same lookup as case 1, routed to showCheckTransactions.
		  				case (7) :
		  					try
		  					{
		  						Cursor c =  managedQuery(data.getData(), null, null, null, null);
		   						if (c.moveToFirst())
		   						{
		    						String id =c.getString(c.getColumnIndexOrThrow(Contacts._ID));
		    						String hasPhone = c.getString(c.getColumnIndex(Contacts.HAS_PHONE_NUMBER));
		    						if (hasPhone.equalsIgnoreCase("1"))
		    						{
		     							Cursor phones = getContentResolver().query( Phone.CONTENT_URI,null,Phone.CONTACT_ID +" = " + id, null, null);
		     							phones.moveToFirst();
		     							num = phones.getString(phones.getColumnIndex(Phone.NUMBER));
		    
		    							String number="a";
		    		
		    							char num12[]=num.toCharArray();
		    							for(char f:num12)
		    							{
		    								if(f==' '||f=='-'||f==')'||f=='(');
		    								else
		    									number+=f;
		    							}
		    							char num13[]=number.substring(1).toCharArray();
		    							if(num13[0]=='+')
		    								phoneNumber=number.toString().substring(4);
		    							else
		    								phoneNumber=number.toString().substring(1);
					
		    							slideMenu.showCheckTransactions(phoneNumber, 1);
		     
		    						}
		   						}
		   						break;
		  					}
		  		 	catch(Exception e)
		  		 	{
		  		 		finish();
		  		 		break;
		  		 	}
		  		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// SlideMenu receives this activity both as its constructor argument and through the static
		// mainActivity field, which each onCreate overwrites.
		slideMenu=new SlideMenu(this);
		SlideMenu.mainActivity = this;
		android.app.ActionBar actionBar = getActionBar();
		// The title text is hidden and the logo shown; home-as-up makes the home icon deliver
		// android.R.id.home to onOptionsItemSelected, which opens the slide menu.
		actionBar.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.action_bar));
		setTitle(" ");
		actionBar.setLogo(this.getResources().getDrawable(R.drawable.app_logo));
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		setContentView(R.layout.remove_connections);
		final Button remove =(Button) findViewById(R.id.remove);;
		// execute runs BackLoad.onPreExecute on this thread before it returns, so the database,
		// the cursors and optionsList are ready before the listeners below and JSONParse use them.
		new BackLoad().execute();
		Intent remove_intent = getIntent();
		try
		{
			// Reads the setId extra that every navigation below forwards.
			setId = remove_intent.getStringExtra("setId");
		}
		catch(NullPointerException e)
		{
		}
		Button btn = (Button) findViewById(R.id.add);
		btn.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				// Shows a progress dialog, then starts MyConnections with setId from a separate
				// thread.
				final ProgressDialog prow = new ProgressDialog(RemoveChoiceConnections.this);
				prow.setMessage("Processing..");
				prow.setIndeterminate(false);
				prow.setCancelable(true);
				prow.show();
				
				Thread thread=new Thread()
				{
					@Override
					public void run() 
				 	{	
						Intent i = new Intent(RemoveChoiceConnections.this,MyConnections.class);
						i.putExtra("setId", setId);
						startActivity(i);
				 	}
				};
				thread.start();
			}
		});
		final Button connectRemove = (Button) findViewById(R.id.connectRemove);
		connectRemove.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getTracker(TrackerName.APP_TRACKER).send(
						new HitBuilders.EventBuilder().setCategory("Member Panel Button").setAction("Member Panel Button Click")
								.setLabel("Member Panel Button Click Event").build());
				// Maps setId to a menu variant: "1" gives 0, "3" gives 2, "2" and any other value
				// give 1. For "3", the first test sets 1 and the third overrides it with 2.
				int val = 0;
				if (!setId.equals("1"))
					val = 1;
				if (setId.equals("2"))
					val = 1;
				if (setId.equals("3"))
					val = 2;
				slideMenu.openMenu(val, userName, userBalance, optionsList);
				
			}
		});
		ImageButton addConnect=(ImageButton)findViewById(R.id.imageButton2);
		addConnect.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tracks the click under code 6 and returns to MyConnections with setId, the same
				// destination as the add button.
				new AppAnalytics(6).trackButtonClick();
				final ProgressDialog prow = new ProgressDialog(RemoveChoiceConnections.this);
				prow.setIndeterminate(false);
				prow.setCancelable(true);
				prow.setMessage("Processing..");
				prow.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				prow.show();

				Thread thread = new Thread() {
					@Override
					public void run() {
							
						Intent i = new Intent(RemoveChoiceConnections.this, MyConnections.class);
						i.putExtra("setId", setId);
						startActivity(i);
						
					}
				};
				thread.start();
			}
		});
		ImageButton register=(ImageButton)findViewById(R.id.imageButton3);
		ImageButton transaction=(ImageButton)findViewById(R.id.imageButton4);
		ImageButton plans=(ImageButton)findViewById(R.id.imageButton5);
		ImageButton addmoney=(ImageButton)findViewById(R.id.imageButton6);
		register.setOnClickListener(new View.OnClickListener()
		 	{
		 		@Override
			 	public void onClick(View v) 
				 {
		 			// Three cases. While customer2 has rows and checklogin is empty, it sends a
		 			// fixed text message to a fixed number and tells the user the last
		 			// transactions arrive by SMS. While checklogin is empty otherwise, it opens
		 			// Login when online. With checklogin rows, it re-reads customer2 and opens
		 			// RechargeTransaction when that table is empty and the device is online, or
		 			// else sends the same message.
		 			if(customerCursor.getCount()!=0&&loginCursor.getCount()==0)
		 			{
		 				SmsManager.getDefault().sendTextMessage("9000012345", null, "TP LT", null, null);
			 			Toast.makeText(RemoveChoiceConnections.this,"Last Transactions will receive as a SMS !!", Toast.LENGTH_SHORT).show();
		 			}
			 		else if(loginCursor.getCount()==0)
			 		{
			 			if(isOnline())
			 			{
			 				new AppAnalytics(2).trackButtonClick();
			 				final ProgressDialog prow = new ProgressDialog(RemoveChoiceConnections.this);
			 				prow.setIndeterminate(false);
			 				prow.setCancelable(true);
			 				prow.setMessage("Processing..");
			 				prow.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			 				prow.show();
			 				Thread thread = new Thread()
			 				{
			 					@Override
			 					public void run() 
			 					{
			 						Intent myInt = new Intent(RemoveChoiceConnections.this,Login.class);
			 						myInt.putExtra("setId", setId);
			 						// Login receives this activity's name as planid along with
			 						// setId.
			 						myInt.putExtra("planid", "RemoveChoiceConnections");
			 						startActivity(myInt);
			 					}
			 				};
			 				thread.start();
			 			}
			 			else
			 			{
			 				Toast.makeText(RemoveChoiceConnections.this,"Check your Data Connection !!", Toast.LENGTH_SHORT).show();
			 			}
			 		}
			 		else
			 		{
			 			// Re-queried so rows added to customer2 since BackLoad ran are counted.
			 			customerCursor=database.query("customer2", new String[]{"serviceoption"},null,null,null,null,null);
			 			customerCursor.moveToFirst();
			 			if(customerCursor.getCount()==0)
			 			{
			 				if(isOnline())
			 				{
			 					new AppAnalytics(2).trackButtonClick();
			 					final ProgressDialog prow = new ProgressDialog(RemoveChoiceConnections.this);
			 					prow.setIndeterminate(false);
			 					prow.setCancelable(true);
			 					prow.setMessage("Processing..");
			 					prow.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			 					Thread thread = new Thread()
			 					{
			 						@Override
			 						public void run() 
			 						{
			 							Intent myInt = new Intent(RemoveChoiceConnections.this,RechargeTransaction.class);
			 							myInt.putExtra("setId", setId);
			 							startActivity(myInt);
			 						}
			 					};
			 					thread.start();
			 				}
			 				else
			 				{
			 					Toast.makeText(RemoveChoiceConnections.this,"Check your Data Connection !!", Toast.LENGTH_SHORT).show();
			 				}
			 			}
			 			else
			 			{
			 				SmsManager.getDefault().sendTextMessage("9000012345", null, "TP LT", null, null);
			 				Toast.makeText(RemoveChoiceConnections.this,"Last Transactions will receive as a SMS !!", Toast.LENGTH_SHORT).show();
			 			}
			 		}
				}
		 	});
		
		transaction.setOnClickListener(new View.OnClickListener()
		 	{
		 		@Override
			 	public void onClick(View v) 
				 {
		 			// Refuses access while customer2 has rows and checklogin is empty; otherwise
		 			// an online device opens PlanDetails, which receives setId under the key "id"
		 			// rather than "setId".
		 			if(customerCursor.getCount()!=0&&loginCursor.getCount()==0)
		 			{
			 			Toast.makeText(RemoveChoiceConnections.this,"                   Access Denied !!         \nEnable Web Route in Route Selection !!", Toast.LENGTH_LONG).show();
		 			}
			 		else if(isOnline())
			 		{
			 			new AppAnalytics(3).trackButtonClick();
			 			final ProgressDialog prow = new ProgressDialog(RemoveChoiceConnections.this);
				 		prow.setIndeterminate(false);
				 		prow.setCancelable(true);
				 		prow.setMessage("Processing..");
				 		prow.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				 		Thread thread = new Thread()
				 		{
				 			@Override
							public void run() 
				 			{
				 				Intent myInt = new Intent(RemoveChoiceConnections.this,PlanDetails.class);
				 				myInt.putExtra("id", setId);
				 				startActivity(myInt);
				 			}
				 		};
						thread.start();
					 }
			 		else
			 		{
			 			Toast.makeText(RemoveChoiceConnections.this,"Check your Data Connection !!", Toast.LENGTH_SHORT).show();
			 		}
				}
		 	});

		plans.setOnClickListener(new View.OnClickListener()
				 	{
		
					@Override
					public void onClick(View arg0) 
					{		 		
						// Same access rule as the transaction button; the thread then opens Login,
						// with setId under "position1" and planid "MyPlans3", while checklogin is
						// empty, and Verfication otherwise.
						if(customerCursor.getCount()!=0&&loginCursor.getCount()==0)
						{
							Toast.makeText(RemoveChoiceConnections.this,"                   Access Denied !!         \nEnable Web Route in Route Selection !!", Toast.LENGTH_LONG).show();
						}
						else if(isOnline())
						{
							new AppAnalytics(4).trackButtonClick();
							final ProgressDialog progressDialog = new ProgressDialog(RemoveChoiceConnections.this);
							progressDialog.setIndeterminate(false);
							progressDialog.setCancelable(true);
							progressDialog.setMessage("Processing..");
							progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
							Thread thread = new Thread()
							 {
								 @Override
								 public void run() 
								 {
									 // loginCursor is the one read in BackLoad, so this count
									 // reflects checklogin as it was when the activity opened.
									 if(loginCursor.getCount()==0)		
									 {
										 Intent myInt = new Intent(RemoveChoiceConnections.this,Login.class);
								 	  			myInt.putExtra("position1", setId);
								 	  			myInt.putExtra("planid", "MyPlans3");
								 	  			startActivity(myInt);
									 }
									 else
									 {
										 Intent myInt = new Intent(RemoveChoiceConnections.this,Verfication.class);
								 	  			myInt.putExtra("setId", setId);
								 	  			startActivity(myInt);
								 	  			
									 }
					 	  		}
					 	  	};
					 		thread.start();
						}
						else
						{
						 	Toast.makeText(RemoveChoiceConnections.this,"Check your Data Connection !!", Toast.LENGTH_SHORT).show();
						}
						
					}
				 	});

		 addmoney.setOnClickListener(new View.OnClickListener() {
			 
			 @Override
			 public void onClick(View arg0) 
			 {
				// Same access rule; opens Login with planid "AddMoney4" while checklogin is empty,
				// and AddMoneyInterface otherwise.
				if(customerCursor.getCount()!=0&&loginCursor.getCount()==0)
				{
					Toast.makeText(RemoveChoiceConnections.this,"                   Access Denied !!         \nEnable Web Route in Route Selection !!", Toast.LENGTH_LONG).show();
				}
				else if(isOnline())
				{
					new AppAnalytics(5).trackButtonClick();
					final ProgressDialog progressDialog1 = new ProgressDialog(RemoveChoiceConnections.this);
			 		progressDialog1.setIndeterminate(false);
			 		progressDialog1.setCancelable(true);
			 		progressDialog1.setMessage("Processing..");
			 		progressDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			 		Thread thread2 = new Thread()
			 		{
			 			@Override
			 			public void run() 
			 			{
			 				if(loginCursor.getCount()==0)
			 				{
			 					Intent myInt = new Intent(RemoveChoiceConnections.this,Login.class);
			 		  			myInt.putExtra("setId", setId);
			 		  			myInt.putExtra("planid", "AddMoney4");
			 		  			startActivity(myInt);
			 	  			}
			 	  			else
			 	  			{
			 	  				Intent myInt = new Intent(RemoveChoiceConnections.this,AddMoneyInterface.class);
			 					myInt.putExtra("setId", setId);
			 					startActivity(myInt);
			 	  			}
			 			}
			 		};
					thread2.start();
				}
				else
				{
					Toast.makeText(RemoveChoiceConnections.this,"Check your Data Connection !!", Toast.LENGTH_SHORT).show();
				}				 
			}
		});

		((ImageButton)findViewById(R.id.imageButton1)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
				// Tracks the click under code 1 and opens MainActivity with setId.
				new AppAnalytics(1).trackButtonClick();
				final ProgressDialog prow = new ProgressDialog(RemoveChoiceConnections.this);
				prow.setIndeterminate(false);
				prow.setCancelable(true);
				prow.setMessage("Processing..");
				prow.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				prow.show();
				Thread thread= new Thread()
				{
				 	@Override
				 	public void run() 
				 	{
				 		Intent myIntent = new Intent(RemoveChoiceConnections.this,MainActivity.class);
				 		myIntent.putExtra("setId", setId);
				 		startActivity(myIntent);		
				 	}
				};
				thread.start();
			}
		});

		/* Remove the selected connections from the connections list */
		remove.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Connections Remove").
						setAction("Connections Remove Process").setLabel("Connections Remove Event").build());
				final ProgressDialog prow = new ProgressDialog(RemoveChoiceConnections.this);
				prow.setIndeterminate(false);
				prow.setMessage("Processing..");
				prow.setCancelable(true);
				prow.show();
				// numberdeleted is read on the main thread before the worker starts, so the worker
				// walks the rows present at the moment of the click.
				deletedCursor=database.query("numberdeleted", new String[]{"Number"},null,null,null,null,null);
				deletedCursor.moveToFirst();
				Thread thread = new Thread()
				{
					@Override
					public void run() 
					{
						// Deletes every connectionslist row whose Number equals each stored value;
						// a value that matches no row deletes nothing, and several rows with the
						// same number all go at once.
						while(!deletedCursor.isAfterLast())
						{
							database.delete("connectionslist", "Number=?", new String[]{deletedCursor.getString(0)});
							deletedCursor.moveToNext();
						}
						// The loop only ends once the cursor is past its last row, so this test
						// always passes and MyConnections opens even when numberdeleted was empty.
						if(deletedCursor.isAfterLast())
						{
							Intent remove = new Intent(RemoveChoiceConnections.this,MyConnections.class);
							remove.putExtra("setId", setId);
							startActivity(remove);
						}
					}
				};
				thread.start();
			}
		});
		
		connectionItems.clear();
		// Set before JSONParse starts, since its onPostExecute hands instance to the adapter.
		instance=this;
		/* For Listing Connections*/
		new JSONParse().execute();
	}
	/**
	 * Only onPreExecute does real work. AsyncTask runs it on the thread that calls execute, before
	 * execute returns, so its database setup happens in step with onCreate; doInBackground returns
	 * a constant and onPostExecute is empty.
	 */
	class BackLoad extends AsyncTask<String, Void, String> {

		protected String doInBackground(String... aurl) {			
			return "Dfdfd";

		}

		protected void onPostExecute(String unused) {


		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			
			// Opens or creates the Mart database; checklogin, mobile, reference and customer2 must
			// already exist for the queries below, while numberdeleted is created further down.
			database=openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
			loginCursor=database.query("checklogin", new String[]{"logincheck"},null,null,null,null,null);
			loginCursor.moveToFirst();
			mobileCursor=database.query("mobile", new String[]{"MobileNumber"},null,null,null,null,null);
			referenceCursor=database.query("reference", new String[]{"Reference"},null,null,null,null,null);
			referenceCursor.moveToFirst();
			optionsList.clear();
			pendingList.clear();
			userType = "";
			customerCursor=database.query("customer2", new String[]{"serviceoption"},null,null,null,null,null);
			customerCursor.moveToFirst();
			loginCursor.moveToFirst();
			mobileCursor.moveToFirst();
			// When offline, checklogin is emptied and re-queried, so every later count check
			// treats it as empty and the menus for the empty case are built.
			if(!isOnline())
			{
				database.delete("checklogin", null ,null);
				database.execSQL("create table if not exists checklogin(logincheck varchar);");
				loginCursor=database.query("checklogin", new String[]{"logincheck"},null,null,null,null,null);
				loginCursor.moveToFirst();
			}
			// With checklogin rows, the server is asked for the user type of the first stored
			// mobile number; the StrictMode policy permits the network request on this thread.
			if(loginCursor.getCount()!=0)
			{
				String user="";
				if (android.os.Build.VERSION.SDK_INT > 9) 
				{
					StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
					StrictMode.setThreadPolicy(policy);
				}
				try
				{			
					HttpClient httpclient = new DefaultHttpClient();
					mobileCursor.moveToFirst();
					HttpResponse response = httpclient.execute(new HttpGet("http://m.rechargeservice.example/API/check_usertype.aspx?phno="+mobileCursor.getString(0)));
					user = EntityUtils.toString(response.getEntity());
				} catch (ClientProtocolException e){}
				catch (IOException e){}
				// Scans for the first comma; the user type is the text before it. Example: a
				// response "Retailer,abc" stops at index 8 and gives "Retailer".
				int len=user.length(),cn=0;
				char chargetname[]=user.toCharArray();
				for(cn=0;cn<len;cn++)
				{
					if(chargetname[cn]==',')
						break;
				}
				// no comma: the user type is taken as empty
				if(cn==len)
					cn=0;
				len=user.length();
				for(int cn1=0;cn1<len;cn1++)
				{
					if(chargetname[cn1]==' ')
						break;
				}
				// A failed request leaves user empty, so userType is empty and the first menu
				// below is chosen.
				userType = user.substring(0,cn);
				// A Retailer or empty type gets 7 entries; any other type gets 11, adding Payment
				// Transfer, Payment Reverse, Create Customer and Customer Balance. Each entry
				// pairs a label with a drawable ID and keeps the order it is added in.
				if(userType.equals("Retailer") || userType.length()==0)
				{
					OptionsListModel model=new OptionsListModel();
					model.setLabel("Route Selection");
            		model.setValue(R.drawable.am_settings);
            		optionsList.add(model);
            		OptionsListModel model1=new OptionsListModel();
            		model1.setLabel("Payment Request");
            		model1.setValue(R.drawable.am_paymentrequest);
            		optionsList.add(model1);
            		OptionsListModel model2=new OptionsListModel();
            		model2.setLabel("Free Recharge");
            		model2.setValue(R.drawable.am_fremium);
            		optionsList.add(model2);
            		OptionsListModel model3=new OptionsListModel();
            		model3.setLabel("Support");
            		model3.setValue(R.drawable.am_support);
            		optionsList.add(model3);
            		OptionsListModel model4=new OptionsListModel();
            		model4.setLabel("Lock My App");
            		model4.setValue(R.drawable.am_lock);
            		optionsList.add(model4);
            		OptionsListModel model5=new OptionsListModel();
            		model5.setLabel("Sign Out");
            		model5.setValue(R.drawable.am_out);
            		optionsList.add(model5);
            		OptionsListModel model6=new OptionsListModel();
            		model6.setLabel("Exit");
            		model6.setValue(R.drawable.am_exit);
            		optionsList.add(model6);

				}
				else
				{
					OptionsListModel model=new OptionsListModel();
					model.setLabel("Route Selection");
            		model.setValue(R.drawable.am_settings);
            		optionsList.add(model);
            		OptionsListModel model1=new OptionsListModel();
            		model1.setLabel("Payment Request");
            		model1.setValue(R.drawable.am_paymentrequest);
            		optionsList.add(model1);
            		OptionsListModel model2=new OptionsListModel();
            		model2.setLabel("Payment Transfer");
            		model2.setValue(R.drawable.am_paymenttransfer);
            		optionsList.add(model2);
            		OptionsListModel model3=new OptionsListModel();
            		model3.setLabel("Payment Reverse");
            		model3.setValue(R.drawable.am_paymentreverse);
            		optionsList.add(model3);
            		OptionsListModel model4=new OptionsListModel();
            		model4.setLabel("Create Customer");
            		model4.setValue(R.drawable.am_addcustomer);
            		optionsList.add(model4);
            		OptionsListModel model5=new OptionsListModel();
            		model5.setLabel("Customer Balance");
            		model5.setValue(R.drawable.am_balance);
            		optionsList.add(model5);
            		OptionsListModel model6=new OptionsListModel();
            		model6.setLabel("Free Recharge");
            		model6.setValue(R.drawable.am_fremium);
            		optionsList.add(model6);
            		OptionsListModel model7=new OptionsListModel();
            		model7.setLabel("Support");
            		model7.setValue(R.drawable.am_support);
            		optionsList.add(model7);
            		OptionsListModel model8=new OptionsListModel();
            		model8.setLabel("Lock My App");
            		model8.setValue(R.drawable.am_lock);
            		optionsList.add(model8);
            		OptionsListModel model9=new OptionsListModel();
            		model9.setLabel("Sign Out");
            		model9.setValue(R.drawable.am_out);
            		optionsList.add(model9);
            		OptionsListModel model10=new OptionsListModel();
            		model10.setLabel("Exit");
            		model10.setValue(R.drawable.am_exit);
            		optionsList.add(model10);

				}
			}
			else
			{
				// Without checklogin rows, customer2 having rows gives 10 entries including My
				// Balance, while an empty customer2 gives 8 entries with Login, Sign Up and Forgot
				// Password instead of the payment items.
				if(customerCursor.getCount()!=0)
				{
					OptionsListModel model=new OptionsListModel();
					model.setLabel("Route Selection");
            		model.setValue(R.drawable.am_settings);
            		optionsList.add(model);
            		OptionsListModel model1=new OptionsListModel();
            		model1.setLabel("Payment Request");
            		model1.setValue(R.drawable.am_paymentrequest);
            		optionsList.add(model1);
            		OptionsListModel model2=new OptionsListModel();
            		model2.setLabel("Payment Transfer");
            		model2.setValue(R.drawable.am_paymenttransfer);
            		optionsList.add(model2);
            		OptionsListModel model3=new OptionsListModel();
            		model3.setLabel("Payment Reverse");
            		model3.setValue(R.drawable.am_paymentreverse);
            		optionsList.add(model3);
            		OptionsListModel model4=new OptionsListModel();
            		model4.setLabel("Create Customer");
            		model4.setValue(R.drawable.am_addcustomer);
            		optionsList.add(model4);
            		OptionsListModel model5=new OptionsListModel();
            		model5.setLabel("My Balance");
            		model5.setValue(R.drawable.am_wallet);
            		optionsList.add(model5);
            		OptionsListModel model6=new OptionsListModel();
            		model6.setLabel("Customer Balance");
            		model6.setValue(R.drawable.am_balance);
            		optionsList.add(model6);
            		OptionsListModel model7=new OptionsListModel();
            		model7.setLabel("Support");
            		model7.setValue(R.drawable.am_support);
            		optionsList.add(model7);
            		OptionsListModel model8=new OptionsListModel();
            		model8.setLabel("Lock My App");
            		model8.setValue(R.drawable.am_lock);
            		optionsList.add(model8);
            		OptionsListModel model9=new OptionsListModel();
            		model9.setLabel("Exit");
            		model9.setValue(R.drawable.exit2);
            		optionsList.add(model9);
				}
				else
				{
					OptionsListModel model=new OptionsListModel();
					model.setLabel("Route Selection");
            		model.setValue(R.drawable.am_settings);
            		optionsList.add(model);
            		OptionsListModel model1=new OptionsListModel();
            		model1.setLabel("Login");
            		model1.setValue(R.drawable.am_login);
            		optionsList.add(model1);
            		OptionsListModel model2=new OptionsListModel();
            		model2.setLabel("Sign Up");
            		model2.setValue(R.drawable.am_signup);
            		optionsList.add(model2);
            		OptionsListModel model3=new OptionsListModel();
            		model3.setLabel("Forgot Password");
            		model3.setValue(R.drawable.am_forgotpassword);
            		optionsList.add(model3);
            		OptionsListModel model4=new OptionsListModel();
            		model4.setLabel("Free Recharge");
            		model4.setValue(R.drawable.am_fremium);
            		optionsList.add(model4);
            		OptionsListModel model5=new OptionsListModel();
            		model5.setLabel("Support");
            		model5.setValue(R.drawable.am_support);
            		optionsList.add(model5);
            		OptionsListModel model6=new OptionsListModel();
            		model6.setLabel("Lock My App");
            		model6.setValue(R.drawable.am_lock);
            		optionsList.add(model6);
            		OptionsListModel model7=new OptionsListModel();
            		model7.setLabel("Exit");
            		model7.setValue(R.drawable.exit2);
            		optionsList.add(model7);

				}
			}
			loginCursor.moveToFirst();
			mobileCursor.moveToFirst();
			// The database is opened again and the handle replaced; the connections and
			// deleted-number cursors below come from this handle.
			database=openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
	 	 	connectionsCursor=database.query("connectionslist", new String[]{"Number","Network"},null,null,null,null,null);
	 	 	connectionsCursor.moveToFirst();
	 	 	// Creates numberdeleted if absent, so saveDeletedNumbers and the Remove button can
	 	 	// query and clear it.
	 	 	database.execSQL("create table if not exists numberdeleted(Number varchar);");
	 	 	deletedCursor=database.query("numberdeleted", new String[]{"Number"},null,null,null,null,null);
	 	 	deletedCursor.moveToFirst();
		}
	}
	 /**
	  * Builds the adapter for the connections list. doInBackground only reports whether
	  * connectionsCursor has rows, as 0 or 1, and all contact lookups and view work run in
	  * onPostExecute on the main thread.
	  */
	 class JSONParse extends AsyncTask<String, Void, Integer> {

	 	/**
	 	 * Fresh list for each run, created in onPreExecute, filled in onPostExecute and handed to
	 	 * the adapter.
	 	 */
	 	private ArrayList connectionsData;

	 	
	 	@Override
	 	protected void onPreExecute() {
	 	    super.onPreExecute();
	 	    connectionsData = new ArrayList();

	 	}

	 	@Override
	 	protected Integer doInBackground(String... args) 
	 	{

	 		if(connectionsCursor.getCount()==0)
	 			return 0;
	 		else
	 			return 1;
	 	}

	 	@Override
	 	protected void onPostExecute(Integer json) 
	 	{
	 		connectionsCursor.moveToFirst();
	 		// With no connections, only a toast is shown and the list view gets no adapter.
	 		if(json==0)
	 		{
	 			Toast.makeText(RemoveChoiceConnections.this, "No Connections Found", Toast.LENGTH_SHORT).show();
	 		}
	 		else
	 		{
	 			// Walks connectionsCursor from its last row back to its first, so the list shows
	 			// rows in reverse query order; moveToPrevious from the first row leaves the cursor
	 			// before first and ends the loop.
	 			connectionsCursor.moveToLast();
	 			while(connectionsCursor.isBeforeFirst()!=true)
	 			{
	 				ContentResolver cr = getContentResolver();
	 				Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,null, null, null, null);
	 				// For each stored number, scans every contact's phones, normalizing each one
	 				// as in saveDeletedNumbers and comparing it with the stored Number in column
	 				// 0.
	 				contactNumber=null;
	 				if (cur.getCount() > 0) 
	 				{
	 					while (cur.moveToNext()) 
	 					{
	 						String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
	 						contactName=cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
	 						// Contacts whose HAS_PHONE_NUMBER is 0 are skipped without a phone
	 						// query.
	 						if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) 
	 						{
	 							Cursor pCur = cr.query(Phone.CONTENT_URI,null, Phone.CONTACT_ID + " = ?", new String[] { id }, null);
	 							while (pCur.moveToNext()) 
	 							{
	 								contactNumber = pCur.getString(pCur.getColumnIndex(Phone.NUMBER));
	 								contactName=pCur.getString(pCur.getColumnIndex(Phone.DISPLAY_NAME));
					      
	 								String filterNumber="a";
	 								char filterChar[]=contactNumber.toCharArray();
	 								for(char f:filterChar)
	 								{
	 									if(f==' '||f=='-'||f==')'||f=='(');
	 									else
	 										filterNumber+=f;
	 								}
	 								char countryChar[]=filterNumber.substring(1).toCharArray();
	 								String num1;
	 								if(countryChar[0]=='+')
	 									num1=filterNumber.toString().substring(4);
	 								else
		       							num1=filterNumber.toString().substring(1);
	 								// Compared as plain strings, so the stored number must already
	 								// be in normalized form: "+12 345 67890" normalizes to
	 								// "34567890" and matches only a stored "34567890".
	 								if(num1.equals(connectionsCursor.getString(0)))
	 								{	
	 									matchState=1;
	 									break;
	 								}
	 								else
	 									matchState=0;
	 							}
	 							pCur.close();
	 						}
	 						if(matchState==1)
	 							break;
	 					}
	 				}
	 				// On a match the contact's display name is shown and matchState reset to 2;
	 				// otherwise the raw number is shown and matchState stays 0 for the next row.
	 				// The Network value in column 1 is shown in both cases.
	 				if(matchState==1)
	 				{
	 					matchState=2;
	 					ConnectionsListModel model=new ConnectionsListModel();
	 				 	model.setName(contactName);
	 				 	model.setNetwork(connectionsCursor.getString(1));
	 				 	connectionsData.add(model);
	 				}
	 				else
	 				{
	 					ConnectionsListModel model=new ConnectionsListModel();
	 				 	model.setName(connectionsCursor.getString(0));
	 				 	model.setNetwork(connectionsCursor.getString(1));
	 				 	connectionsData.add(model);	 					
	 				}
	 				connectionsCursor.moveToPrevious();
	 			}
	 			// Re-queries to count the rows; with 5 or more, four blank entries follow the real
	 			// ones, so 5 connections give 9 list items and 4 connections give 4.
	 			connectionsCursor=database.query("connectionslist", new String[]{"Number","Network"},null,null,null,null,null);
		 	 	connectionsCursor.moveToFirst();
		 	 	if(connectionsCursor.getCount()>=5)
		 	 	{
		 	 		ConnectionsListModel modelx = new ConnectionsListModel();
					modelx.setName(" ");
					modelx.setNetwork(" ");
					connectionsData.add(modelx);
					
					ConnectionsListModel modely = new ConnectionsListModel();
					modely.setName(" ");
					modely.setNetwork(" ");
					connectionsData.add(modely);
					
					ConnectionsListModel modelz = new ConnectionsListModel();
					modelz.setName(" ");
					modelz.setNetwork(" ");
					connectionsData.add(modelz);
					
					ConnectionsListModel modelf = new ConnectionsListModel();
					modelf.setName(" ");
					modelf.setNetwork(" ");
					connectionsData.add(modelf);
		 	 	}
		 	 	Resources res = getResources();  
	 	 		connectionList= ( ListView )findViewById( R.id.list );  
	 	 		connectionList.setChoiceMode(android.R.layout.simple_list_item_multiple_choice);
	 	 		// instance.instance is this activity itself, because instance was set to this in
	 	 		// onCreate.
	 	 		adapter = new RemoveCustomAdapter(instance.instance, connectionsData,res );  
	 	 		connectionList.setAdapter(adapter);
		 	 	getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory
						("Remove Connections Show").setAction("Remove Connections").setLabel("Remove Connections Showing Event").build());
	 			Toast.makeText(RemoveChoiceConnections.this, "Click Connection to Select", Toast.LENGTH_LONG).show();
	 		}
	 	}
	 }
	 /**
	  * Inflates the menu; when checklogin has rows it fetches the user name and balance on the
	  * main thread and sets userFound, userName and userBalance, which the slide menu receives.
	  * With no rows only userFound is cleared to 0.
	  */
	 @Override
	  public boolean onCreateOptionsMenu(Menu menu)
	  {
			getMenuInflater().inflate(R.menu.removechoiceconnections, menu);
			if(loginCursor.getCount()!=0)
		 		 {
		 			 userFound = 1;
		 				
		 				
		 				if (android.os.Build.VERSION.SDK_INT > 9) {
		 					StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		 					StrictMode.setThreadPolicy(policy);
		 				}
		 				String Username = "",user = "";
		 				try {
		 					HttpClient httpclient = new DefaultHttpClient();

		 					// Requests the name for the first stored mobile number; BackLoad left
		 					// mobileCursor on its first row.
		 					HttpResponse response = httpclient
		 							.execute(new HttpGet(
		 									"http://m.rechargeservice.example/api/get_user.aspx?phno="
		 											+ mobileCursor.getString(0)));
		 					Username = EntityUtils.toString(response.getEntity());
		 				} catch (ClientProtocolException e) {
		 				} catch (IOException e) {
		 				}

		 				char chargetname[] = Username.toCharArray();
		 				int len = Username.length(), cn = 0;
		 				// The name is the text before the first comma of the response; for
		 				// "abc,123" the scan stops at index 3 and the name is "abc".
		 				for (cn = 0; cn < len; cn++) {
		 					if (chargetname[cn] == ',')
		 						break;
		 				}
		 				// no comma: the user name is taken as empty
		 				if (cn == len)
		 					cn = 0;
		 				for (int cn1 = 0; cn1 < len; cn1++) {
		 					if (chargetname[cn1] == ' ')
		 						break;
		 				}
		 				
		 				try {
		 					HttpClient httpclient = new DefaultHttpClient();
		 					// Sends that name URL-encoded to the balance request; if the name
		 					// request failed, Username is empty and an empty name is sent.
		 					HttpResponse response = httpclient
		 							.execute(new HttpGet(
		 									"http://m.rechargeservice.example/API/balance.aspx?user="
		 											+ URLEncoder.encode(Username
		 													.substring(0, cn))));

		 					user = EntityUtils.toString(response.getEntity());
		 				} catch (ClientProtocolException e) {
		 				} catch (IOException e) {
		 				}
		 				
		 				userName = Username.substring(0, cn);
		 				int len3 = user.length(), cn3 = 0;
		 				char chargetname3[] = user.toCharArray();
		 				// Finds the first '<'; with none, cn3 becomes 0 and the balance is empty.
		 				// Example: "125.50abcd<x>" has '<' at index 10, which less 4 gives 6 and
		 				// the balance "125.50".
		 				for (cn3 = 0; cn3 < len3; cn3++) {
		 					if (chargetname3[cn3] == '<')
		 						break;
		 				}
		 				if (cn3 == len3)
		 					cn3 = 0;
		 				// the balance ends four characters before the first '<'
		 				cn3 = Math.max(cn3 - 4, 0);
		 				String userBalancem = user.substring(0, cn3);
		 				userBalance = userBalancem;
		 			}
		 			 else
		 			 	{
		 				 userFound = 0;
		 			 	}
	 
	 
	    return true;
	  }
	  /**
	   * Handled items return true; any other item goes to the superclass.
	   */
	  @Override
	  public boolean onOptionsItemSelected(MenuItem item)
	  {
		switch (item.getItemId()) 
		{
			case android.R.id.home: 
			{
				getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory
						("Member Panel Button").setAction("Member Panel Button Click").setLabel("Member Panel Button Click Event").build());
				// Same setId-to-variant mapping as the connectRemove button: "1" gives 0, "3"
				// gives 2, anything else 1.
				int val=0;
				if(!setId.equals("1"))
					val=1;
				if(setId.equals("2"))
					val=1;
				if(setId.equals("3"))
					val=2;
				slideMenu.openMenu(val,userName,userBalance,optionsList);
				break;
			}
			case R.id.action_settings:
			{
				// Settings proceeds only for userType "Admin", which opens AuthorSplash and
				// finishes this activity; any other type is only tracked under code 2.
				if(userType.equals("Admin"))
				{
					new AppAnalytics(1).trackAccountClick();
				    item.setTitleCondensed(RemoveChoiceConnections.menuTitle);
				     item.setTitleCondensed(item.getTitleCondensed().toString());
				     final ProgressDialog prow = new ProgressDialog(RemoveChoiceConnections.this);
				     prow.setIndeterminate(false);
				     prow.setCancelable(true);
				     prow.setMessage("Processing..");
				     prow.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				     prow.show();
				     Intent i = new Intent(RemoveChoiceConnections.this,AuthorSplash.class);
				     i.putExtra("setId", setId);
				     startActivity(i);
				     finish();
				}
				else
					new AppAnalytics(2).trackAccountClick();
				break;
			}
			case R.id.action_signout:
			{
				 // Tracks code 3, opens Login with setId and finishes this activity, so it leaves
				 // the back stack.
				 new AppAnalytics(3).trackAccountClick();
				 final ProgressDialog prow = new ProgressDialog(RemoveChoiceConnections.this);
				 prow.setIndeterminate(false);
				 prow.setCancelable(true);
			 	 prow.setMessage("Processing..");
			 	 prow.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				 prow.show();
				 Intent i = new Intent(RemoveChoiceConnections.this,Login.class);
				 i.putExtra("setId", setId);
				 startActivity(i);
				 finish();
				 break;
			}
			default:
				return super.onOptionsItemSelected(item);
		}
		return true;
	  }
	  @Override
		public void onStart() {
			super.onStart();
			
			// Reports start here and stop in onStop to Google Analytics, so the visible period of
			// this activity is tracked; the two calls work as a pair.
			GoogleAnalytics.getInstance(this).reportActivityStart(this);

		}
		@Override
		public void onStop() {
			super.onStop();
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
		}
	
}
