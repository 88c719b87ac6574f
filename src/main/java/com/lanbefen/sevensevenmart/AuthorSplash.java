/*
 * Runs the signed-in agent's home screen. On start it reads the stored mobile number from the
 * local Mart database, fetches the user name and balance over HTTP, and wires the menu buttons.
 * Several buttons open a form dialog whose submit handler builds a query URL keyed by that stored
 * number and passes it to runRequest. runRequest makes a blocking HTTP call on the UI thread and
 * parses the plain-text reply according to a method code. Fields that need a phone number launch
 * the system contact picker; onActivityResult normalises the chosen number into the static
 * selectedPhone, sets contactPicked to "1" and rebuilds the matching form, which consumes the
 * flag.
 */
package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class AuthorSplash extends Activity 
{
	/**
	 * These are static, so they are shared by every instance and outlive any one dialog.
	 * contactPicked is only ever "0" or "1" here and tells the next form built to fill its number
	 * field from selectedPhone. intentId holds the setId extra, or "id" when it is absent.
	 * customerNumber keeps the last number sent from the customer balance form.
	 */
	static String intentId,contactPicked="0",selectedPhone,customerNumber="";
	/**
	 * mobileCursor is queried once in onCreate and read at row 0, column 0 as the ac value of the
	 * requests. loginCursor's row count decides both the Exit/Sign Out label and what the sign-out
	 * button does.
	 */
	Cursor mobileCursor,loginCursor;
	/**
	 * Both handles are opened on the same Mart database file in onCreate; the sign-out handler
	 * closes martDatabase.
	 */
	SQLiteDatabase martDatabase,martDatabaseAlt;
/*************************************************************EB Request*************************************************/	
	void showEbRequest()
	{
		// Builds the EB form. Submitting dismisses the form and passes a recharge URL to
		// runRequest with code 6, whose parser expects an amount, a balance and a customer
		// separated by commas.
		final Dialog ebDialog=new Dialog(this);
		ebDialog.setTitle("EB Request");
		ebDialog.setContentView(R.layout.recharge);
		// Puts the cursor on its first row so the submit handler's getString(0) reads the stored
		// number.
		mobileCursor.moveToFirst();
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle("<--Your Choice -->");
		final EditText accountsEditText1=(EditText)ebDialog.findViewById(R.id.et1);
		final EditText accountsEditText2=(EditText)ebDialog.findViewById(R.id.et2);
		final EditText accountsEditText4=(EditText)ebDialog.findViewById(R.id.et4);
		final Button depositButton=(Button)ebDialog.findViewById(R.id.button1);
		depositButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					// et1 and et2 must be non-empty before anything is sent, and et1 is checked
					// first; et4 is sent as typed, even when empty. The first empty field gets the
					// error text and the focus.
					if(!accountsEditText1.getText().toString().equals(""))
					{
						if (!accountsEditText2.getText().toString().equals(""))
						{
							// Every user value is URL-encoded so spaces or ampersands cannot split
							// the query. et1 goes in pid, et2 in number and et4 in amount,
							// alongside the stored number as ac.
							String url="http://m.payservice.example/API/recharge.aspx?ac="+URLEncoder.encode(mobileCursor.getString(0).toString())+"&number="+URLEncoder.encode(accountsEditText2.getText().toString())+"&type=EB&pid="+URLEncoder.encode(accountsEditText1.getText().toString())+"&amount="+URLEncoder.encode(accountsEditText4.getText().toString())+"&agentcode=YOUR_AGENT_CODE";
							// The form is closed first; runRequest then opens its own progress and
							// result dialogs.
							ebDialog.dismiss();
							runRequest(url,6);
						}
						else
						{
							accountsEditText2.setError("Please enter the Account number");
							accountsEditText2.requestFocus();
						}
					}
					else
					{
						accountsEditText1.setError("Please enter the Amount");
						accountsEditText1.requestFocus();
					}
				}
				catch(NullPointerException ex)
				{
					// A NullPointerException while building the URL, for example from a null
					// stored number, is shown to the user as a lost server connection instead of
					// ending the activity.
					Toast.makeText(AuthorSplash.this, "you are not connected with our server", Toast.LENGTH_SHORT).show();
				}
			}
		});
		ebDialog.show();
	}
