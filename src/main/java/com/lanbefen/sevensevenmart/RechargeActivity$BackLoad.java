/*
 * Builds RechargeActivity's slide-menu option list and opens the cursors the activity relies on,
 * all inside onPreExecute, which AsyncTask runs on the thread that calls execute before any
 * background work starts. The login cursor picks the branch. With a login row, the task asks a
 * remote check_usertype page about the stored mobile number and picks a five- or nine-entry menu
 * from the reply. Without one, it picks by whether customer2 has rows. Being offline first empties
 * checklogin, which forces the logged-out menus. The background and post-execute steps only pass
 * loadData's constant string to an empty showResult.
 */
package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Raw AsyncTask, so parameters and results travel as Object and are cast in the overrides below.
 */
class RechargeActivity$BackLoad extends AsyncTask
{
  /**
   * The activity whose database, cursor and option-list fields this task writes directly; the
   * activity reads them once execute has returned.
   */
  final RechargeActivity activity;

  RechargeActivity$BackLoad(RechargeActivity paramRechargeActivity)
  {
    super();
    activity = paramRechargeActivity;
  }

  /**
   * Ignores its arguments and returns a fixed string, which reaches showResult unchanged through
   * onPostExecute.
   */
  protected String loadData(String[] paramArrayOfString)
    {
	return "dfdfads";
    }

  protected void showResult(String paramString)
  {
  }

  /**
   * The activity calls execute(new String[0]), so the varargs array's runtime type is String[] and
   * this cast succeeds; a caller passing a plain Object[] would get a ClassCastException.
   */
  protected Object doInBackground(Object[] paramArrayOfObject)
  {
    return loadData((String[])paramArrayOfObject);
  }

  protected void onPostExecute(Object paramObject)
  {
    // Runs on the main thread; the cast holds because doInBackground returns loadData's String.
    showResult((String)paramObject);
  }

