/*
 * Runs a login against a remote HTTP API on a background thread and then sends the user to the
 * next screen. onPreExecute binds the mobile, password and email fields, opens the local "Mart"
 * database and shows a progress dialog. doInBackground hands off to doLogin, which saves the
 * email, checks the credentials, checks whether the account is active, stores the mobile number,
 * fetches the user and balance, and starts an activity. The activity is chosen by Login's static
 * planId, loginClass, pageId and pagePosition fields and by extras on the Login intent. The mode
 * code doLogin returns goes through onPostExecute to showLoginResult, with Login.defaultMode
 * holding it and being reset to 0 after modes 1 and 2.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.Html;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class Login$JSONParse12 extends AsyncTask
{
	private ProgressDialog pDialog1;
	/**
	 * Bound in onPreExecute on the UI thread and read by doLogin on the worker thread; AsyncTask
	 * runs onPreExecute first, so they are set before use.
	 */
	EditText userField,passwordField,emailField;
	/**
	 * The Login activity's launch intent; its position1, setId and pageid extras decide the setId
	 * passed to the next screen.
	 */
	Intent intent;
	/**
	 * Handle to the "Mart" database opened in onPreExecute; doLogin writes the checklogin, mobile
	 * and mobile1 tables through it after an Active login.
	 */
	SQLiteDatabase db12;
	final Login login;
	
	Login$JSONParse12(Login login)
	{
		super();
		this.login = login;
	}
	
	/**
	 * Returns 1 when the login or user-type request yields nothing or the login reply lacks
	 * SUCCESS after its first comma. Returns 2 when the status begins with "Deactive". On the
	 * Active path it returns Login.defaultMode unchanged after starting the next activity.
	 */
	protected Integer doLogin(String aurl[])
	{
		
		// A non-empty email replaces the rows of the mail table in the secondary database, leaving
		// one row; an empty field leaves the stored email as it was.
		if(!emailField.getText().toString().equals(""))
		{
			login.secondaryDatabase.delete("mail", null, null);
			login.secondaryDatabase.execSQL("create table if not exists mail(Email varchar);");
			ContentValues cv4=new ContentValues();
			cv4.put("Email", emailField.getText().toString());
			login.secondaryDatabase.insert("mail", null, cv4);
			
		}

		  // Lifts StrictMode thread checks so the blocking HTTP calls below are not flagged on the
		  // calling thread.
		  if (android.os.Build.VERSION.SDK_INT > 9)
		    {
		        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		        StrictMode.setThreadPolicy(policy);
		    }


		
		// Both inputs are URL-encoded so characters such as & or spaces cannot break the query
		// string; httpEntity holds the encoded password, not an HTTP entity.
		String encodedUser = URLEncoder.encode(userField.getText().toString());
		String httpEntity = URLEncoder.encode(passwordField.getText().toString());
		String loginResponse=null;
		
        // Protocol and I/O errors are swallowed, leaving loginResponse null, which the check below
        // turns into mode 1.
        try {
            HttpClient httpclient = new DefaultHttpClient();

            HttpGet httpGet = new HttpGet("http://m.rechargehub.example/api/login.aspx?user="+encodedUser+"&pass="+httpEntity);
            HttpResponse httpResponse = httpclient.execute(httpGet);
            HttpEntity httpEntity1 = httpResponse.getEntity();
            loginResponse = EntityUtils.toString(httpEntity1);

           
            }catch(ClientProtocolException e){

            
            }catch (IOException e){
           
            }
		if (loginResponse == null) {
			return Login.defaultMode = 1;
		}
		
		// The response starts with the mobile number, followed by a comma and the status
		char chars[] = loginResponse.toCharArray();
		// commaIndex stays 0 when the reply has no comma, so the status window then starts at
		// index 1.
		int commaIndex = 0;
		for (int k1 = 0; k1 < loginResponse.length(); k1++) {
			if (chars[k1] == ',') {
				commaIndex = k1;
				break;
			}
		}
		int spaceIndex = 10;
		for (spaceIndex = 0; spaceIndex < loginResponse.length(); spaceIndex++) {
			if (chars[spaceIndex] == ' ')
				break;
		}
		// Takes the seven characters right after the first comma. For "12345,SUCCESS" commaIndex
		// is 5, so start is 6 and end is 13, which equals the length and yields "SUCCESS".
		// Trailing text after SUCCESS still matches, while a shorter reply gives "" and ends in
		// mode 1.
		int start = commaIndex + 1;
		int end = commaIndex + 8;
		String subString = end <= loginResponse.length() ? loginResponse.substring(start, end) : "";

		if (subString.equals("SUCCESS"))
		{

			 if (android.os.Build.VERSION.SDK_INT > 9)
			    {
			        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			        StrictMode.setThreadPolicy(policy);
			    }


			String substring1=null;
			
		    try {
		        HttpClient httpclient = new DefaultHttpClient();
		        // The text before the first comma is treated as the mobile number: it is kept in
		        // Login.extraValue and sent to the user-type check.
		        String encodedMobile = URLEncoder.encode(loginResponse.substring(0,commaIndex));
				  Login.extraValue=loginResponse.substring(0,commaIndex);
		        HttpGet httpGet = new HttpGet("http://m.rechargehub.example/API/check_usertype.aspx?phno="+encodedMobile);
		        HttpResponse httpResponse = httpclient.execute(httpGet);
		        HttpEntity httpEntity1 = httpResponse.getEntity();
		        substring1 = EntityUtils.toString(httpEntity1);

		       
		    }catch(ClientProtocolException e){

		        
		    }catch (IOException e){
		       
		    }
			// A failed user-type request also counts as mode 1.
			if (substring1 == null) {
				return Login.defaultMode = 1;
			}
			
			

			
			char chars1[] = substring1.toCharArray();
			int index1 = 0;
			// Same first-comma scan as for the login reply; commaIndex1 is 0 when no comma is
			// found.
			int commaIndex1 = 0;
			for (index1 = 0; index1 < substring1.length(); index1++) {
				if (chars1[index1] == ',') {
					commaIndex1 = index1;
					break;
				}

			}
			for (index1 = 0; index1 < substring1.length(); index1++) {
				if (chars1[index1] == ' ')
					break;

			}
			String subString1 = null;
			
			// The status is read right after the first comma: "Active" maps to Active and
			// "Deactive" to Inactive, which ends in mode 2. "Deactive" does not start with
			// "Active", so the two tests cannot both match.
			int start1 = commaIndex1 + 1;

			if (substring1.startsWith("Active", start1)) {
				subString1 = "Active";
			}
			if (substring1.startsWith("Deactive", start1))
			{
				subString1 = "Inactive";
			}
			
			if (subString1.equals("Active"))
			{
				 
				 // Records the login: a logincheck row is added, then mobile and mobile1 are
				 // emptied and each gets the one new number, so both tables hold only the current
				 // account.
				 ContentValues cv28 = new ContentValues();
				 cv28.put("logincheck","1");
				  db12.insert("checklogin", null, cv28);
				  db12.delete("mobile", null, null);
				 db12.delete("mobile1", null, null);
				 ContentValues cv3 = new ContentValues();
				 cv3.put("MobileNumber",loginResponse.substring(0,commaIndex));
				
				
				  db12.insert("mobile", null, cv3);
				  ContentValues cv4 = new ContentValues();
			  		cv4.put("MobileNumber",loginResponse.substring(0,commaIndex));
			  		db12.insert("mobile1", null, cv4);
				  // The number is read back from mobile to build the user lookup; moveToFirst puts
				  // the cursor on the single row just inserted.
				  Cursor mobileCursor=db12.query("mobile", new String[] {"MobileNumber"}, null, null, null, null, null);
				  
				  mobileCursor.moveToFirst();
				  
				  Intent intent1=new Intent(login,UpdateWidgetService.class);
					login.startService(intent1);
				  Intent intent2=new Intent(login,UpdateWidgetService.class);
					login.startService(intent2);
			
				  // string2 starts empty, so a failed request still leaves a string to scan. Its
				  // text before the first comma, or "" when there is no comma, becomes the user
				  // name for the balance query.
				  String string2 = "";
				    try {

				        HttpClient httpclient = new DefaultHttpClient();

				        HttpGet httpGet = new HttpGet("http://m.rechargehub.example/api/get_user.aspx?phno="+mobileCursor.getString(0));
				       
				        HttpResponse httpResponse = httpclient.execute(httpGet);
				        HttpEntity httpEntity1 = httpResponse.getEntity();
				        string2 = EntityUtils.toString(httpEntity1);

				       
				    }catch(ClientProtocolException e){
				     
				    }catch (IOException e){
				       
				    }
				
				char chars2[] = string2.toCharArray();
				int index2 = 0;
				int commaIndex2 = 0;
				for (index2 = 0; index2 < string2.length(); index2++) {
					if (chars2[index2] == ',') {
						commaIndex2 = index2;
						break;
					}

				}
				for (index2 = 0; index2 < string2.length(); index2++) {
					if (chars2[index2] == ' ')
						break;

				}
				
			

				    // balanceResponse stays null when the balance request fails.
				    String balanceResponse = null;
				    try {
				        HttpClient httpclient = new DefaultHttpClient();

				        HttpGet httpGet = new HttpGet("http://m.rechargehub.example/API/balance.aspx?user="+URLEncoder.encode(string2.substring(0,commaIndex2)));
				       
				        HttpResponse httpResponse = httpclient.execute(httpGet);
				        HttpEntity httpEntity1 = httpResponse.getEntity();
				        balanceResponse = EntityUtils.toString(httpEntity1);

				       
				        
				    }catch(ClientProtocolException e){
				      
				    }catch (IOException e){
				    	
				    }
				    // Login.planId falls back to "ad" when null: equals on a null reference throws
				    // NullPointerException, which the catch handles. "ad" matches none of the plan
				    // ids tested below.
				    try
				    {
				    if(Login.planId.equals(null))
				    {
				    	Login.planId="ad";
				    }
				    }
				    catch(NullPointerException e){
				    	Login.planId="ad";
				    }
				    

             // Continue to the screen the login was requested from
             try
            {
				
				// The first matching case wins. planId names the destination screen, and the
				// incoming position1 or setId extra is copied as setId when it is "1", "2" or "3";
				// other values start the screen with no setId. A missing extra makes
				// getStringExtra return null, and the resulting NullPointerException jumps to the
				// outer catch, which opens MainActivity instead.
				if(Login.planId.equals("plandetails"))
				{
					 Intent in=new Intent(login,Verfication.class);
					 if(intent.getStringExtra("position1").equals("1")){
					 in.putExtra("setId","1");
					 }
					 if(intent.getStringExtra("position1").equals("2")){
						 in.putExtra("setId","2");
						 }
					 if(intent.getStringExtra("position1").equals("3")){
						 in.putExtra("setId","3");
						 }
					 login.startActivity(in);
					 login.finish();
					
				}
				else if(Login.planId.equals("MyPlans"))
		  	    {
					 Intent in1=new Intent(login,Verfication.class);
					 if(intent.getStringExtra("position1").equals("1")){
					 in1.putExtra("setId","1");
					 }
					 if(intent.getStringExtra("position1").equals("2")){
						 in1.putExtra("setId","2");
						 }
					 if(intent.getStringExtra("position1").equals("3")){
						 in1.putExtra("setId","3");
						 }
					 login.startActivity(in1);
					
						 login.finish();
		  	    } 
				else if(Login.planId.equals("MyPlans1"))
		  	    {
					 Intent in7=new Intent(login,Verfication.class);
					 if(intent.getStringExtra("position1").equals("1")){
					 in7.putExtra("setId","1");
					 }
					 if(intent.getStringExtra("position1").equals("2")){
						 in7.putExtra("setId","2");
						 }
					 if(intent.getStringExtra("position1").equals("3")){
						 in7.putExtra("setId","3");
						 }
					 login.startActivity(in7);
					
					 login.finish();
		  	    }
				else if(Login.planId.equals("MyPlans2"))
		  	    {
					
					 Intent in8=new Intent(login,Verfication.class);
					 if(intent.getStringExtra("position1").equals("1")){
					 in8.putExtra("setId","1");
					 }
					 if(intent.getStringExtra("position1").equals("2")){
						 in8.putExtra("setId","2");
						 }
					 if(intent.getStringExtra("position1").equals("3")){
						 in8.putExtra("setId","3");
						 }
					 login.startActivity(in8);
					
					 login.finish();
					
		  	    } 
				else if(Login.planId.equals("MyPlans3"))
		  	    {
					
					
					 Intent in9=new Intent(login,Verfication.class);
					 if(intent.getStringExtra("position1").equals("1")){
					 in9.putExtra("setId","1");
					 }
					 if(intent.getStringExtra("position1").equals("2")){
						 in9.putExtra("setId","2");
						 }
					 if(intent.getStringExtra("position1").equals("3")){
						 in9.putExtra("setId","3");
						 }
					 login.startActivity(in9);
					 login.finish();
					
					
		  	    } 
				else if(Login.planId.equals("plandetails1"))
				{
					
					
					 Intent in10=new Intent(login,AddMoneyInterface.class);
					 if(intent.getStringExtra("position1").equals("1")){
					 in10.putExtra("setId","1");
					 }
					 if(intent.getStringExtra("position1").equals("2")){
						 in10.putExtra("setId","2");
						 }
					 if(intent.getStringExtra("position1").equals("3")){
						 in10.putExtra("setId","3");
						 }
					 login.startActivity(in10);
					
					 login.finish();
		  	    }
				else if(Login.planId.equals("plandetails6"))
				{
					
					 // PlanDetails is the one destination that gets the value under the id key
					 // rather than setId.
					 Intent in11=new Intent(login,PlanDetails.class);
					 if(intent.getStringExtra("position1").equals("1")){
					 in11.putExtra("id", "1");
					 }
					 if(intent.getStringExtra("position1").equals("2")){
						 in11.putExtra("id", "2");
						 }
					 if(intent.getStringExtra("position1").equals("3")){
						 in11.putExtra("id", "3");
						 }
					 login.startActivity(in11);
					
					 login.finish();
					 
		  	    }
				else if(Login.planId.equals("Transactions"))
		  	    {
					
					
					 // The Transactions, connection and AddMoney1, AddMoney3 and AddMoney4 cases
					 // read the incoming setId extra instead of position1.
					 Intent in12=new Intent(login,RechargeTransaction.class);
					 if(intent.getStringExtra("setId").equals("1")){
					 in12.putExtra("setId", "1");
					 }
					 if(intent.getStringExtra("setId").equals("2")){
						 in12.putExtra("setId", "2");
						 }
					 if(intent.getStringExtra("setId").equals("3")){
						 in12.putExtra("setId", "3");
						 }
					 login.startActivity(in12);
					 login.finish();
					 
		  	    } 
				else if(Login.planId.equals("MyConnections"))
		  	    {
				
					 Intent in13=new Intent(login,RechargeTransaction.class);
					 if(intent.getStringExtra("setId").equals("1")){
					 in13.putExtra("setId", "1");
					 }
					 if(intent.getStringExtra("setId").equals("2")){
						 in13.putExtra("setId", "2");
						 }
					 if(intent.getStringExtra("setId").equals("3")){
						 in13.putExtra("setId", "3");
						 }
					 login.startActivity(in13);
					 login.finish();
					 
		  	    }
				else if(Login.planId.equals("ExtraConnectionsAdd"))
		  	    {
					 Intent in6=new Intent(login,RechargeTransaction.class);
					 if(intent.getStringExtra("setId").equals("1")){
					 in6.putExtra("setId", "1");
					 }
					 if(intent.getStringExtra("setId").equals("2")){
						 in6.putExtra("setId", "2");
						 }
					 if(intent.getStringExtra("setId").equals("3")){
						 in6.putExtra("setId", "3");
						 }
					 login.startActivity(in6);
					 login.finish();
					 
		  	    } 
				else if(Login.planId.equals("RemoveChoiceConnections"))
		  	    {
					 Intent in5=new Intent(login,RechargeTransaction.class);
					 if(intent.getStringExtra("setId").equals("1")){
					 in5.putExtra("setId", "1");
					 }
					 if(intent.getStringExtra("setId").equals("2")){
						 in5.putExtra("setId", "2");
						 }
					 if(intent.getStringExtra("setId").equals("3")){
						 in5.putExtra("setId", "3");
						 }
					 login.startActivity(in5);
					 login.finish();
					 
		  	    } 
				else if(Login.planId.equals("AddMoney1"))
		  	    {
					
					 Intent in14=new Intent(login,AddMoneyInterface.class);
					 if(intent.getStringExtra("setId").equals("1")){
					 in14.putExtra("setId", "1");
					 }
					 if(intent.getStringExtra("setId").equals("2")){
						 in14.putExtra("setId", "2");
						 }
					 if(intent.getStringExtra("setId").equals("3")){
						 in14.putExtra("setId", "3");
						 }
					 login.startActivity(in14);
					 login.finish();
					
		  	    } 
				else if(Login.planId.equals("AddMoney2"))
		  	    {
					
					 Intent in15=new Intent(login,AddMoneyInterface.class);
					 if(intent.getStringExtra("position1").equals("1")){
					 in15.putExtra("setId", "1");
					 }
					 if(intent.getStringExtra("position1").equals("2")){
						 in15.putExtra("setId", "2");
						 }
					 if(intent.getStringExtra("position1").equals("3")){
						 in15.putExtra("setId", "3");
						 }
					 login.startActivity(in15);
					 login.finish();
					
		  	    } 
				else if(Login.loginClass.equals("yes"))
		  	    {
					
					
					 // This case tests Login.loginClass, not planId, and comes before AddMoney3,
					 // AddMoney4 and plandetails3. When loginClass is "yes", those three plan ids
					 // therefore reach MainActivity.
					 Intent in16=new Intent(login,MainActivity.class);
					 if(intent.getStringExtra("position1").equals("1")){
					 in16.putExtra("setId", "1");
					 }
					 if(intent.getStringExtra("position1").equals("2")){
						 in16.putExtra("setId", "2");
						 }
					 if(intent.getStringExtra("position1").equals("3")){
						 in16.putExtra("setId", "3");
						 }
					 login.startActivity(in16);
					 login.finish();
		  	    } 
				else if(Login.planId.equals("AddMoney3"))
		  	    {
					
					
					 Intent in18=new Intent(login,AddMoneyInterface.class);
					 if(intent.getStringExtra("setId").equals("1")){
					 in18.putExtra("setId", "1");
					 }
					 if(intent.getStringExtra("setId").equals("2")){
						 in18.putExtra("setId", "2");
						 }
					 if(intent.getStringExtra("setId").equals("3")){
						 in18.putExtra("setId", "3");
						 }
					 login.startActivity(in18);
					 login.finish();
					
					 
		  	    } 
				else if(Login.planId.equals("AddMoney4"))
		  	    {
					
					 Intent in19=new Intent(login,AddMoneyInterface.class);
					 if(intent.getStringExtra("setId").equals("1")){
					 in19.putExtra("setId", "1");
					 }
					 if(intent.getStringExtra("setId").equals("2")){
						 in19.putExtra("setId", "2");
						 }
					 if(intent.getStringExtra("setId").equals("3")){
						 in19.putExtra("setId", "3");
						 }
					 login.startActivity(in19);
					 login.finish();
					
		  	    } 
				else if(  Login.planId.equals("plandetails3"))
				{
					
					 Intent i21=new Intent(login,RechargeTransaction.class);
					 if(intent.getStringExtra("position1").equals("1")){
					 i21.putExtra("setId", "1");
					 }
					 if(intent.getStringExtra("position1").equals("2")){
						 i21.putExtra("setId", "2");
						 }
					 if(intent.getStringExtra("position1").equals("3")){
						 i21.putExtra("setId", "3");
						 }
					 login.startActivity(i21);
					 login.finish();
					
				}
				else if(balanceResponse.substring(0,1).equals("0"))
				{
					
										 // Reached when no case matched and the balance text
										 // begins with "0"; a null balanceResponse throws in that
										 // test and goes to the outer catch. Later putExtra calls
										 // overwrite earlier ones, so a pageid of "1" to "3" beats
										 // position1: position1 "2" with pageid "3" gives setId
										 // "3".
										 Intent i121=new Intent(login,AddMoneyInterface.class);
										 
										// If either extra is absent, the catch lets
										// Login.commValue choose setId. A setId put before the
										// failure stays unless commValue replaces it, and a null
										// commValue throws on to the outer catch.
										try
										{
											
											if(intent.getStringExtra("position1").equals("1")){
												
											 i121.putExtra("setId", "1");
											 }
											 if(intent.getStringExtra("position1").equals("2")){
												
												 i121.putExtra("setId", "2");
												 }
											 if(intent.getStringExtra("position1").equals("3")){
												 
												 i121.putExtra("setId", "3");
												 }
											 if(intent.getStringExtra("pageid").equals("1")){
												i121.putExtra("setId", "1");
												 }
								 			 if(intent.getStringExtra("pageid").equals("2")){
												i121.putExtra("setId", "2");
												 }
								 			 if(intent.getStringExtra("pageid").equals("3")){
												i121.putExtra("setId", "3");
												 }
									}
										catch(NullPointerException e)
										{
											if(Login.commValue.equals("1"))
											{
												 i121.putExtra("setId", "1");	
											}
											if(Login.commValue.equals("2"))
											{
												i121.putExtra("setId", "2");
												
											}
											if(Login.commValue.equals("3"))
											{
												 i121.putExtra("setId", "3");
												
											}
											
											
											
										}
										 login.startActivity(i121);

										
										 login.finish();
										 
										 
										
								
				}
				else
				{
					// MainActivity is opened by Login.pageId: "1", "2", "3" and "4" give the same
					// setId with Loginafterrecharge set to yes1, yes, yes2 and yes4. A null pageId
					// is only set to "2" here, with nothing started.
					try
				    {
					if(Login.pageId.equals("4"))
					{
						Intent i221=new Intent(login,MainActivity.class);
						i221.putExtra("Loginafterrecharge","yes4");
						i221.putExtra("setId", "4");
						login.startActivity(i221);
						login.finish();
						
					}
					
					if(Login.pageId.equals("2"))
					{
						Intent i22=new Intent(login,MainActivity.class);
						i22.putExtra("Loginafterrecharge","yes");
						i22.putExtra("setId", "2");
						login.startActivity(i22);
						login.finish();
					}
					if(Login.pageId.equals("1"))
					{
						Intent i222=new Intent(login,MainActivity.class);
						i222.putExtra("setId","1");
						i222.putExtra("Loginafterrecharge","yes1");
						login.startActivity(i222);
						login.finish();
					}
					
					if(Login.pageId.equals("3"))
					{
						Intent i224=new Intent(login,MainActivity.class);
						i224.putExtra("setId","3");
						i224.putExtra("Loginafterrecharge","yes2");
						login.startActivity(i224);
						login.finish();
					}
				    }
					
						catch(NullPointerException e)
					
						{
							Login.pageId="2";
							
					}
			
					// This block runs after the pageId block whatever that did. It starts
					// MainActivity with setId "1" to "4" taken from Login.pagePosition, and a null
					// pagePosition becomes "2".
					try
				    {
					if(Login.pagePosition.equals("1"))
					{
						Intent i11=new Intent(login,MainActivity.class);
						i11.putExtra("setId","1");
						login.startActivity(i11);
						login.finish();
					}
					
					if(Login.pagePosition.equals("2"))
					{
						Intent i14=new Intent(login,MainActivity.class);
						i14.putExtra("setId","2");
						login.startActivity(i14);
						login.finish();
					}
					if(Login.pagePosition.equals("3"))
					{
						Intent i15=new Intent(login,MainActivity.class);
						i15.putExtra("setId","3");
						login.startActivity(i15);
						login.finish();
					}
					
					if(Login.pagePosition.equals("4"))
					{
						Intent i16=new Intent(login,MainActivity.class);
						i16.putExtra("setId","4");
						login.startActivity(i16);
						login.finish();
					}
				    }
					catch(NullPointerException e)
					{
						Login.pagePosition="2";
						
					}
					

		  	    }
	        
			}
            catch(NullPointerException e)
                {
	           
            	// Handles any NullPointerException during routing. MainActivity opens with setId
            	// from pagePosition when it is "1" to "3", with no setId for other values, and
            	// with setId "2" when pagePosition itself is null.
            	try
                {
            	
            	 Intent i6=new Intent(login,MainActivity.class);
            	 if(Login.pagePosition.equals("1")){
					 i6.putExtra("setId","1");
				 }
            	 
				 if(Login.pagePosition.equals("2")){
					 i6.putExtra("setId","2");
				 }
				 
				 if(Login.pagePosition.equals("3")){
					 i6.putExtra("setId","3");
				 }
			
	             login.startActivity(i6);
	  	    
	  
	             login.finish();
	             
                }
                
           
                catch(NullPointerException npe)
                {
                	 Intent i21=new Intent(login,MainActivity.class);
                	 
                	
                	
         			 i21.putExtra("setId", "2");
         			
         			 login.startActivity(i21);

         			
         			 login.finish();
         			
                }
			
	            }
           }
		else
		{
			// The status read as Inactive, so mode 2 makes showLoginResult open the confirmation
			// dialog.
			Login.defaultMode = 2;
		}
	}else
		{
		// No SUCCESS right after the first comma of the login reply, so mode 1 gives the failure
		// toast.
		Login.defaultMode =1;
		}

		// showLoginResult resets defaultMode to 0 after modes 1 and 2, so the Active path normally
		// returns 0 and gets the welcome toast.
		return Login.defaultMode;
	}
	
	/**
	 * Runs on the UI thread with doLogin's code and first dismisses the progress dialog shown in
	 * onPreExecute.
	 */
	protected void showLoginResult(Integer num)
	{
		
		
		pDialog1.dismiss();
		if (num==1)
		{
			// The reset keeps the static from carrying this code into the next login attempt.
			Login.defaultMode=0;
			Toast.makeText(login,"Incorrect Authentication !!", Toast.LENGTH_SHORT).show();		}
		else if(num==2)
		{
			Login.defaultMode=0;
			
			 // Mode 2 shows a "Processing.." dialog and a non-cancelable confirmation dialog
			 // together; both dialogs and the email box are handed to the OK button listener.
			 final ProgressDialog pdd=new ProgressDialog(login);
	  	    	pdd.setMessage("Processing..");
	  	    
	  	    	pdd.show();
			final Dialog d77=new Dialog(login);
			
			d77.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
			d77.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
			d77.setContentView(R.layout.confirmation);
			d77.setCancelable(false);
			d77.show();
			
			final EditText email12=(EditText) d77.findViewById(R.id.emailEdittext);
			
			email12.setOnTouchListener(new Login$JSONParse12$1(this, email12));
			
			// When login.spareCursor has a row, its first column fills the email box, and the box
			// is made non-focusable so it takes no keyboard input.
			login.spareCursor.moveToFirst();
				
	   		  if(login.spareCursor.getCount()!=0)
			
	   		  {
	   			
	   			email12.setText(login.spareCursor.getString(0));
	   			email12.setFocusable(false);
	   			
	   		}
				
			
			
			final Button ok12=(Button) d77.findViewById(R.id.okButton);
			ok12.setOnClickListener(new Login$JSONParse12$2(this, email12, d77, pdd));
		}else
		{ 
			Toast.makeText(login,"Welcome to RechargeHub!!", Toast.LENGTH_SHORT).show();
 	  		
		}

	}
	
 	/**
 	 * Runs on the worker thread: the parameters are cast to String[], and doLogin's Integer
 	 * becomes the task result.
 	 */
 	protected Object doInBackground(Object[] aobj)
	{
		return doLogin((String[])aobj);
	}

	protected void onPostExecute(Object obj)
	{
		// Back on the UI thread, the result is cast to Integer and unboxed in showLoginResult's
		// comparisons.
		showLoginResult((Integer)obj);
	}

	protected void onPreExecute()
	{
		// Runs on the UI thread before doInBackground. It must set intent, db12 and the three
		// fields that doLogin reads, and it shows the dialog that showLoginResult dismisses.
		super.onPreExecute();
		intent=login.getIntent();
		
		
		// Opens or creates "Mart" and makes sure mobile1 exists before doLogin writes to it.
		db12=login.openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		db12.execSQL("create table if not exists mobile1(MobileNumber varchar);");
		
		userField = (EditText)login.findViewById(R.id.mobileEdittext);
			    passwordField = (EditText)login.findViewById(R.id.passwordEdittext);
			     emailField = (EditText)login.findViewById(R.id.emailIdEditText);
			    pDialog1 = new ProgressDialog(login);	    
	    pDialog1.setIndeterminate(false);
	    // The user can cancel the dialog, but nothing here cancels the task, so the login keeps
	    // running.
	    pDialog1.setCancelable(true);
	    pDialog1.setMessage("Processing..");
	    pDialog1.show();
	    
	
	
	}

}