/******************************************************************Request execution*************************************************************/		
	void runRequest(final String url,final int methodInt)
	{
		// The progress dialog is shown before the blocking call. Besides the user cancelling it,
		// it is dismissed only by the result dialog's OK button or, for code 2, by a network
		// error.
		final ProgressDialog progress=new ProgressDialog(this);
		progress.setIndeterminate(false);
	    progress.setMessage("Processing..");
		progress.setCancelable(true);
		progress.show();
		// The result dialog is built up front for every code, and the branch that parses the reply
		// shows it. The branches are separate if statements, but any one methodInt value matches
		// at most one of them.
		final Dialog resDialog=new Dialog(this);
		resDialog.setTitle("<-  Action Response ->");
		resDialog.setContentView(R.layout.resrequest);
		final Button okButton=(Button)resDialog.findViewById(R.id.bt_ok);
		okButton.setOnClickListener
		(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// OK closes both dialogs, so the progress dialog stays behind the result until
					// then.
					progress.dismiss();
					resDialog.dismiss();
					
				}
			});
		final TextView resText=(TextView)resDialog.findViewById(R.id.restext);
	// Code 1 posts the URL and ignores the reply. It opens no dialog, and errors are only printed.
	if(methodInt==1)
	{
			try 
        	{
        		// Above API level 9 the thread policy is relaxed to permitAll so the HTTP call may
        		// run on the UI thread; from API 11 the platform otherwise rejects network access
        		// on the main thread with an exception.
        		if (android.os.Build.VERSION.SDK_INT > 9) 
                {
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                    StrictMode.setThreadPolicy(policy);
                }
        		// A new client is created for each call, so no connection state is kept between
        		// requests.
        		HttpClient client = new DefaultHttpClient();
        		 HttpPost post=new HttpPost(url);
        		  client.execute(post);
        	}
        	catch (ClientProtocolException e)
        	{
        		e.printStackTrace();
        	}
        	catch (IOException e) 
        	{
        		e.printStackTrace();
        	}
	}
	// Code 2 serves the payment request form. It does not set the thread policy itself; the
	// permitAll policy that onCreate set on this thread is still in effect.
	if(methodInt==2)
	{
			try 
        	{       		
        		HttpClient client = new DefaultHttpClient();
        		 HttpPost post=new HttpPost(url);
        		  HttpResponse getResponse = client.execute(post);
        		  // The body is plain text followed by a blank line and markup. Splitting on CRLF,
        		  // CRLF and '<' keeps only the text: for "Done\r\n\r\n<html>" the dialog shows
        		  // "Done". When the separator is absent, the whole body is shown.
        		  resText.setText(EntityUtils.toString(getResponse.getEntity()).split("\r\n\r\n<")[0]);
        		  resDialog.show();
        	}
        	catch (ClientProtocolException e)
        	{
        		e.printStackTrace();
        		// On a network failure this branch closes the progress dialog and tells the user;
        		// the other branches only print the exception.
        		progress.dismiss();
        		Toast.makeText(AuthorSplash.this, "you are not connected with our server", Toast.LENGTH_SHORT).show();
        	}
        	catch (IOException e) 
        	{
        		e.printStackTrace();
        		progress.dismiss();
        		Toast.makeText(AuthorSplash.this, "you are not connected with our server", Toast.LENGTH_SHORT).show();
        	}
	}
			//Customer Creation
			if(methodInt==3)
			{
				// Code 3 serves the add customer form and shows only a fixed failure or success
				// sentence, not the server's text.
				try 
	        	{
	        		if (android.os.Build.VERSION.SDK_INT > 9) 
	                {
	                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	                    StrictMode.setThreadPolicy(policy);
	                }
	        		HttpClient client = new DefaultHttpClient();
	        		 HttpGet post=new HttpGet(url);
	        		  HttpResponse getResponse = client.execute(post);
	        		  
	        		// The scan finds the index of the first '<'; resFlag and the break both stop
	        		// it at that match. If there is no '<', count stays 0.
	        		final String responseText = EntityUtils.toString(getResponse.getEntity());
	        		int count=0,counter=0,resFlag=0;
	            	int leng=responseText.length();
	            	char[] bufferCharArray=responseText.toCharArray();
	            	for(int i=0;i<leng && resFlag==0;i++)
	            	{
	            			if (bufferCharArray[i]=='<')
	            			{	
	            				count=i;
	            				resFlag=1;
	            				break;
	            			}
	            	}
	            	// The text part ends four characters before the '<', dropping the blank-line
	            	// separator. For "FAILURE,x\r\n\r\n<p>" the '<' is at index 13, so the text
	            	// part is the first 9 characters, "FAILURE,x".
	            	char[] camp=responseText.substring(0,count-4).toCharArray();
	            	// counter becomes the index of the first comma in the text part and stays 0
	            	// when there is none. In the example above it is 7.
	            	for(int i=0;i<responseText.substring(0, count-4).length();i++)
	            	{
	            			
	            			if(camp[i]==',')
	            			{
	            				counter=i;
	            				break;
	            			}
	            	}
	            	// scans for a further comma; the position found is not used
	            	for(int i=0;i<responseText.substring(counter,count-4).length() && camp[i]!=',';i++)
	            	{
	            	}
	            	
	            	// A reply counts as a failure only when its text before the first comma is
	            	// exactly FAILURE. Every other reply is shown as a success, including one with
	            	// no comma, whose prefix is then empty.
	            	if(responseText.substring(0, counter).equals("FAILURE"))
	            	{
	            			resText.setText("Customer Creation is FAILURE");
	            	}
	            	else
	            	{
	            			resText.setText("Customer Creation isSuccess");	
	            			
	            	}
	            	resDialog.show();
	        	}
	        	catch (ClientProtocolException e)
	        	{
	        		e.printStackTrace();
	        	}
	        	catch (IOException e) 
	        	{
	        		e.printStackTrace();
	        	}
			}
			// Code 4 shows the text part of the reply unchanged, cut four characters before the
			// first '<' as in code 3.
			if(methodInt==4)
			{
				try 
	        	{
	        		if (android.os.Build.VERSION.SDK_INT > 9) 
	                {
	                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	                    StrictMode.setThreadPolicy(policy);
	                }
	        		HttpClient client = new DefaultHttpClient();
	        		 HttpGet post=new HttpGet(url);
	        		  HttpResponse getResponse = client.execute(post);
	        		  
	        		final String responseText = EntityUtils.toString(getResponse.getEntity());
	        		int count=0,resFlag=0,leng;
	            	leng=responseText.length();
	            	char[] bufferCharArray=responseText.toCharArray();
	            	for(int i=0;i<leng && resFlag==0;i++)
	            	{
	            			if (bufferCharArray[i]=='<')
	            			{	
	            				count=i;
	            				resFlag=1;
	            				break;
	            			}
	            	}
	            	// For "OK\r\n\r\n<b>" the '<' is at index 6, so the dialog shows "OK".
	            	resText.setText(responseText.substring(0, count-4));
	            	resDialog.show();
	        	}
	        	catch (ClientProtocolException e)
	        	{
	        		e.printStackTrace();
	        	}
	        	catch (IOException e) 
	        	{
	        		e.printStackTrace();
	        	}
			}
			// Code 5 handles the reply exactly as code 4 does.
			if(methodInt==5)
			{
				try 
	        	{
	        		if (android.os.Build.VERSION.SDK_INT > 9) 
	                {
	                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	                    StrictMode.setThreadPolicy(policy);
	                }
	        		HttpClient client = new DefaultHttpClient();
	        		 HttpGet post=new HttpGet(url);
	        		  HttpResponse getResponse = client.execute(post);
	        		  
	        		final String responseText = EntityUtils.toString(getResponse.getEntity());
	        		int count=0,resFlag=0,leng;
	            	leng=responseText.length();
	            	char[] bufferCharArray=responseText.toCharArray();
	            	for(int i=0;i<leng && resFlag==0;i++)
	            	{
	            			if (bufferCharArray[i]=='<')
	            			{	
	            				count=i;
	            				resFlag=1;
	            				break;
	            			}
	            	}
	            	resText.setText(responseText.substring(0, count-4));
	            	resDialog.show();
	        	}
	        	catch (ClientProtocolException e)
	        	{
	        		e.printStackTrace();
	        	}
	        	catch (IOException e) 
	        	{
	        		e.printStackTrace();
	        	}
			}
			//payment Transfer
			if (methodInt==6)
			{
				// Code 6 serves both the payment transfer and the EB forms. A success reply is
				// expected as three comma-separated fields: amount, updated balance and customer.
				try 
	        	{
	        		if (android.os.Build.VERSION.SDK_INT > 9) 
	                {
	                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	                    StrictMode.setThreadPolicy(policy);
	                }
	        		HttpClient client = new DefaultHttpClient();
	        		 HttpGet post=new HttpGet(url);
	        		  HttpResponse getResponse = client.execute(post);
	        		  
	        		final String responseText = EntityUtils.toString(getResponse.getEntity());
	        		int count=0,amount1=0,amount2=0,resFlag=0,leng;
	            	leng=responseText.length();
	            	char[] bufferCharArray=responseText.toCharArray();
	            	for(int i=0;i<leng && resFlag==0;i++)
	            	{
	            			if (bufferCharArray[i]=='<')
	            			{	
	            				count=i;
	            				resFlag=1;
	            				break;
	            			}
	            	}
	            	// amount1 is the index of the first comma in the text part, and amount2 is the
	            	// next comma after it; each stays 0 when it is not found.
	            	char[] camp=responseText.substring(0,count-4).toCharArray();
	      	      	for(int i=0;i<responseText.substring(0, count-4).length();i++)
	      	      	{	   
	      	      		if(camp[i]==',')
	      	      		{
	      	      			amount1=i;
	      	      			break;
	      	      		}
	      	      	}  
	      	      	// The second scan starts just past amount1 and stops at the end of the text
	      	      	// part, so it can only find a comma that follows the first one.
	      	      	for(int i=amount1+1;i<count-4;i++)
	      	      	{
	      	      		if(camp[i]==',')
	      	      		{
	      	      			amount2=i;
	      	      			break;
	      	      		}
	      	      		
	      	      	} 
	    	       	// A text part equal to FAILURE, or one with fewer than two commas (amount2
	    	       	// still 0), is shown verbatim after "Your Transaction is ".
	    	       	if(responseText.substring(0,count-4).equals("FAILURE") || amount2==0)
	    	       	{
	    	       			resText.setText("Your Transaction is " +responseText.substring(0, count-4));
	    	       	}
	    	       	else
	    	       	{
	            			// Worked example: the text part "500,1200,9876543210" gives amount1 3
	            			// and amount2 8. The dialog lists amount 500, balance 1200 and
	            			// customer 9876543210, the last taken from just after the second comma
	            			// up to the separator.
	            			resText.setText("Your Transaction isSuccess\nTransferred Amount " +responseText.substring(0, amount1)+"\nyour UpDated Balance "+responseText.substring(amount1+1, amount2)+ "Customer " +responseText.substring(amount2+1,count-4));	
	    	       	}
	            	resDialog.show();
	        	}
	        	catch (ClientProtocolException e)
	        	{
	        		e.printStackTrace();
	        	}
	        	catch (IOException e)
	        	{
	        		e.printStackTrace();
	        	}
			}
			//payment Reversal
			if(methodInt==7)
			{
				// Code 7 serves the payment reverse form. It splits the reply like code 6 but
				// decides failure in a different way.
				try 
	        	{
	        		if (android.os.Build.VERSION.SDK_INT > 9) 
	                {
	                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	                    StrictMode.setThreadPolicy(policy);
	                }
	        		HttpClient client = new DefaultHttpClient();
	        		 HttpGet post=new HttpGet(url);
	        		  HttpResponse getResponse = client.execute(post);
	        		  
	        		final String responseText = EntityUtils.toString(getResponse.getEntity());
	        		int count=0,amount1=0,amount2=0,leng,resFlag=0;
	      	      	leng=responseText.length();
	      	      	char[] bufferCharArray=responseText.toCharArray();
	      	      	for(int i=0;i<leng && resFlag==0;i++)
	            	{
	            			if (bufferCharArray[i]=='<')
	            			{	
	            				count=i;
	            				resFlag=1;
	            				break;
	            			}
	            	}
	            	char[] camp=responseText.substring(0,count-4).toCharArray();
	      	      	for(int i=0;i<responseText.substring(0, count-4).length();i++)
	      	      	{	   
	      	      		if(camp[i]==',')
	      	      		{
	      	      			amount1=i;
	      	      			break;
	      	      		}
	      	      	}  
	      	      	for(int i=amount1+1;i<count-4;i++)
	      	      	{
	      	      		if(camp[i]==',')
	      	      		{
	      	      			amount2=i;
	      	      			break;
	      	      		}
	      	      		
	      	      	} 
	                	// Failure is read from the seven characters right after the first comma,
	                	// the length of FAILURE. For "0,FAILURE\r\n\r\n<a>", amount1 is 1,
	                	// characters 2 to 8 are compared, and the dialog shows "Your Transaction
	                	// is FAILURE".
	                	if(responseText.substring(amount1+1, amount1+8).equals("FAILURE"))
	    	       	{
	                		resText.setText("Your Transaction is " +responseText.substring(amount1+1, amount1+8));
	    	       	}
	    	       	else
	    	       	{
	    	       		// Otherwise the three fields are shown as in code 6: reversed amount,
	    	       		// updated balance and customer.
	    	       		resText.setText("Your Transaction isSuccess\nReversed Amount " +responseText.substring(0, amount1)+"\nyour UpDated Balance "+responseText.substring(amount1+1, amount2)+"Customer " +responseText.substring(amount2+1,count-4));	
	    	       		
	    	       	}
	            	resDialog.show();
	        	}
	        	catch (ClientProtocolException e)
	        	{
	        		e.printStackTrace();
	        	}
	        	catch (IOException e)
	        	{
	        		e.printStackTrace();
	        	}
			
			}
			// Code 8 serves both the customer support and the customer balance forms. It shows the
			// reply text after a fixed balance label unless the text is the not-under-you message.
			if(methodInt==8)
			{
				try 
	        	{
	        		if (android.os.Build.VERSION.SDK_INT > 9) 
	                {
	                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	                    StrictMode.setThreadPolicy(policy);
	                }
	        		HttpClient client = new DefaultHttpClient();
	        		 HttpGet post=new HttpGet(url);
	        		  HttpResponse getResponse = client.execute(post);
	        		  
	        		final String responseText = EntityUtils.toString(getResponse.getEntity());
	        		int count=0,leng;
	      	      	leng=responseText.length();
	      	      	char[] bufferCharArray=responseText.toCharArray();
	      	      	// This scan has no flag but still breaks at the first match; count stays 0
	      	      	// when nothing matches.
	      	      	for(int i=0;i<leng;i++)
				        {
						if(bufferCharArray[i]==60)
						{
							count=i;
							break;
						}
	      	      	}
	      	      	// The comparison is exact and case-sensitive. Any other text, an error message
	      	      	// included, is shown after the Requested Retailer Balance label.
	      	      	if(responseText.substring(0, count-4).equals("your requested customer was not under you."))
	                	{
	                		resText.setText("Requested Customer was not under you");
	                	}
	                	else
	                	{
	                		resText.setText("Requested Retailer Balance " +responseText.substring(0, count-4));
	                	}
	            	resDialog.show();
	        	}
	        	catch (ClientProtocolException e)
	        	{
	        		e.printStackTrace();
	        	}
	        	catch (IOException e)
	        	{
	        		e.printStackTrace();
	        	}
			}
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
				}
			});
}
/******************************************************************Payment Request********************************************************/	
	void showPaymentRequest()
	{
		// Builds the payment request form. The type field is filled from a list and the number
		// field through the contact picker; submitting sends the URL with code 2.
		final Dialog paymentDialog=new Dialog(this);
		paymentDialog.setTitle("Payment Request");
		paymentDialog.setContentView(R.layout.processprepaid);
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle("<--Your Choice -->");
		final EditText amountEditText=(EditText)paymentDialog.findViewById(R.id.etValue);
		// The field is not focusable, so no keyboard opens and typing is not possible; the touch
		// listener below fills it instead.
		amountEditText.setFocusable(false);
		amountEditText.setOnTouchListener
		(new OnTouchListener()
			{
				// Returning true consumes the touch, so the field never handles it itself. Each
				// touch that reaches it builds and shows a fresh choice list.
				@Override
				public boolean onTouch(final View v, MotionEvent event)
				{
					final CharSequence[] item={"Cash","Cheque","Draft","POS","PayUMoney","Mobikwik","Cancel"};
					final AlertDialog.Builder termsBuilder=new AlertDialog.Builder(AuthorSplash.this);
					termsBuilder.setTitle("<-Select Payment Type->");
					termsBuilder.setIcon(R.drawable.ic_launcher);
		    		termsBuilder.setSingleChoiceItems(item, -1, new DialogInterface.OnClickListener()
		    					{
									@Override
									public void onClick(DialogInterface dialog, int which) 
									{
										// Cancel closes the list and leaves the field as it was.
										// Any other entry becomes the field text, which is sent on
										// submit as paytype.
										if(item[which].equals("Cancel"))
										{
											   dialog.dismiss();
										}
										else
										{
											amountEditText.setText(item[which].toString().trim());
											v.setOnClickListener(null);
											dialog.dismiss();
										}
																		
									}
								});
					AlertDialog termsAlertDialog=termsBuilder.create();
					termsAlertDialog.show();
					return true;
					
				}
			});
		final EditText mobileEditText=(EditText)paymentDialog.findViewById(R.id.etnumber);
		// A number picked with request code 6 is placed here once. The flag is reset first so
		// later forms do not pick the number up again.
		if (contactPicked.equals("1"))
		{
			contactPicked="0";
			mobileEditText.setText(selectedPhone);
		}
		mobileEditText.setOnTouchListener
		(new OnTouchListener()
			{
				@Override
				public boolean onTouch(final View v, MotionEvent event)
				{
					final CharSequence[] item={"My Retailers","My Customers","Cancel"};
					final AlertDialog.Builder termsBuilder=new AlertDialog.Builder(AuthorSplash.this);
					termsBuilder.setTitle("<-Select RePayment Number->");
					termsBuilder.setIcon(R.drawable.ic_launcher);
		    		termsBuilder.setSingleChoiceItems(item, -1, new DialogInterface.OnClickListener()
		    					{
									@Override
									public void onClick(DialogInterface dialog, int which) 
									{
										// Both list entries launch the same contact picker with
										// request code 6 and dismiss this form. onActivityResult
										// builds a new, empty form in which only the number is
										// filled, so a payment type chosen earlier has to be
										// chosen again.
										if(item[which].equals("My Customers"))
										{
											Intent intent=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
											startActivityForResult(intent, 6);
											paymentDialog.dismiss();
											dialog.dismiss();
											v.setOnClickListener(null);
										}
										else
										{
											if(item[which].equals("My Retailers"))
											{
												Intent intent=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
												startActivityForResult(intent, 6);
												paymentDialog.dismiss();
												dialog.dismiss();
												v.setOnClickListener(null);
											}											
										}
									}
								});
					AlertDialog termsAlertDialog=termsBuilder.create();
					termsAlertDialog.show();
					return true;
					
				}
			});
		// Clears any previous validation error on the number field once it gains focus.
		mobileEditText.setOnFocusChangeListener
		(new OnFocusChangeListener()
			{
				@Override
				public void onFocusChange(View v, boolean hasFocus)
				{
					if(hasFocus)
					{
						mobileEditText.setError(null);
					}
				}
			});
		final Button depositButton=(Button)paymentDialog.findViewById(R.id.applyb);
		depositButton.setOnClickListener
		(new OnClickListener()
			{
				@Override
				public void onClick(final View v)
				{
					// The payment type is checked before the number. The first empty one gets the
					// error and the focus, and nothing is sent.
					if(!amountEditText.getText().toString().equals(""))
					{
						if(!mobileEditText.getText().toString().equals(""))
						{
							// paytype is trimmed before encoding, while smno and remark are fixed
							// values in the query.
							String url="http://m.payservice.example/API/PayMoneyfromNonLoginUser.aspx?ac="+URLEncoder.encode(mobileCursor.getString(0).toString())+"&NewMobileNo="+URLEncoder.encode(mobileEditText.getText().toString())+"&paytype="+URLEncoder.encode(amountEditText.getText().toString().trim())+"&smno=02345&remark=asdf";
							paymentDialog.dismiss();
							runRequest(url,2);
						}
						else
						{
							mobileEditText.setError("Please enter the mobile number");
							mobileEditText.requestFocus();
						}
						
					}
					else
					{
						amountEditText.setError("Please enter the  Payment Type");
						amountEditText.requestFocus();
					}
					
				}
				
			});
		paymentDialog.show();
		
	}

