/*
 * Builds the main menu for MyActivity from the local "Mart" SQLite database, and does all of it in
 * onPreExecute, which runs on the calling thread before the background step. It opens the
 * database, makes sure the tables exist, and stores cursors on the activity. It then fills
 * optionList with one of four menus: a logged-in retailer or unknown type, another logged-in user,
 * a stored customer service option, or a guest. A logged-in user's type is fetched over HTTP using
 * the first stored mobile number. The background step and the result hook pass only a fixed
 * string.
 */
package com.lanbefen.sevensevenmart;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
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
 * Holds the owning activity so the task can write its database handle, cursors and option lists
 * directly; every piece of state it touches lives on MyActivity.
 */
class MyActivity$BackLoad extends AsyncTask<String, String, String> {
        final MyActivity activity;

MyActivity$BackLoad(MyActivity activity) {
            this.activity = activity;
        }

	/**
	 * Returns a fixed string whatever the params are; doInBackground passes it to onPostExecute,
	 * which hands it to handleResult.
	 */
	protected String buildResult(final String... params) {
		return "dfdfads";
	}

	/**
	 * Receives buildResult's string on the UI thread and has no body, so all visible work happens
	 * in onPreExecute.
	 */
	protected void handleResult(final String result) {
	}

	@Override
	protected String doInBackground(final String... args) {
		return buildResult(args);
	}

