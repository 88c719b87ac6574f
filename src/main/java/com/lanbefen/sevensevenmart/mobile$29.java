/*
 * Handles the recharge button: it matches the typed network against the parent's operator list,
 * checks the number length against that operator's limits and that an amount is present, then logs
 * analytics events. It saves the number, network and amount both in static fields of mobile and in
 * one-row tables, and then routes the request. Routing depends on the login and service-option
 * cursors, network availability, the checked payment radio button, the account status fetched over
 * HTTP, service-set rows and whether a PIN row exists. The end points are the Login screen, an
 * email confirmation dialog, a payment URL handed to a new thread, a choice dialog,
 * mobile$JSONParseRecharge, a recharge confirmation dialog, or a direct SMS followed by
 * MainActivity. The parent's cursors are dereferenced without null checks, and the chosen operator
 * position is shared through the static selectedNetworkIndex.
 */
package com.lanbefen.sevensevenmart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.StrictMode;
import android.telephony.SmsManager;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Keeps the form views passed in by mobile, so each click reads their current text rather than
 * values copied at construction.
 */
class mobile$29   implements View.OnClickListener
{

	final mobile parent;
	final EditText rechargeNumber;
	final EditText rechargeAmount;
	final EditText networkField;
	final RadioGroup paymentGroup;

	mobile$29(mobile outer, EditText edittext,  EditText edittext1,  EditText edittext2,  RadioGroup radiogroup)
	{
		parent = outer;
		rechargeNumber = edittext;
		rechargeAmount = edittext1;
		networkField = edittext2;
		paymentGroup = radiogroup;
	}