/**********************************************************Our Services*****************************************************************/
	void showOurServices()
	{
		// Shows a static layout; no listeners are attached and nothing is sent.
		final Dialog servicesDialog=new Dialog(this);
		servicesDialog.setTitle("Our Services");
		servicesDialog.setContentView(R.layout.servicelayout);
		servicesDialog.show();
	}
/********************************************************Our Banks**********************************************************************/
	void showOurBanks()
	{
		final Dialog banksDialog=new Dialog(this);
		banksDialog.setTitle("Our Banks");
		banksDialog.setContentView(R.layout.bankslayout);
		banksDialog.show();
	}
/**************************************************************About Us******************************************************************/
	void showAboutUs()
	{
		final Dialog aboutusDialog=new Dialog(this);
		aboutusDialog.setTitle("About Us");
		aboutusDialog.setContentView(R.layout.about);
		aboutusDialog.show();
		// The listeners are attached after show(). findViewById on the dialog still finds the
		// buttons because setContentView has already inflated the layout.
		ImageButton google=(ImageButton)aboutusDialog.findViewById(R.id.google);
		ImageButton facebook=(ImageButton)aboutusDialog.findViewById(R.id.facebook);
		google.setOnClickListener
		(
			new OnClickListener() 
			{
				@Override
				public void onClick(View v)
				{
					// Opens the link in whatever app handles ACTION_VIEW for it; startActivity
					// throws ActivityNotFoundException when no such app exists.
					Intent browser=new Intent(Intent.ACTION_VIEW,Uri.parse("https://plus.example/company/posts"));
					startActivity(browser);
					
				}
			}
		);
		facebook.setOnClickListener
		(
			new OnClickListener() 
			{
				@Override
				public void onClick(View v)
				{
					Intent browser=new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/pages/company-page"));
					startActivity(browser);
					
				}
			}
		);
	}
	/********************************************************Contact Us****************************************************************/
	void showContactUs()
	{
		final Dialog contactDialog=new Dialog(this);
		contactDialog.setTitle("Contact Us");
		contactDialog.setContentView(R.layout.contact);
		contactDialog.show();
	}
