/*
 * Runs a recharge check as an AsyncTask: onPreExecute shows a progress dialog, doInBackground
 * reads the saved number, amount and circle from local tables, stores the built recharge URL, then
 * makes three HTTP GETs in order (user lookup by phone, balance by the user name cut from that
 * reply, user type by phone), and onPostExecute picks the dialog to show. The database, cursors,
 * userStatus and pendingUrl belong to the owning dth object and are shared with it. The balance
 * reply is passed from doInBackground to onPostExecute, and a failed request at any of the three
 * steps yields null, which only dismisses the progress dialog. Otherwise an inactive user gets a
 * name dialog, a balance reply starting with "0" gets a charge dialog, and any other case shows
 * the confirmation or hands off to dth$JSONParse1235.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.Html;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class dth$JSONParseRecharge extends AsyncTask<String, String, String> {
	
	/**
	 * Shown from onPreExecute until onPostExecute dismisses or cancels it; it is cancelable, so
	 * the user can close it earlier.
	 */
	ProgressDialog dialog ;
	final dth activity;
	
	dth$JSONParseRecharge(dth activity) {
		this.activity = activity;
	}
	
	/**
	 * Runs on the UI thread before doInBackground, so the dialog is up during all three network
	 * calls.
	 */
	protected void onPreExecute() 
	{
		dialog     = new ProgressDialog(activity.getActivity());
		dialog     . setIndeterminate(false);
		dialog     . setCancelable(true);
		dialog     . setMessage("Processing..");
		dialog     . show();		        
    }

    protected String doInBackground(String... args) {
    	
		// Each cursor is moved to its first row so the getString(0) calls below read the first
		// stored value.
		activity.amountCursor = activity.database.query("amount2", new String[]{"Amount"}, null,null,null,null,null);
		activity.amountCursor.moveToFirst();
    	
		activity.numberCursor      = activity.database.query("number21", new String[]{"Number21"}, null,null,null,null,null);
		activity.numberCursor.moveToFirst();
		
    	activity.savedNetworkCursor		= activity.database.query("circle2", new String[]{"Circle"}, null,null,null,null,null);
		activity.savedNetworkCursor.moveToFirst();
		
		activity.historyCursor			= activity.database.query("loginpassword", new String[]{"LoginPassword"}, null,null,null,null,null);
		activity.historyCursor			.moveToFirst();
    	
	    // The message parameter joins "TP", the operator code, the number and the amount with
	    // encoded spaces; with code X, number 12345 and amount 200 it ends
	    // "message=TP%20X%2012345%20200". Number and amount are URL-encoded, the phone number is
	    // not, and the result goes into a static field shared by all dth objects.
	    dth.rechargeUrl= "http://m.rechargeportal.example/API/doezrecharge.aspx?fromno="+activity.phoneCursor.getString(0)+"&message=TP%20"+dth.operatorCode+"%20"+URLEncoder.encode(activity.numberCursor.getString(0))+"%20"+URLEncoder.encode(activity.amountCursor.getString(0));
	    
		// Deleting before inserting leaves rechargeurl2 with a single row holding the newest URL,
		// which onPostExecute reads back.
		activity.database       .delete("rechargeurl2", null, null);
        
        ContentValues contentValues    	= new ContentValues();	    

    	contentValues    	.put("Url", dth.rechargeUrl);	  
        
		activity.database       .insert("rechargeurl2", null, contentValues);
		
		// Relaxes the StrictMode thread checks for the current thread on API levels above 9.
		if(android.os.Build.VERSION.SDK_INT>9){
			StrictMode.ThreadPolicy policy=new StrictMode.ThreadPolicy.Builder().permitAll().build();	  
			StrictMode.setThreadPolicy(policy);
		}
		activity.loginCursor.moveToFirst();
		
		HttpClient httpClient          = null;
		HttpGet getRequest             = null;
		HttpResponse getResponse       = null;
		HttpEntity httpEntity          = null;
		String str= null;
	
	  	// Request failures are swallowed and leave str null, which ends the task at the check
	  	// below.
	  	try{
	  		httpClient          = new DefaultHttpClient();
		      
		   	getRequest          = new HttpGet("http://m.rechargeportal.example/api/get_user.aspx?phno="+activity.phoneCursor.getString(0));
		  		       
		   	getResponse         = httpClient.execute(getRequest);
		  		       
		   	httpEntity          = getResponse.getEntity();
		   	str                 = EntityUtils.toString(httpEntity);	
		}
		catch (ClientProtocolException e) {}		  		   
		catch (IOException e) {}
       
		if(str==null) return null;
		// the user name is the part of the reply before the first comma
		char[] chars =str.toCharArray();
    	// rollId becomes the index of the first comma, so a reply "abc,123" gives rollId 3 and the
    	// user name "abc"; with no comma it stays 0.
    	int rollId=0;
    	for(int i=0;i<str.length();i++) {
    		char c = chars[i];
    		if(c ==',')
    		{
    			rollId=i;
    			break;
    		}
    	}
    	for(int i=0;i<str.length();i++) {
    		char c = chars[i];
    		if(c ==' ')
    		{
    			break;
    		}
    	}
		HttpClient httpClient2      	= null;
		HttpGet getRequest2            	= null;
		HttpResponse getResponse2     	= null;
		HttpEntity httpEntity2        	= null;
		String str2   					= null;     
	
		  	// A failed balance request leaves str2 null; the task still runs the third request but
		  	// then returns that null.
		  	try{
			  	httpClient2          	= new DefaultHttpClient();
			      
			   	getRequest2          	= new HttpGet("http://m.rechargeportal.example/API/balance.aspx?user="+URLEncoder.encode(str.substring(0, rollId)));
			    // The same user name is also stored on the activity as pendingUrl.
			    activity.pendingUrl		= str.substring(0, rollId);
			  		       
			   	getResponse2         	= httpClient2.execute(getRequest2);
			  		       
			   	httpEntity2          	= getResponse2.getEntity();
			   	str2                 	= EntityUtils.toString(httpEntity2);	
			}
			catch (ClientProtocolException e) {}		  		   
			catch (IOException e) {}
			
		if(android.os.Build.VERSION.SDK_INT>9){
			StrictMode.ThreadPolicy policy1=new StrictMode.ThreadPolicy.Builder().permitAll().build();	  
			StrictMode.setThreadPolicy(policy1);
			}
		 HttpClient httpClient3            = null;
		 HttpGet getRequest3               = null;
		 HttpResponse getResponse3         = null;
		 HttpEntity httpEntity3            = null;
		 String str3                       = null;     
			
		  	try{
			  	httpClient3          	= new DefaultHttpClient();
			      
			   	getRequest3          	= new HttpGet("http://m.rechargeportal.example/API/check_usertype.aspx?phno="+activity.phoneCursor.getString(0));	    
			  		       
			   	getResponse3         	= httpClient3.execute(getRequest3);
			  		       
			   	httpEntity3          	= getResponse3.getEntity();
			   	str3                 	= EntityUtils.toString(httpEntity3);	
			}
			catch (ClientProtocolException e){ }       		   
			catch (IOException e) 			 { }
    	    
        	if(str3==null) return null;
        	// the user status follows the first comma of the reply
        	char[] chars3				= str3.toCharArray();
        	// rollId2 is the index of the first comma in the user-type reply, 0 if there is none.
        	int rollId2					=0;
        	String activeStatus			= "Active";
        	String deActive				= "Deactive";
        	for(int i=0;i<str3.length();i++) {
        		char c = chars3[i];
        		if(c ==',')
        		{
        			rollId2=i;
        			break;
        		}
        	}
        	for(int i=0;i<str3.length();i++) {
        		char c = chars3[i];
        		if(c ==' ')
        		{
        			break;
        		}
        	}
        	// The 6-character slice after the comma is compared with "Active" and the 8-character
        	// slice with "Deactive"; for "u,Deactive" the comma is at 1, substring(2,8) is
        	// "Deacti" and substring(2,10) is "Deactive", so userStatus becomes "Inactive". The
        	// reply needs at least rollId2+9 characters, or the second substring throws.
        	String pendingStatus=str3.substring(rollId2+1, rollId2+7);
        	if(pendingStatus.equals(activeStatus)){
        		
        		activity.userStatus="Active";
        	}		
        	pendingStatus=str3.substring(rollId2+1, rollId2+9);
        	
        	// When neither slice matches, userStatus keeps whatever value it already had.
        	if(pendingStatus.equals(deActive)){
        		
        		activity.userStatus="Inactive";
        	}
        	
	  	// Returns the balance reply, which decides the branch in onPostExecute.
	  	return str2;
    }
    
    @SuppressWarnings({ "deprecation", "unused" })

    protected void onPostExecute (String str2) {
		// A null result means one of the requests failed, so only the progress dialog is closed.
		if(str2==null){ dialog.dismiss(); return; }
    	
	    // Reads back the URL stored in doInBackground and rewinds the other cursors so
	    // getString(0) again reads their first row.
	    activity.rechargeUrlCursor                = activity.database         .query("rechargeurl2", new String[]{"Url"}, null,null,null,null,null);
		activity.rechargeUrlCursor                .moveToFirst();
		
		activity.numberCursor          .moveToFirst();
		activity.savedNetworkCursor    .moveToFirst();
		activity.amountCursor          .moveToFirst();
		
	    // The confirmation dialog is filled with the saved number, amount and network and given to
	    // the cancel and proceed listeners; it is shown directly only in the branch where
	    // smsCursor is empty.
	    final Dialog mDialog         = new Dialog(activity.getActivity());
	    mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
	    mDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
	    mDialog.setContentView(R.layout.dialogrecharge);
	    
	    EditText editTextNumber         = (EditText) mDialog.findViewById(R.id.dialognumberr);
	    EditText editTextAmount         = (EditText) mDialog.findViewById(R.id.dialogamountt);
	    EditText editTextNetwork        = (EditText) mDialog.findViewById(R.id.dialognetworkk);
        Button btnok                  =(Button)    mDialog.findViewById(R.id.confirmproceed);
        Button btcancel               =(Button)    mDialog.findViewById(R.id.confirmationcancel);
		CheckBox checkBox             =(CheckBox)  mDialog.findViewById(R.id.checkstore1);

        // Each field's text starts with a space before the saved value.
        editTextNumber         .setText     (" "+activity.numberCursor.getString(0));
        editTextAmount         .setText     (" "+activity.amountCursor.getString(0)); 
        editTextNetwork        .setText     (" "+activity.savedNetworkCursor.getString(0));	    	
            	
        btcancel.setOnClickListener(new dth$JSONParseRecharge$1(this, mDialog));
    	btnok.setOnClickListener (new dth$JSONParseRecharge$2(this, mDialog));
        checkBox.setOnCheckedChangeListener(new dth$JSONParseRecharge$3(this));
	// An inactive user skips the balance check; dth.loginAfterRecharge is cleared and a name
	// dialog is shown instead.
	if(activity.userStatus.equals("Inactive")){
			dth.loginAfterRecharge=null;
			final Dialog dialogLogin=new Dialog(activity.getActivity());
			dialogLogin.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
			dialogLogin.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
			dialogLogin.setContentView(R.layout.dialoginfo);
			dialogLogin.show();
			
			final EditText	editTextnamech=(EditText)dialogLogin.findViewById(R.id.dialogname);
			activity.customerNameCursor.moveToFirst();
			// A saved customer name is filled in and made non-focusable; with no saved name the
			// field stays editable.
			if(activity.customerNameCursor.getCount()!=0){
				editTextnamech.setText(activity.customerNameCursor.getString(0));
				editTextnamech.setFocusable(false);
			}
		     editTextnamech.setOnTouchListener(new dth$JSONParseRecharge$4(this, editTextnamech));
		
			 final Button btok1;
			 Button btcancel1;
					 			    
			 btok1       =(Button)dialogLogin.findViewById(R.id.btd2);
			 btcancel1   =(Button)dialogLogin.findViewById(R.id.btd1);
	
		 btcancel1.setOnClickListener(new dth$JSONParseRecharge$5(this, dialogLogin));
		 btok1.setOnClickListener(new dth$JSONParseRecharge$6(this, editTextnamech, dialogLogin));
	 
	}
	else{
		        
		        // A balance reply whose first character is "0" selects the charge dialog; the
		        // reply must be non-empty for substring(0,1).
		        if(str2.substring(0,1).equals("0")){
		        		
		        		final Dialog  dialogLogin = new Dialog(activity.getActivity());
		        		dialogLogin.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));		    		
		        		dialogLogin.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));	
		        		dialogLogin.setContentView(R.layout.dialophysicalcharge);    		
		        		dialogLogin.show();
		        		dialog.dismiss();
		        		final Button btok;
		       		 Button btcancel1;
		       				    			    
		       		 btok        =(Button)dialogLogin.findViewById(R.id.btd2);
		       		 btcancel1   =(Button)dialogLogin.findViewById(R.id.btd1);
		       	
		       	
		       		    btcancel1.setOnClickListener(new dth$JSONParseRecharge$7(this, dialogLogin));
		       			 btok.setOnClickListener(new dth$JSONParseRecharge$8(this, dialogLogin));
		        }
		        else{
		        	
		        	dialog.cancel();
		        	
		        	// With no rows in smsCursor the confirmation dialog is shown directly, the
		        	// extra progress dialog being cancelled right after it appears; otherwise
		        	// dth$JSONParse1235 continues with the owning dth.
		        	if(activity.smsCursor.getCount()==0){
		        		
		            	final ProgressDialog  pDialogD = new ProgressDialog(activity.getActivity());	
		            	pDialogD.setMessage("Processing..");
		    	        pDialogD.setIndeterminate(false);
		    	        pDialogD.setCancelable(true);		    
		    	        pDialogD.show();
		    	        mDialog .show();
		    	        pDialogD.cancel();
		        	}
		        	
				    else{
				    	
				    	dth$JSONParse1235 jp=new dth$JSONParse1235(activity);
				    	jp.execute();				    	
			      	}
			   }
		       	
	   }
	}
}
