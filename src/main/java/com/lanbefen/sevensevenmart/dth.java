/*
 * Runs a DTH recharge form fragment. onCreateView inflates the form, reads flags from the
 * launching intent with fallback defaults, and picks the radio button stored in the chooseoption1
 * table. It then hands the views to setupRechargeForm, which fills them from prefill extras and
 * small SQLite tables and attaches listeners. When the intent carries "yes2" for PlansRecharge or
 * Loginafterrecharge, that method goes on with the recharge at once: it checks the user's status
 * over HTTP, then opens a payment page, sends an SMS request or starts the JSON recharge task.
 * Static fields such as operatorCode, rechargeNumber and amount2 carry values between this
 * fragment, its listener objects and later instances, while the number2, number21, amount2 and
 * circle2 tables hold the recharge in progress and are emptied once it is handed off.
 */
package com.lanbefen.sevensevenmart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.support.v4.app.Fragment;
import android.telephony.SmsManager;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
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

public class dth extends Fragment {
	static int pageIndex = 1;
	SQLiteDatabase database;
	/**
	 * Each cursor is read as moveToFirst followed by getString(0), so only the first column of the
	 * first row ever counts; an empty cursor makes getString throw
	 * CursorIndexOutOfBoundsException, which several blocks below catch in order to fall back to a
	 * hint.
	 */
	Cursor amountCursor,savedNumberCursor,phoneCursor,numberCursor,networkCursor,savedNetworkCursor,circleCursor,loginCursor,chooseOptionCursor,
	historyCursor,pendingCursor,rechargeUrlCursor,smsCursor,pinCursor,connectionsCursor,referenceCursor,operatorCursor,customerNameCursor,serviceCursor,maxCursor,
	serviceOptionCursor,serviceSetCursor,minCursor;
	String pendingUrl;
	/**
	 * These are static, so their values outlive this fragment instance and are seen by the
	 * listener objects that get this fragment as a constructor argument.
	 */
	static String way,plansRecharge,connectionsFlag,connectionsNumber,connectionsNetwork,loginAfterRecharge,enteredNumber,enteredNetwork,savedCircle,enteredAmount,savedAmount,savedNetwork,rechargeUrl,lastNumber,operatorCode,tempString;
	static String amount2,operator2,operatorCode2;
	ListView networkListView;
	/**
	 * Holds the offline operator list built in setupRechargeForm until it is attached to the
	 * dialog list; it is set back to null right after that, so a later call that does not rebuild
	 * it leaves the list not clickable.
	 */
	ListAdapter networkAdapter =null;
	static String[]tempArray;
	View rootView;
	String userStatus =null;
	static String rechargeNumber;
	/**
	 * prefillFlag equal to 1 makes the form take its operator and amount from the Operator3 and
	 * Amount3 extras and its number from rechargeNumber.
	 */
	static int prefillFlag,versionFlag,onlinePaymentFlag;
	/**
	 * operatorNames, operatorCodes, operatorMinLengths and operatorMaxLengths are parallel lists:
	 * index i in each describes the same operator, so entries must be added to all four together.
	 */
	ArrayList operatorNames  = new ArrayList();
	final ArrayList networkItems = new ArrayList();
	ArrayList operatorCodes = new ArrayList();
	ArrayList operatorMinLengths = new ArrayList();
	ArrayList operatorMaxLengths = new ArrayList();
	/**
	 * Maps each TrackerName to its lazily created analytics tracker; see getTracker.
	 */
	HashMap trackers = new HashMap();
	/**
	 * Returns true if any network the ConnectivityManager reports with type name WIFI or MOBILE is
	 * connected; other types, such as Ethernet, are ignored, so a device on those alone counts as
	 * offline.
	 */
	final boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo[] netInfo = cm.getAllNetworkInfo();
	    boolean wifiFlag=false,mobileFlag=false;
	    for (NetworkInfo ni : netInfo) {
	        if (ni.getTypeName().equalsIgnoreCase("WIFI"))
	            if (ni.isConnected())
	                wifiFlag = true;
	        if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
	            if (ni.isConnected())
	                mobileFlag = true;}
	    // The two flags are only ORed here, so which transport is connected makes no difference to
	    // callers.
	    return wifiFlag||mobileFlag;
	}
	/**
	 * One watcher instance is shared, so it is added to the number field once per
	 * setupRechargeForm call.
	 */
	TextWatcher numberWatcher =new NumberWatcher(this);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// BackLoad is started right after inflating, and the lines below read chooseOptionCursor
		// and database straight away, so both must already be open and non-null by this point.
		rootView = inflater.inflate(R.layout.rechargedth, container, false);
		BackLoad backLoadTask = new BackLoad(this);
		backLoadTask.execute(new String[0]);
		// An empty chooseoption1 table gets a default row of "0", which later checks the radio
		// button with id indirect and sends the member analytics event.
		if(chooseOptionCursor.getCount()==0){
			ContentValues cv = new ContentValues();
			cv.put("ChooseOption", "0");
			database.insert("chooseoption1", null, cv);
		}else{
		chooseOptionCursor.moveToFirst();}
		Intent in7 = getActivity().getIntent();
		try{
		// A missing extra comes back as null; the equals(null) checks below then throw
		// NullPointerException, and their catch blocks replace the null with the default "no". A
		// non-null value never equals null, so it is kept unchanged.
		connectionsFlag=in7.getStringExtra("Connections");
		connectionsNumber=in7.getStringExtra("ConnectionsNumber");
		connectionsNetwork=in7.getStringExtra("ConnectionsNetwork");}
		catch(NullPointerException npe){connectionsFlag="no";
		connectionsNumber="no";
		connectionsNetwork="no";
		}
		try{
		if(connectionsFlag.equals(null)){
			connectionsFlag="no";}}
			catch(NullPointerException npe){connectionsFlag="no";}
		try{
		if(connectionsNumber.equals(null))
			connectionsNumber="no";
		}
		catch(NullPointerException npe){connectionsNumber="no";}
		try{
		if(connectionsNetwork.equals(null))
			connectionsNetwork="no";
		}
		catch(NullPointerException npe){connectionsNetwork="no";}
		Intent in10 = getActivity().getIntent();
		try{
		// way defaults to "indirect"; only the exact value "direct" makes the form take Operator3
		// and Amount3 from the intent, in the same way as prefillFlag 1.
		way=in10.getStringExtra("way");}
		catch(NullPointerException npe){way="indirect";}
		try{
			if(way.equals(null))
				way="indirect";
		}
		catch(NullPointerException npe){way="indirect";}
		// When prefillFlag is 1 and way is "direct", both blocks run and read the same two extras,
		// so the result is the same as running one of them.
		if(prefillFlag==1){
			Intent in11 = getActivity().getIntent();
			operator2=in11.getStringExtra("Operator3");
			amount2=in11.getStringExtra("Amount3");}
		if(way.equals("direct")){
		Intent in11 = getActivity().getIntent();
		operator2=in11.getStringExtra("Operator3");
		amount2=in11.getStringExtra("Amount3");}
		try{
			// Only the value "yes2" for Loginafterrecharge or PlansRecharge starts an automatic
			// recharge in setupRechargeForm; any other value, including the "no" default, just
			// shows the form.
			loginAfterRecharge=in10.getStringExtra("Loginafterrecharge");
			}catch(NullPointerException npe){}
		try{
			if(loginAfterRecharge.equals(null))
				loginAfterRecharge="no";
		}
		catch(NullPointerException npe){loginAfterRecharge="no";}
        Intent in12 = getActivity().getIntent();
		try{plansRecharge=in12.getStringExtra("PlansRecharge");}
		catch(NullPointerException npe){plansRecharge="no";}
		try{
			if(plansRecharge.equals(null))
				plansRecharge="no";
		}
		catch(NullPointerException npe){plansRecharge="no";}
        ImageButton back = (ImageButton) rootView.findViewById(R.id.imagebutton1);
		ImageButton menu =(ImageButton) rootView.findViewById(R.id.imagebutton2);
		final EditText networkName =(EditText) rootView.findViewById(R.id.netrechargeoperator);
		final EditText numbers =(EditText) rootView.findViewById(R.id.rechnumberdth);
		final EditText amount =(EditText) rootView.findViewById(R.id.amountetrecharge);
        RadioGroup rg = (RadioGroup) rootView.findViewById(R.id.directgroup);
        RadioButton rb6 = (RadioButton) rootView.findViewById(R.id.guestaccount);
        RadioButton rb7 = (RadioButton) rootView.findViewById(R.id.indirect);
        chooseOptionCursor = database.query("chooseoption1",
				new String[] { "ChooseOption" }, null, null, null, null, null);
        chooseOptionCursor.moveToFirst();
		// A stored "0" checks the button with id indirect (rb7); any other value checks the one
		// with id guestaccount (rb6). Note that rb6 is passed to setupRechargeForm as rb1 and rb7
		// as rb2.
		if(chooseOptionCursor.getString(0).equals("0")){
        	rb7.setChecked(true);
        }else{
        	rb6.setChecked(true);
        }
		Button submit = (Button) rootView.findViewById(R.id.rechargebutton1);
		ImageButton selectFromContacts=(ImageButton) rootView.findViewById(R.id.imagebutton5);
        ImageButton selectOperator=(ImageButton) rootView.findViewById(R.id.operator2);
        setupRechargeForm(networkName, numbers, amount, submit,selectFromContacts,selectOperator,back,menu,rg,rb6,rb7);
        return rootView;
	}
	/**
	 * Creates a tracker for a given name only on its first request, enables advertising-id
	 * collection on it and caches it, so later calls with the same name return that same instance;
	 * synchronized keeps two threads from both creating one for a name.
	 */
	synchronized Tracker getTracker(TrackerName trackerName) {
		if (!trackers.containsKey(trackerName)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(getActivity());
			Tracker t = analytics.newTracker(R.xml.app_tracker);
			trackers.put(trackerName, t);
			t.setEnableAdvertisingIdCollection(true);

		}
		return (Tracker) trackers.get(trackerName);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case (1):
			   try {
		         Uri contactData = data.getData();
		         Cursor c =  getActivity().managedQuery(contactData, null, null, null, null);
		         if (c.moveToFirst()) {
		             String id =c.getString(c.getColumnIndexOrThrow(Phone.CONTACT_ID));
		             String hasPhone =c.getString(c.getColumnIndex(Contacts.HAS_PHONE_NUMBER));
		             // HAS_PHONE_NUMBER is read as a string and compared with "1"; a contact
		             // without a number is skipped without any message.
		             if (hasPhone.equalsIgnoreCase("1")) {
		                 Cursor phones = getActivity().getContentResolver().query(  
		                 Phone.CONTENT_URI,null,Phone.CONTACT_ID +" = ?", new String[] { id }, null); 
		                 phones.moveToFirst();
		                 // Only the first phone row of the contact is used; "data1" is the column
		                 // that holds the number for phone rows.
		                 String temp =phones.getString(phones.getColumnIndex("data1"));
		                 // keep only the digits and a leading '+', behind a placeholder first character
		                 String tempString="a";
		                 char[]abc = temp.toCharArray();
		                 for(char x:abc){
		                	   if (x!=' '&&x!='-'&&x!=')'&&x!='(')
		                		   tempString=tempString+x;
		                 }
		                 // Example: "+12 345-678 90" becomes "a+1234567890" after filtering; the
		                 // character after the placeholder is '+', so substring(4) drops "a+12"
		                 // and leaves "34567890". Without '+', substring(1) only drops the
		                 // placeholder. A number whose digits are all filtered out leaves
		                 // numberChars empty, and the [0] access throws into the silent catch.
		                 char[] numberChars = tempString.substring(1).toCharArray();
		                if(numberChars[0]=='+')
		                	rechargeNumber =tempString.toString().substring(4);	 
		                else
		                	rechargeNumber =tempString.toString().substring(1);
		                lastNumber=rechargeNumber;
		                 if(isOnline()){
		                 // FindNetwork gets this fragment and no arguments, so it works from the
		                 // static lastNumber and rechargeNumber set just above.
		                 new FindNetwork(this).execute(new String[0]);
		                 } 
		         }}}
			catch (Exception e) {}
			break;
		}
	}
	/**
	 * Fills the form from the intent, the static fields and the saved tables, attaches the field
	 * and dialog listeners, and, when PlansRecharge or Loginafterrecharge is "yes2", carries the
	 * recharge on without waiting for the submit button. Values written later override earlier
	 * ones, so the order of the blocks below decides what the user finally sees.
	 */
	void setupRechargeForm(final EditText networkName, final EditText numbers, final EditText amount, final Button submit,final ImageButton selectFromContacts,final ImageButton selectOperator, ImageButton back,
			ImageButton menu,RadioGroup rg,RadioButton rb1,RadioButton rb2) {
		amountCursor.moveToFirst();
        savedNumberCursor.moveToFirst();
        networkCursor.moveToFirst();
	  // With no cached networks and no connection, a built-in list of six operators is used; the
	  // code and the allowed number lengths of each sit at the same index in the parallel lists.
	  if(networkCursor.getCount()==0&&isOnline()==false){
	  operatorNames.clear();
	  networkItems.clear();
	  operatorCodes.clear();
	  operatorMinLengths.clear();
	  operatorMaxLengths.clear();
	  operatorNames.add("DISH TV DTH");
	  operatorCodes.add("DT");
	  operatorMinLengths.add("10");  
	  operatorMaxLengths.add("11");
	  operatorNames.add("SUN DIRECT DTH");
	  operatorCodes.add("SD");
	  operatorMinLengths.add("10");  
	  operatorMaxLengths.add("10");
      operatorNames.add("TATA SKY");
      operatorCodes.add("TS");
      operatorMinLengths.add("10");  
	  operatorMaxLengths.add("11");
	  operatorNames.add("BIG TV");
	  operatorCodes.add("BT");
      operatorMinLengths.add("10");  
      operatorMaxLengths.add("11");
      operatorNames.add("AIRTEL DTH");
	  operatorCodes.add("AD");
      operatorMinLengths.add("10");  
      operatorMaxLengths.add("11");
      operatorNames.add("VIDEOCON DTH");
	  operatorCodes.add("VT");
	  operatorMinLengths.add("10");  
	  operatorMaxLengths.add("11");
    // Each pass builds a new adapter over the same networkItems list, so the adapter left after
    // the loop shows all six names.
    for (int  i=0;i<operatorNames.size();i++){ 
    	 HashMap map6 = new HashMap();
   	  map6.put("circles",operatorNames.get(i));   	  
   	 networkItems.add(map6);
  networkAdapter = new SimpleAdapter(
				getActivity(), networkItems, R.layout.networkdialog, new String[] { "circles" },
				new int[] { R.id.formtext});}}
    numbers.setOnTouchListener(new FocusOnTouchListener(this,numbers));
    numbers.setOnFocusChangeListener(new HintFocusChangeListener(this,numbers));
    numbers.addTextChangedListener(numberWatcher);
    amount.setOnTouchListener(new FocusableTouchListener(this,amount));
    amount.setOnFocusChangeListener(new FocusHintListener(this,amount));
    // If amount2 is null, setText shows an empty field and no exception is thrown, so the fallback
    // text in the catch appears only if the insert or cursor call fails.
    if(prefillFlag==1){
    	try{
    	amount.setText(amount2);	
    	ContentValues cv = new ContentValues();
		cv.put("Amount",amount2);
		database.insert("amount2", null, cv);
		amountCursor.moveToFirst();}catch(Exception e){amount.setText("Recharge Amount");}}
    // Runs the same prefill as the block above, so with both conditions true the amount is
    // inserted into amount2 twice.
    if(way.equals("direct")){
    	try{
        amount.setText(amount2);	
        ContentValues cv = new ContentValues();
		cv.put("Amount",amount2);
		database.insert("amount2", null, cv);
		amountCursor.moveToFirst();}catch(Exception e){amount.setText("Recharge Amount");}
	}
	// One operator dialog is built per setupRechargeForm call, and its touch and item listeners
	// are bound to this dialog and to networkName.
	final Dialog dialog1 = new Dialog(getActivity());
	dialog1.getWindow().setBackgroundDrawable(
            new ColorDrawable(Color.parseColor("#F5F5F5")));
	dialog1.setTitle(Html.fromHtml("<font color='#00AEEF'>Select Network</font>"));
	dialog1.setContentView(R.layout.operatordialog);
	networkListView = (ListView) dialog1
			.findViewById(R.id.networkdialoglistview);
	if(networkAdapter==null){
		networkListView.setClickable(false);}
	else{	
     networkListView.setAdapter(networkAdapter);
     networkAdapter=null;}
		networkName.setOnTouchListener(new DialogTouchListener(this,dialog1));
		networkListView.setOnItemClickListener(new NetworkItemClickListener(this,dialog1,networkName));
		// Looks for operator2 in operatorNames and puts the matching name into the field; with no
		// match, flag stays -1 and the field is left as it is. A null operator2 throws on each
		// pass and the catch skips that pass.
		if(prefillFlag==1){
			int flag=-1;
			int i;
			for(i=0;i<operatorNames.size();i++)
			{try{
				if(operator2.equals(operatorNames.get(i))){
				flag=1;
				break;}}catch(NullPointerException npe){}
				}
			if(flag==1)
			networkName.setText((CharSequence) operatorNames.get(i));}
		if(way.equals("direct")){
			int flag=-1;
			int i;
			for(i=0;i<operatorNames.size();i++)
			{try{
				if(operator2.equals(operatorNames.get(i))){
				flag=1;
				break;}}catch(NullPointerException npe){}
				}
			if(flag==1)
			networkName.setText((CharSequence) operatorNames.get(i));}
		// With prefillFlag 1, the number comes from rechargeNumber; otherwise it comes from the
		// numbers2 extra, which is also saved in number2. In both cases a stored amount row
		// overrides the amount text.
		final Intent in = getActivity().getIntent();
		try {
			amountCursor.moveToFirst();
		    if(prefillFlag==1){
		    numbers.setText(rechargeNumber);
			if(amountCursor.getCount()!=0)
			amount.setText(amountCursor.getString(0));}
			else{
			numbers.setText(in.getStringExtra("numbers2"));
			ContentValues cv = new ContentValues();
			cv.put("Number",in.getStringExtra("numbers2"));
			database.insert("number2", null, cv);
			savedNumberCursor.moveToFirst();
			amountCursor.moveToFirst();
			if(amountCursor.getCount()!=0)
			amount.setText(amountCursor.getString(0));
			}
		} catch (NullPointerException e) {
			numbers.setHint("Recharge Number");
		}
        // A number picked from a contact replaces the network and amount with savedNetwork and
        // savedAmount, and is cleared so the next build does not repeat this.
        if(rechargeNumber!=null){
		try {
			rechargeNumber=null;
			networkName.setText(savedNetwork);
			amount.setText(savedAmount);
		} catch (NullPointerException e) {
			networkName.setHint("Select Network");
		}}
		selectFromContacts.setOnClickListener(new ContactPickClickListener(this,networkName,amount));
	    selectOperator.setOnClickListener(new NoPlansClickListener(this));
	    // The saved number in number21 overrides anything set above; with no row, the hint is
	    // shown instead.
	    try {
			numberCursor.moveToFirst();
			numbers.setText(numberCursor.getString(0));
		} catch (NullPointerException e) {
			numbers.setHint("Recharge Number");
		} catch (CursorIndexOutOfBoundsException e) {
			numbers.setHint("Recharge Number");
		}
		  try {
			amountCursor.moveToFirst();
			amount.setText(amountCursor.getString(0));
		} catch (NullPointerException e) {
			amount.setHint("Recharge Amount");
		} catch (CursorIndexOutOfBoundsException e) {
			amount.setHint("Recharge Amount");
		}
		try {
			savedNetworkCursor.moveToFirst();
			networkName.setText(savedNetworkCursor.getString(0));
		} catch (NullPointerException e) {
			networkName.setHint("Select Network");
		} catch (CursorIndexOutOfBoundsException e) {
			networkName.setHint("Select Network");
		}	
		// A network saved by showOperatorDialog in circledth is shown once and then deleted, so it
		// does not come back on the next build; the table is recreated in case it does not exist.
		try {
			circleCursor.moveToFirst();
			networkName.setText(circleCursor.getString(0));
			database.delete("circledth", null, null);
			database.execSQL("create table if not exists circledth(Circledth varchar);");
		} catch (NullPointerException e) {
			networkName.setHint("Select Network");
		} catch (CursorIndexOutOfBoundsException e) {
			networkName.setHint("Select Network");
		}
		rg.setOnCheckedChangeListener(new CheckedChangeListener(this));
		// A saved login together with Loginafterrecharge "yes2" carries on a recharge that was
		// waiting on login. Any NullPointerException in this block, such as a null
		// loginAfterRecharge or userStatus, ends the block without a message.
		if(loginCursor.getCount()!=0){
			try{
		if(loginAfterRecharge.equals("yes2")){
			if(rg.getCheckedRadioButtonId()==R.id.guestaccount){
				final ProgressDialog ringProgressDialog = new ProgressDialog(getActivity());
	        	ringProgressDialog.setMessage("Processing..");
	     		ringProgressDialog.setIndeterminate(true);
	     		ringProgressDialog.setCancelable(true);
	        	ringProgressDialog.show();
	        	phoneCursor.moveToFirst();
	        	String curl;
				// The status request below runs on the main thread, so the StrictMode policy is
				// loosened first; without it, newer Android versions throw
				// NetworkOnMainThreadException.
				if (Build.VERSION.SDK_INT > 9) {
					StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
							.permitAll().build();
					StrictMode.setThreadPolicy(policy);
				}HttpResponse response =null;
				HttpClient client =null;
				try {
					client = new DefaultHttpClient();
					response = client.execute(new HttpGet("http://m.rechargegateway.example/API/check_usertype.aspx?phno="+ phoneCursor.getString(0)));
					HttpEntity r_entity = response.getEntity();
					curl = EntityUtils.toString(r_entity);
				} catch (ClientProtocolException e) {curl = null;
				} catch (IOException e) {curl = null;}
				// the user status follows the first comma of the response
			    int j=0;
			    // Example: for "7,Active" the first comma is at index 1, so j=1 and substring(2,8)
			    // is "Active". With no comma, j stays 0 and the status is read from index 1. A
			    // null curl after a failed request throws here and lands in the outer catch.
			    char[]ch = curl.toCharArray();  
                for(int i1=0;i1<curl.length();i1++)
                {
                	if(ch[i1]==','){
                		j=i1;
                		break;
                	}	
                }          
               for(int m1=0;m1<curl.length();m1++)
                {int flag1=0;
                	if(ch[m1]==' '){
                		flag1=1;break;}	
                }

				// The "Active" check takes six characters after the comma and the "Deactive" check
				// eight; the second read is skipped when the response is too short. A response
				// matching neither leaves userStatus as it was before.
				String test11 = curl.substring( j+1,j+7);
				if (test11.equals("Active"))
					userStatus="Active";
				String test12 = curl.length()>=j+9 ? curl.substring( j+1,j+9) : "";
				if (test12.equals("Deactive"))
					userStatus="Inactive";
				// An inactive user gets a confirmation dialog prefilled with the stored customer
				// name; one button closes both dialogs and the other sends an activation request
				// with the name from the dialog's field.
				if(userStatus.equals("Inactive")){loginAfterRecharge=null;
						final Dialog dialog = new Dialog(getActivity());
						dialog.getWindow().setBackgroundDrawable(
								new ColorDrawable(Color.parseColor("#F5F5F5")));
						dialog.setTitle(Html
								.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
						dialog.setContentView(R.layout.postconfirmregister);
						dialog.show();
						final EditText edit1 = (EditText) dialog
								.findViewById(R.id.register4edittext2);
			            customerNameCursor.moveToFirst();
						if (customerNameCursor.getCount() != 0) {
						edit1.setText(customerNameCursor.getString(0));
                        edit1.setFocusable(false);}
						edit1.setOnTouchListener(new CursorFocusTouchListener(this,edit1));
						Button submit3 = (Button) dialog
								.findViewById(R.id.postconfirmbutton1);
						submit3.setOnClickListener(new CancelDialogsClickListener(this,dialog,ringProgressDialog));
						Button submit2 = (Button) dialog.findViewById(R.id.postconfirmbutton2);
						submit2.setOnClickListener(new ActivationRequestClickListener(this,edit1,dialog,ringProgressDialog));}
		       else{phoneCursor.moveToFirst();
			   // The payment URL takes the network name and the stored phone value (sent as email)
			   // from URL-encoded sources; amount, number and operatorCode go in as they are, so
			   // they must not hold characters that need encoding.
			   String url="http://m.rechargegateway.example/payment.aspx?name="+ URLEncoder.encode(networkName.getText().toString()) + "&email="+URLEncoder.encode(phoneCursor.getString(0))+"&amt="+ amountCursor.getString(0)+"&phone="+numberCursor.getString(0)+"&pdt="+operatorCode;
			   if (Build.VERSION.SDK_INT > 9) {
			     StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().
			     build(); 
			     StrictMode.setThreadPolicy(policy);
			                 }
				Intent in2= new Intent(getActivity(),RechargeActivity.class);
				in2.putExtra("Url",url);
				in2.putExtra("setId","3");
				startActivity(in2);
				getActivity().finish();
			// The in-progress tables are cleared after finish(), which only schedules the activity
			// to close, so these deletes still run.
			database.delete("number2", null, null);
			database.delete("number21",null, null);
			database.delete("amount2",null, null);
			database.delete("circle2",null,null);
			}}
			else{
				// Sends the general recharge event, then the guest event for a stored choice of
				// "1" or the member event for "0"; any other value sends only the general event.
				getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("DTH Recharge").setAction("Recharge").setLabel("DTH Recharge Event").build());
	        	chooseOptionCursor.moveToFirst();
	        	if(chooseOptionCursor.getString(0).equals("1")){
	        	getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Guest DTH Recharge").setAction("Recharge").setLabel("Guest DTH Recharge Event").build());}
	        	if(chooseOptionCursor.getString(0).equals("0")){
	        	getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member DTH Recharge").setAction("Recharge").setLabel("Member DTH Recharge Event").build());}
			historyCursor.moveToFirst();	
		    // The amount and number cursors are queried again so the URL uses rows saved by the
		    // earlier screen, not the cursors opened before that.
		    amountCursor = database.query("amount2", new String[] {"Amount"}, null, null, null, null, null);
		    amountCursor.moveToFirst();	
		    savedNumberCursor = database.query("number2", new String[] {"Number"}, null, null, null, null, null);
		    numberCursor = database.query("number21",new String[] { "Number21" }, null, null, null, null, null);
		    numberCursor.moveToFirst();	
		    // The recharge message is sent as "TP <operator code> <number> <amount>", joined by
		    // encoded spaces; the same format is used for the SMS requests below.
		    rechargeUrl="http://m.rechargegateway.example/API/doezrecharge.aspx?fromno="+phoneCursor.getString(0)+"&message=TP%20"+operatorCode+"%20"+numberCursor.getString(0)+"%20"+amountCursor.getString(0);
		    Log.d("Url",rechargeUrl);
			// rechargeurl2 keeps exactly one row: the old URL is deleted before the new one is
			// inserted, for the JSON task to use.
			database.delete("rechargeurl2", null, null);
			ContentValues cv = new ContentValues();
			cv.put("Url",rechargeUrl);
			database.insert("rechargeurl2",null, cv);
			dth$JSONParseRecharge jrt =new dth$JSONParseRecharge(this);
			jrt.execute();
			}}}catch(NullPointerException npe){}}
		// Maps the shown network name to its code through the parallel lists; if no name matches,
		// operatorCode keeps its previous value.
		if(plansRecharge.equals("yes2")){
			for(int l=0;l<operatorNames.size();l++)
	        	if(networkName.getText().toString().equals(operatorNames.get(l)))
	        	operatorCode=(String) operatorCodes.get(l);				
			if(numbers.getText().toString().equals(""))
        		Toast.makeText(getActivity(),"Enter your Recharge Number", Toast.LENGTH_SHORT).show();
			else if(numbers.getText().toString().length()>=10&&numbers.getText().toString().length()<=11){
        	if (amount.getText().toString().equals(""))
        		Toast.makeText(getActivity(),"Enter your Recharge Amount", Toast.LENGTH_SHORT).show();
        	else if (networkName.getText().toString().equals(""))
        		Toast.makeText(getActivity(),"Select your Network", Toast.LENGTH_SHORT).show();       		
        	else{
        		getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("DTH Recharge").setAction("Recharge").setLabel("DTH Recharge Event").build());
	        	chooseOptionCursor.moveToFirst();
	        	if(chooseOptionCursor.getString(0).equals("1")){
	        	getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Guest DTH Recharge").setAction("Recharge").setLabel("Guest DTH Recharge Event").build());}
	        	if(chooseOptionCursor.getString(0).equals("0")){
	        	getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member DTH Recharge").setAction("Recharge").setLabel("Member DTH Recharge Event").build());}
        		enteredNumber = numbers.getText().toString();
        		// Each table is emptied before its insert, so number21, circle2 and amount2 hold
        		// only the values of this submission.
        		database.delete("number21", null, null);
        		String s2=URLEncoder.encode(numbers.getText().toString()); 
        		ContentValues cv = new ContentValues();
    			cv.put("Number21",numbers.getText().toString());
    			database.insert("number21", null, cv);  
    			enteredNetwork=networkName.getText().toString();
    			database.delete("circle2", null, null);
    			String s=URLEncoder.encode(networkName.getText().toString()); 
        		ContentValues cv2 = new ContentValues();
    			cv2.put("Circle",networkName.getText().toString());
    			database.insert("circle2", null, cv2);  
        		database.delete("amount2",null,null);
        		String s1=URLEncoder.encode(amount.getText().toString()); 
        		enteredAmount=amount.getText().toString();
        		ContentValues cv1 = new ContentValues();
    			cv1.put("Amount",amount.getText().toString());
    			database.insert("amount2", null, cv1);
        		// These fixed display names also set operatorCode; because they run after the list
        		// lookup, a match here overrides the code found there.
        		if(networkName.getText().toString().equals("Videocon DTH"))operatorCode="VT";
        		if(networkName.getText().toString().equals("Sun DTH"))operatorCode="SD";
        		if(networkName.getText().toString().equals("Airtel DTH"))operatorCode="AD";
        		if(networkName.getText().toString().equals("Tata Sky DTH"))operatorCode="TS";
        		if(networkName.getText().toString().equals("Dish TV"))operatorCode="DT";
        		if(networkName.getText().toString().equals("Big TV"))operatorCode="BT";
        		// customer2 and customer5 only count through their row counts: serviceoption
        		// decides the branch below, and serviceset decides whether the online-or-SMS
        		// choice is offered.
        		serviceOptionCursor = database.query("customer2",new String[] { "serviceoption" }, null, null, null, null, null);
        		serviceOptionCursor.moveToFirst();
        		serviceSetCursor = database.query("customer5",new String[] { "serviceset" }, null, null, null, null, null);
        		serviceSetCursor.moveToFirst();
        	// With no saved login but a stored service option, guests go through the status check
        	// and non-guests go to the confirmation dialog or, if an SMS preference row exists,
        	// straight to sending the SMS.
        	if(loginCursor.getCount()==0&&serviceOptionCursor.getCount()!=0){
        		if(rg.getCheckedRadioButtonId()==R.id.guestaccount){
        			loginCursor.moveToFirst();
        			if(loginCursor.getCount()!=0){
        			pendingCursor.moveToFirst();
        			final ProgressDialog ringProgressDialog = new ProgressDialog(getActivity());
        			 ringProgressDialog.setMessage("Processing..");
                	ringProgressDialog.setIndeterminate(true);
                	ringProgressDialog.setCancelable(true);
                	ringProgressDialog.show();
        			HttpClient client =null;
                	String curl = null;
        			HttpResponse response =null;
                    phoneCursor.moveToFirst();
            	 	if (Build.VERSION.SDK_INT > 9) {
            	 		StrictMode.ThreadPolicy policy =
            	 		new StrictMode.ThreadPolicy.Builder().permitAll().
            	 		build();
            	 		StrictMode.setThreadPolicy(policy);
            	 		}
            	 	try {
            	 		client = new DefaultHttpClient();
            	 		response = client.execute
            	 		(new HttpGet(
            	 		"http://m.rechargegateway.example/API/check_usertype.aspx?phno="+ 
            	 		phoneCursor.getString(0)));
            	 		HttpEntity r_entity = response.getEntity();
            	 		curl = EntityUtils.toString(r_entity);
            	 		} catch (ClientProtocolException e)
            	 		{} catch (IOException e) {}
            	 	// the user status follows the first comma of the response
				        int j=0;
				        // Same comma parsing as above; this copy reads the eight-character
				        // "Deactive" slice without a length check, so a response of fewer than
				        // eight characters after the comma throws StringIndexOutOfBoundsException.
				        char[]ch = curl.toCharArray();        
				               for(int i=0;i<curl.length();i++){
				                if(ch[i]==','){j=i;break;}}    
                for(int m=0;m<curl.length();m++)
                {int flag3=0;
                	if(ch[m]==' '){
                		flag3=1;break;
                		}	
                }

				String test11 = curl.substring( j+1,j+7);
				if (test11.equals("Active"))
					userStatus="Active";
				String test12 = curl.substring( j+1,j+9);
				if (test12.equals("Deactive"))
					userStatus="Inactive";
         			if(userStatus.equals("Inactive")){
        				final Dialog dialog = new Dialog(getActivity());
        				dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.parseColor("#F5F5F5")));
        				dialog.setTitle(Html
        						.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
        				dialog.setContentView(R.layout.postconfirmregister);
        				dialog.show();
        				final EditText edit1 = (EditText) dialog.findViewById(R.id.register4edittext2);
        				customerNameCursor.moveToFirst();
        				if (customerNameCursor.getCount() != 0) {
        				edit1.setText(customerNameCursor.getString(0));
                        edit1.setFocusable(false);}
						edit1.setOnTouchListener(new CursorFocusTouchListener(this,edit1));
						Button submit3 = (Button) dialog.findViewById(R.id.postconfirmbutton1);
						submit3.setOnClickListener(new CancelDialogsClickListener(this,dialog,ringProgressDialog));
						Button submit2 = (Button) dialog.findViewById(R.id.postconfirmbutton2);
						submit2.setOnClickListener(new ActivationRequestClickListener(this,edit1,dialog,ringProgressDialog));}
        				else{
        					phoneCursor.moveToFirst();
			        	   String url="http://m.rechargegateway.example/payment.aspx?name="+ s + "&email="+URLEncoder.encode(phoneCursor.getString(0))+"&amt="+ s1+"&phone="+s2+"&pdt="+operatorCode;
			        	   if (Build.VERSION.SDK_INT > 9) {
						     StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().
						     build(); 
						     StrictMode.setThreadPolicy(policy);
						                 }
							Intent in2= new Intent(getActivity(),RechargeActivity.class);
							in2.putExtra("Url",url);
							in2.putExtra("setId","3");
							startActivity(in2);
							getActivity().finish();                 
        					database.delete("number2",null,null);
        					database.delete("number21",null, null);
        					database.delete("amount2",null,null);
        					database.delete("circle2",null, null);
        				}}
        			else{Intent loginIntent = new Intent(getActivity(),Login.class);
        				loginIntent.putExtra("pageid","3");
        				loginIntent.putExtra("comm","3");
        				startActivity(loginIntent);
        				getActivity().finish();}}	
        			else{
        				final Dialog dialog = new Dialog(getActivity());
    					dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.parseColor("#F5F5F5")));
    					dialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
    					dialog.setContentView(R.layout.rechargeconfirmpresent);
    					final EditText edit1 = (EditText) dialog.findViewById(R.id.rechargepresenteditnumber);
    					edit1.setText(" "+numbers.getText().toString());
            		    final EditText edit2 = (EditText) dialog.findViewById(R.id.rechargepresenteditamt);
            		    edit2.setText(" "+amount.getText().toString());
                	    final	EditText edit4=(EditText) dialog.findViewById(R.id.presentrechargeedittext4);
                	    edit4.setText(" "+networkName.getText().toString());
                	    final Button button1 = (Button) dialog.findViewById(R.id.rechargepresentsubmitbutton);
                	    Button button2 = (Button) dialog.findViewById(R.id.presentrechargecancelbutton);
                	    button2.setOnClickListener(new DialogDismissClickListener(this,dialog));
                	    button1.setOnClickListener(new SendRequestClickListener(this,dialog,numbers,amount));
                	    final CheckBox check =(CheckBox) dialog.findViewById(R.id.presentrecharge);
        				check.setOnCheckedChangeListener(new NoShowToggleListener(this));
                	    // An empty sms table means the confirmation dialog is shown; a stored row,
                	    // written through the checkbox listener, skips the dialog and sends the
                	    // request straight away.
                	    if(smsCursor.getCount()==0){
                	    dialog.show();
						}			            	
          			else{
           					final ProgressDialog ringProgressDialog = new ProgressDialog(getActivity());
           					 ringProgressDialog.setMessage("Processing..");
                        	ringProgressDialog.setIndeterminate(true);
                        	ringProgressDialog.setCancelable(true);
                        	ringProgressDialog.show();
          					String message="TP "+operatorCode + " "+ numbers.getText().toString() + " "+amount.getText().toString();
          						SmsManager smsManager = SmsManager.getDefault();
          						// Sends the recharge request as an SMS to a fixed number, with no
          						// sent or delivery intents, so the "Request Sent" toast does not
          						// confirm delivery.
          						smsManager.sendTextMessage("5550100100", null, message, null, null);
        						Toast.makeText(getActivity(),"Request Sent !!", Toast.LENGTH_SHORT).show();
        						database.delete("number2", null, null);
        						database.delete("number21",null, null);
        						database.delete("amount2",null, null);
        						database.delete("circle2",null, null);
        						// After the SMS is sent, the saved fields are cleared and the app
        						// returns to MainActivity with setId "3".
        						Intent in1 = new Intent(getActivity(),MainActivity.class);
        						in1.putExtra("setId","3");
        						startActivity(in1);
        						getActivity().finish();
         					 }
          			}
            	}
            	else{
        			// This progress dialog is cancelled on a failed request or on the logged-in
        			// member path; the other paths leave it to the launched activity or the dialog
        			// listeners.
        			final ProgressDialog ringProgressDialog = new ProgressDialog(getActivity());
        			 ringProgressDialog.setMessage("Processing..");
                	ringProgressDialog.setIndeterminate(true);
                	ringProgressDialog.setCancelable(true);
                	ringProgressDialog.show();
					phoneCursor.moveToFirst();
        			if(rg.getCheckedRadioButtonId()==R.id.guestaccount){	
        				 if(loginCursor.getCount()!=0){
        			     pendingCursor.moveToFirst();
        					HttpClient client =null;
        	            	String curl = null;
        	    			HttpResponse response =null;
        	                phoneCursor.moveToFirst();
        	        	 	if (Build.VERSION.SDK_INT > 9) {
        	        	 		StrictMode.ThreadPolicy policy =
        	        	 		new StrictMode.ThreadPolicy.Builder().permitAll().
        	        	 		build();
        	        	 		StrictMode.setThreadPolicy(policy);
        	        	 		}
        	        	 	try {
        	        	 		client = new DefaultHttpClient();
        	        	 		response = client.execute
        	        	 		(new HttpGet(
        	        	 		"http://m.rechargegateway.example/API/check_usertype.aspx?phno="+ 
        	        	 		phoneCursor.getString(0)));
        	        	 		HttpEntity r_entity = response.getEntity();
        	        	 		curl = EntityUtils.toString(r_entity);
                                } catch (ClientProtocolException e)
        	        	 		{} catch (IOException e) {}
        	        	 	// A null curl means the status request failed, so the progress dialog
        	        	 	// is dismissed and a connectivity toast is shown in place of parsing.
        	        	 	if(curl==null){ringProgressDialog.cancel();Toast.makeText(getActivity(),"Check your internet connection", Toast.LENGTH_SHORT).show();}else{
        	        	 	// the user status follows the first comma of the response
						        int j=0;
						        char[]ch = curl.toCharArray();        
						               for(int i=0;i<curl.length();i++){
						                if(ch[i]==','){j=i;break;}}    
                for(int m=0;m<curl.length();m++)
                {int flag3=0;
                	if(ch[m]==' '){
                		flag3=1;break;}	
                }

				String test11 = curl.substring( j+1,j+7);
				if (test11.equals("Active"))
					userStatus="Active";
				String test12 = curl.length()>=j+9 ? curl.substring( j+1,j+9) : "";
				if (test12.equals("Deactive"))
					userStatus="Inactive";
			         			if(userStatus.equals("Inactive")){
			        				final Dialog dialog = new Dialog(getActivity());
			        				dialog.getWindow().setBackgroundDrawable(
			                        new ColorDrawable(Color.parseColor("#F5F5F5")));
			        				dialog.setTitle(Html
			        						.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
			        				dialog.setContentView(R.layout.postconfirmregister);
			        				dialog.show();
			        				final EditText edit1 = (EditText) dialog.findViewById(R.id.register4edittext2);
			        				customerNameCursor.moveToFirst();
			        				if (customerNameCursor.getCount() != 0) {
			        				edit1.setText(customerNameCursor.getString(0));
			                        edit1.setFocusable(false);}
									edit1.setOnTouchListener(new CursorFocusTouchListener(this,edit1));
									Button submit3 = (Button) dialog.findViewById(R.id.postconfirmbutton1);
									submit3.setOnClickListener(new CancelDialogsClickListener(this,dialog,ringProgressDialog));
									Button submit2 = (Button) dialog.findViewById(R.id.postconfirmbutton2);
									submit2.setOnClickListener(new ActivationRequestClickListener(this,edit1,dialog,ringProgressDialog));}
			        				           
			        				else{
			        					phoneCursor.moveToFirst();
								        String url1="http://m.rechargegateway.example/payment.aspx?name="+ s + "&email="+URLEncoder.encode(phoneCursor.getString(0))+"&amt="+ s1+"&phone="+s2+"&pdt="+operatorCode;
										if (Build.VERSION.SDK_INT > 9) {
						     			     StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().
						     			     build(); 
						     			     StrictMode.setThreadPolicy(policy);
						     			                 }
											Intent in2= new Intent(getActivity(),RechargeActivity.class);
											in2.putExtra("Url",url1);
											in2.putExtra("setId","3");
											startActivity(in2);
											getActivity().finish();                 
			        					database.delete("number2",null,null);
			        					database.delete("number21",null, null);
			        					database.delete("amount2",null,null);
			        					database.delete("circle2",null, null);
			        				}}
			            	}
        				 else{Intent loginIntent = new Intent(getActivity(),Login.class);
         				loginIntent.putExtra("pageid","3");
         				loginIntent.putExtra("comm","3");
         				startActivity(loginIntent);
         				getActivity().finish();}}
        				else{loginCursor.moveToFirst();
        				if (loginCursor.getCount() == 0) {
 					Intent in2 = new Intent(getActivity(), Login.class);
 					in2.putExtra("pageid", "3");
 					startActivity(in2);
 					getActivity().finish();  }
        				else{ringProgressDialog.cancel();
        					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    		       		 builder.setTitle("<--Your Choice -->");
    		       		 builder.setPositiveButton("By Online", new JsonParseRechargeClickListener(this));
    		       		 builder.setNegativeButton("By SMS", new SmsSendClickListener(this,numbers,amount));
    		       		 // With no serviceset row the user is asked to choose; with no
    		       		 // serviceoption row the JSON recharge task runs; otherwise the
    		       		 // confirmation or SMS flow follows.
    		       		 if(serviceSetCursor.getCount()==0){
    		       		 builder.show();}
    		       		 else if(serviceOptionCursor.getCount() == 0){
    		        		dth$JSONParseRecharge jrt =new dth$JSONParseRecharge(this);
    		       			jrt.execute();}
    		       		else{
    		                final Dialog confirmDialog = new Dialog(getActivity());
    		       		 confirmDialog.getWindow().setBackgroundDrawable(
    	                   new ColorDrawable(Color.parseColor("#F5F5F5")));
    		       		 confirmDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
    		        	 confirmDialog.setContentView(R.layout.rechargeconfirmpresent);
    		         	 final EditText edit11 = (EditText) confirmDialog.findViewById(R.id.rechargepresenteditnumber);
    		         	 edit11.setText(" "+numbers.getText().toString());
    		        	 final EditText edit21 = (EditText) confirmDialog.findViewById(R.id.rechargepresenteditamt);
    		        	 edit21.setText(" "+amount.getText().toString());
    		        	 final EditText edit41=(EditText) confirmDialog.findViewById(R.id.presentrechargeedittext4);
    		        	 edit41.setText(" "+networkName.getText().toString());
    		        	 Button button11 = (Button) confirmDialog.findViewById(R.id.rechargepresentsubmitbutton);
    		        	 Button button21 = (Button) confirmDialog.findViewById(R.id.presentrechargecancelbutton);
    		        	  button21.setOnClickListener(new DialogDismissClickListener(this,confirmDialog));
    		        	 button11.setOnClickListener(new SendRequestDialogClickListener(this,confirmDialog,numbers,amount));
    		        	final CheckBox check1 =(CheckBox) confirmDialog.findViewById(R.id.presentrecharge);
        				check1.setOnCheckedChangeListener(new DthNoShowToggleListener(this));
                	if(smsCursor.getCount()==0){
    		        	 confirmDialog.show();}
                	else{
  					String message="TP "+operatorCode + " "+ numbers.getText().toString() + " "+amount.getText().toString();
  						SmsManager smsManager = SmsManager.getDefault();
  						smsManager.sendTextMessage("5550100100", null, message, null, null);
						Toast.makeText(getActivity(),"Request Sent !!", Toast.LENGTH_SHORT).show();
						database.delete("number2", null, null);
						database.delete("number21",null, null);
						database.delete("amount2",null, null);
						database.delete("circle2",null, null);
						Intent in1 = new Intent(getActivity(),MainActivity.class);
						in1.putExtra("setId","3");
						startActivity(in1);
						getActivity().finish();
 					 }                     
    		       	    			}		        	 
    		       	    }}
        	}}}
			else
				Toast.makeText(getActivity(),"Enter Valid Recharge Number !!", Toast.LENGTH_SHORT).show();
		}
		// Number and network passed in from the connections screen are applied last, so they
		// override every value restored above.
		if(connectionsFlag.equals("yes")){
	    	 numbers.setText(connectionsNumber);
	    	 networkName.setText(connectionsNetwork);}	 
		// The submit listener reads the same four views, so the values they hold when tapped are
		// what gets sent.
		submit.setOnClickListener(new DthRechargeDialogs(this,numbers,amount,networkName,rg));
	}
	@Override
	public void onStart()
	{
	    super.onStart();
	    // Reports the activity start to analytics and pairs with the stop report in onStop, so
	    // screen time is measured while the fragment is started.
	    GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
	}
	@Override
	public void onStop()
	{
	    super.onStop();
	    GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
	}
		/**
		 * Builds a 24-entry operator list headed by "Network Operators", binds it to a new dialog
		 * on the field, saves the current network text in circledth for the next form build, then
		 * restarts MainActivity with setId "3" and numbers2 set to rechargeNumber, and closes this
		 * activity.
		 */
		void showOperatorDialog() {
				EditText networkName =(EditText) getActivity().findViewById(R.id.netrechargeoperator);
				ArrayList operatorNames = new ArrayList();
				final ArrayList networkItems = new ArrayList();
				operatorNames.clear();
				networkItems.clear();
				operatorNames.add("Network Operators");
				operatorNames.add("Airtel");
				operatorNames.add("BSNL");
				operatorNames.add("Aircel");
				operatorNames.add("BSNL Special");
				operatorNames.add("Idea");
				operatorNames.add("Vodafone");
				operatorNames.add("Tata Docomo GSM");
				operatorNames.add("Tata Docomo Special");
				operatorNames.add("Uninor");
				operatorNames.add("Uninor Special");
				operatorNames.add("Loop Mobile");
				operatorNames.add("Reliance CDMA");
				operatorNames.add("Reliance GSM");
				operatorNames.add("Videocon");
				operatorNames.add("Videocon Special");
				operatorNames.add("STEL");
				operatorNames.add("MTS");
				operatorNames.add("MTNL DL TopUp");
				operatorNames.add("MTNL Mumbai");
				operatorNames.add("MTNL Mumbai Special");
				operatorNames.add("Tata Walky");
				operatorNames.add("Virgin GSM");
				operatorNames.add("Virgin CDMA");
			    ArrayList operatorCodes=new ArrayList();
				operatorCodes.clear();
				operatorCodes.add("Operator");
				operatorCodes.add("BSNL");
				operatorCodes.add("Tata DOCOMO");
				operatorCodes.add("Uninor");
				operatorCodes.add("Idea");
				operatorCodes.add("Aircel");
				operatorCodes.add("Reliance CDMA");
				operatorCodes.add("Reliance GSM");
				operatorCodes.add("Vodafone");
				operatorCodes.add("Airtel");
				SimpleAdapter networkAdapter = null ;        	
	             // As in setupRechargeForm, the adapter is rebuilt on each pass over the shared
	             // list, so the last one covers every name.
	             for (int  i=0;i<operatorNames.size();i++){
	            	 HashMap map6 = new HashMap();
	            	 map6.put("circles",operatorNames.get(i));
	            	 networkItems.add(map6);networkAdapter = new SimpleAdapter(
	 						getActivity(), networkItems, R.layout.networkdialog, new String[] { "circles" },new int[] { R.id.formtext});}
			 		    final Dialog dialog1 = new Dialog(getActivity());
			 		    dialog1.setTitle("Select Network");
			 		    // The current network text is stored in circledth; the next
			 		    // setupRechargeForm shows it once and then deletes it.
			 		    ContentValues cv = new ContentValues();
		    			cv.put("Circledth", networkName.getText().toString());
		    			database.insert("circledth", null, cv);
		    			dialog1.setContentView(R.layout.operatordialog);
		        		ListView networkListView = (ListView) dialog1.findViewById(R.id.networkdialoglistview);
		        		networkListView.setAdapter(networkAdapter);
				        networkName.setOnClickListener(new ShowDialogClickListener(this,dialog1));
						networkListView.setOnItemClickListener(new ListItemClickListener(this,dialog1,networkName,operatorNames));
			    		EditText numbers =(EditText)getActivity().findViewById(R.id.rechnumberdth);
			    		EditText amount =(EditText) getActivity().findViewById(R.id.amountetrecharge);
			    		if(prefillFlag==1){
			    		try{
			    			amount.setText(amount2);}
			    		catch(Exception e){amount.setText("Recharge Amount");}}
				        ImageButton selectFromContacts = (ImageButton) getActivity().findViewById(R.id.imagebutton5);
						ImageButton selectOperator =(ImageButton) getActivity().findViewById(R.id.operator2);
			            numbers.setText(rechargeNumber);
				        Intent in = new Intent(getActivity(),MainActivity.class);
				        in.putExtra("setId","3");
				        // numbers2 carries the picked number to the new MainActivity, where the
				        // next setupRechargeForm puts it into the field and saves it in number2
				        // when prefillFlag is not 1.
				        in.putExtra("numbers2",rechargeNumber);
				        startActivity(in);
			            getActivity().finish();
				        // These listeners are attached after finish(), which only schedules
				        // closing, so they are set on views that are about to go away.
				        selectFromContacts.setOnClickListener(new PickContactClickListener(this));
						selectOperator.setOnClickListener(new NoPlansClickListener(this));
						Button b1 = (Button) getActivity().findViewById(R.id.rechargebutton1);
			    		b1.setOnClickListener(new RechargeSubmitClickListener(this,numbers,networkName,amount));
			 	}
}