/**************************************************************Customer Support********************************************************/
	void showCustomerSupport()
	{
		// Builds the support form. Picking a contact uses request code 1 and rebuilds this form
		// with the number; submitting sends the ecare URL with code 8.
		final Dialog supportDialog=new Dialog(this);
		supportDialog.setTitle("Customer Support");
		supportDialog.setContentView(R.layout.techsupport);
		supportDialog.show();
		final EditText editText1=(EditText)supportDialog.findViewById(R.id.etd);
		ImageButton imageB=(ImageButton)supportDialog.findViewById(R.id.ib1);
		imageB.setOnClickListener
		(
			new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					Intent i=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
					
					 startActivityForResult(i, 1);
					
					// The form is dismissed after the picker is launched. Any description and
					// remark typed so far are lost, because onActivityResult builds a new form.
					supportDialog.dismiss();
					
				}
			}
				
		);
		final EditText editText2=(EditText)supportDialog.findViewById(R.id.et2d);
		final EditText editText3=(EditText)supportDialog.findViewById(R.id.et3d);
		Button buttonOk=(Button)supportDialog.findViewById(R.id.button1d);
		try
		{
			// Fills the number from the request code 1 result and clears the flag in the same
			// step.
			if (contactPicked.equals("1"))		
		{
			contactPicked="0";
			editText2.setText(selectedPhone);
		}
		}
		catch (java.lang.NullPointerException ne)
		{
			editText2.setHint("Your Mobile Number");
		}
		
		buttonOk.setOnClickListener
		(
			new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					try
					{
						// The description (editText1) is checked before the number (editText2).
						// The remark (editText3) is optional and is sent as typed.
						if (!editText1.getText().toString().equals(""))
						{
							if (!editText2.getText().toString().equals(""))
							{
								// The reply goes through code 8, so it appears under the Requested
								// Retailer Balance label unless it is the not-under-you message.
								String url="http://m.payservice.example/API/ecare.aspx?ac="+URLEncoder.encode(mobileCursor.getString(0).toString())+"&number="+URLEncoder.encode(editText2.getText().toString())+"&complaint="+URLEncoder.encode(editText1.getText().toString())+"&remark="+URLEncoder.encode(editText3.getText().toString());
								supportDialog.dismiss();
								runRequest(url,8);
							}
							else
							{
								editText2.setError("Please enter the mobile number");
								editText2.requestFocus();
							}
						}
						else
						{
							editText1.setError("Please enter the  Description");
							editText1.requestFocus();
						}
					}
					catch(NullPointerException ne)
					{
						Toast.makeText(AuthorSplash.this, "you are not connected with our server", Toast.LENGTH_SHORT).show();
					}
				}
			}
		);
		
	}
/*******************************************************Payment Reverse***********************************************************/	
	void showPaymentReverse()
	{
		// Builds the reverse form. The number comes from the contact picker with request code 4
		// and the type from a list shown on focus; submitting sends the reverse URL with code 7.
		final Dialog paymentDialog=new Dialog(this);
		paymentDialog.setTitle("Payment Reverse");
		paymentDialog.setContentView(R.layout.processprepaidreverse);
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle("<--Your Choice -->");
		final EditText mobileEditText=(EditText)paymentDialog.findViewById(R.id.etnumberr);
		mobileEditText.setFocusable(false);
		mobileEditText.setOnTouchListener
		(
			new OnTouchListener()
			{
				@Override
				public boolean onTouch(final View v, MotionEvent event)
				{
					// Touching the number field launches the picker without dismissing this form,
					// unlike the image button below; the form rebuilt by onActivityResult then
					// opens in addition to it.
					Intent intent=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
					startActivityForResult(intent,4);
					return true;
				}
			}
		);
		mobileEditText.setOnFocusChangeListener
		(
			new OnFocusChangeListener()
			{
				@Override
				public void onFocusChange(View v, boolean hasFocus)
				{
					if(hasFocus)
					{
						mobileEditText.setError(null);
					}
				}
			}
		);
		try
		{
			if (contactPicked.equals("1"))		
			{
				contactPicked="0";
				mobileEditText.setText(selectedPhone);
			}
		}
			catch (java.lang.NullPointerException ne)
			{
				mobileEditText.setHint("Reverse Mobile Number");
			}  
		final EditText amountEditText=(EditText)paymentDialog.findViewById(R.id.etValuer);
		amountEditText.setFocusable(false);
		amountEditText.setOnFocusChangeListener
		(
			new OnFocusChangeListener()
			{

				@Override
				public void onFocusChange(final View v, boolean hasFocus) 
				{
					// These are the same seven payment types as in the payment request form, so
					// both forms send the same set of paytype values.
					final CharSequence[] item={"Cash","Cheque","Draft","POS","PayUMoney","Mobikwik","Cancel"};
					final AlertDialog.Builder termsBuilder=new AlertDialog.Builder(AuthorSplash.this);
					termsBuilder.setTitle("<-Select Reverse Type->");
					termsBuilder.setIcon(R.drawable.ic_launcher);
		    		termsBuilder.setSingleChoiceItems(item, -1, new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								if(item[which].equals("Cancel"))
								{
									   dialog.dismiss();
								}
								else
								{
									amountEditText.setText(item[which].toString().trim());
									v.setOnClickListener(null);
									dialog.dismiss();
								}
							
								
							}
						});
							AlertDialog termsAlertDialog=termsBuilder.create();
						// The field is made focusable after the list is created. Together with the
						// touch handler's setFocusableInTouchMode, this lets later touches move
						// focus here again.
						amountEditText.setFocusable(true);
						termsAlertDialog.show();
				}
			}
		);
		amountEditText.setOnTouchListener
		(
			new OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					// focusing the field opens the reverse type list
					amountEditText.setFocusableInTouchMode(true);
					amountEditText.requestFocus();
					return true;
				}
			}
		);
		
		ImageButton imageB1=(ImageButton)paymentDialog.findViewById(R.id.ibutton1);
		imageB1.setOnClickListener
		(
			new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					// The image button dismisses the form before launching the picker, so only the
					// rebuilt form remains afterwards.
					Intent contactsIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI); 
					startActivityForResult (contactsIntent, 4);
					paymentDialog.dismiss();
				}
			}	
		);
		Button depositButton=(Button)paymentDialog.findViewById(R.id.applybr);
		depositButton.setOnClickListener
		(
			new OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					try
					{
						// The number is checked before the type field. The first empty one gets
						// the error and the focus, and nothing is sent.
						if(!mobileEditText.getText().toString().equals(""))
						{
								if (!amountEditText.getText().toString().equals(""))
								{
									// The user's values go in customermno and paytype; Thismpin,
									// remark and refno are fixed in the query.
									String url="http://m.payservice.example/API/ReversePayFromDistributor.aspx?thisac="+URLEncoder.encode(mobileCursor.getString(0).toString())+"&Thismpin=YOUR_MPIN&customermno="+URLEncoder.encode(mobileEditText.getText().toString())+"&paytype="+URLEncoder.encode(amountEditText.getText().toString())+"&remark=&refno=1234&amltherv";
									paymentDialog.dismiss();
									runRequest(url,7);
								}
								else
								{
									amountEditText.setError("Please enter the Remark");
									amountEditText.requestFocus();
								}
						}
						else
						
						{
							mobileEditText.setError("Please enter the Mobile Number");
							mobileEditText.requestFocus();
						}
					}
					catch(NullPointerException ne)
					{
						Toast.makeText(AuthorSplash.this, "your are not connected with our server", Toast.LENGTH_SHORT).show();
					}
				}	
					
			}	
		);
		paymentDialog.show();
	}
	