  protected void onPreExecute()
  {
    super.onPreExecute();
    activity.database = activity.openOrCreateDatabase("Mart", 268435456, null);
    // Creating reference before querying it lets the query on it below succeed on a fresh
    // database.
    activity.database.execSQL("create table if not exists reference(Reference varchar);");
    activity.mobileCursor = activity.database.query("mobile", new String[] { "MobileNumber" }, null, null, null, null, null);
    activity.loginCursor = activity.database.query("checklogin", new String[] { "logincheck" }, null, null, null, null, null); activity.loginCursor.moveToFirst();
    activity.referenceCursor = activity.database.query("reference", new String[] { "Reference" }, null, null, null, null, null); activity.referenceCursor.moveToFirst();
    activity.serviceCursor = activity.database.query("customer2", new String[] { "serviceoption" }, null, null, null, null, null); activity.serviceCursor.moveToFirst();
    // Clearing both lists first means a repeated run rebuilds the menu instead of appending a
    // second copy of every entry.
    activity.options.clear();
    activity.extraOptions.clear();
    activity.loginCursor.moveToFirst();
    activity.mobileCursor.moveToFirst();
    // Offline, every checklogin row is deleted and the cursor is re-queried, so its count is 0 and
    // the logged-out menus are chosen below.
    if (!activity.isNetworkAvailable()) {
    activity.database.delete("checklogin", null, null);
    activity.database.execSQL("create table if not exists checklogin(logincheck varchar);");
    activity.loginCursor = activity.database.query("checklogin", new String[] { "logincheck" }, null, null, null, null, null);
    activity.loginCursor.moveToFirst();
    }
    if (activity.loginCursor.getCount() != 0) {
    // onPreExecute runs on the main thread, so above SDK 9 the thread policy is opened up to keep
    // StrictMode from refusing the blocking HTTP call below.
    if (Build.VERSION.SDK_INT > 9)
   {
    	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    	StrictMode.setThreadPolicy(policy);
    }
    char[] dataname={};
    String datavalue = null;
    try {
    	HttpClient client = new DefaultHttpClient();
    	activity.mobileCursor.moveToFirst();
    	// Uses the first stored mobile number; getString throws if the mobile table has no rows,
    	// because moveToFirst then leaves no current row.
    	HttpGet post = new HttpGet("http://m.paymentservice.example/API/check_usertype.aspx?phno="+activity.mobileCursor.getString(0));
    	HttpResponse response = client.execute(post);
    	HttpEntity httpResponse = response.getEntity();
    	datavalue=EntityUtils.toString(httpResponse);
	} catch (ClientProtocolException e) {	
	} catch (IOException e) {
	}
  	// Protocol and I/O failures leave datavalue null, and turning it into an empty string sends a
  	// failed request down the short-menu path.
  	if (datavalue == null)
  		datavalue = "";
  	dataname = datavalue.toCharArray();
  // Example: the reply "Retailer,5" stops at j=8, so name is "Retailer"; the reply "abc" never
  // breaks, j is reset to 0 and name is empty.
  int j=0;
  for (j=0;j<datavalue.length();j++)
  {
  	if(dataname[j]==',')
  	break;
  }
  // without a comma the user type is taken as empty
  if(j>=datavalue.length())
  	j=0;
  int i=0;
  for (i=0;i<datavalue.length();i++)
  {
  	if(dataname[i]==' ')
  	break;
  }
  String name=datavalue.substring(0, j);
 // A "Retailer" reply or an empty one gives five entries; any other name gives nine, adding
 // transfer, reverse and customer items.
 if(name.equals("Retailer") || name.length()==0)
   {
           // Entries are appended in display order, each pairing a label with a drawable resource
           // id.
           OptionsListModel listModel = new OptionsListModel();
            listModel.setLabel("Route Selection");
            listModel.setValue(R.drawable.types);
            activity.options.add(listModel);
            
            listModel = new OptionsListModel();
        listModel.setLabel("Payment Request");
        listModel.setValue(R.drawable.tpay1);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Support");
        listModel.setValue(R.drawable.mail);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Sign Out");
        listModel.setValue(R.drawable.logout);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Exit");
        listModel.setValue(R.drawable.exit);
        activity.options.add(listModel);
   }
else
{ OptionsListModel listModel = new OptionsListModel();
            listModel.setLabel("Route Selection");
            listModel.setValue(R.drawable.types);
            activity.options.add(listModel);
            
            listModel = new OptionsListModel();
        listModel.setLabel("Payment Request");
        listModel.setValue(R.drawable.tpay1);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Payment Transfer");
        listModel.setValue(R.drawable.tpay4);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Payment Reverse");
        listModel.setValue(R.drawable.tpay2);
        activity.options.add(listModel);
        listModel = new OptionsListModel();
    listModel.setLabel("Create Customer");
    listModel.setValue(R.drawable.ads4);
    activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Customer Balance");
        listModel.setValue(R.drawable.ads3);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Support");
        listModel.setValue(R.drawable.mail);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Sign Out");
        listModel.setValue(R.drawable.logout);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Exit");
        listModel.setValue(R.drawable.exit);
        activity.options.add(listModel);}
   }
else
   {
      
      // Logged out but with customer2 rows: nine entries including My Balance, and no Sign Out.
      if (activity.serviceCursor.getCount() != 0) {
          OptionsListModel listModel = new OptionsListModel();
            listModel.setLabel("Route Selection");
            listModel.setValue(R.drawable.types);
            activity.options.add(listModel);
            
            listModel = new OptionsListModel();
        listModel.setLabel("Payment Request");
        listModel.setValue(R.drawable.tpay1);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Payment Transfer");
        listModel.setValue(R.drawable.tpay4);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Payment Reverse");
        listModel.setValue(R.drawable.tpay2);
        activity.options.add(listModel);
        listModel = new OptionsListModel();
    listModel.setLabel("Create Customer");
    listModel.setValue(R.drawable.ads4);
    activity.options.add(listModel);
    listModel = new OptionsListModel();
    listModel.setLabel("My Balance");
    listModel.setValue(R.drawable.ads1);
    activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Customer Balance");
        listModel.setValue(R.drawable.ads3);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Support");
        listModel.setValue(R.drawable.mail);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Exit");
        listModel.setValue(R.drawable.legal);
        activity.options.add(listModel);
        
} else {
    // Logged out with no customer2 rows: five entries offering Login and Sign Up.
    OptionsListModel listModel = new OptionsListModel();
            listModel.setLabel("Route Selection");
            listModel.setValue(R.drawable.types);
            activity.options.add(listModel);
    	         listModel = new OptionsListModel();
        listModel.setLabel("Login");
        listModel.setValue(R.drawable.sign_in);
        activity.options.add(listModel);
        listModel = new OptionsListModel();
        listModel.setLabel("Sign Up");
        listModel.setValue(R.drawable.user);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Support");
        listModel.setValue(R.drawable.mail);
        activity.options.add(listModel);
         listModel = new OptionsListModel();
        listModel.setLabel("Exit");
        listModel.setValue(R.drawable.legal);
        activity.options.add(listModel);
   }}
    activity.loginCursor.moveToFirst();
    activity.mobileCursor.moveToFirst();
    // Reopens the database, makes sure the mobile, number and amount tables exist, then re-queries
    // the cursors so the activity's click handlers see current login and mobile rows.
    activity.database = activity.openOrCreateDatabase("Mart", 268435456, null);
    activity.database.execSQL("create table if not exists mobile(MobileNumber varchar);");
    activity.database.execSQL("create table if not exists amount(Amount varchar);");
    activity.database.execSQL("create table if not exists number(Number varchar);");
    activity.database.execSQL("create table if not exists amount1(Amount varchar);");
    activity.database.execSQL("create table if not exists number1(Number varchar);");
    activity.database.execSQL("create table if not exists amount2(Amount varchar);");
    activity.database.execSQL("create table if not exists number2(Number varchar);");
    activity.loginCursor = activity.database.query("checklogin", new String[] { "logincheck" }, null, null, null, null, null); activity.loginCursor.moveToFirst();
    activity.mobileCursor = activity.database.query("mobile", new String[] { "MobileNumber" }, null, null, null, null, null); activity.mobileCursor.moveToFirst();
    activity.mobile1Cursor = activity.database.query("mobile1", new String[] { "MobileNumber" }, null, null, null, null, null); activity.mobile1Cursor.moveToFirst();
  }
}
