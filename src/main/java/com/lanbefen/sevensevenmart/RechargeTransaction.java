/*
 * Drives a mobile recharge and bill-payment screen for Android. It sorts an operator name into one
 * of four groups, writes the number and amount into matching SQLite tables, and then starts
 * MainActivity with a setId extra. It also builds the support-ticket and transaction-check dialogs
 * and reads phone numbers from the contact picker. onCreate styles the action bar, wires the
 * buttons and starts two background tasks. onCreateOptionsMenu fetches the user name and balance
 * over HTTP into static fields, which the slide menu and the ticket form read later.
 * saveRechargeRecord and the "Re Process" path of handleAction share one operator grouping and
 * table layout, and onActivityResult uses the request code to choose where a picked number goes.
 */
package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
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
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupMenu;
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
import org.json.JSONArray;
import org.json.JSONObject;

public class RechargeTransaction extends Activity 
{
	/**
	 * Static, so every instance shares it. The menu buttons and the home item map it to a
	 * slide-menu tab: "1" gives 0, "3" gives 2, and anything else gives 1.
	 */
	static String setId;

	SlideMenu slideMenu;
	/**
	 * Set to this only as the last step of onCreate, so it is still null while onCreate runs.
	 */
	public RechargeTransaction activeInstance = null; 
	public ArrayList recentItems = new ArrayList();
	ArrayList pendingItems = new ArrayList();
	ArrayList historyItems = new ArrayList();
	public ArrayList menuEntries = new ArrayList();
	public ArrayList selectedItems = new ArrayList();
	ArrayList loadedItems = new ArrayList(); 
	ListView listView;

	TextView titleText, hintText, headerText, balanceText;

	CustomAdapter adapter;
	SQLiteDatabase database;
	/**
	 * handleAction uses ticketCursor only for its row count, and orderCursor for its count and the
	 * first column of its first row. Both must be non-null before a "Create Ticket" action
	 * arrives.
	 */
	Cursor historyCursor, ticketCursor, contactCursor, rowCursor, orderCursor;
	Intent launchIntent = null;
	static String[] tempStrings;
	/**
	 * Filled by onCreateOptionsMenu from the two HTTP replies and passed to slideMenu.openMenu;
	 * userName also prefills the ticket name. Being static, a value fetched by one instance is
	 * still seen by the next one.
	 */
	static String balance, userName;
	static String defaultFlag = "no";
	/**
	 * rechargeNumber holds the last cleaned number from onActivityResult. phoneNumber is sent as
	 * the phno query parameter and prefills the ticket mobile field.
	 */
	static String rechargeNumber, phoneNumber;
	static String pendingNumber = null;
	String numberValue, amountValue;
	String lastNumber, lastCircle;
	Cursor circleCursor, amountCursor, numberCursor;
	TextView dateText, orderIdText, timeText, typeText, statusText, circleText, amountText, statusLabel, nameText, numberText;

	/**
	 * Keyed by TrackerName and filled lazily by getTracker, so each key gets one Tracker for the
	 * life of this activity.
	 */
	HashMap trackerMap = new HashMap();