/*****************************************************Add Customer************************************************************************/	
	void showAddCustomer()
	{
		// Builds the add customer form, whose three fields are set through lists and the contact
		// picker: store type, business type and customer number. Submitting sends the URL with
		// code 3.
		final Dialog customerDialog=new Dialog(this);
		customerDialog.setTitle("Add Customer");
		customerDialog.setContentView(R.layout.customercreationrevise);
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle("<--Your Choice -->");
		final EditText shopNameEditText=(EditText)customerDialog.findViewById(R.id.eshopname);
		shopNameEditText.setFocusable(false);
		shopNameEditText.setOnTouchListener
		(
				new OnTouchListener() 
				{
					@Override
					public boolean onTouch(final View v, MotionEvent event)
					{
						// The chosen store type is trimmed and later sent as shopname.
						final CharSequence[] item={"Booking Shop","Electrical Shop","Grossery","Juice Shop","Online Store","Mobile Shop","Fancy Shop","Cancel"};
						final AlertDialog.Builder termsBuilder=new AlertDialog.Builder(AuthorSplash.this);
						termsBuilder.setTitle("<-Select Store Type->");
						termsBuilder.setIcon(R.drawable.ic_launcher);
			    		termsBuilder.setSingleChoiceItems(item, -1, new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									// Cancel only closes the list. v.setOnClickListener(null)
									// affects the click listener, not this touch listener, so the
									// list opens again on the next touch.
									if(item[which].equals("Cancel"))
									{
										dialog.dismiss();
										v.setOnClickListener(null);
									}
									else
									{
										shopNameEditText.setText(item[which].toString().trim());
										v.setOnClickListener(null);
										dialog.dismiss();
									}
									
								}
							});
						AlertDialog termsAlertDialog=termsBuilder.create();
						shopNameEditText.setFocusable(true);
						termsAlertDialog.show();
						return true;
						
					}
				});
		shopNameEditText.setOnFocusChangeListener
		(
				new OnFocusChangeListener()
				{
					@Override
					public void onFocusChange(View v, boolean hasFocus)
					{
						if(hasFocus)
						{
							shopNameEditText.setError(null);
						}
					}
				});
			final EditText typeEditText=(EditText)customerDialog.findViewById(R.id.edbtype);
			typeEditText.setFocusable(false);
			typeEditText.setOnTouchListener
			(
				new OnTouchListener() 
				{
					@Override
					public boolean onTouch(final View v, MotionEvent event)
					{
						final CharSequence[] item={"Partnership","Proprietor","Pvtltd","Govt","Trust","Cancel"};
						final AlertDialog.Builder termsBuilder=new AlertDialog.Builder(AuthorSplash.this);
						termsBuilder.setTitle("<-Select Business Type->");
						termsBuilder.setIcon(R.drawable.ic_launcher);
			    		termsBuilder.setSingleChoiceItems(item, -1, new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									if(item[which].equals("Cancel"))
									{
										dialog.dismiss();
										v.setOnClickListener(null);
									}
									else
									{
										typeEditText.setText(item[which].toString().trim());
										v.setOnClickListener(null);
										dialog.dismiss();
									}
									
								}
							});
						AlertDialog termsAlertDialog=termsBuilder.create();
						typeEditText.setFocusable(true);
						termsAlertDialog.show();
						return true;
						
					}
				});
			typeEditText.setOnFocusChangeListener
			(
				new OnFocusChangeListener()
				{
					@Override
					public void onFocusChange(View v, boolean hasFocus)
					{
						if(hasFocus)
						{
							typeEditText.setError(null);
						}
					}
				});
			final EditText retailEditText=(EditText)customerDialog.findViewById(R.id.edbretailerno);
			retailEditText.setFocusable(false);
			retailEditText.setOnTouchListener
			(
				new OnTouchListener() 
				{
					@Override
					public boolean onTouch(final View v, MotionEvent event)
					{
						final CharSequence[] item={"My Retailers","My Customers","Cancel"};
						final AlertDialog.Builder termsBuilder=new AlertDialog.Builder(AuthorSplash.this);
						termsBuilder.setTitle("<-Select Remainder Number->");
						termsBuilder.setIcon(R.drawable.ic_launcher);
			    		termsBuilder.setSingleChoiceItems(item, -1, new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									// Both My Customers and My Retailers launch the contact picker
									// with request code 2; any other entry only closes the list.
									if(item[which].equals("My Customers"))
									{
										Intent i=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
										startActivityForResult(i,2);
										// The form closes before the result arrives.
										// onActivityResult builds a new form in which only the
										// number is filled, so both type fields have to be chosen
										// again.
										customerDialog.dismiss();
										dialog.dismiss();
										v.setOnClickListener(null);
									}
									else
									{
										if(item[which].equals("My Retailers"))
										{
											Intent i=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
											startActivityForResult(i,2);
											customerDialog.dismiss();
											dialog.dismiss();
											v.setOnClickListener(null);
										}
										else
										{
											dialog.dismiss();
											v.setOnClickListener(null);
										}
													
									}			
								}
							});
						AlertDialog termsAlertDialog=termsBuilder.create();
						retailEditText.setFocusable(true);
						termsAlertDialog.show();
						return true;
						
					}
				});
			retailEditText.setOnFocusChangeListener
			(
				new OnFocusChangeListener()
				{
					@Override
					public void onFocusChange(View v, boolean hasFocus)
					{
						if(hasFocus)
						{
							retailEditText.setError(null);
						}
					}
				});
		try
		{
			// Consumes the number set by the request code 2 result.
			if (contactPicked.equals("1"))
			{
				contactPicked="0";
				retailEditText.setText(selectedPhone);
			}
		}
		catch (java.lang.NullPointerException ne)
		{
			retailEditText.setHint("Customer Mobile Number");
		}
 			
		ImageButton imageB=(ImageButton)customerDialog.findViewById(R.id.ibutton1c);
		imageB.setOnClickListener
		(
			new OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					Intent contactsIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI); 
			    	
			    	 startActivityForResult (contactsIntent, 2);
					customerDialog.dismiss();
				}
			}
		);
			
		Button applyButton=(Button)customerDialog.findViewById(R.id.button1c);
		applyButton.setOnClickListener
		(
			new OnClickListener() 
			{
			@Override
			public void onClick(View v) 
			{
				try
				{
					
					// The checks run in field order: store type, business type, number. Only the
					// first empty field is flagged.
					if (!shopNameEditText.getText().toString().equals(""))
					{
						if (!typeEditText.getText().toString().equals(""))
						{
							if (!retailEditText.getText().toString().equals(""))
							{
								// shopname takes the store type. The business type fills both
								// accountno and typ, and the number fills both group and
								// custmobno.
								String url="http://m.payservice.example/API/CustomerWS.aspx?ac="+URLEncoder.encode(mobileCursor.getString(0).toString())+"&shopname="+URLEncoder.encode(shopNameEditText.getText().toString())+"&accountno="+URLEncoder.encode(typeEditText.getText().toString())+"&typ="+URLEncoder.encode(typeEditText.getText().toString())+"&group="+URLEncoder.encode(retailEditText.getText().toString())+"&custmobno="+URLEncoder.encode(retailEditText.getText().toString());
								customerDialog.dismiss();
								runRequest(url,3);
							}
							else
							{
								retailEditText.setError("Please enter the Customer Mobile Number");
								retailEditText.requestFocus();
							}
						}
						else
						{
							typeEditText.setError("Please enter Business Type");
							typeEditText.requestFocus();
						}
					}
					else
					{
						shopNameEditText.setError("Please enter Store Type");
						shopNameEditText.requestFocus();
					}
				}
				catch(NullPointerException ne)
				{
					Toast.makeText(AuthorSplash.this, "your are not connected with our server", Toast.LENGTH_SHORT).show();
				}
				}
			}
		);
		customerDialog.show();
	}