	@Override
	protected void onPostExecute(final String result) {
		handleResult(result);
	}
/**
 * AsyncTask calls onPreExecute synchronously inside execute(), so optionList is already filled by
 * the time execute returns, before doInBackground runs.
 */
@Override protected void onPreExecute() {
		super.onPreExecute();

    // CREATE_IF_NECESSARY creates the file on first launch; each "create table if not exists"
    // below does nothing when the table is already there, so running the task again keeps existing
    // rows.
    activity.database=activity.openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
    // Any row in checklogin selects a logged-in menu below; a row in customer2 selects the
    // customer menu when there is no login row.
    activity.database.execSQL("create table if not exists mobile(MobileNumber varchar);");
    activity.database.execSQL("create table if not exists mobile1(MobileNumber varchar);");
    activity.database.execSQL("create table if not exists checklogin(logincheck varchar);");
    activity.database.execSQL("create table if not exists reference(Reference varchar);");
    activity.database.execSQL("create table if not exists customer2(serviceoption varchar);");
    // The cursors are kept on the activity; moveToFirst places each on its first row, or on no row
    // when the table is empty.
    activity.mobileCursor=activity.database.query("mobile", new String[]{"MobileNumber"},null ,null, null, null, null);
    activity.checkLoginCursor=activity.database.query("checklogin", new String[]{"logincheck"},null ,null, null, null, null);
    activity.checkLoginCursor.moveToFirst();
    activity.referenceCursor=activity.database.query("reference", new String[]{"Reference"},null ,null, null, null, null);
    activity.referenceCursor.moveToFirst();
   
    activity.customerCursor=activity.database.query("customer2", new String[]{"serviceoption"},null ,null, null, null, null);
    activity.customerCursor.moveToFirst();
    // Both lists are cleared so that running the task again replaces the menu instead of appending
    // a second copy of every option.
    activity.optionList.clear();
    activity.extraOptionList.clear();
    
    activity.checkLoginCursor.moveToFirst();activity.mobileCursor.moveToFirst();
    // With no data connection, the login rows are deleted and the cursor is re-queried, so its
    // count becomes 0 and control falls to the customer or guest menu. For example, a logged-in
    // user starting offline sees the guest options unless customer2 has rows.
    if(activity.isDataConnected()!=true){
    	activity.database.delete("checklogin", null, null);
    	activity.database.execSQL("create table if not exists checklogin(logincheck varchar);");
    	 activity.checkLoginCursor=activity.database.query("checklogin", new String[]{"logincheck"},null ,null, null, null, null);
    	  activity.checkLoginCursor.moveToFirst();
    }if(activity.checkLoginCursor.getCount() !=0){
    	
    	// This code runs on the main thread, so on API levels above 9 the thread policy is relaxed
    	// to permit everything, allowing the blocking HTTP call below.
    	if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    	// Stays empty if the request throws, because both catch blocks ignore the exception.
    	String result = "";
    	
    	try {
    		   HttpClient client = new DefaultHttpClient();
    		  // The first stored mobile number is the query parameter, so this branch expects the
    		  // mobile table to hold at least one row.
    		  activity.mobileCursor.moveToFirst();
    		   
    		   HttpGet httpget = new HttpGet("http://m.mobileapp.example/API/check_usertype.aspx?phno="+activity.mobileCursor.getString(0));
    	          HttpResponse response = client.execute(httpget);
    	          HttpEntity entity = response.getEntity();
    	           // EntityUtils reads the whole response body into one string; the user type is
    	           // cut from it below.
    	           result = EntityUtils.toString(entity);
    	         }
    	       catch (ClientProtocolException e){}
    	       catch (IOException e){}
    	
    		
    		// The user type is the text before the first comma of the response
    		char charek[]=result.toCharArray();
    	 // Holds the index of the first comma, and stays 0 when the response has no comma or is
    	 // empty.
    	 int temvar=0;
    	      for(int i=0;i<result.length();i++)
    	      {  
    	    	  if(charek[i]==','){
    	    	      	  temvar=i;
    	    	      	  break;
    	    	        }
    	      } 
    	   for(int i=0;i<result.length();i++)
    	      {  
    	    	  if(charek[i]==' '){
    	    	      	break;
    	    	        }
    	      }
    	   // "Retailer", or any response with no comma or a comma at index 0, gets the shorter
    	   // menu. For example, "Retailer,..." gives temvar 8 and substring(0, 8) "Retailer"; a
    	   // failed request leaves result empty, temvar stays 0, and it also lands here. Any other
    	   // prefix before the first comma gets the full menu.
    	   if(result.substring(0, temvar).equals("Retailer") || temvar==0){

    		   // The retailer menu has seven entries: routing, payment request, free recharge,
    		   // support, app lock, sign out and exit. Each OptionsListModel pairs a label with a
    		   // drawable resource id.
    		   OptionsListModel model=new OptionsListModel();
   			model.setLabel("Route Selection");
   			model.setValue(R.drawable.routeselection);
   			activity.optionList.add(model);
   			
   			
   			
   			OptionsListModel model16=new OptionsListModel();
   			model16.setLabel("Payment Request");
   			model16.setValue(R.drawable.paymentrequest);
   			activity.optionList.add(model16);
   			
   			
			OptionsListModel model11=new OptionsListModel();
			model11.setLabel("Free Recharge");
			model11.setValue(R.drawable.offers);
			activity.optionList.add(model11);
			
			
   			OptionsListModel model6=new OptionsListModel();
   			model6.setLabel("Support");
   			model6.setValue(R.drawable.support);
   			activity.optionList.add(model6);
   			
   			OptionsListModel model7=new OptionsListModel();
   			model7.setLabel("Lock My App");
   			model7.setValue(R.drawable.lockapp);
   			activity.optionList.add(model7);
			
   			
   			OptionsListModel model17=new OptionsListModel();
   			model17.setLabel("Sign Out");
   			model17.setValue(R.drawable.signout);
   			activity.optionList.add(model17);
			
   			OptionsListModel model111=new OptionsListModel();
   			model111.setLabel("Exit");
   			model111.setValue(R.drawable.exit);
   			activity.optionList.add(model111);
		}
    	   else{
    		   // Other logged-in users get eleven entries, which add payment transfer, payment
    		   // reverse, customer creation and customer balance to the retailer set.
    		   OptionsListModel model=new OptionsListModel();
      			model.setLabel("Route Selection");
      			model.setValue(R.drawable.routeselection);
      			activity.optionList.add(model);
      			
      			
      			
      			OptionsListModel model16=new OptionsListModel();
      			model16.setLabel("Payment Request");
      			model16.setValue(R.drawable.paymentrequest);
      			activity.optionList.add(model16);
      			
      			
      			OptionsListModel model17=new OptionsListModel();
      			model17.setLabel("Payment Transfer");
      			model17.setValue(R.drawable.paymenttransfer);
      			activity.optionList.add(model17);
      			
      			OptionsListModel model1=new OptionsListModel();
      			model1.setLabel("Payment Reverse");
      			model1.setValue(R.drawable.paymentreverse);
      			activity.optionList.add(model1);
      			
      			OptionsListModel model2=new OptionsListModel();
      			model2.setLabel("Create Customer");
      			model2.setValue(R.drawable.createcustomer);
      			activity.optionList.add(model2);
      			
      			
      			OptionsListModel model12=new OptionsListModel();
      			model12.setLabel("Customer Balance");
      			model12.setValue(R.drawable.balance);
      			activity.optionList.add(model12);
      			
      			
      			OptionsListModel model11=new OptionsListModel();
      			model11.setLabel("Free Recharge");
      			model11.setValue(R.drawable.offers);
      			activity.optionList.add(model11);
      			
      			
      			OptionsListModel model6=new OptionsListModel();
      			model6.setLabel("Support");
      			model6.setValue(R.drawable.support);
      			activity.optionList.add(model6);
      			
                OptionsListModel model7=new OptionsListModel();
      			model7.setLabel("Lock My App");
      			model7.setValue(R.drawable.lockapp);
      			activity.optionList.add(model7);
      			
      			
      			OptionsListModel model13=new OptionsListModel();
      			model13.setLabel("Sign Out");
      			model13.setValue(R.drawable.signout);
      			activity.optionList.add(model13);
      			
      			OptionsListModel model23=new OptionsListModel();
      			model23.setLabel("Exit");
      			model23.setValue(R.drawable.exit);
      			activity.optionList.add(model23);
   		
    	   }
    }else if(activity.customerCursor.getCount() !=0){
    	// Reached only when no login row remains but customer2 holds a row. This menu has ten
    	// entries, including My Balance but not Free Recharge or Sign Out, and uses the exit2 icon
    	// instead of exit.
    	OptionsListModel model=new OptionsListModel();
		model.setLabel("Route Selection");
		model.setValue(R.drawable.routeselection);
		activity.optionList.add(model);
		
		OptionsListModel model16=new OptionsListModel();
		model16.setLabel("Payment Request");
		model16.setValue(R.drawable.paymentrequest);
		activity.optionList.add(model16);
		
		OptionsListModel model17=new OptionsListModel();
		model17.setLabel("Payment Transfer");
		model17.setValue(R.drawable.paymenttransfer);
		activity.optionList.add(model17);
		
		OptionsListModel model1=new OptionsListModel();
		model1.setLabel("Payment Reverse");
		model1.setValue(R.drawable.paymentreverse);
		activity.optionList.add(model1);
		
		OptionsListModel model2=new OptionsListModel();
		model2.setLabel("Create Customer");
		model2.setValue(R.drawable.createcustomer);
		activity.optionList.add(model2);
		
		OptionsListModel model3=new OptionsListModel();
		model3.setLabel("My Balance");
		model3.setValue(R.drawable.mybalance);
		activity.optionList.add(model3);
		
		OptionsListModel model12=new OptionsListModel();
		model12.setLabel("Customer Balance");
		model12.setValue(R.drawable.balance);
		activity.optionList.add(model12);
		
		OptionsListModel model6=new OptionsListModel();
		model6.setLabel("Support");
		model6.setValue(R.drawable.support);
		activity.optionList.add(model6);
		
		OptionsListModel model7=new OptionsListModel();
		model7.setLabel("Lock My App");
		model7.setValue(R.drawable.lockapp);
		activity.optionList.add(model7);
		
		OptionsListModel model111=new OptionsListModel();
		model111.setLabel("Exit");
		model111.setValue(R.drawable.exit2);
		activity.optionList.add(model111);
    }else{
    	// Guest menu when neither checklogin nor customer2 has rows: eight entries, offering
    	// login, sign up and password recovery alongside routing, free recharge, support, app lock
    	// and exit.
    	OptionsListModel model=new OptionsListModel();
		model.setLabel("Route Selection");
		model.setValue(R.drawable.routeselection);
		activity.optionList.add(model);
		
		
		OptionsListModel model1=new OptionsListModel();
		model1.setLabel("Login");
		model1.setValue(R.drawable.login);
		activity.optionList.add(model1);
		
		OptionsListModel model8=new OptionsListModel();
		model8.setLabel("Sign Up");
		model8.setValue(R.drawable.signup);
		activity.optionList.add(model8);
		
		OptionsListModel model2=new OptionsListModel();
		model2.setLabel("Forgot Password");
		model2.setValue(R.drawable.forgot);
		activity.optionList.add(model2);
		
		
		OptionsListModel model5=new OptionsListModel();
		model5.setLabel("Free Recharge");
		model5.setValue(R.drawable.offers);
		activity.optionList.add(model5);
		
		
        OptionsListModel model6=new OptionsListModel();
		model6.setLabel("Support");
		model6.setValue(R.drawable.support);
		activity.optionList.add(model6);
		
        OptionsListModel model7=new OptionsListModel();
		model7.setLabel("Lock My App");
		model7.setValue(R.drawable.lockapp);
		activity.optionList.add(model7);
		
		
		OptionsListModel model111=new OptionsListModel();
		model111.setLabel("Exit");
		model111.setValue(R.drawable.exit2);
		activity.optionList.add(model111);
   
    }
    
    activity.checkLoginCursor.moveToFirst(); activity.mobileCursor.moveToFirst();
    // The database is opened again after the menu is built, and the handle replaces the one stored
    // on the activity. The amount and number tables are created only here, not in the first block.
    activity.database=activity.openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
	   activity.database.execSQL("create table if not exists mobile(MobileNumber varchar);");
	   activity.database.execSQL("create table if not exists amount(Amount varchar);");
	   activity.database.execSQL("create table if not exists number(Number varchar);");
	   
	   activity.database.execSQL("create table if not exists amount1(Amount varchar);");
	   activity.database.execSQL("create table if not exists number1(Number varchar);");
	   
	   activity.database.execSQL("create table if not exists amount2(Amount varchar);");
	   activity.database.execSQL("create table if not exists number2(Number varchar);");
	   
       // The cursors are re-queried last, so the activity ends with fresh cursors at their first
       // row. This includes mobile1Cursor, which is first assigned here, and checkLoginCursor
       // reflects any offline deletion made above.
       activity.checkLoginCursor=activity.database.query("checklogin", new String[]{"logincheck"},null ,null, null, null, null);
       activity.checkLoginCursor.moveToFirst();
       activity.mobileCursor=activity.database.query("mobile", new String[]{"MobileNumber"},null ,null, null, null, null);
       activity.mobileCursor.moveToFirst();
       activity.mobile1Cursor=activity.database.query("mobile1", new String[]{"MobileNumber"},null ,null, null, null, null);
       activity.mobile1Cursor.moveToFirst();
	}
   }
