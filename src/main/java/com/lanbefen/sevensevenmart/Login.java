/*
 * An Android activity that builds the login screen, wires its buttons and text fields to listener
 * objects, and keeps screen-wide values in static fields such as the picked phone number, page id
 * and position, user name and balance. Contact buttons call pickContact with a request code from 1
 * to 7. onActivityResult looks up the chosen contact's first phone number, strips formatting
 * characters, and passes the number to the SlideMenu screen that matches the code. When the
 * options menu is created and balanceCursor has rows, the user name and balance are fetched over
 * HTTP. Pressing home then hands those values, with a page position worked out from the intent
 * extras, to slideMenu.openMenu.
 */
package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Activity;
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
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;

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

// Login screen with contact pickers, enquiry and password reset dialogs
public class Login extends Activity {
	
	/**
	 * Last number taken from a picked contact, with spaces, hyphens and parentheses removed. If it
	 * began with '+', that sign and the two characters after it are dropped too. It is static, so
	 * it survives across instances of this activity.
	 */
	static String phoneNumber;

	static int defaultMode=0;
	static int activeMode=1; 
	
	/**
	 * Filled from the launching intent in onCreate. commValue falls back to "2" and loginClass to
	 * "no" when their extras are absent. pageId and pagePosition may stay null, and
	 * onOptionsItemSelected checks for that.
	 */
	static String pageId,pagePosition,commValue,planId,loginClass="no";
	static String[] spareTokens;
	/**
	 * userName and balance are set by onCreateOptionsMenu and passed to slideMenu.openMenu when
	 * home is pressed.
	 */
	static String extraValue,balance,spareText,userName,spareValue;
	
	SQLiteDatabase martDatabase;
	SQLiteDatabase secondaryDatabase;

	/**
	 * Raw list handed to slideMenu.openMenu together with the user name and balance.
	 */
	public ArrayList memberList = new ArrayList();
	public ArrayList spareList = new ArrayList();
	/**
	 * onCreateOptionsMenu uses balanceCursor's row count to decide whether to fetch over the
	 * network. It reads the account phone from column 0 of phoneCursor's current row.
	 */
	Cursor accountCursor,spareCursor,balanceCursor,phoneCursor,historyCursor;

	/**
	 * One Tracker per tracker name, so getTracker builds each tracker only on first request.
	 */
	HashMap<Login$TrackerName, Tracker> mTrackers = new HashMap<Login$TrackerName,Tracker>();
	/**
	 * Created in onCreate before any listener is attached; every contact-picker result and the
	 * home menu go through it.
	 */
	SlideMenu slideMenu;
    