/**********************************************************Payment Transfer*****************************************************************/	
	void showPaymentTransfer()
	{
		// Builds the transfer form. The number list leads to the contact picker with request code
		// 3, and the amount comes from a fixed list; submitting sends the URL with code 6.
		final Dialog paymentDialog=new Dialog(this);
		paymentDialog.setTitle("Payment Transfer");
		paymentDialog.setContentView(R.layout.processprepaidmanual);
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle("<--Your Choice -->");
		final EditText mobileEditText=(EditText)paymentDialog.findViewById(R.id.etnumberm);
		mobileEditText.setFocusable(false);
		mobileEditText.setOnFocusChangeListener
		(
			new OnFocusChangeListener()
			{
				@Override
				public void onFocusChange(final View v, boolean hasFocus) 
				{
					// The branches below compare against these exact label strings, so a label and
					// its equals check must be changed together.
					final CharSequence[] item={"My Retailes","My Customers","Cancel"};
					final AlertDialog.Builder termsBuilder=new AlertDialog.Builder(AuthorSplash.this);
					termsBuilder.setTitle("<-Select Remainder Number->");
					termsBuilder.setIcon(R.drawable.ic_launcher);
		    		termsBuilder.setSingleChoiceItems(item, -1, new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									// Both number entries launch the picker with code 3 and
									// dismiss the form. Cancel only closes the list.
									if(item[which].equals("My Retailes"))
									{
										Intent i=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
										startActivityForResult(i,3);
										paymentDialog.dismiss();
										dialog.dismiss();
										v.setOnClickListener(null);
									}
									else
									{
										if(item[which].equals("My Customers"))
										{
											Intent i=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
											startActivityForResult(i,3);
											paymentDialog.dismiss();
											dialog.dismiss();
											mobileEditText.setFocusable(false);
											v.setOnClickListener(null);
										}
										else
										{
											dialog.dismiss();
											mobileEditText.setFocusable(false);
											v.setOnClickListener(null);
										}
									}			
								}
							});
						AlertDialog termsAlertDialog=termsBuilder.create();
						mobileEditText.setFocusable(true);
						termsAlertDialog.show();
			
				}
			}
		);
		try
		{
			if (contactPicked.equals("1"))
			{
				contactPicked="0";
				mobileEditText.setText(selectedPhone);
			}
		}
		catch (java.lang.NullPointerException ne)
		{
			mobileEditText.setHint("Transfer Mobile Number");
		}		
		
		final EditText amountEditText=(EditText)paymentDialog.findViewById(R.id.etValuem);
		amountEditText.setFocusable(false);
		amountEditText.setOnTouchListener
		(
			new OnTouchListener()
			{
				@Override
				public boolean onTouch(final View v, MotionEvent event)
				{
					// These are the fixed transfer amounts. "0" can be chosen and passes the
					// non-empty check on submit.
					final CharSequence[] item={"0","250","300","500","2000","5000","10000","50000","100000","Cancel"};
					final AlertDialog.Builder termsBuilder=new AlertDialog.Builder(AuthorSplash.this);
					termsBuilder.setTitle("<-Select Transfer Amount->");
					termsBuilder.setIcon(R.drawable.ic_launcher);
		    		termsBuilder.setSingleChoiceItems(item, -1, new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									if(item[which].equals("Cancel"))
									{
										dialog.dismiss();
										v.setOnClickListener(null);
									}
									else
									{
										amountEditText.setText(item[which].toString().trim());
										v.setOnClickListener(null);
										dialog.dismiss();
									}
								}
							});
						AlertDialog termsAlertDialog=termsBuilder.create();
						termsAlertDialog.show();
						return true;
					
				}
			}
		);
		amountEditText.setOnFocusChangeListener
		(
			new OnFocusChangeListener()
			{
				@Override
				public void onFocusChange(View v, boolean hasFocus)
				{
					if(hasFocus)
					{
						amountEditText.setError(null);
					}
				}
			}
		);
		
		ImageButton imageB1=(ImageButton)paymentDialog.findViewById(R.id.ibutton1m);
		imageB1.setOnClickListener
		(
			new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					Intent contactsIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI); 
					// Launches the same picker as the list entries, request code 3, after
					// dismissing the form.
					startActivityForResult (contactsIntent, 3);
					paymentDialog.dismiss();
					
				}
			}	
		);
		Button depositButton=(Button)paymentDialog.findViewById(R.id.applybm);
		depositButton.setOnClickListener
		(
			new OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					try
					{
						// The number is checked before the amount. An empty one gets the error and
						// the focus, and nothing is sent.
						if(!mobileEditText.getText().toString().equals(""))
						{
								if (!amountEditText.getText().toString().equals(""))
								{
									// The selected amount goes in amount and the number in
									// retailerno; the code 6 parser then expects amount, balance
									// and customer in the reply.
									String url="http://m.payservice.example/API/DistributorPayment.aspx?ac="+URLEncoder.encode(mobileCursor.getString(0).toString())+"&Thismpin=YOUR_MPIN&retailerno="+URLEncoder.encode(mobileEditText.getText().toString())+"&amount="+URLEncoder.encode(amountEditText.getText().toString())+"&remark=&refno=1234";
									paymentDialog.dismiss();
									runRequest(url,6);
								}
								else
								{
									amountEditText.setError("Please mention the Transfer Amount");
									amountEditText.requestFocus();
								}
						}
						else
						{
							mobileEditText.setError("Please enter the Transfer Number");
							mobileEditText.requestFocus();
						}
					}
					catch(NullPointerException ne)
					{
						Toast.makeText(AuthorSplash.this, "your are not connected with our server", Toast.LENGTH_SHORT).show();
					}
				}	
					
			}
		);
		paymentDialog.show();
		
	}
/***************************************************Customer Balance*************************************************************************/	
	void showCustomerBalance()
	{
		// Puts the cursor on its first row for the getString(0) in the submit handler.
		mobileCursor.moveToFirst();
		final Dialog customersDialog=new Dialog(this);
		customersDialog.setTitle("Customer Balance");
		customersDialog.setContentView(R.layout.customerbalance);
		customersDialog.show();
		final EditText etc=(EditText)customersDialog.findViewById(R.id.etcnumber);
		try
		{
			if (contactPicked.equals("1"))
			{
				contactPicked="0";
				etc.setText(selectedPhone);
			}
		}
		catch (java.lang.NullPointerException ne)
		{
			etc.setHint("Customer Number");
		}
		ImageButton imageButton=(ImageButton)customersDialog.findViewById(R.id.callbutton);
		imageButton.setOnClickListener
		(
				new OnClickListener() {
					
					@Override
					public void onClick(View v) 
					{
						Intent i=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
						// Request code 5 rebuilds this form with the picked number in etc.
						startActivityForResult(i,5);
						customersDialog.dismiss();
					}
				}
		);
		Button deposti=(Button)customersDialog.findViewById(R.id.button1b);
		deposti.setOnClickListener
		(
				new OnClickListener() {
					
				@Override
				public void onClick(View v) 
				{
					try
					{
						if(!etc.getText().toString().equals(""))
						{
							// The number must be at least ten characters long; longer entries are
							// accepted, and the characters are not checked. The empty case and the
							// short case show the same error.
							if (etc.getText().toString().length()>=10)
							{
									// customerNumber holds the last number sent. When the field
									// differs, a toast shows the old and new values joined, so ""
									// followed by "9876543210" shows "9876543210", and the static
									// is updated. Either way the URL uses the field's current
									// value.
									if (customerNumber.equals(etc.getText().toString()))
									{
										
									}
									else
									{
										Toast.makeText(AuthorSplash.this, customerNumber+etc.getText().toString(), Toast.LENGTH_SHORT).show();
										customerNumber=etc.getText().toString();
									}
									String url="http://m.payservice.example/API/customerbalance.aspx?ac="+URLEncoder.encode(mobileCursor.getString(0).toString())+"&customermno="+URLEncoder.encode(customerNumber);
									customersDialog.dismiss();
									// The reply goes through code 8 and is shown after the balance
									// label.
									runRequest(url,8);
							}
							else
							{
								etc.setError("Enter valid 10 digti Mobile number");
								etc.requestFocus();
							}
							
						}
						else
						{
							etc.setError("Enter valid 10 digti Mobile number");
							etc.requestFocus();
						}
					}
					catch(NullPointerException ne)
					{
						Toast.makeText(AuthorSplash.this, "your are not connected with our server", Toast.LENGTH_SHORT).show();
						
					}
				}
			}	
		);
		
	}

	