	@Override
	public void onClick(View v)
	{
		try
		{
			// Linear search for the network name: each mismatch writes the sentinel 100, and a
			// match writes its index and stops. With names ["A","B"] and text "B", the index goes
			// 100, then 1. With an empty list the loop never runs, and selectedNetworkIndex keeps
			// its previous value.
			for(int i=0;i<parent.operatorNames.size();i++)
			{

				if(networkField.getText().toString().equals(parent.operatorNames.get(i)))
				{
					mobile.selectedNetworkIndex = i;
					break;
				}
				else
				{
					mobile.selectedNetworkIndex = 100;
				}

			}
		}
		catch(IndexOutOfBoundsException e)
		{

		}
		if(rechargeNumber.getText().toString().equals(""))
		{
			Toast.makeText(parent.getActivity(), "Enter your Recharge Number !!", Toast.LENGTH_SHORT).show();
		}
		else if(mobile.selectedNetworkIndex==100 || rechargeNumber.getText().toString().length()>=Integer.parseInt((String) parent.minLengths.get(mobile.selectedNetworkIndex)) &&
				rechargeNumber.getText().toString().length()<=Integer.parseInt((String) parent.maxLengths.get(mobile.selectedNetworkIndex)))
		{
			if(rechargeAmount.getText().toString().equals(""))
			{
				Toast.makeText(parent.getActivity(), "Enter your Recharge Amount !!", Toast.LENGTH_SHORT).show();
			}
			else
			{
				// An unmatched network is reported only here, after the number and amount have
				// passed, because the sentinel let it through the length test.
				if(mobile.selectedNetworkIndex==100)
				{
					Toast.makeText(parent.getActivity(), "Select your Network !!", Toast.LENGTH_SHORT).show();
				}
				else
				{

					// Every request that reaches this point logs a generic recharge event. The
					// first row of chooseOptionCursor then adds a guest event for "1" or a member
					// event for "0"; any other value adds none.
					parent.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Mobile Recharge")
					.setAction("Recharge")
					.setLabel("Mobile Recharge Event").build());

					parent.chooseOptionCursor.moveToFirst();
					if(parent.chooseOptionCursor.getString(0).equals("1"))
					{
						parent.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Guest Mobile Recharge")
								.setAction("Recharge")
								.setLabel("Guest Mobile Recharge Event").build());
					}

					if(parent.chooseOptionCursor.getString(0).equals("0"))
					{
						parent.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Mobile Recharge")
								.setAction("Recharge")
								.setLabel("Member Mobile Recharge Event").build());
					}

					// Each table is emptied before its insert, so number11, circle1 and amount1
					// keep only the latest value from this path. The encoded copies n, c and am
					// are used only when a payment URL is built.
					mobile.recentNumber = rechargeNumber.getText().toString();
					parent.database.delete("number11", null, null);
					String n = URLEncoder.encode(rechargeNumber.getText().toString());
					ContentValues newValues = new ContentValues();
					newValues.put("Number1", rechargeNumber.getText().toString());
					parent.database.insert("number11", null, newValues);

					mobile.recentCircle = networkField.getText().toString();
					parent.database.delete("circle1", null, null);
					String c = URLEncoder.encode(networkField.getText().toString());
					ContentValues newValues2 = new ContentValues();
					newValues2.put("Circle", networkField.getText().toString());
					parent.database.insert("circle1", null, newValues2);

					parent.database.delete("amount1", null, null);
					String am = URLEncoder.encode(rechargeAmount.getText().toString());
					mobile.recentAmount = rechargeAmount.getText().toString();
					ContentValues newValues1 = new ContentValues();
					newValues1.put("Amount", rechargeAmount.getText().toString());
					parent.database.insert("amount1", null, newValues1);
					// operatorCodes is read at the same position as operatorNames. If it is
					// shorter, the code becomes null, and string concatenation later writes the
					// text "null" into the URL or SMS.
					try{
					mobile.operatorCode = (String) parent.operatorCodes.get(mobile.selectedNetworkIndex);
					}
					catch(ArrayIndexOutOfBoundsException e)
					{
						mobile.operatorCode = null;
					}
					catch(IndexOutOfBoundsException e)
					{
						mobile.operatorCode = null;
					}

					// Both service cursors are re-queried on every click, so the routing below
					// follows the current rows of customer2 and customer5.
					parent.serviceOptionCursor = parent.database.query("customer2",
			                new String[] {"serviceoption"},null,null,null,null,null);
					parent.serviceOptionCursor.moveToFirst();

					parent.serviceSetCursor = parent.database.query("customer5",
					                new String[] {"serviceset"},null,null,null,null,null);
					parent.serviceSetCursor.moveToFirst();

					// First route: no login row, but a service option row exists; this route makes
					// no network-availability check.
					if((parent.loginCursor.getCount()==0) &&
							!(parent.serviceOptionCursor.getCount()==0))
					{
						// With radioOne1 checked, a cancelable progress dialog appears, and with
						// no login row the user is sent to Login with pageid "2" while this
						// activity finishes.
						if(paymentGroup.getCheckedRadioButtonId()== R.id.radioOne1)
						{
							parent.profileCursor.moveToFirst();
							final ProgressDialog dialog = new ProgressDialog(parent.getActivity());
								dialog.setMessage("Processing..");
								dialog.setIndeterminate(true);
								dialog.setCancelable(true);
								dialog.show();

							parent.loginCursor.moveToFirst();
							if(parent.loginCursor.getCount()==0)
							{
								Intent i = new Intent(parent.getActivity(),Login.class);
								i.putExtra("pageid", "2");
								parent.startActivity(i);
								parent.getActivity().finish();
							}
							else
							{
								String s=null;
								if (android.os.Build.VERSION.SDK_INT > 9)
								 {
								   StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
								   StrictMode.setThreadPolicy(policy);
								 }
								try{
									HttpClient client = new DefaultHttpClient();
								      HttpGet get = new HttpGet("http://m.topupgate.example/API/check_usertype.aspx?phno="
								      +parent.customerCursor.getString(0));
								      s = EntityUtils.toString(client.execute(get).getEntity());
								 } catch(ClientProtocolException e) {
								 } catch(IOException e) {}

								// the account status follows the first comma of the response
								int ja = 0;
								int ka = 0;
								char[] a=s.toCharArray();
						        for(int j=0;j<s.length();j++){

						            if(a[j]==',')
						                {
						                ja = j;
						                break;
						                }


						        }
						        for(int j=0;j<s.length();j++)
						        {
						        	if((a[j]==' '))
					                {
						        		ka = j;
					                break;
					                }
						        }

						    if((s.substring(ja+1, ja+7)).equals("Active"))
					        {
					         parent.userStatus = "Active";
					  	    }
					        if((s.substring(ja+1, ja+9)).equals("Deactive"))
					        {
					         parent.userStatus = "Inactive";
					  	    }

						        if(parent.userStatus.equals("Inactive"))
						        {
									final Dialog dialog1 = new Dialog(parent.getActivity());
									dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
									dialog1.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
									dialog1.setContentView(R.layout.email_confirmation);
									dialog1.show();
									final EditText etxtUsername = (EditText)dialog1.findViewById(R.id.confirmation_emailId);

									parent.confirmationCursor.moveToFirst();
									if(!(parent.confirmationCursor.getCount()==0))
									{
										etxtUsername.setText(parent.confirmationCursor.getString(0));
										etxtUsername.setFocusable(false);
									}
								    etxtUsername.setOnTouchListener(new mobile$29$1(this, etxtUsername));

									final Button email = (Button)dialog1.findViewById(R.id.btConfirmId_ok);
									final Button Cancel = (Button)dialog1.findViewById(R.id.confirmation_close);
									Cancel.setOnClickListener(new mobile$29$2(this, dialog1, dialog));
									email.setOnClickListener(new mobile$29$3(this, etxtUsername, dialog1, dialog));


						        }
						        else
						        {


									parent.customerCursor.moveToFirst();
									if(Build.VERSION.SDK_INT > 9)
									{
									    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
									    StrictMode.setThreadPolicy(policy);
									}

									String url = "http://m.topupgate.example/payment.aspx?name="+c+"&email="+
									URLEncoder.encode(parent.customerCursor.getString(0))+"&amt="+am+"&phone="+n+"&pdt="
									+mobile.operatorCode;

							        new Thread(new mobile$29$4(this, url)).start();
						      }
					     }
						}
						else
						{
							// Other payment choice: a confirmation dialog is filled with the
							// number, amount and network, each prefixed with a space, and wired
							// with cancel, confirm and checkbox listeners. It is shown only when
							// pinCursor has no rows.
							final Dialog dialog1 = new Dialog(parent.getActivity());
							dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
							dialog1.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
							dialog1.setContentView(R.layout.network_confirmation);

							final EditText etNumberConfirm = (EditText)dialog1.findViewById(R.id.rechargenumber);
							final EditText etAmountConfirm = (EditText)dialog1.findViewById(R.id.rechargeamount);
							final EditText etCircleConfirm = (EditText)dialog1.findViewById(R.id.network);
							etNumberConfirm.setText(" "+rechargeNumber.getText().toString());
							etAmountConfirm.setText(" "+rechargeAmount.getText().toString());
							etCircleConfirm.setText(" "+networkField.getText().toString());

							final Button confirm = (Button)dialog1.findViewById(R.id.confirm);
							final Button cancel = (Button)dialog1.findViewById(R.id.cancel);
							cancel.setOnClickListener(new mobile$29$5(this, dialog1));
							confirm.setOnClickListener(new mobile$29$6(this, dialog1));

									final CheckBox check = (CheckBox)dialog1.findViewById(R.id.checkbox);
									check.setOnCheckedChangeListener(new mobile$29$7(this));
									if(parent.pinCursor.getCount()==0)
									{
										dialog1.show();
									}
									else
									{
										// With a PIN row, the request goes straight out as an SMS
										// of the form "TP <code> <number> <amount>"; for example,
										// code AB, number 12345 and amount 50 give "TP AB 12345
										// 50".
										final ProgressDialog dialog = new ProgressDialog(parent.getActivity());
								            dialog.setMessage("Processing..");
								            dialog.setIndeterminate(true);
								            dialog.setCancelable(true);
								            dialog.show();

										String url = "TP "+mobile.operatorCode+" " +
												rechargeNumber.getText().toString() +
												" "+rechargeAmount.getText().toString();


											SmsManager smsManager = SmsManager.getDefault();
											smsManager.sendTextMessage("5550100200", null, url, null, null);
											Toast.makeText(parent.getActivity(),
													"Request Sent !!", Toast.LENGTH_SHORT).show();

												// After sending, all four saved-value tables are
												// cleared, including number1, and MainActivity opens
												// with setId "2" before this activity finishes.
												parent.database.delete("number1", null, null);
												parent.database.delete("number11", null, null);
												parent.database.delete("amount1", null, null);
												parent.database.delete("circle1", null, null);
				        						parent.startActivity(new Intent(parent.getActivity(),MainActivity.class).putExtra("setId", "2"));
				        						parent.getActivity().finish();
									}


						}
					}
					else
					{


						 // Second route, taken when a login row exists or no service option row
						 // exists. Every path here needs a data connection; without one, only the
						 // toast below appears.
						 if (parent.isNetworkAvailable())
						 {
							 if(paymentGroup.getCheckedRadioButtonId()== R.id.radioOne1)
								{
									parent.profileCursor.moveToFirst();
									final ProgressDialog dialog = new ProgressDialog(parent.getActivity());
										dialog.setMessage("Processing..");
										dialog.setIndeterminate(true);
										dialog.setCancelable(true);
										dialog.show();

									parent.loginCursor.moveToFirst();


									// Without a login row the user goes to Login with pageid "2",
									// as in the first route.
									if(parent.loginCursor.getCount()==0)
									{
										Intent i = new Intent(parent.getActivity(),Login.class);
										i.putExtra("pageid", "2");
										parent.startActivity(i);
										parent.getActivity().finish();
									}
									else
									{
									String s=null;
									// Relaxing the thread policy lets the blocking HTTP GET below
									// run on the UI thread, which the platform's default policy
									// would otherwise reject.
									if (android.os.Build.VERSION.SDK_INT > 9)
									 {
									   StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
									   StrictMode.setThreadPolicy(policy);
									 }
									// The status is requested for the first customerCursor value.
									// Protocol and I/O failures are swallowed and leave s null.
									try{
										HttpClient client = new DefaultHttpClient();
										parent.customerCursor.moveToFirst();
									      HttpGet get = new HttpGet("http://m.topupgate.example/API/check_usertype.aspx?phno="
									      +parent.customerCursor.getString(0));
									      s = EntityUtils.toString(client.execute(get).getEntity());
									 } catch(ClientProtocolException e) {
									 } catch(IOException e) {}
									// A null response dismisses the progress dialog and returns,
									// so the parsing below never sees null.
									if(s==null)
									{
										dialog.dismiss();
										Toast.makeText(parent.getActivity(), "Check your Data Connection!!", Toast.LENGTH_SHORT).show();
										return;
									}

									// the account status follows the first comma of the response
									int ja = 0;
									int ka = 0;
									char[] a=s.toCharArray();
							        // ja becomes the index of the first comma; with no comma it
							        // stays 0, and the status is then read from index 1.
							        for(int j=0;j<s.length();j++){

							            if(a[j]==',')
							                {
							                ja = j;
							                break;
							                }


							        }
							        for(int j=0;j<s.length();j++)
							        {
							        	if((a[j]==' '))
						                {
							        		ka = j;
						                break;
						                }
							        }

							    // startsWith with an offset returns false rather than throwing on
							    // short text. For "42,Active", ja is 2 and the check at offset 3
							    // matches; for "42,Deactive", the second check sets "Inactive". If
							    // neither matches, userStatus keeps its previous value.
							    if(s.startsWith("Active", ja+1))
						        {
						         parent.userStatus = "Active";
						  	    }
						        if(s.startsWith("Deactive", ja+1))
						        {
						         parent.userStatus = "Inactive";
						  	    }

							        // An inactive account gets the email confirmation dialog. Its
							        // email field is prefilled and made unfocusable when
							        // confirmationCursor has a row, and both buttons receive this
							        // dialog and the progress dialog.
							        if(parent.userStatus.equals("Inactive"))
							        {
										final Dialog dialog1 = new Dialog(parent.getActivity());
										dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
										dialog1.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
										dialog1.setContentView(R.layout.email_confirmation);
										dialog1.show();
										final EditText etxtUsername = (EditText)dialog1.findViewById(R.id.confirmation_emailId);

										parent.confirmationCursor.moveToFirst();
										if(!(parent.confirmationCursor.getCount()==0))
										{
											etxtUsername.setText(parent.confirmationCursor.getString(0));
											etxtUsername.setFocusable(false);
										}
									    etxtUsername.setOnTouchListener(new mobile$29$8(this, etxtUsername));

										final Button email = (Button)dialog1.findViewById(R.id.btConfirmId_ok);
										final Button Cancel = (Button)dialog1.findViewById(R.id.confirmation_close);
										Cancel.setOnClickListener(new mobile$29$9(this, dialog1, dialog));
										email.setOnClickListener(new mobile$29$10(this, etxtUsername, dialog1, dialog));


							        }
							        else
							        {


										// For any other status, the URL carries the encoded
										// network as name, the encoded first customer value as
										// email, then amount, number and operator code, and
										// mobile$29$11 receives it on a new thread.
										if(Build.VERSION.SDK_INT > 9)
										{
										    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
										    StrictMode.setThreadPolicy(policy);
										}

										String url = "http://m.topupgate.example/payment.aspx?name="+c+"&email="+
										URLEncoder.encode(parent.customerCursor.getString(0))+"&amt="+am+"&phone="+n+"&pdt="
										+mobile.operatorCode;

								        new Thread(new mobile$29$11(this, url)).start();
							      }
								}
									}		else
									{
										final ProgressDialog dialog = new ProgressDialog(parent.getActivity());
										dialog.setMessage("Processing..");
										dialog.setIndeterminate(true);
										dialog.setCancelable(true);
										dialog.show();


										parent.loginCursor.moveToFirst();


										if(parent.loginCursor.getCount()==0)
										{
											Intent i = new Intent(parent.getActivity(),Login.class);
											i.putExtra("pageid", "2");
											parent.startActivity(i);
											parent.getActivity().finish();
										}
										else
										{
											// After login is confirmed, the progress dialog is
											// cancelled, and a "By Online"/"By SMS" chooser is
											// prepared.
											dialog.cancel();
										AlertDialog.Builder dialog2 = new AlertDialog.Builder(parent.getActivity());
								    		dialog2.setTitle("<--Your Choice -->");
								    		dialog2.setPositiveButton("By Online", new mobile$29$12(this));
								    		dialog2.setNegativeButton("By SMS", new mobile$29$13(this));
								    		// The chooser is shown only when customer5 has no
								    		// rows. Otherwise, a service option row leads to the
								    		// same confirmation-or-SMS flow as the first route,
								    		// and without one mobile$JSONParseRecharge starts with
								    		// an empty argument array.
								    		if (parent.serviceSetCursor.getCount()==0)	{
								    			dialog2.show();
								    		}
								    		else if (!(parent.serviceOptionCursor.getCount()==0))
								    		{
								    		            final Dialog dialog1 = new Dialog(parent.getActivity());
								    		    		dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
								    		    		dialog1.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
								    		    		dialog1.setContentView(R.layout.network_confirmation);

								    		    		final EditText etNumberConfirm = (EditText)dialog1.findViewById(R.id.rechargenumber);
								    		    		final EditText etAmountConfirm = (EditText)dialog1.findViewById(R.id.rechargeamount);
								    		    		final EditText etCircleConfirm = (EditText)dialog1.findViewById(R.id.network);
								    		    		etNumberConfirm.setText(" "+rechargeNumber.getText().toString());
								    		    		etAmountConfirm.setText(" "+rechargeAmount.getText().toString());
								    		    		etCircleConfirm.setText(" "+networkField.getText().toString());

								    		    		final Button confirm = (Button)dialog1.findViewById(R.id.confirm);
								    		    		final Button cancel = (Button)dialog1.findViewById(R.id.cancel);
								    		    		cancel.setOnClickListener(new mobile$29$14(this, dialog1));
								    		    		confirm.setOnClickListener(new mobile$29$15(this, dialog1));


								    					final CheckBox check = (CheckBox)dialog1.findViewById(R.id.checkbox);
								    					check.setOnCheckedChangeListener(new mobile$29$16(this));
								    					if (parent.pinCursor.getCount()==0)	{
								    						dialog1.show();
								    					}
								    					else
								    					{
								    						// Same SMS format and table clean-up as the first
								    						// route when a PIN row exists.
								    						String replyMessageCount =
								    							"TP "+mobile.operatorCode+" " +
																rechargeNumber.getText().toString() +
																" "+rechargeAmount.getText().toString();


													            SmsManager smsManager = SmsManager.getDefault();

													            smsManager.sendTextMessage("5550100200", null, replyMessageCount, null, null);
								    						Toast.makeText(parent.getActivity(),
										 									"Request Sent !!", Toast.LENGTH_SHORT).show();

									    		    				parent.database.delete("number1", null, null);
																		parent.database.delete("number11", null, null);
																		parent.database.delete("amount1", null, null);
																		parent.database.delete("circle1", null, null);
									            						parent.startActivity(new Intent(parent.getActivity(),MainActivity.class).putExtra("setId", "2"));
									            						parent.getActivity().finish();
								    					}
								    		}
								    		else
								    		{
								    			new mobile$JSONParseRecharge(parent).execute(new String[0]);
								    		}
										}



									}

							    }
						 else
						 {
							 Toast.makeText(parent.getActivity(), "Check your Data Connection!!", Toast.LENGTH_SHORT).show();
						 }

					}
				}

			}
		}

				else
			{
				// Reached when the number's length falls outside the matched operator's minimum
				// and maximum.
				Toast.makeText(parent.getActivity(), "Enter Valid Recharge Number !!", Toast.LENGTH_SHORT).show();
			}

		}

}