    /**
     * Returns true when at least one network whose type name is WIFI or MOBILE (case-insensitive)
     * reports connected. Other network types are ignored, and an empty network list gives false.
     */
    final boolean hasNetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        boolean wifiConnectionExists = false;
        boolean gprsConnectionExists = false;
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    wifiConnectionExists = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    gprsConnectionExists = true;
        }
        // Same as returning wifiConnectionExists || gprsConnectionExists.
        if (wifiConnectionExists == false && gprsConnectionExists == false) {
            return false;
        } else {
            return true;
        }
    }

	/**
	 * Synchronized so that two callers cannot both build a tracker for the same name. The first
	 * call for a name creates the tracker from the R.xml.global_tracker config and turns on
	 * advertising-id collection; later calls return the cached instance.
	 */
	synchronized Tracker getTracker(Login$TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t = analytics.newTracker(R.xml.global_tracker);
			mTrackers.put(trackerId, t);
			// Reads back the instance just stored, so tracker is the same object as t.
			Tracker tracker = (Tracker) mTrackers
					.get(trackerId);
			tracker.setEnableAdvertisingIdCollection(true);

		}
		return mTrackers.get(trackerId);
	} // Tracker for Google Analytics 
	
    /**
     * Opens the system contact picker. The argument is passed as the request code, and
     * onActivityResult switches on it to pick the SlideMenu screen: 1 support, 2 add customer, 3
     * payment transfer, 4 payment reverse, 5 customer balance, 6 validation, 7 check transactions.
     */
    public void pickContact(int resultCode) {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(contactPickerIntent, resultCode);
    }
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // A cancelled pick returns no data, so nothing happens. resultCode is not checked.
        if (data == null)
            return;
        // The seven cases run the same lookup and differ only in the SlideMenu method they call.
        // Any other request code is ignored.
        switch (reqCode) {
            case (1):
                try {
                    Uri contactData = data.getData();
                    Cursor c = managedQuery(contactData, null, null, null, null);
                    // Reads the contact's _ID and HAS_PHONE_NUMBER. Only a contact flagged "1"
                    // goes on to the phone lookup; otherwise the pick is silently dropped.
                    if (c.moveToFirst()) {
                        String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        if (hasPhone.equalsIgnoreCase("1")) {
                            // Fetches the phone rows of that contact id and uses only the first
                            // one. Column "data1" holds the phone number for Phone rows.
                            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                            phones.moveToFirst();
                            String cNumber = phones.getString(phones.getColumnIndex("data1"));
                            // The leading "a" is a placeholder character so that substring(1)
                            // later yields just the cleaned characters. For example, "(987)
                            // 654-3210" becomes "a9876543210".
                            String sNumber = "a";
                            for (char abc : cNumber.toCharArray()) {
                                if (abc != ' ' && abc != '-' && abc != ')' && abc != '(') {
                                    sNumber = sNumber + abc;
                                }
                            }
                            // Checks the first cleaned character. For example, "+91 98765-43210"
                            // cleans to "a+919876543210", and substring(4) drops "a+91" to leave
                            // "9876543210". Without a '+', substring(1) drops only the
                            // placeholder. An empty number throws here.
                            if (sNumber.substring(1).toCharArray()[0] == '+') {
                                phoneNumber = sNumber.toString().substring(4);
                            } else {
                                phoneNumber = sNumber.toString().substring(1);
                            }
                            // Opens the support screen with the number and the flag 1.
                            slideMenu.showCustomerSupport(phoneNumber, 1);
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the lookup, such as a missing phone row or an empty number,
                    // closes the whole activity rather than just skipping the pick.
                    finish();
                }
                break;
            // Same lookup as case 1; the number goes to showAddCustomer.
            case (2):
                try {
                    Uri contactData = data.getData();
					Cursor c =  managedQuery(contactData, null, null, null, null);
					if (c.moveToFirst()) {
					String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
					if (hasPhone.equalsIgnoreCase("1")) {
					Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
					phones.moveToFirst();
					String cNumber = phones.getString(phones.getColumnIndex("data1"));
					String sNumber = "a";
					for (char abc : cNumber.toCharArray()) {
					if( abc==' ' || abc =='-' || abc ==')' || abc =='('){
						}else{
							sNumber = sNumber + abc;
				}
				}
					// Same '+' handling as case 1. The leading "" + only turns the substring into
					// a String again.
					if (sNumber.substring(1).toCharArray()[0]=='+')
					{
						phoneNumber = ""+sNumber.toString().substring(4);
					}else{
						phoneNumber = ""+sNumber.toString().substring(1);
					}
					
					slideMenu.showAddCustomer(phoneNumber,1);
					
				
					}
					}
				}catch(Exception e){
					finish();
					}
					break;
            // Same lookup as case 1; the number goes to showPaymentTransfer.
            case (3):
				try {
                    Uri contactData = data.getData();
					Cursor c =  managedQuery(contactData, null, null, null, null);
					if (c.moveToFirst()) {
					String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
					if (hasPhone.equalsIgnoreCase("1")) {
					Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
					phones.moveToFirst();
					String cNumber = phones.getString(phones.getColumnIndex("data1"));
					String sNumber = "a";
					for (char abc : cNumber.toCharArray()) {
					if( abc==' ' || abc =='-' || abc ==')' || abc =='('){
					}else{
					sNumber = sNumber + abc;
					}
					}
					if (sNumber.substring(1).toCharArray()[0]=='+'){
						phoneNumber = ""+sNumber.toString().substring(4);
					}else{
						phoneNumber = ""+sNumber.toString().substring(1);
					}
					
					slideMenu.showPaymentTransfer(phoneNumber,1);
				
					}
					}
					}catch(Exception e){
					finish();
					}
					break;
				// Same lookup as case 1; the number goes to showPaymentReverse.
				case (4):
					try {
                    Uri contactData = data.getData();
					Cursor c =  managedQuery(contactData, null, null, null, null);
					if (c.moveToFirst()) {
					String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
					if (hasPhone.equalsIgnoreCase("1")) {
					Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
					phones.moveToFirst();
					String cNumber = phones.getString(phones.getColumnIndex("data1"));
					String sNumber = "a";
					for (char abc : cNumber.toCharArray()) {
					if(abc==' ' || abc =='-' || abc ==')' || abc =='('){
					}else{
					sNumber = sNumber + abc;
					}
					}
					if (sNumber.substring(1).toCharArray()[0]=='+')
					{
						phoneNumber = ""+sNumber.toString().substring(4);
					}else{
						phoneNumber = ""+sNumber.toString().substring(1);
					}
					
					slideMenu.showPaymentReverse(phoneNumber,1);
				
				
					}
					}
					}catch(Exception e){
					finish();
					}
					break;
				// Same lookup as case 1; the number goes to showCustomerBalance.
				case (5):
					try {
                    Uri contactData = data.getData();
					Cursor c =  managedQuery(contactData, null, null, null, null);
					if (c.moveToFirst()) {
					String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
					if (hasPhone.equalsIgnoreCase("1")) {
					Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
					phones.moveToFirst();
					String cNumber = phones.getString(phones.getColumnIndex("data1"));
					String sNumber = "a";
					for (char abc : cNumber.toCharArray()) {
					if(abc==' ' || abc =='-' || abc ==')' || abc =='('){
					}else{
					sNumber = sNumber + abc;
					}
					}
					if (sNumber.substring(1).toCharArray()[0]=='+'){
						phoneNumber = ""+sNumber.toString().substring(4);
					}else{
						phoneNumber = ""+sNumber.toString().substring(1);
					}
					
					slideMenu.showCustomerBalance(phoneNumber,1);
					}
					}
					}catch(Exception e){
					finish();
					}
					break;
				// Same lookup as case 1; the number goes to showCustomerValidation.
				case (6):
					try {
                    Uri contactData = data.getData();
					Cursor c =  managedQuery(contactData, null, null, null, null);
					if (c.moveToFirst()) {
					String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
					if (hasPhone.equalsIgnoreCase("1")) {
					Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
					phones.moveToFirst();
					String cNumber = phones.getString(phones.getColumnIndex("data1"));
					String sNumber = "a";
					for (char abc : cNumber.toCharArray()) {
					if(abc==' ' || abc =='-' || abc ==')' || abc =='('){
					}else{
					sNumber = sNumber + abc;
					}
					}
					if (sNumber.substring(1).toCharArray()[0]=='+'){
						phoneNumber = ""+sNumber.toString().substring(4);
					}else{
						phoneNumber = ""+sNumber.toString().substring(1);
					}
					
					slideMenu.showCustomerValidation(phoneNumber,1);
					}
					}
					}catch(Exception e){
					finish();
					}
					break;
                // Same lookup as case 1; the number goes to showCheckTransactions.
                case (7):
                    try {
                    Uri contactData = data.getData();
					Cursor c =  managedQuery(contactData, null, null, null, null);
					if (c.moveToFirst()) {
					String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
					if (hasPhone.equalsIgnoreCase("1")) {
					Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
					phones.moveToFirst();
					String cNumber = phones.getString(phones.getColumnIndex("data1"));
					String sNumber = "a";
					for (char abc : cNumber.toCharArray()) {
					if(abc==' ' || abc =='-' || abc ==')' || abc =='('){
					}else{
					sNumber = sNumber + abc;
					}
					}
					if (sNumber.substring(1).toCharArray()[0]=='+'){
						phoneNumber = ""+sNumber.toString().substring(4);
					}else{
						phoneNumber = ""+sNumber.toString().substring(1);
					}
					
					slideMenu.showCheckTransactions(phoneNumber,1);
					}
					}
					}catch(Exception e){
					finish();
					}
                    break;
        }

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FontsOverride.overrideFont(this,"MONOSPACE","DroidSans.ttf");
		// SlideMenu is given this activity both through its constructor and through its static
		// mainActivity field before any listener can fire.
		slideMenu = new SlideMenu(this);
		SlideMenu.mainActivity = this;

		android.app.ActionBar actionbar = getActionBar();
		actionbar.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape4));
	    setTitle(" ");
	    actionbar.setLogo(getResources().getDrawable(R.drawable.ic_launcher_header));
	    actionbar.setDisplayHomeAsUpEnabled(true); 
	    actionbar.setDisplayShowTitleEnabled(false);
		// Must run before any findViewById below, or the lookups would find no views.
		setContentView(R.layout.login);
		// Starts the background loader, given this activity, with an empty argument array, before
		// the intent extras are read.
		Login$BackLoad bobj = new Login$BackLoad(this);
		bobj.execute(new String[0]);
		Intent intent = getIntent();
		
			// getStringExtra returns null for a missing extra rather than throwing. These catch
			// branches therefore run only if the intent itself is null.
			try{
			
				pageId = intent.getStringExtra("pageid");
			}catch(NullPointerException e)
			{
				pageId="2";	
			}
			
			try{
			
			pagePosition = intent.getStringExtra("position1");
			}catch(NullPointerException e)
			{
				pagePosition="2";	
			}
			
			try{
				
				commValue = intent.getStringExtra("comm");
				}catch(NullPointerException e)
				{
					commValue="2";	
				}
			// If commValue is null, calling equals throws and the catch sets "2". If it is
			// non-null, equals(null) is false and the value is kept. The net effect is that null
			// becomes "2".
			try{
				if(commValue.equals(null))
				{
				commValue="2";
				}
			}catch(NullPointerException e)
			{
				commValue="2";	
			}
			
			try{
			loginClass = intent.getStringExtra("loginclass");
		    
			}catch(NullPointerException e)
			{
			loginClass="no";	
			}
			
			// Same null-to-default pattern as commValue, giving "no".
			try{
				if(loginClass.equals(null))
				{
				loginClass="no";
				}
			}catch(NullPointerException e)
			{
				loginClass="no";	
			}
			try{
							
				planId = intent.getStringExtra("planid");
			    
			}catch(NullPointerException e)
			{
				// This default applies only when the intent is null. A missing extra leaves planId
				// null.
				planId="details123";	
			}

		Button bt=(Button)findViewById(R.id.bt);
		bt.setOnClickListener(new MemberPanelClickListener(this));
		final EditText userEdit = (EditText) findViewById(R.id.mobileEdittext);
		final EditText passwordEdit = (EditText) findViewById(R.id.passwordEdittext);
		final EditText emailIdEdit = (EditText) findViewById(R.id.emailIdEditText);
		// Focus listeners for the mobile, email and password fields. The login button's listener
		// receives all three fields.
		userEdit.setOnFocusChangeListener(new Login$18(this, userEdit));
		emailIdEdit.setOnFocusChangeListener(new Login$19(this, emailIdEdit));
		passwordEdit.setOnFocusChangeListener(new Login$20(this, passwordEdit));
		findViewById(R.id.loginmake).setOnClickListener(new Login$22(this, userEdit, passwordEdit, emailIdEdit));
		findViewById(R.id.rechargetransactions).setOnClickListener(new Login$2(this));
		findViewById(R.id.plansaltered).setOnClickListener(new Login$3(this));
		findViewById(R.id.exit).setOnClickListener(new Login$4(this));
		findViewById(R.id.addmoney).setOnClickListener(new Login$5(this));
		findViewById(R.id.home).setOnClickListener(new Login$7(this));
		findViewById(R.id.loginsignup).setOnClickListener(new Login$8(this));
		// Contact buttons and the request codes they send: icont1 sends 6, icont2 sends 7, icont3
		// sends 4, icont4 sends 3. The variable suffixes do not match the view ids.
		ImageButton imgcnt2 = (ImageButton) findViewById(R.id.icont1);
		ImageButton imgcnt3 = (ImageButton) findViewById(R.id.icont2);
		ImageButton imgcnt4 = (ImageButton) findViewById(R.id.icont3);
		ImageButton imgcnt5 = (ImageButton) findViewById(R.id.icont4);

		imgcnt2.setOnClickListener(new View.OnClickListener() {
		   @Override
		   public void onClick(View v) {	 
			   pickContact(6);

		   }});

		imgcnt3.setOnClickListener(new View.OnClickListener() {
			   @Override
			   public void onClick(View v) {
				   pickContact(7);

			   }});

		imgcnt4.setOnClickListener(new View.OnClickListener() {
		   @Override
		   public void onClick(View v) {
			   pickContact(4);

		   }});

		imgcnt5.setOnClickListener(new View.OnClickListener() {
		   @Override
		   public void onClick(View v) {
			   pickContact(3);

		   }});

		ImageButton imgcnt6 = (ImageButton) findViewById(R.id.addnumbers);

		imgcnt6.setOnClickListener(new Login$6(this));
		
		// icont sends 2; the enquiry button below sends 1.
		ImageButton imgcnt1 = (ImageButton) findViewById(R.id.icont);

		imgcnt1.setOnClickListener(new View.OnClickListener() {
		   @Override
		   public void onClick(View v) {
			   pickContact(2);

		   }});

		
		Button bt1=(Button)findViewById(R.id.enquirybutton);

		bt1.setOnClickListener(new View.OnClickListener() {
		   @Override
		   public void onClick(View v) {
			   pickContact(1);

		   }});

		// Enquiry dialog built once per onCreate with a light grey background. edit1, edit2 and
		// edit3 are the name, mobile and email fields, going by their error texts. Login$17,
		// attached to the spareme image, receives this dialog.
		final Dialog enquiryDialog = new Dialog(Login.this);
        enquiryDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));

        enquiryDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Special Offer Enquiry</font>"));

        // setting custom layout to dialog
        enquiryDialog.setContentView(R.layout.enquiry_);

        final EditText nameEdit = (EditText) enquiryDialog.findViewById(R.id.edit1);

        final EditText mobileEdit = (EditText) enquiryDialog.findViewById(R.id.edit2);
        final EditText emailEdit = (EditText) enquiryDialog.findViewById(R.id.edit3);
        
        // Any touch on the name field marks every empty field of the three with an error.
        // matches("") is true only for an empty string. Returning false lets the touch continue to
        // normal handling, such as focus and cursor placement.
        nameEdit.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (!nameEdit.getText().toString().matches("")) {
				} else {
					nameEdit.setError("Please Enter Your Name");
				}
				if (!mobileEdit.getText().toString().matches("")) {
				} else {
					mobileEdit.setError("Please Enter Your Mobile Number");

				}
				if (!emailEdit.getText().toString().matches("")) {
				} else {
					emailEdit.setError("Please Enter Your Email Address");

				}

				
				return false;
			}
        });
        nameEdit.setOnFocusChangeListener(new NameFocusListener(this, nameEdit));
        mobileEdit.setOnFocusChangeListener(new MobileFocusListener(this, mobileEdit));
        emailEdit.setOnFocusChangeListener(new EmailFocusListener(this, emailEdit));

		// Password reset dialog, dismissable with back. It is shown from the passwordreset view.
		// Button b2's listener receives the dialog; b1's does not.
		final Dialog resetDialog = new Dialog(this);
        resetDialog.setCancelable(true);
        resetDialog.setContentView(R.layout.spareme_layout);
        resetDialog.setTitle("Password Reset Request");
        final Button rblg = (Button) resetDialog.findViewById(R.id.b1);
    	rblg.setOnClickListener(new ResetRequestClickListener(this));
    	final Button rbcc = (Button) resetDialog.findViewById(R.id.b2);
    	rbcc.setOnClickListener(new PasswordResetClickListener(this, resetDialog));

		final Button rbcc1 = (Button) enquiryDialog.findViewById(R.id.close);
		final Button rblg1 = (Button) enquiryDialog.findViewById(R.id.send);
		rbcc1.setOnClickListener(new DialogCancelClickListener(this, enquiryDialog));
		// The send button's listener receives the three dialog fields and the dialog itself.
		rblg1.setOnClickListener(new Login$16(this, nameEdit, mobileEdit, emailEdit, enquiryDialog));
		mobileEdit.setOnTouchListener(new Login$9(this, nameEdit, mobileEdit, emailEdit));

		 ImageView imgsprme = (ImageView) findViewById(R.id.spareme);

	        imgsprme.setOnClickListener(new Login$17(this, enquiryDialog));
	        findViewById(R.id.passwordreset).setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	resetDialog.show();
	            }});
		this.martDatabase = openOrCreateDatabase("Mart", 268435456, null);

		// On-screen enquiry fields: ed1 name, ed2 mobile, ed4 email. Each clears its hint while
		// focused and restores it when focus leaves.
		final EditText ed1 = (EditText)findViewById(R.id.edit11);		

		ed1.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				
				
				if(hasFocus){
					ed1.setHint("");
				}else{
					ed1.setHint("Your Name");
				}
				
			}
		});
		final EditText ed4 = (EditText)findViewById(R.id.edit4);		

		ed4.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				
				
				if(hasFocus){
					ed4.setHint("");
				}else{
					ed4.setHint("Your Email Address");
				}
				
			}
		});
		final EditText ed2 = (EditText)findViewById(R.id.edit22);		

		ed2.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				
				
				if(hasFocus){
					ed2.setHint("");
				}else{
					ed2.setHint("Your Mobile Number");
				}
				
			}
		});
		TableRow mobRow = (TableRow) findViewById(R.id.mobRow);
		ed2.setOnTouchListener(new Login$21(this, ed1, ed2, ed4));
		// Same empty-field marking as the dialog's name field, applied to the on-screen fields.
		ed1.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (!ed1.getText().toString().matches("")) {
				} else {
					ed1.setError("Please Enter Your Name");
				}
				if (!ed2.getText().toString().matches("")) {
				} else {
					ed2.setError("Please Enter Your Mobile Number");

				}
				if (!ed4.getText().toString().matches("")) {
				} else {
					ed4.setError("Please Enter Your Email Address");

				}

				
				return false;
			}
		});
		Button makeEnq = (Button) findViewById(R.id.makeEnq2);

		makeEnq.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Submits only when all three trimmed values are non-empty. It reuses the dialog's
				// send listener with the on-screen fields in place of the dialog ones, still
				// passing enquiryDialog.
				if(!ed1.getText().toString().trim().matches("")&&!ed2.getText().toString().trim().matches("")&&!ed4.getText().toString().trim().matches("")){
				String name = ed1.getText().toString().trim();
		    	       String email = ed4.getText().toString().trim(); 
		    	       String mobile = ed2.getText().toString().trim(); 
		    	       new Login$16(Login.this, ed1, ed2, ed4, enquiryDialog).onClick(v);
				}else{
					if (!ed1.getText().toString().matches("")) {
					} else {
						ed1.setError("Please Enter Your Name");
					}
					if (!ed2.getText().toString().matches("")) {
					} else {
						ed2.setError("Please Enter Your Mobile Number");
					}
					if (!ed4.getText().toString().matches("")) {
					} else {
						ed4.setError("Please Enter Your Email Address");
					}
				}
			}
		});
		}

	/**
	 * Adds no items to the menu. When balanceCursor has rows, it runs the two HTTP calls here and
	 * returns true so the action bar still shows.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	    {

		
		    if (this.balanceCursor.getCount() != 0) {

		                // permitAll lifts StrictMode checks on this thread, so the blocking HTTP
		                // calls below can run where the menu is created.
		                if (Build.VERSION.SDK_INT > 9)
		                {
		                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		                    StrictMode.setThreadPolicy(policy);
		                }
		                HttpClient httpClient7 = new DefaultHttpClient();
		                String strUrl7 = "http://m.rechargeapi.example/api/get_user.aspx?phno=" + (this.phoneCursor.getString(0));
		                HttpGet httpGet7 = new HttpGet(strUrl7);
		                HttpResponse httpResponse7 = null;
		                HttpEntity httpEntity7 = null;
		                String json7 = "";
		                // Network errors are swallowed. json7 then stays "" and the parsing below
		                // yields an empty user name.
		                try {
		                    httpResponse7 = httpClient7.execute(httpGet7);
		                    httpEntity7 = httpResponse7.getEntity();
		                    json7 = EntityUtils.toString(httpEntity7);
		                } catch (ClientProtocolException e) {

		                } catch (IOException e) {
		                }
		                char[] chars = json7.toCharArray();
		                int s = json7.length();
		                int j = 0;
		                int t = 0;
		                // t is the index of the first comma. If there is no comma it stays 0, so
		                // substring(0, t) is "". For example, "abc,123" gives "abc".
		                for (int i = 0; i < s; i++) {
		                    if (chars[i] == ',') {
		                        t = i;
		                        break;
		                    }
		                }
		                // j, the index of the first space, is not used after this loop.
		                for (int i = 0; i < s; i++) {
		                    if (chars[i] == ' ') {
		                        j = i;
		                        break;
		                    }
		                }

		                HttpClient httpClient8 = new DefaultHttpClient();
		                // Requests the balance for the user name parsed above, URL-encoded as a
		                // query value.
		                String strUrl8 = "http://m.rechargeapi.example/API/balance.aspx?user=" + URLEncoder.encode(json7.substring(0, t)) + "";
		                HttpGet httpGet8 = new HttpGet(strUrl8);
		                HttpResponse httpResponse8 = null;
		                HttpEntity httpEntity8 = null;
		                String json8 = "";
		                try {
		                    httpResponse8 = httpClient8.execute(httpGet8);
		                    httpEntity8 = httpResponse8.getEntity();
		                    json8 = EntityUtils.toString(httpEntity8);
		                } catch (ClientProtocolException e) {

		                } catch (IOException e) {

		                }

		                Login.userName = json7.substring(0, t);

		                // n is the index of the first '<'. The balance is the text before it minus
		                // four trailing characters. For example, "1234.50abcd<" gives n = 11 and
		                // substring(0, 7) = "1234.50". With no '<', n = 0 and Math.max clamps the
		                // end to 0, giving "".
		                int m = json8.length();
		                char[] toCharArray8 = json8.toCharArray();
		                int n = 0;
		                for (int i = 0; i < m; i++) {
		                    if (toCharArray8[i] == '<') {
		                        n = i;
		                        break;
		                    }
		                }
		                Login.balance = json8.substring(0, Math.max(0, n - 4));

		            }
		
	         
	        return true;
	    }
	
	/**
	 * Only the home (up) button is handled. It logs an analytics event and then opens the slide
	 * menu. Every item, handled or not, returns true.
	 */
	@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	            case android.R.id.home:

					getTracker(Login$TrackerName.APP_TRACKER)
							.send(new HitBuilders.EventBuilder()
									.setCategory("Member Panel Button")
									.setAction("Member Panel Button Click")
									.setLabel("Member Panel Button Click Event")
									.build());
					
					// The position starts at 1. With pageId null, pagePosition "1", "2" or "3"
					// maps to 0, 1 or 2; otherwise the position is 1. Then, if pagePosition is
					// null, pageId "1", "2" or "3" maps the same way. For example, pageId "3" with
					// pagePosition null ends at 2.
					int position=1;
					try{
						if(pageId == null)
						{
							if(pagePosition.equals("1")){
								position=0;
							}
							if(pagePosition.equals("2")){
								position=1;
							}
							if(pagePosition.equals("3")){
								position=2;
							}
						}else{
							position=1;
						}
						
						
				    	if(pagePosition == null)
				    	{
				    		
				    		if(pageId.equals("1")){
				    				position=0;
				    		}

				    		if(pageId.equals("2")){
				    			position=1;
				    		}

				    		if(pageId.equals("3")){
				    			position=2;
				    		}
				    		
				    	}
					
					}catch(NullPointerException e)
					{
						// Reached when both extras are null, since pagePosition.equals throws. The
						// menu then opens at position 1.
						position=1;
					}
					// userName and balance are whatever the last onCreateOptionsMenu fetch left,
					// or null if no fetch ran.
					slideMenu.openMenu(position, userName, balance, memberList);
		            break;

	            
	        }
	        return true;
	    }
	@Override
	public void onStart() {
	    super.onStart();
	    // Starts Google Analytics activity reporting; onStop ends it, so the two calls bracket the
	    // visible lifetime.
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	
	
	@Override
	public void onStop() {
	    super.onStop();
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