/**************************************************************ActivityResult**************************************************************/
	
	@Override
	public void onActivityResult(int requestCode,int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);  
		// A cancelled picker returns no data, so no form is rebuilt.
		if (data == null)
			return;
    	// The request code selects the form to rebuild: 1 support, 2 add customer, 3 transfer, 4
    	// reverse, 5 customer balance, 6 payment request.
    	switch (requestCode) 
    	{
    		case 1:
    			try
    			{
    				 Uri uri = data.getData();  
    				 // Reads the picked contact's own row to get its id and whether it has a phone
    				 // number.
    				 Cursor cursor =  managedQuery(uri, null, null, null, null); 
    				 if (cursor.moveToFirst()) 
    				 {
    					 String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
    					 String hasPhone =cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)); 
    					 // A contact without a phone number rebuilds no form.
    					 if (hasPhone.equalsIgnoreCase("1"))
    					 { 
    						 // Looks up that contact's phone rows by id and reads data1, the
    						 // stored number, from the first row.
    						 Cursor phones =getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null); 
    						 phones.moveToFirst(); 
    						 String cNumber =phones.getString(phones.getColumnIndex("data1")); 
    						 // the leading "a" is a placeholder dropped below; numbers starting with '+' also lose the '+' and the next two digits
    						 String mobileNumber="a";
    						 char[] mNum=cNumber.toCharArray();
    						 for (char ch : mNum)
    						 {
    							 // Spaces, hyphens and parentheses are dropped; every other
    							 // character, '+' included, is kept.
    							 if (ch==' ' || ch=='-' || ch==')' || ch=='(')
    							 {}
    							 else
    							 {
    								 mobileNumber=mobileNumber + ch;
    							 }
    						 }
    						 // substring(1) removes the placeholder so the check sees the first
    						 // real character. A number that is empty after stripping leaves
    						 // numberPart empty, and reading index 0 then throws into the catch
    						 // below.
    						 char[] numberPart=mobileNumber.substring(1).toCharArray();
    						 char numCheck=numberPart[0];
    						 // Worked example: "+12 345-678 9012" becomes "a+123456789012", and
    						 // substring(4) gives "3456789012". "555 0100" becomes "a5550100", and
    						 // substring(1) gives "5550100".
    						 if(numCheck=='+')
    						 {
    							 selectedPhone=mobileNumber.toString().substring(4);
    						 }
    						 else
    						 {
    							 selectedPhone=mobileNumber.toString().substring(1);
    						 }
    						 // The flag and the number are set before the form is built, because
    						 // the form reads and clears them while it is being built.
    						 contactPicked="1";
    						 
    						 showCustomerSupport();
    					 } 
    				 }
 					 
    			}
    			catch(Exception ex)
    			{
    				// Any exception during the lookup closes the whole activity instead of
    				// rebuilding the form.
    				finish();
    			}
    		break;
    		// Same lookup and normalisation as case 1; the number goes to the add customer form.
    		case 2:
    			try
    			{
    				 Uri uri = data.getData();  
    				 Cursor cursor =  managedQuery(uri, null, null, null, null); 
    				 if (cursor.moveToFirst()) 
    				 {
    					 String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
    					 String hasPhone =cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)); 
    					 if (hasPhone.equalsIgnoreCase("1"))
    					 { 
    						 Cursor phones =getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null); 
    						 phones.moveToFirst(); 
    						 String cNumber =phones.getString(phones.getColumnIndex("data1")); 
    						 String mobileNumber="a";
    						 char[] mNum=cNumber.toCharArray();
    						 for (char ch : mNum)
    						 {
    							 if (ch==' ' || ch=='-' || ch==')' || ch=='(')
    							 {}
    							 else
    							 {
    								 mobileNumber=mobileNumber + ch;
    							 }
    						 }
    						 char[] numberPart=mobileNumber.substring(1).toCharArray();
    						 char numCheck=numberPart[0];
    						 if(numCheck=='+')
    						 {
    							 selectedPhone=mobileNumber.toString().substring(4);
    						 }
    						 else
    						 {
    							 selectedPhone=mobileNumber.toString().substring(1);
    						 }
    						 contactPicked="1";
    						 
    						 showAddCustomer();
    					 } 
    				 }
 					 
    			}
    			catch(Exception ex)
    			{
    				finish();
    			}
    		break;
    		// Same lookup as case 1, feeding the payment transfer form.
    		case 3:
    			try
    			{
    				 Uri uri = data.getData();  
    				 Cursor cursor =  managedQuery(uri, null, null, null, null); 
    				 if (cursor.moveToFirst()) 
    				 {
    					 String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
    					 String hasPhone =cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)); 
    					 if (hasPhone.equalsIgnoreCase("1"))
    					 { 
    						 Cursor phones =getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null); 
    						 phones.moveToFirst(); 
    						 String cNumber =phones.getString(phones.getColumnIndex("data1")); 
    						 String mobileNumber="a";
    						 char[] mNum=cNumber.toCharArray();
    						 for (char ch : mNum)
    						 {
    							 if (ch==' ' || ch=='-' || ch==')' || ch=='(')
    							 {}
    							 else
    							 {
    								 mobileNumber=mobileNumber + ch;
    							 }
    						 }
    						 char[] numberPart=mobileNumber.substring(1).toCharArray();
    						 char numCheck=numberPart[0];
    						 if(numCheck=='+')
    						 {
    							 selectedPhone=mobileNumber.toString().substring(4);
    						 }
    						 else
    						 {
    							 selectedPhone=mobileNumber.toString().substring(1);
    						 }
    						 contactPicked="1";
    						 
    						 showPaymentTransfer();
    					 }
    				 }
    			}
    			catch(Exception ex)
    			{
    				finish();
    			}
    		break;
    		// Same lookup as case 1, feeding the payment reverse form.
    		case 4:
    			try
    			{
    				 Uri uri = data.getData();  
    				 Cursor cursor =  managedQuery(uri, null, null, null, null); 
    				 if (cursor.moveToFirst()) 
    				 {
    					 String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
    					 String hasPhone =cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)); 
    					 if (hasPhone.equalsIgnoreCase("1"))
    					 { 
    						 Cursor phones =getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null); 
    						 phones.moveToFirst(); 
    						 String cNumber =phones.getString(phones.getColumnIndex("data1")); 
    						 String mobileNumber="a";
    						 char[] mNum=cNumber.toCharArray();
    						 for (char ch : mNum)
    						 {
    							 if (ch==' ' || ch=='-' || ch==')' || ch=='(')
    							 {}
    							 else
    							 {
    								 mobileNumber=mobileNumber + ch;
    							 }
    						 }
    						 char[] numberPart=mobileNumber.substring(1).toCharArray();
    						 char numCheck=numberPart[0];
    						 if(numCheck=='+')
    						 {
    							 selectedPhone=mobileNumber.toString().substring(4);
    						 }
    						 else
    						 {
    							 selectedPhone=mobileNumber.toString().substring(1);
    						 }
    						 contactPicked="1";
    						 
    						 showPaymentReverse();
    					 }
    				 }
 					 
    			}
    			catch(Exception ex)
    			{
    				finish();
    			}
    		break;
    		// Codes 5 and 6 share one lookup, and requestCode picks the form at the end.
    		case 5: case 6:
    			try
    			{
    				 Uri uri = data.getData();  
    				 Cursor cursor =  managedQuery(uri, null, null, null, null); 
    				 if (cursor.moveToFirst()) 
    				 {
    					 String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
    					 String hasPhone =cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)); 
    					 if (hasPhone.equalsIgnoreCase("1"))
    					 { 
    						 Cursor phones =getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null); 
    						 phones.moveToFirst(); 
    						 String cNumber =phones.getString(phones.getColumnIndex("data1")); 
    						 String mobileNumber="a";
    						 char[] mNum=cNumber.toCharArray();
    						 for (char ch : mNum)
    						 {
    							 if (ch==' ' || ch=='-' || ch==')' || ch=='(')
    							 {}
    							 else
    							 {
    								 mobileNumber=mobileNumber + ch;
    							 }
    						 }
    						 char[] numberPart=mobileNumber.substring(1).toCharArray();
    						 char numCheck=numberPart[0];
    						 if(numCheck=='+')
    						 {
    							 selectedPhone=mobileNumber.toString().substring(4);
    						 }
    						 else
    						 {
    							 selectedPhone=mobileNumber.toString().substring(1);
    						 }
    						 contactPicked="1";
    						 
    						 if (requestCode==6) showPaymentRequest(); else showCustomerBalance();
    					 } 
    				 }
 					 
    			}
    			catch(Exception ex)
    			{
    				finish();
    			}
    		break;
    }
 }
	