	/* Check Internet */
	final boolean isNetworkAvailable()
	{
		// The result is true when at least one entry whose type name is WIFI or MOBILE (case
		// ignored) is connected. Other network types are skipped, and an empty array gives false.
		boolean wifiAvailable = false;
		boolean mobileAvailable = false;

		ConnectivityManager connectivityManager =
				(ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

		/* Can be 2G or 3G(Mobile), or Wi-fi */
		NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

		// Both flags only ever change from false to true, so the loop order does not matter and
		// one connected entry is enough.
		for(NetworkInfo nkInfo : networkInfo)
		{
			if(nkInfo.getTypeName().equalsIgnoreCase("WIFI"))
			{
				if(nkInfo.isConnected())
				{
					wifiAvailable = true;
				}
			}

			if(nkInfo.getTypeName().equalsIgnoreCase("MOBILE"))
			{
				if(nkInfo.isConnected())
				{
					mobileAvailable = true;
				}
			}
		}
		return wifiAvailable || mobileAvailable;
	}

	/* Analytics */
	synchronized Tracker getTracker(TrackerName trackerId)
	{
		// The method is synchronized, so two threads asking for a new key at the same moment still
		// end up sharing one Tracker. Advertising-ID collection is switched on only when a tracker
		// is first created.
		if (!trackerMap.containsKey(trackerId))
		{   
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t = analytics.newTracker(R.xml.app_tracker);
			trackerMap.put(trackerId, t );
			t.setEnableAdvertisingIdCollection(true);
		}
		return (Tracker)trackerMap.get(trackerId);
	}

	/* Contact */
	public void pickContact(int id) {
		// The id returns as requestCode in onActivityResult, where each value from 1 to 8 sends
		// the picked number to a different target.
		Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
		startActivityForResult(intent, id);
	}

	/* Data */
	public void saveRechargeRecord(String network, String recent, String visitTillText, String amount) 
	{
		// These six deletes run before the try, so they happen even when the grouping below
		// throws. Other branches write to number12, circle, amount, number115 and amount16, and
		// this method does not empty those tables.
		database.delete("number21", null, null);
		database.delete("circle2", null, null);
		database.delete("amount2", null, null);
		database.delete("number11", null, null);
		database.delete("circle1", null, null);
		database.delete("amount1", null, null);
		/* Write in history */
		try
		{
			// Names are matched exactly, including case and the double space in "POST  PAID"; a
			// name with a single space falls through to the prepaid branch. The six DTH names go
			// to the outer else (setId 3), and the nine postpaid plus three landline names go to
			// the inner else (setId 1). A null argument makes the first equals throw
			// NullPointerException, which the empty catch swallows, so nothing is inserted and no
			// screen opens.
			if(!(visitTillText.equals("VIDEOCON DTH")) && !(visitTillText.equals("SUN DIRECT DTH"))
					&& !(visitTillText.equals("AIRTEL DTH")) && !(visitTillText.equals("TATA SKY")) 
					&& !(visitTillText.equals("DISH TV DTH")) && !(visitTillText.equals("BIG TV")))
			{
				if(!(visitTillText.equals("AIRTEL POST  PAID")) && !(visitTillText.equals("BSNL POST  PAID")) 
						&& !(visitTillText.equals("IDEA POST  PAID")) && !(visitTillText.equals("RELIANCE CDMA POST  PAID")) 
						&& !(visitTillText.equals("RELIANCE GSM POST  PAID")) && !(visitTillText.equals("TATA DOCOMO POST  PAID")) 
						&& !(visitTillText.equals("TATA INDICOM POST  PAID")) && !(visitTillText.equals("VODAFONE POST  PAID")) 
						&& !(visitTillText.equals("LOOP MOBILE POST  PAID")) && !(visitTillText.equals("BSNL LANDLINE")) 
						&& !(visitTillText.equals("AIRTEL LANDLINE")) && !(visitTillText.equals("MTNL DELHI LANDLINE")))
				{
					// "EB Bill" stores only the number (table number115) and the amount (table
					// amount16) with setId 4. No circle row is written for it.
					if((visitTillText.equals("EB Bill")))
					{
						Intent intent = new Intent(RechargeTransaction.this, MainActivity.class);

						ContentValues values = new ContentValues();
						values.put("Number1", recent);
						database.insert("number115", null, values);

						ContentValues cv = new ContentValues();
						cv.put("Amount", amount);
						database.insert("amount16", null, cv);

						intent.putExtra("setId", "4");
						startActivity(intent);

					}	
					else
					{
						// A prepaid record is written only when none of number, amount or operator
						// is a single space. If any is, nothing is inserted and no screen starts,
						// but the six tables above are already empty.
						if((!(recent.equals(" ")) && !(amount.equals(" ")) && !(visitTillText.equals(" "))))
						{
							Intent intent = new Intent(RechargeTransaction.this,MainActivity.class);

							ContentValues values = new ContentValues();
							values.put("Number1", recent);
							database.insert("number11", null, values);

							ContentValues values1 = new ContentValues();
							values1.put("Circle", visitTillText);
							database.insert("circle1", null, values1);

							ContentValues values2 = new ContentValues();
							values2.put("Amount", amount);
							database.insert("amount1", null, values2);

							// The setId value pairs with the table set just written: 2 for
							// number11/circle1/amount1, 1 for number12/circle/amount, 3 for
							// number21/circle2/amount2 and 4 for number115/amount16.
							intent.putExtra("setId", "2");
							startActivity(intent);
						}
					}

				}
				else
				{
					// Postpaid and landline rows use column Number12 in table number12, not
					// Number1.
					Intent intent = new Intent(RechargeTransaction.this, MainActivity.class);

					ContentValues values = new ContentValues();
					values.put("Number12", recent);
					database.insert("number12", null, values);

					ContentValues values1 = new ContentValues();
					values1.put("Circle", visitTillText);
					database.insert("circle", null, values1);

					ContentValues values2 = new ContentValues();
					values2.put("Amount", amount);
					database.insert("amount", null, values2);

					intent.putExtra("setId", "1");
					startActivity(intent);

				}
			}
			else
			{
				Intent intent = new Intent(RechargeTransaction.this,MainActivity.class);

				ContentValues values = new ContentValues();
				// DTH rows use column Number21 in table number21, next to circle2 and amount2.
				values.put("Number21", recent);
				database.insert("number21", null, values);

				ContentValues values1 = new ContentValues();
				values1.put("Circle", visitTillText);
				// This DTH branch shows the operator name in a long toast before inserting; the
				// matching Re Process branch in handleAction has no toast.
				Toast.makeText(RechargeTransaction.this, visitTillText, Toast.LENGTH_LONG).show();
				database.insert("circle2", null, values1);

				ContentValues values2 = new ContentValues();
				values2.put("Amount", amount);
				database.insert("amount2", null, values2);

				intent.putExtra("setId", "3");
				startActivity(intent);
			}
		}
		catch(NullPointerException nullPointerException)
		{

		}
	}  

	/* Handle Ticket & Process */
	public void handleAction(String actionTitle, String actionDetail, String provider, String actionTime, String actionDateText, String actionMobile, String actionCircle, String actionTicket)
	{
		// The same six tables are emptied for every action title, including "Processing..", which
		// writes nothing afterwards.
		database.delete("number21", null, null);
		database.delete("circle2", null, null);
		database.delete("amount2", null, null);
		database.delete("number11", null, null);
		database.delete("circle1", null, null);
		database.delete("amount1", null, null);
		// The three title checks are separate ifs, but the titles differ, so at most one branch
		// runs per call. "Create Ticket" opens a form prefilled from userName, phoneNumber,
		// orderCursor and the action arguments, and sends it only on a valid Generate click.
		if(actionTitle.equals("Create Ticket"))
		{
			/* Create Ticket */
			final Dialog ticketDialog = new Dialog(RechargeTransaction.this);
			ticketDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
			ticketDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Ticket Generator</font>"));
			ticketDialog.setContentView(R.layout.custom_ticketgenerator);
			ticketDialog.show();

			/* Name */
			final EditText nameEdit = (EditText)ticketDialog.findViewById(R.id.namePlainText);

			// With an empty ticketCursor the name stays editable and takes focus. With any row,
			// the static userName is filled in and the field is locked.
			if(ticketCursor.getCount() == 0)
			{
				nameEdit.requestFocus();
			}
			else
			{
				nameEdit.setText(userName);
				nameEdit.setFocusable(false);
			}
			/* Mobile */
			final EditText mobileEdit = (EditText)ticketDialog.findViewById(R.id.mobilePlainText);

			/* Email */
			final EditText emailEdit = (EditText)ticketDialog.findViewById(R.id.emailPlainText);
			// Email stays editable if either cursor is empty. Otherwise it takes column 0 of
			// orderCursor's first row and is locked; moveToFirst must come before getString
			// because the cursor may sit before the first row.
			if(ticketCursor.getCount() == 0 || orderCursor.getCount() == 0)
			{
				emailEdit.setFocusable(true);
			}
			else
			{
				emailEdit.setFocusable(false);
				orderCursor.moveToFirst();
				emailEdit.setText(orderCursor.getString(0));
			}

			/* Mobile */
			if(ticketCursor.getCount() == 0)
			{
				// Both branches fill in phoneNumber; only the second one also locks the field.
				mobileEdit.setText(phoneNumber);
			}
			else
			{
				mobileEdit.setText(phoneNumber);
				mobileEdit.setFocusable(false);

			}
			/* Description */
			final EditText descriptionEdit = (EditText)ticketDialog.findViewById(R.id.descriptionPlainText);

			// Both sides of this test build the same text and lock the field, so the description
			// depends only on actionCircle. The argument slots matter here: actionTime fills the
			// Amount line, and actionDateText plus actionMobile fill the Date line.
			if(ticketCursor.getCount() == 0)
			{
				if(actionCircle.equals("Details - Recharge"))
				{
					descriptionEdit.setText("Network: " +   provider + "\nRecharge Number: " + actionDetail + "\nAmount: Rs" 
							+ actionTime + "\nDate: " + actionDateText + " " + actionMobile + "\nOrder Id: " + actionTicket);
					descriptionEdit.setFocusable(false);
				}
				else
				{
					// substring(10) drops the first ten characters; for example "Details - Wrong
					// Amount" becomes "Wrong Amount". A circle shorter than ten characters throws
					// StringIndexOutOfBoundsException here.
					descriptionEdit.setText("Complaint: " + actionCircle.substring(10) + "\nAmount: Rs" 
							+ actionTime + "\nDate: " + actionDateText + " " + actionMobile + "\nOrder Id: " + actionTicket);
					descriptionEdit.setFocusable(false);
				} 
			}
			else
			{
				if(actionCircle.equals("Details - Recharge"))
				{
					descriptionEdit.setText("Network: " +   provider + "\nRecharge Number: " + actionDetail + "\nAmount: Rs" 
							+ actionTime + "\nDate: " + actionDateText + " " + actionMobile + "\nOrder Id: " + actionTicket);
					descriptionEdit.setFocusable(false);
				}
				else
				{
					descriptionEdit.setText("Complaint: " + actionCircle.substring(10) + "\nAmount: Rs" 
							+ actionTime + "\nDate: " + actionDateText + " " + actionMobile + "\nOrder Id: " + actionTicket);
					descriptionEdit.setFocusable(false);
				} 
			}

			/* Generate */
			Button generateButton = (Button)ticketDialog.findViewById(R.id.generateButton);
			generateButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v)
				{
					/* Get Name */
					String name = nameEdit.getText().toString();
					String email = emailEdit.getText().toString();
					String mobile = mobileEdit.getText().toString();
					String description = descriptionEdit.getText().toString();
					// The checks run in order (name, mobile, email, description), and only the
					// first failing field gets an error. The form stays open until all four pass.
					if(name.equals("") || name.equals(null))
					{
						nameEdit.setError("Enter Your Name");
					}
					else if(mobile.equals("") || mobile.equals(null))
					{
						mobileEdit.setError("Enter Your Number");
					}
					else if(!(android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()))
					{
						emailEdit.setError("Enter Valid Email");
					}
					else if(description.equals("") || description.equals(null))
					{
						descriptionEdit.setError("Enter Description");
					}
					else
					{
						// The same click is first passed to RechargeTransaction$7, built with the
						// four fields, the dialog and every action argument. The request and
						// result dialog below run only after that call returns.
						new RechargeTransaction$7(RechargeTransaction.this, nameEdit, mobileEdit, descriptionEdit, emailEdit, ticketDialog,
								actionCircle, provider, actionDetail, actionTime, actionDateText, actionMobile, actionTicket).onClick(v);

						/* Get Subject */
						String subject;

						// Whitespace is removed here and the result is lowercased when encoded.
						// For example "Details - Recharge" becomes "Details-Recharge" and is sent
						// as "details-recharge"; a null circle would be sent as
						// "complaintfromdetails".
						if (actionCircle != null) 
						{
							subject = actionCircle;
							subject = subject.replaceAll("\\s", "");
						}
						else
						{
							subject = "ComplaintFromDetails";
						} 

						/* Validation Done */
						String filter1 = "ticket_type_id="+URLEncoder.encode("all");
						String filter2 = "user_email="+URLEncoder.encode(email);
						String filter3 = "user_name="+URLEncoder.encode(name.toLowerCase());
						String filter4 = "user_phone="+URLEncoder.encode(mobile);
						String filter5 = "user_subject="+URLEncoder.encode(subject.toLowerCase());
						String filter6 = "user_details="+URLEncoder.encode(description);
						String filter7 = "user_fileurl="+URLEncoder.encode("");
						String check = filter1+"&"+filter2+"&"+filter3+"&"+filter4+"&"+filter5+"&"+filter6+"&"+filter7;
						JSONParser jParser = new JSONParser();
						// The request runs synchronously inside the click handler, so the UI waits
						// for the reply. Only the "Message" field of the returned object is used.
						JSONObject details = jParser.getJsonFromUrl("http://m.quickserve.example/API/getTicket.aspx?"+check);

						Dialog ticketGeneratedDialog = new Dialog(RechargeTransaction.this);
						ticketGeneratedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
						ticketGeneratedDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Quickserve Ticketing System</font>"));
						ticketGeneratedDialog.setContentView(R.layout.custom_displayticket);
						ticketGeneratedDialog.show();

						TextView tickNumText = (TextView)ticketGeneratedDialog.findViewById(R.id.tickNumTextView);
						// optString returns an empty string when "Message" is missing, so such a
						// reply shows a blank ticket number instead of throwing.
						tickNumText.setText(details.optString("Message"));

						Button closeButton = (Button)ticketGeneratedDialog.findViewById(R.id.closeTicketButton);
						closeButton.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v)
							{
								// Closing the result dialog starts MainActivity with setId 5; the
								// result dialog is not dismissed in this handler.
								Intent intent = new Intent(RechargeTransaction.this, MainActivity.class);
								intent.putExtra("setId", "5");
								startActivity(intent);

							}
						});
						// The form closes only after the result dialog is shown, so both dialogs
						// are briefly open together.
						ticketDialog.dismiss();
					}
				}
			});
		}
		// Re Process repeats the grouping of saveRechargeRecord. It uses provider as the operator,
		// actionDetail as the number and actionTime as the amount, and writes the same tables with
		// the same setId values.
		if(actionTitle.equals("Re Process"))

		{
			/* Re Process */
			if(!(provider.equals("VIDEOCON DTH")) && !(provider.equals("SUN DIRECT DTH"))
					&& !(provider.equals("AIRTEL DTH")) && !(provider.equals("TATA SKY")) 
					&& !(provider.equals("DISH TV DTH")) && !(provider.equals("BIG TV")))
			{
				if(!(provider.equals("AIRTEL POST  PAID")) && !(provider.equals("BSNL POST  PAID")) 
						&& !(provider.equals("IDEA POST  PAID")) && !(provider.equals("RELIANCE CDMA POST  PAID")) 
						&& !(provider.equals("RELIANCE GSM POST  PAID")) && !(provider.equals("TATA DOCOMO POST  PAID")) 
						&& !(provider.equals("TATA INDICOM POST  PAID")) && !(provider.equals("VODAFONE POST  PAID")) 
						&& !(provider.equals("LOOP MOBILE POST  PAID")) && !(provider.equals("BSNL LANDLINE")) 
						&& !(provider.equals("AIRTEL LANDLINE")) && !(provider.equals("MTNL DELHI LANDLINE")))
				{
					// As with saveRechargeRecord, "EB Bill" writes no circle row, only number115
					// and amount16 with setId 4.
					if((provider.equals("EB Bill")))
					{
						Intent intent = new Intent(RechargeTransaction.this, MainActivity.class);

						ContentValues values = new ContentValues();
						values.put("Number1", actionDetail);
						database.insert("number115", null, values);

						ContentValues cv = new ContentValues();
						cv.put("Amount", actionTime);
						database.insert("amount16", null, cv);

						intent.putExtra("setId", "4");
						startActivity(intent);

					}	
					else
					{
						// A single-space number, amount or operator makes this branch do nothing,
						// leaving the user on this screen.
						if((!(actionDetail.equals(" ")) && !(actionTime.equals(" ")) && !(provider.equals(" "))))
						{
							Intent intent = new Intent(RechargeTransaction.this,MainActivity.class);

							ContentValues values = new ContentValues();
							values.put("Number1", actionDetail);
							database.insert("number11", null, values);

							ContentValues values1 = new ContentValues();
							values1.put("Circle", provider);
							database.insert("circle1", null, values1);

							ContentValues values2 = new ContentValues();
							values2.put("Amount", actionTime);
							database.insert("amount1", null, values2);

							intent.putExtra("setId", "2");
							startActivity(intent);
						}
					}
				}
				else
				{
					Intent intent = new Intent(RechargeTransaction.this, MainActivity.class);

					ContentValues values = new ContentValues();
					values.put("Number12", actionDetail);
					database.insert("number12", null, values);

					ContentValues values1 = new ContentValues();
					values1.put("Circle", provider);
					database.insert("circle", null, values1);

					ContentValues values2 = new ContentValues();
					values2.put("Amount", actionTime);
					database.insert("amount", null, values2);

					intent.putExtra("setId", "1");
					startActivity(intent);

				}
			}
			else
			{
				// The DTH path writes number21, circle2 and amount2 and passes setId 3.
				final Intent intent = new Intent(RechargeTransaction.this,MainActivity.class);
				ContentValues values = new ContentValues();
				values.put("Number21", actionDetail);
				database.insert("number21", null, values);

				ContentValues values1 = new ContentValues();
				values1.put("Circle", provider);
				database.insert("circle2", null, values1);

				ContentValues values2 = new ContentValues();
				values2.put("Amount", actionTime);
				database.insert("amount2", null, values2);

				intent.putExtra("setId", "3");
				startActivity(intent);
			}

		}
		// "Processing.." only shows a short toast; no table is written and no screen starts.
		if(actionTitle.equals("Processing.."))
		{
			/* Processing */
			Toast.makeText(RechargeTransaction.this, "Wait for a Minute!!", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick returns null data, so the method stops here and the activity stays
		// open.
		if (data == null)
			return;

		// Every case takes the same steps: read the contact, check it has a number, take its first
		// phone row, strip spaces, hyphens and parentheses, and drop a leading '+' with the next
		// two characters. Only the target differs: slideMenu's support, add-customer, transfer,
		// reverse, balance, validation and check-transactions views for codes 1 to 7 (each with a
		// second argument of 1). Code 8 opens a dialog in this class instead.
		switch(requestCode) 
		{
		case (1) :
			try
			{
				Uri contactData = data.getData();
				// HAS_PHONE_NUMBER is compared as the string "1", so a contact without a number is
				// skipped silently and no target opens.
				Cursor cursor = managedQuery(contactData, null, null, null, null);
				if (cursor.moveToFirst()) 
				{
					String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					if(cursor.getString(cursor.getColumnIndex(
							ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) 
					{
						// Phone rows are selected by CONTACT_ID, and only the first returned row
						// is read.
						Cursor phoneCursor = getContentResolver().query( 
								Phone.CONTENT_URI,null, Phone.CONTACT_ID +" = "+ contactId, null, null);
						phoneCursor.moveToFirst();
						String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
								Phone.NUMBER));

						// The leading "a" keeps check from ever being empty, and substring(1)
						// gives back the cleaned characters. For example, "+91 98765-43210"
						// becomes "a+919876543210"; its first cleaned character is '+', so
						// substring(4) drops "a+91" and leaves "9876543210". "(044) 2345 6789"
						// becomes "a04423456789", and substring(1) gives "04423456789".
						String check = "a";
						char[] temp = phoneNumber.toCharArray();
						for(char c : temp)
						{
							if(c != ' ' && c != '-' && c != ')'  && c != '(')
							{
								check = check + c;
							}
						}

						char[] temp1 = check.substring(1).toCharArray();
						// If nothing is left after cleaning, temp1 is empty and temp1[0] throws.
						// That exception, like any other in this case, goes to the catch.
						if(temp1[0] == '+')
						{
							rechargeNumber = check.toString().substring(4);
						}
						else
						{
							rechargeNumber = check.toString().substring(1);
						}
						slideMenu.showCustomerSupport(rechargeNumber, 1);
					}
				}
			}
			catch (Exception e)
			{
				// Any failure while reading the contact closes the whole activity instead of just
				// ignoring the pick.
				finish();
			}
			break;
		// Same steps as case 1; the cleaned number goes to slideMenu.showAddCustomer.
		case (2) :
			try
			{
				Uri contactData = data.getData();
				Cursor cursor = managedQuery(contactData, null, null, null, null);
				if (cursor.moveToFirst()) 
				{
					String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					if(cursor.getString(cursor.getColumnIndex(
							ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) 
					{
						Cursor phoneCursor = getContentResolver().query( 
								Phone.CONTENT_URI,null, Phone.CONTACT_ID +" = "+ contactId, null, null);
						phoneCursor.moveToFirst();
						String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
								Phone.NUMBER));

						String check = "a";
						char[] temp = phoneNumber.toCharArray();
						for(char c : temp)
						{
							if(c != ' ' && c != '-' && c != ')'  && c != '(')
							{
								check = check + c;
							}
						}

						char[] temp1 = check.substring(1).toCharArray();
						if(temp1[0] == '+')
						{
							rechargeNumber = check.toString().substring(4);
						}
						else
						{
							rechargeNumber = check.toString().substring(1);
						}
						slideMenu.showAddCustomer(rechargeNumber, 1);
					}
				}
			}
			catch (Exception e)
			{
				finish();
			}
			break;
		// Same steps; the number goes to slideMenu.showPaymentTransfer.
		case (3) :
			try
			{
				Uri contactData = data.getData();
				Cursor cursor = managedQuery(contactData, null, null, null, null);
				if (cursor.moveToFirst()) 
				{
					String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					if(cursor.getString(cursor.getColumnIndex(
							ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) 
					{
						Cursor phoneCursor = getContentResolver().query( 
								Phone.CONTENT_URI,null, Phone.CONTACT_ID +" = "+ contactId, null, null);
						phoneCursor.moveToFirst();
						String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
								Phone.NUMBER));

						String check = "a";
						char[] temp = phoneNumber.toCharArray();
						for(char c : temp)
						{
							if(c != ' ' && c != '-' && c != ')'  && c != '(')
							{
								check = check + c;
							}
						}

						char[] temp1 = check.substring(1).toCharArray();
						if(temp1[0] == '+')
						{
							rechargeNumber = check.toString().substring(4);
						}
						else
						{
							rechargeNumber = check.toString().substring(1);
						}
						slideMenu.showPaymentTransfer(rechargeNumber, 1);
					}
				}
			}
			catch (Exception e)
			{
				finish();
			}
			break;
		// Same steps; the number goes to slideMenu.showPaymentReverse.
		case (4) :
			try
			{
				Uri contactData = data.getData();
				Cursor cursor = managedQuery(contactData, null, null, null, null);
				if (cursor.moveToFirst()) 
				{
					String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					if(cursor.getString(cursor.getColumnIndex(
							ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) 
					{
						Cursor phoneCursor = getContentResolver().query( 
								Phone.CONTENT_URI,null, Phone.CONTACT_ID +" = "+ contactId, null, null);
						phoneCursor.moveToFirst();
						String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
								Phone.NUMBER));

						String check = "a";
						char[] temp = phoneNumber.toCharArray();
						for(char c : temp)
						{
							if(c != ' ' && c != '-' && c != ')'  && c != '(')
							{
								check = check + c;
							}
						}

						char[] temp1 = check.substring(1).toCharArray();
						if(temp1[0] == '+')
						{
							rechargeNumber = check.toString().substring(4);
						}
						else
						{
							rechargeNumber = check.toString().substring(1);
						}
						slideMenu.showPaymentReverse(rechargeNumber, 1);
					}
				}
			}
			catch (Exception e)
			{
				finish();
			}
			break;
		// Same steps; the number goes to slideMenu.showCustomerBalance.
		case (5) :
			try
			{
				Uri contactData = data.getData();
				Cursor cursor = managedQuery(contactData, null, null, null, null);
				if (cursor.moveToFirst()) 
				{
					String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					if(cursor.getString(cursor.getColumnIndex(
							ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) 
					{
						Cursor phoneCursor = getContentResolver().query( 
								Phone.CONTENT_URI,null, Phone.CONTACT_ID +" = "+ contactId, null, null);
						phoneCursor.moveToFirst();
						String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
								Phone.NUMBER));

						String check = "a";
						char[] temp = phoneNumber.toCharArray();
						for(char c : temp)
						{
							if(c != ' ' && c != '-' && c != ')'  && c != '(')
							{
								check = check + c;
							}
						}

						char[] temp1 = check.substring(1).toCharArray();
						if(temp1[0] == '+')
						{
							rechargeNumber = check.toString().substring(4);
						}
						else
						{
							rechargeNumber = check.toString().substring(1);
						}
						slideMenu.showCustomerBalance(rechargeNumber, 1);
					}
				}
			}
			catch (Exception e)
			{
				finish();
			}
			break;
		// Same steps; the number goes to slideMenu.showCustomerValidation.
		case (6) :
			try
			{
				Uri contactData = data.getData();
				Cursor cursor = managedQuery(contactData, null, null, null, null);
				if (cursor.moveToFirst()) 
				{
					String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					if(cursor.getString(cursor.getColumnIndex(
							ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) 
					{
						Cursor phoneCursor = getContentResolver().query( 
								Phone.CONTENT_URI,null, Phone.CONTACT_ID +" = "+ contactId, null, null);
						phoneCursor.moveToFirst();
						String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
								Phone.NUMBER));

						String check = "a";
						char[] temp = phoneNumber.toCharArray();
						for(char c : temp)
						{
							if(c != ' ' && c != '-' && c != ')'  && c != '(')
							{
								check = check + c;
							}
						}

						char[] temp1 = check.substring(1).toCharArray();
						if(temp1[0] == '+')
						{
							rechargeNumber = check.toString().substring(4);
						}
						else
						{
							rechargeNumber = check.toString().substring(1);
						}
						slideMenu.showCustomerValidation(rechargeNumber, 1);
					}
				}
			}
			catch (Exception e)
			{
				finish();
			}
			break;
		// Same steps; the number goes to slideMenu.showCheckTransactions. Code 7 is also what the
		// dialog opened by case 8 uses when re-picking.
		case (7) :
			try
			{
				Uri contactData = data.getData();
				Cursor cursor = managedQuery(contactData, null, null, null, null);
				if (cursor.moveToFirst()) 
				{
					String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					if(cursor.getString(cursor.getColumnIndex(
							ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) 
					{
						Cursor phoneCursor = getContentResolver().query( 
								Phone.CONTENT_URI,null, Phone.CONTACT_ID +" = "+ contactId, null, null);
						phoneCursor.moveToFirst();
						String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
								Phone.NUMBER));

						String check = "a";
						char[] temp = phoneNumber.toCharArray();
						for(char c : temp)
						{
							if(c != ' ' && c != '-' && c != ')'  && c != '(')
							{
								check = check + c;
							}
						}

						char[] temp1 = check.substring(1).toCharArray();
						if(temp1[0] == '+')
						{
							rechargeNumber = check.toString().substring(4);
						}
						else
						{
							rechargeNumber = check.toString().substring(1);
						}
						slideMenu.showCheckTransactions(rechargeNumber, 1);
					}
				}
			}
			catch (Exception e)
			{
				finish();
			}
			break;
		// The number is cleaned as in the other cases. The result is then shown in a Check
		// Recharge Transactions dialog built here, not in a SlideMenu view.
		case (8) :
			try
			{
				Uri contactData = data.getData();
				Cursor cursor = managedQuery(contactData, null, null, null, null);
				if (cursor.moveToFirst()) 
				{
					String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					if(cursor.getString(cursor.getColumnIndex(
							ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) 
					{
						Cursor phoneCursor = getContentResolver().query( 
								Phone.CONTENT_URI,null, Phone.CONTACT_ID +" = "+ contactId, null, null);
						phoneCursor.moveToFirst();
						String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
								Phone.NUMBER));

						String check = "a";
						for(char c : phoneNumber.toCharArray())
						{
							if(c != ' ' && c != '-' && c != ')'  && c != '(')
							{
								check = check + c;
							}
						}

						char[] temp = check.substring(1).toCharArray();
						if(temp[0] == '+')
						{
							rechargeNumber = check.toString().substring(4);
						}
						else
						{
							rechargeNumber = check.toString().substring(1);
						}

						final Dialog rechargeSupportDialog = new Dialog(this);
						rechargeSupportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
						rechargeSupportDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Check Recharge Transactions</font>"));
						rechargeSupportDialog.setContentView(R.layout.custom_rechargesupport);
						rechargeSupportDialog.show();

						EditText textValue = (EditText)rechargeSupportDialog.findViewById(R.id.mobileNumberEdit);
						textValue.setHint("Recharge Number");
						// The field cannot take focus, so the user changes the number by tapping
						// its right-hand drawable. That opens the picker with request code 7,
						// which sends the next pick to slideMenu.showCheckTransactions rather than
						// back to this case.
						textValue.setFocusable(false);

						// Mobile Number
						textValue.setOnTouchListener(new OnTouchListener() 
						{
							@Override
							public boolean onTouch(View v, MotionEvent event) 
							{
								// Index 2 of getCompoundDrawables is the right drawable (the order
								// is left, top, right, bottom). A tap counts on ACTION_UP when its
								// raw X lies within that drawable's width of the field's right
								// edge, and returning true consumes the event.
								final int DRAWABLE_RIGHT = 2;

								if(event.getAction() == MotionEvent.ACTION_UP) 
								{
									if(event.getRawX() >= (textValue.getRight() - textValue.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) 
									{
										int REQUEST_CODE = 7;
										Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
										startActivityForResult(intent, REQUEST_CODE);
										return true;
									}
								}
								return false;
							}
						});

						// When the field gains focus while empty, it shows "Pick Number" and opens
						// the picker with code 7.
						textValue.setOnFocusChangeListener(new OnFocusChangeListener() 
						{
							public void onFocusChange(View view, boolean flag) {
								if(flag)
								{
									if(textValue.length() == 0)
									{
										textValue.setError("Pick Number");
										int REQUEST_CODE = 7;
										Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
										startActivityForResult(intent, REQUEST_CODE);
									}
								}
							}
						});

						// The text is set after the listeners are attached, so the picked number
						// shows as soon as the dialog appears.
						textValue.setText(rechargeNumber);
						ImageButton menuButton = (ImageButton)rechargeSupportDialog.findViewById(R.id.rechargeSupportMenuButton);
						menuButton.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v)
							{
								// In this dialog the menu button also finishes the activity. The
								// popup and options-menu copies of this dialog only dismiss it.
								rechargeSupportDialog.dismiss();
								finish();
							}
						});

						//Navigate
						Button navigateButton = (Button)rechargeSupportDialog.findViewById(R.id.navigateButton);
						// Navigation is handled by RechargeTransaction$15, given the field and the
						// dialog; the popup and options-menu copies use the same class.
						navigateButton.setOnClickListener(new RechargeTransaction$15(RechargeTransaction.this, textValue, rechargeSupportDialog));
					}
				}
			}
			catch (Exception e)
			{
				finish();
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The font override is applied before any layout is set, so views inflated later pick it
		// up.
		FontsOverride.overrideFont(this, "MONOSPACE", "DroidSans.ttf");

		slideMenu = new SlideMenu(this);
		// SlideMenu.mainActivity is a static link to this instance, set before any button can open
		// the menu.
		SlideMenu.mainActivity = this;

		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbarrepeater));
		setTitle(" ");
		actionBar.setLogo(getResources().getDrawable(R.drawable.icon));
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);

		/* Loading */
		setContentView(R.layout.activity_progresstask);
		// BackLoad starts with an empty argument array before the lists are cleared and the
		// buttons are wired. ProgressTask is started again as the last task in this method.
		RechargeTransaction$BackLoad backLoad = new RechargeTransaction$BackLoad(this);
		backLoad.execute(new String[0]);

		loadedItems.clear();
		recentItems.clear();

		Intent intent = getIntent();
		try
		{
			// A missing extra gives null, not an exception, so the fallback to "2" applies only
			// when reading the intent itself throws.
			setId = intent.getStringExtra("setId");
		}
		catch(NullPointerException nullPointerException)
		{
			setId = "2";
		}

		/*accounts button*/
		ImageButton accountsButton = (ImageButton)findViewById(R.id.accountsButton);
		accountsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) 
			{
				/*Analytics*/
				getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel Button").setAction("Member Panel Button Click").setLabel("Member Panel Button Click Event").build());
				// The three tests map setId to a tab: "1" gives 0, "2" gives 1, "3" gives 2, and
				// any other value gives 1 through the else. For example, "4" fails all three
				// equality tests and keeps the 1 set by the else. The same mapping is repeated in
				// the other menu buttons and in onOptionsItemSelected.
				int select = 0;

				if(setId.equals("1"))
				{
					select = 0;
				}
				else
				{
					select = 1;
				}

				if(setId.equals("2"))
				{
					select = 1;
				}

				if(setId.equals("3"))
				{
					select = 2;
				}

				// userName and balance hold whatever onCreateOptionsMenu last stored, so they can
				// still be null before it has run in any instance.
				slideMenu.openMenu(select, userName, balance, menuEntries);
			}
		});

		/*undo button*/
		Button undoButton = (Button)findViewById(R.id.backButton);
		undoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View button) {

				// Back opens Verfication and finishes this screen, so it is not left on the back
				// stack.
				Intent myIntent = new Intent(RechargeTransaction.this, Verfication.class);
				startActivity(myIntent);
				finish();
			}
		});

		/* Recharge Options Button */
		ImageButton optionsButton = (ImageButton)findViewById(R.id.rechargeOptionButton);
		optionsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) 
			{
				// Same tab mapping as the accounts button, but no analytics event is sent.
				int select = 0;

				if(setId.equals("1"))
				{
					select = 0;
				}
				else
				{
					select = 1;
				}

				if(setId.equals("2"))
				{
					select = 1;
				}

				if(setId.equals("3"))
				{
					select = 2;
				}

				slideMenu.openMenu(select, userName, balance, menuEntries);
			}
		});

		/* Slide Menu Button */
		ImageButton slideMenuButton = (ImageButton)findViewById(R.id.addmoney);
		slideMenuButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) 
			{
				// Same tab mapping again, for the add-money button.
				int select = 0;

				if(setId.equals("1"))
				{
					select = 0;
				}
				else
				{
					select = 1;
				}

				if(setId.equals("2"))
				{
					select = 1;
				}

				if(setId.equals("3"))
				{
					select = 2;
				}

				slideMenu.openMenu(select, userName, balance, menuEntries);
			}
		});

		/* Panel Menu Button */
		ImageButton panelMenuButton = (ImageButton)findViewById(R.id.home753);
		panelMenuButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) 
			{
				// Same tab mapping again, for the home panel button.
				int select = 0;

				if(setId.equals("1"))
				{
					select = 0;
				}
				else
				{
					select = 1;
				}

				if(setId.equals("2"))
				{
					select = 1;
				}

				if(setId.equals("3"))
				{
					select = 2;
				}

				slideMenu.openMenu(select, userName, balance, menuEntries);
			}
		});

		/* Menu Button */
		ImageButton menuButton = (ImageButton)findViewById(R.id.menubutton);
		// launchIntent keeps the intent that started this activity.
		launchIntent = getIntent();
		menuButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View menuButton) {

				PopupMenu popup = new PopupMenu(RechargeTransaction.this, menuButton);
				//Inflating the Popup using xml file
				popup.getMenuInflater().inflate(R.menu.menu_recharge, popup.getMenu());

				//registering popup with OnMenuItemClickListener
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					public boolean onMenuItemClick(MenuItem item) {

						// Items are matched by their title text, so a title changed in
						// menu_recharge no longer reaches its branch.
						if(item.getTitle().equals("New Recharge"))
						{
							// Both lists are emptied before ProgressTask starts, so the reload
							// begins from empty lists.
							loadedItems.clear();
							recentItems.clear();

							/* Loading */
							new RechargeTransaction$ProgressTask(RechargeTransaction.this).execute();

						}

						if(item.getTitle().equals("Check Recharge Transactions"))
						{
							// Unlike the case-8 dialog, this one starts with an empty field and
							// re-picks with request code 8.
							final Dialog rechargeSupportDialog = new Dialog(RechargeTransaction.this);
							rechargeSupportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
							rechargeSupportDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Check Recharge Transactions</font>"));
							rechargeSupportDialog.setContentView(R.layout.custom_rechargesupport);
							rechargeSupportDialog.show();

							EditText textValue = (EditText)rechargeSupportDialog.findViewById(R.id.mobileNumberEdit);
							textValue.setHint("Recharge Number");
							textValue.setFocusable(false);

							// Mobile Number
							textValue.setOnTouchListener(new OnTouchListener() 
							{
								@Override
								public boolean onTouch(View v, MotionEvent event) 
								{
									final int DRAWABLE_RIGHT = 2;

									if(event.getAction() == MotionEvent.ACTION_UP) 
									{
										if(event.getRawX() >= (textValue.getRight() - textValue.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) 
										{
											// Code 8 makes onActivityResult clean the pick and
											// open a fresh Check Recharge dialog with the number
											// filled in.
											int REQUEST_CODE = 8;
											Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
											startActivityForResult(intent, REQUEST_CODE);
											return true;
										}
									}
									return false;
								}
							});

							textValue.setOnFocusChangeListener(new OnFocusChangeListener() 
							{
								public void onFocusChange(View view, boolean flag) {
									if(flag)
									{
										if(textValue.length() == 0)
										{
											textValue.setError("Pick Number");
											int REQUEST_CODE = 8;
											Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
											startActivityForResult(intent, REQUEST_CODE);
										}
									}
								}
							});

							ImageButton menuButton = (ImageButton)rechargeSupportDialog.findViewById(R.id.rechargeSupportMenuButton);
							menuButton.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v)
								{
									// Only the dialog closes here; the activity stays open.
									rechargeSupportDialog.dismiss();
								}
							});

							//Navigate
							Button navigateButton = (Button)rechargeSupportDialog.findViewById(R.id.navigateButton);
							navigateButton.setOnClickListener(new RechargeTransaction$15(RechargeTransaction.this, textValue, rechargeSupportDialog));
						}

						return true;
					}
				});

				popup.show(); //showing popup menu

			}
		});

		/* Bottom Bar */
		findViewById(R.id.connections).setOnClickListener(new RechargeTransaction$1(this));
		// Each bottom-bar button gets its own listener object, constructed with this activity.
		findViewById(R.id.plansbutton).setOnClickListener(new RechargeTransaction$3(this));
		findViewById(R.id.addbutton).setOnClickListener(new RechargeTransaction$4(this));
		findViewById(R.id.homebutton).setOnClickListener(new RechargeTransaction$5(this));
		findViewById(R.id.checkbutton).setOnClickListener(new RechargeTransaction$6(this));

		//loading 
		new RechargeTransaction$ProgressTask(RechargeTransaction.this).execute();

		// activeInstance is set last, after both background tasks have been started.
		activeInstance = this;       
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		// On API levels above 9, a permissive thread policy lets the two blocking HTTP GETs below
		// run on the UI thread without StrictMode's network check throwing. The policy then stays
		// in force for that thread.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// Both replies start empty, so a failed request leaves text that can still be parsed. With
		// an empty result, setValue stays 0 and userName becomes "".
		String result = "", balanceResult = "";
		// getting user's details
		try 
		{
			//Execute HTTP request 
			HttpClient httpClient = new DefaultHttpClient();
			// phoneNumber is appended to the query without encoding, and the reply body is read
			// whole into result.
			HttpResponse response = httpClient.execute(new HttpGet("http://m.quickserve.example/api/get_user.aspx?phno=" + phoneNumber));
			HttpEntity responseEntity = response.getEntity();
			result = EntityUtils.toString(responseEntity);
		}
		catch (ClientProtocolException e) {
		} catch (IOException e) {
		}

		/* The user name ends at the first comma; without a comma it stays empty */
		int setValue = 0;
		char[] temp1 = result.toCharArray();

		for(int x = 0;x < result.length(); x++)
		{

			if(temp1[x] == ',')
			{
				setValue = x;
				break;
			}
		}

		int i1 = 0;
		for (; i1 < result.length(); i1++)
		{
			if(temp1[i1] == ' ')
			{
				break;
			}
		}
		// detail ends
		// getting users balance
		try 
		{
			//Execute HTTP request 
			HttpClient httpClient = new DefaultHttpClient();
			// The text before the first comma is the balance lookup key; for example "demo,9999"
			// gives setValue 4 and user "demo". If the first request failed, this one still runs
			// with an empty user.
			HttpResponse response = httpClient.execute(new HttpGet("http://m.quickserve.example/API/balance.aspx?user=" + URLEncoder.encode(result.substring(0, setValue))));
			HttpEntity responseEntity = response.getEntity();
			balanceResult = EntityUtils.toString(responseEntity);
		}
		catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		char temp2[] = balanceResult.toCharArray();
		int check2 = balanceResult.length();
		int balanceEnd = 0;
		// This scan finds the first '<'. With none present, balanceEnd stays 0 and the balance is
		// empty.
		for(int j1 = 0; j1 < check2; j1++)
		{
			if(temp2[j1] == '<')
			{
				balanceEnd = j1;
				break;
			}
		}
		/* The balance ends four characters before the first tag */
		balanceEnd = Math.max(0, balanceEnd - 4);

		// For example, "523.50abcd<br>" has '<' at index 10, so balanceEnd becomes 6 and the
		// balance is "523.50". Both statics are overwritten each time the options menu is created.
		balance = balanceResult.substring(0, balanceEnd);
		userName = result.substring(0, setValue);
		// Returning true shows the inflated menu even when both lookups failed.
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection

		switch (item.getItemId()) 
		{
		case android.R.id.home:
			// The home item uses the same setId-to-tab mapping as the buttons and also sends the
			// member-panel analytics event.
			int select1 = 0;

			/* Analytics */
			getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel Button").setAction("Member Panel Button Click").setLabel("Member Panel Button Click Event").build());

			if(setId.equals("1"))
			{
				select1 = 0;
			}
			else
			{
				select1 = 1;
			}

			if(setId.equals("2"))
			{
				select1 = 1;
			}

			if(setId.equals("3"))
			{
				select1 = 2;
			}

			slideMenu.openMenu(select1, userName, balance, menuEntries);
			return true;
		case R.id.newRecharge:  
			// Same reload as the popup's New Recharge item: clear both lists, then start
			// ProgressTask.
			loadedItems.clear();
			recentItems.clear();

			/* Loading */
			new RechargeTransaction$ProgressTask(RechargeTransaction.this).execute();
			return true;
		case R.id.checkRecharge:
			// Same dialog as the popup's Check Recharge Transactions item, with request code 8 for
			// re-picking.
			final Dialog rechargeSupportDialog = new Dialog(RechargeTransaction.this);
			rechargeSupportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
			rechargeSupportDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Check Recharge Transactions</font>"));
			rechargeSupportDialog.setContentView(R.layout.custom_rechargesupport);
			rechargeSupportDialog.show();

			EditText textValue = (EditText)rechargeSupportDialog.findViewById(R.id.mobileNumberEdit);
			textValue.setHint("Recharge Number");
			textValue.setFocusable(false);

			// Mobile Number
			textValue.setOnTouchListener(new OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					final int DRAWABLE_RIGHT = 2;

					if(event.getAction() == MotionEvent.ACTION_UP) 
					{
						if(event.getRawX() >= (textValue.getRight() - textValue.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) 
						{
							int REQUEST_CODE = 8;
							Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
							startActivityForResult(intent, REQUEST_CODE);
							return true;
						}
					}
					return false;
				}
			});

			textValue.setOnFocusChangeListener(new OnFocusChangeListener() 
			{
				public void onFocusChange(View view, boolean flag) {
					if(flag)
					{
						if(textValue.length() == 0)
						{
							textValue.setError("Pick Number");
							int REQUEST_CODE = 8;
							Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
							startActivityForResult(intent, REQUEST_CODE);
						}
					}
				}
			});

			ImageButton menuButton = (ImageButton)rechargeSupportDialog.findViewById(R.id.rechargeSupportMenuButton);
			menuButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v)
				{
					rechargeSupportDialog.dismiss();
				}
			});

			//Navigate
			Button navigateButton = (Button)rechargeSupportDialog.findViewById(R.id.navigateButton);
			navigateButton.setOnClickListener(new RechargeTransaction$15(RechargeTransaction.this, textValue, rechargeSupportDialog));
			return true;
		default:   
			// Any other item is passed to the default Activity handling.
			return super.onOptionsItemSelected(item);
		}
	} 

	@Override
	public void onStart() 
	{
		super.onStart();
		// Paired with reportActivityStop in onStop, this reports this activity's start and stop to
		// GoogleAnalytics.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() 
	{
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