/*******************************************************OnCreate********************************************************************/	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final ActionBar actionBar = getActionBar();
        // getActionBar returns null when the activity's theme has no action bar, and this call
        // would then throw.
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.new3));
        actionBar.setLogo(android.R.color.white);
        setTitle(" ");
        setContentView(R.layout.authorsplash);
        // Both handles open the same Mart database; martDatabase serves every query below.
        martDatabase=openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
        martDatabaseAlt=openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
        // Only the mobile table is created here. checklogin must already exist, or the query two
        // lines below throws.
        martDatabase.execSQL("create table if not exists mobile(MobileNumber varchar);");
        mobileCursor=martDatabase.query("mobile", new String[]{"MobileNumber"}, null, null, null, null,null);
        // Positioned once here; only its row count is used later.
        loginCursor=martDatabase.query("checklogin", new String[]{"logincheck"}, null, null, null, null,null);
        loginCursor.moveToFirst();
        TextView txtUser=(TextView)findViewById(R.id.txtusername);
        TextView txtBalance=(TextView)findViewById(R.id.txtbalance);
        int count=0;
        String response = null,balanceResponse = null;
        // The policy set here stays in effect on the UI thread, so later click handlers, such as
        // runRequest code 2, can use the network without setting it again.
        if (android.os.Build.VERSION.SDK_INT > 9)
        {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
          }
          	// One client serves both the user lookup and the balance lookup.
          	HttpClient httpclient = new DefaultHttpClient();
        	mobileCursor.moveToFirst();
        	try 
        	{
				 // A failed request leaves response null, which is replaced by an empty string
				 // below so the rest of the screen still loads.
				 response = EntityUtils.toString(httpclient.execute(new HttpGet("http://m.payservice.example/api/get_user.aspx?phno="+mobileCursor.getString(0))).getEntity());
				 
			} 
        	catch (ClientProtocolException e)
        	{
			}
        	catch (IOException e)
        	{
			}
        	if(response==null) response="";
        	// count becomes the index of the first comma, and the user name is the text before it.
        	// For "user01,active" count is 6 and the name is "user01"; with no comma, count stays
        	// 0 and the name is empty.
        	char[] ak=response.toCharArray();
        	for(int i=0;i<response.length();i++)
        	{
        		if(ak[i]==',')
        		{
        			count=i;
        			break;
        		}
        	}
        	// scans up to the first space; the position found is not used
        	char[] le=response.toCharArray();
        	for(int i=0;i<response.length() && le[i]!=' ';i++) 
        	{
        	}
        	
        	try 
        	{
				// The name is URL-encoded into the balance query, and the request is sent even
				// when the name is empty.
				balanceResponse = EntityUtils.toString(httpclient.execute(new HttpGet("http://m.payservice.example/API/balance.aspx?user="+URLEncoder.encode(response.substring(0, count)))).getEntity());
			} 
        	catch (ClientProtocolException e)
        	{
			}
        	catch (IOException e)
        	{
			}
        	// Shows "Signed as " followed by the name, which is blank when the lookup failed.
        	txtUser.setText("Signed as " +response.substring(0, count));
        	if(balanceResponse==null) balanceResponse="";
        	// A reply starting with "0" shows a fixed zero balance. Otherwise at most the first
        	// ten characters are shown, so "1234.56789012" appears as 1234.56789, and an empty
        	// reply shows the label with no amount.
        	if(balanceResponse.startsWith("0"))
        	{
        		txtBalance.setText("Balance Rs.0.0000");
        		
        	}
        	else
        	{
        		txtBalance.setText("Balance Rs."+balanceResponse.substring(0, Math.min(10, balanceResponse.length())));
        	}
        		
        intentId=getIntent().getStringExtra("setId");
        try
        {
        	// When the setId extra is missing, intentId is null, the equals call throws, and the
        	// catch sets "id". A non-null value always fails equals(null) and is kept as passed.
        	if(intentId.equals(null))
        	{
        		intentId="id";
        	}
        }
        catch(NullPointerException ne)
        {
        	intentId="id";
        }
        final ImageButton button4=(ImageButton)findViewById(R.id.dmrb);
        button4.setOnClickListener
        (
        	new OnClickListener()
        	{
				@Override
				public void onClick(View v)
				{
					showCustomerSupport();
				}
        		
        		
        	}
        );
        final ImageButton button5=(ImageButton)findViewById(R.id.services);
        button5.setOnClickListener
        (
			new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					showOurServices();
				}
			}
		);
        final ImageButton buttonButton=(ImageButton)findViewById(R.id.bdone);
        final TextView logTextView=(TextView)findViewById(R.id.textlogout);
        // Shows Exit when checklogin has no rows and Sign Out otherwise; the click handler below
        // uses the same test.
        if(loginCursor.getCount()==0)
        {
        	logTextView.setText("Exit");
        }
        else
        {
        	logTextView.setText("Sign Out");
        }
        buttonButton.setOnClickListener
        (
			new OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					// When signed in, the handler deletes the checklogin rows, sets the database
					// version to 1, closes the database, starts MainActivity with setId "2" and
					// finishes. When not signed in, it only finishes.
					if(loginCursor.getCount()!=0)
					{
						martDatabase.execSQL("delete from checklogin;");
						martDatabase.setVersion(1);
						martDatabase.close();
						Intent mainIntent=new Intent(AuthorSplash.this, MainActivity.class);
					
						mainIntent.putExtra("setId", "2");
						startActivity(mainIntent);
						finish();
					}
					else
					{
						finish();
					}
				}
			}
		);
        final ImageButton marshell=(ImageButton)findViewById(R.id.marshell);
        marshell.setOnClickListener
        (
				new OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						// Reuses this activity's own launch intent with a new action, so its
						// extras, setId included, go with it. The action is changed on that same
						// intent object, and this button also finishes the current screen.
						Intent mainIntent=getIntent();
						mainIntent.setAction("com.lanbefen.sevensevenmart.Homepro");
						startActivity(mainIntent);
						finish();
					}
				}
			);
        final ImageButton button6=(ImageButton)findViewById(R.id.botel);
        final ImageButton button7=(ImageButton)findViewById(R.id.bothistory);
        final ImageButton button8=(ImageButton)findViewById(R.id.rechargeb);
        final ImageButton button10=(ImageButton)findViewById(R.id.cbalance);
        button6.setOnClickListener
        (
			new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					// Unlike the home button, this one does not finish, so this screen stays on
					// the back stack.
					Intent i=getIntent();
					i.setAction("com.lanbefen.sevensevenmart.Apollo7777recharge");
					startActivity(i);
				}
			}
        
        );
        button7.setOnClickListener
		(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent i=new Intent(AuthorSplash.this, RechargeTransaction.class);
					// Passes intentId, which is "id" when this screen was started without setId.
					i.putExtra("setId", intentId);
					startActivity(i);
					
				}
			}
		);
        button8.setOnClickListener
		(
			new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					Intent i=getIntent();
					i.setAction("com.lanbefen.sevensevenmart.ParticularTransactionNoDialog");
					startActivity(i);
				}
			}
			
		);
        button10.setOnClickListener
        (
			new OnClickListener() 
			{
				@Override
				public void onClick(View v)
				{
					showCustomerBalance();
				}
			}
		);
        final ImageButton banks=(ImageButton)findViewById(R.id.banksb);
        banks.setOnClickListener
        (
			new OnClickListener() 
			{
				@Override
				public void onClick(View v)
				{
					showOurBanks();
				}
			}
		);
        final ImageButton paymentRequest=(ImageButton)findViewById(R.id.paymentb);
        paymentRequest.setOnClickListener
        (
			new OnClickListener() 
			{
				@Override
				public void onClick(View v)
				{
					// Each form is built anew on every click. No field values carry over between
					// openings, apart from a picked number waiting in contactPicked.
					showPaymentRequest();
				}
			}
		);
        final ImageButton create=(ImageButton)findViewById(R.id.createb);
        final ImageButton deposit=(ImageButton)findViewById(R.id.depositb);
        final ImageButton balance=(ImageButton)findViewById(R.id.balanceb);
        create.setOnClickListener
		(
			new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					showAddCustomer();
				}
			}
			
		);
        deposit.setOnClickListener
		(
			new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					showPaymentTransfer();
			}
			}
			
		);
        balance.setOnClickListener
		(
			new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					showPaymentReverse();
				}
			}
			
		);
        
        final ImageButton insurance=(ImageButton)findViewById(R.id.insurance);
        final ImageButton electricb=(ImageButton)findViewById(R.id.electricb);
        final ImageButton healthb=(ImageButton)findViewById(R.id.healthb);
        insurance.setOnClickListener
		(
			new OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					Intent i=getIntent();
					i.setAction("com.lanbefen.sevensevenmart.InsurancePayment");
					startActivity(i);
				}
			}
		);
        healthb.setOnClickListener
		(
			new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					
				}
			}
			
		);
        electricb.setOnClickListener
		(
			new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					// Opens the EB form, whose submission is parsed by runRequest code 6.
					showEbRequest();
					
				}
			}
			
		);
        final ImageButton contactus=(ImageButton)findViewById(R.id.contactusb);
        final ImageButton aboutus=(ImageButton)findViewById(R.id.aboutusb);
        final ImageButton help=(ImageButton)findViewById(R.id.helpb);
        contactus.setOnClickListener
		(
			new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					showContactUs();
				}
			}
			
		);
        aboutus.setOnClickListener 
		(
			new OnClickListener() 
			{
				@Override
				public void onClick(View v)
				{
					showAboutUs();
				}
			}
			
		);
        help.setOnClickListener
        (
			new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					// The launch intent may still carry an action set by an earlier button; it is
					// overwritten here before starting.
					Intent i=getIntent();
					i.setAction("com.lanbefen.sevensevenmart.Help");
					startActivity(i);
				}
			}
		);
       
        
    }
}
