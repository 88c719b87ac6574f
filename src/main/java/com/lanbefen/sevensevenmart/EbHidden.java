/*
 * Fragment for an electricity bill form. It inflates the layout, starts EbHidden$BackLoad, and
 * fills the name, consumer number, state and amount fields from intent extras, static fields and
 * database cursors. It then wires the field, state-picker and proceed listeners. Many values live
 * in static fields, so a value set by one instance, such as consumerNumber or amount, is still
 * there for the next. When a record row exists and loginAfterRecharge is yes4, setupForm also
 * sends analytics events, stores a request URL in rechargeurl16 and starts
 * EbHidden$JSONParseRecharge.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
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
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class EbHidden extends Fragment{
	Cursor offerCursor;
	SQLiteDatabase database;
	/**
	 * Holds one Tracker per EbHidden$TrackerName key, filled on first request by getTracker.
	 */
	HashMap trackers = new HashMap();
	/**
	 * Static amount taken from the Amount2 extra on resume or direct entry; in setupForm
	 * this.amount means this field, while the bare name amount is the EditText parameter.
	 */
	static String amount;
	/**
	 * When non-null, setupForm shows it in the consumer field, then sets it back to null and
	 * restores the state from stateName.
	 */
	static String consumerNumber;
	static String rechargeOperator;
	/**
	 * A value of 1 reloads operator and amount from the intent and restores the consumer from the
	 * static fields.
	 */
	static int resumeFlag;
	static String plansRecharge;
	Cursor operatorCursor;
	Cursor numberCursor;
	Cursor consumerCursor;
	static String stateName;
	Cursor circleCursor;
	Cursor amountCursor;
	Cursor savedCursor;
	static String savedOperator;
	static String savedConsumerNumber;
	static String savedAmount;
	static String savedCircle;
	static String savedRecharge;
	static String savedValue;
	/**
	 * yes4 triggers the automatic request in setupForm; a missing extra leaves it as no.
	 */
	static String loginAfterRecharge;
	static String rechargeUrl;
	Cursor urlCursor;
	View rootView;
	Cursor historyCursor;
	Cursor trackerCursor;
	Cursor recordCursor;
	Cursor planCursor;
	String savedTextValue;
	String pendingText = null;
	Cursor stateCursor;
	static String[] stateNames;
	Cursor nameCursor;
	Cursor extraCursor;
	Cursor chooseOptionCursor;
	Cursor circleNewCursor;
	static String savedState;
	static String savedName;
	static int initialStep = 1;
	Cursor circleCursorSaved;
	Cursor savedCursor1;
	Cursor wayCursor;
	/**
	 * direct, or indirect when the way extra is missing.
	 */
	static String rechargeWay;
	Cursor spareCursor;
	/**
	 * From the Connections extras; when the flag is yes, setupForm overwrites the consumer and
	 * state with the number and network.
	 */
	static String connectionFlag;
	static String connectionNetwork;
	static String connectionNumber;
	
	// True when a WIFI or MOBILE network is connected
	final boolean isNetworkAvailable(){
				
		// Each type is tracked separately, and a connected entry of either type makes the result
		// true.
		boolean connectedWifi = false;
				
		boolean connectedMobile = false;
				
		ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
				
		NetworkInfo[] netInfo = cm.getAllNetworkInfo();
				
		for(NetworkInfo ni : netInfo){
					
		// Each unbraced if governs only the statement after it, so a WIFI entry sets connectedWifi
		// only when it is connected.
		if (ni.getTypeName().equalsIgnoreCase("WIFI"))
						
		if (ni.isConnected())
							
		connectedWifi = true;
					
		if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
						
		if (ni.isConnected())
							
		connectedMobile = true;
		}
				
		return connectedWifi || connectedMobile;
				
		}
	
	/**
	 * Builds the form view. It starts the background load, makes sure chooseoption has a row and
	 * opens the circle cursors. It then turns intent extras into static fields with no or indirect
	 * defaults, and passes the found views to setupForm.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.ebbill, container, false);
		
		// chooseOptionCursor, numberCursor and wayCursor are read below without being queried
		// first here, so they must already be open when execution reaches them.
		new EbHidden$BackLoad(this).execute(new String[0]);
		
				// An empty chooseoption table gets a default row of 0, which later checks rb2.
				if(chooseOptionCursor.getCount()==0)
				{
					ContentValues cv = new ContentValues();
				cv.put("ChooseOption", "0");
				database.insert("chooseoption", null, cv);
				}
				else
				{
					chooseOptionCursor.moveToFirst();
				}
				
						
				
				circleCursor = database.query("circle11", new String[]{"Circle"}, null, null, null, null,null);
				circleCursor.moveToFirst();
				
				circleNewCursor = database.query("circlenew", new String[]{"CircleNew"}, null, null, null, null,null);
				circleNewCursor.moveToFirst();
				
				// numberCursor is positioned only when a saved state row exists.
				if(circleCursor.getCount()!=0)
				{
				numberCursor.moveToFirst();
				}
				
				// With a Widget extra of Yes the app goes to the home screen and finishes. A
				// missing extra is null, so w.equals throws, and the catch lets the screen load
				// normally.
				try{
					Intent rs=getActivity().getIntent();
			        String w = rs.getStringExtra("Widget");
			        
			        if(w.equals("Yes"))
			        {
			        	Intent i = new Intent(Intent.ACTION_MAIN);
			        	i.addCategory(Intent.CATEGORY_HOME);
			        	i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			        	startActivity(i);
			        	getActivity().finish();
			        }
				}
				catch(NullPointerException npe)
				{
					npe.printStackTrace();
				}
				
				
				Intent connection = getActivity().getIntent();
				
				try
				{
					// getStringExtra gives null for an absent extra. In the checks below, calling
					// equals on null throws, and the catch then sets no.
					connectionFlag = connection.getStringExtra("Connections");
					connectionNumber = connection.getStringExtra("ConnectionsNumber");
					connectionNetwork = connection.getStringExtra("ConnectionsNetwork");
				}
				catch(NullPointerException npe)
				{
					connectionFlag = "no";
					connectionNumber = "no";
					connectionNetwork = "no";
				}
				
				try
				{
					if(connectionFlag.equals(null))
					{
						connectionFlag = "no";
					}
				
				}
				catch(NullPointerException npe)
				{
					connectionFlag = "no";
				}
				
				try
				{
					if(connectionNumber.equals(null))
					{
						connectionNumber = "no";
					}
				
				}
				catch(NullPointerException npe)
				{
					connectionNumber = "no";
				}
				
				
				try
				{
					if(connectionNetwork.equals(null))
					{
						connectionNetwork = "no";
					}
				
				}
				catch(NullPointerException npe)
				{
					connectionNetwork = "no";
				}
				
				
				Intent recharge =  getActivity().getIntent();
				
				try
				{
					// A null result falls into the next block, where the NullPointerException from
					// equals turns it into no.
					loginAfterRecharge = recharge.getStringExtra("Loginafterrecharge");
				}
				catch(NullPointerException npe)
				{
				}
				
				try
				{
					if(loginAfterRecharge.equals(null))
					{
						loginAfterRecharge = "no";
					}
				
				}
				catch(NullPointerException npe)
				{
					loginAfterRecharge = "no";
				}
				
				wayCursor.moveToFirst();
				
				try
				{
					// An absent way extra is null and becomes indirect in the next block, so the
					// direct comparison below never sees null.
					rechargeWay = recharge.getStringExtra("way");
				}
				catch(NullPointerException e)
				{
					rechargeWay = "indirect";
				}
				
				
				try
				{
					if(rechargeWay.equals(null))
					{
						rechargeWay = "indirect";
					}
				
				}
				catch(NullPointerException npe)
				{
					rechargeWay = "indirect";
				}
				
				
				// The resume and direct paths both read Operator2 and Amount2; either can be null
				// if the extra is absent.
				if(resumeFlag==1)
				{
					Intent r = getActivity().getIntent();
					rechargeOperator = r.getStringExtra("Operator2");
					amount = r.getStringExtra("Amount2");
				}
				
				if(rechargeWay.equals("direct"))
				{
					Intent r = getActivity().getIntent();
					rechargeOperator = r.getStringExtra("Operator2");
					amount = r.getStringExtra("Amount2");
				}
				
				Intent plansTab =  getActivity().getIntent();
				
				try 
				{
					// An absent extra ends up as no through the NullPointerException caught in the
					// next block.
					plansRecharge = plansTab.getStringExtra("PlansRecharge");
				}
				catch(NullPointerException npe) 
				{
					plansRecharge = "no";
				}
				

				try 
				{
					if(plansRecharge.equals(null)) 
					{
						plansRecharge = "no";
					}
					
				}
				catch(NullPointerException npe)
				{
					plansRecharge = "no";
				}
				
				
				final ImageButton consumerHelp = (ImageButton) rootView.findViewById(R.id.consumerHelp);
				final ImageButton stateHelp = (ImageButton) rootView.findViewById(R.id.stateHelp);
				final EditText state = (EditText) rootView.findViewById(R.id.editText14);
				final EditText name = (EditText) rootView.findViewById(R.id.editText15);
				final EditText consumer = (EditText) rootView.findViewById(R.id.editText14_1);
				final EditText amount = (EditText) rootView.findViewById(R.id.editText12);
				final RadioGroup rg = (RadioGroup) rootView.findViewById(R.id.radiogroup1);
				final RadioButton rb1 = (RadioButton) rootView.findViewById(R.id.radio0);
				final RadioButton rb2 = (RadioButton) rootView.findViewById(R.id.radio1);
				
				// Queried again after the possible insert above, so it sees the default row. A
				// value of 0 checks rb2, and any other value checks rb1.
				chooseOptionCursor = database.query("chooseoption", new String[]{"ChooseOption"}, null, null, null, null,null);
				chooseOptionCursor.moveToFirst();
				
				
				if(chooseOptionCursor.getString(0).equals("0"))
				{
				rb2.setChecked(true);
				}
				else
				{
					rb1.setChecked(true);
				}
				
				final Button proceed = (Button) rootView.findViewById(R.id.button1recharge);
				
				// Arguments bind by position: contactbutton goes to the consumerHelp parameter,
				// offers to stateHelp, consumerHelp to previousPage, and stateHelp to homePage.
				this.setupForm(state, consumer, amount, proceed,(ImageButton) rootView.findViewById(R.id.contactbutton),(ImageButton) rootView.findViewById(R.id.offers),consumerHelp,stateHelp,rg,rb1,rb2,rootView,name);
				
				return rootView;
	
	}
	
	
	/**
	 * Returns the cached Tracker for trackerId. On the first request for a key it creates one from
	 * global_tracker with advertising-id collection on. It is synchronized so two callers cannot
	 * create two trackers for the same key.
	 */
	synchronized Tracker getTracker(EbHidden$TrackerName trackerId) {
		if(!trackers.containsKey(trackerId)) {
			// Google Analytics configuration from the global_tracker.xml resource file.

			Tracker t = GoogleAnalytics.getInstance(getActivity()).newTracker(R.xml.global_tracker);
			trackers.put(trackerId, t);

		t.setEnableAdvertisingIdCollection(true);
		
		}
		
		return (Tracker) trackers.get(trackerId);
				}
	
	/**
	 * Fills and wires the form in a fixed order, so later steps overwrite earlier ones. The order
	 * is: resume or direct amount, state matched from rechargeOperator, consumer from
	 * consumerNumber or the numbers1 extra, then the saved name, consumer, amount and state
	 * cursors, then circlenew, and last the connection extras.
	 */
	void setupForm(final EditText state, final EditText consumer, final EditText amount, final Button proceed, final ImageButton consumerHelp, final ImageButton stateHelp, final ImageButton previousPage, final ImageButton homePage, final RadioGroup rg, final RadioButton rb1,final RadioButton rb2, final View rootView, final EditText name)
	{
						SlideMenu menus1 = new SlideMenu(getActivity());
					    
					    operatorCursor.moveToFirst();
					    consumerCursor.moveToFirst();
					    amountCursor.moveToFirst();
					    circleCursor.moveToFirst();
					    
					    // The 29 names are both the picker items and the keys that
					    // rechargeOperator is compared with using equals, so the spellings must
					    // match incoming values exactly.
					    ArrayList<String> circle = new ArrayList<String>();
						 ArrayList<HashMap<String, String>> circlesHistory = new ArrayList<HashMap<String, String>>();

					        // Add data into list
					        circle.clear();
					        circlesHistory.clear();
					        
					        circle.add("AndraPradesh");
					        circle.add("ArunachalPradesh");
					        circle.add("Assam");
					        circle.add("Bihar");
					        circle.add("Chhattisgarh");
					        circle.add("Goa");
					        circle.add("Gujrat");
					        circle.add("Haryana");
					        circle.add("HimachalPradesh");
					        circle.add("Jammu Kashmir");
					        circle.add("Jharkand");
					        circle.add("Karnataka");
					        circle.add("Kerala");
					        circle.add("MadhyaPradesh");
					        circle.add("Maharastra");
					        circle.add("Manipur");
					        circle.add("Meghalaya");
					        circle.add("Mizoram");
					        circle.add("Nagaland");
					        circle.add("Orissa");
					        circle.add("Punjab");
					        circle.add("Rajastan");
					        circle.add("Sikkim");
					        circle.add("TamilNadu");
					        circle.add("Telangana");
					        circle.add("Tripura");
					        circle.add("UttarPradesh");
					        circle.add("Uttarakhand");
					        circle.add("WestBengal");
					        
					        
					        // Each field gets paired touch and focus listeners from EbHidden$1 to
					        // EbHidden$6; EbHidden$1 turns touch focus back on for the consumer
					        // field.
					        consumer.setOnTouchListener(new EbHidden$1(this, consumer));
					        consumer.setOnFocusChangeListener(new EbHidden$2(this, consumer));
					        
					        name.setOnFocusChangeListener(new EbHidden$3(this, name));
					        name.setOnTouchListener(new EbHidden$4(this, name));
					        
					        amount.setOnTouchListener(new EbHidden$5(this, amount));
					        amount.setOnFocusChangeListener(new EbHidden$6(this, amount));
					        
					        
					        // On resume the static amount is shown and inserted into amount16; if
					        // anything throws, the field shows placeholder text instead.
					        if(resumeFlag==1)
					        {
					        	try
					        	{
					        		
					        	amount.setText(this.amount);
					        	
					        	
					            ContentValues cv = new ContentValues();
					   		        cv.put("Amount", this.amount);
					   				database.insert("amount16", null, cv);
					   		
					   				amountCursor.moveToFirst();
					        	}
					        	catch(Exception e)
					        	{
					        		amount.setText("Electric Bill Amount");
					        		
					        	}
					       }
					        
					        
					        
					        // Direct entry repeats the resume steps, so when both apply, amount16
					        // gets two rows with the same amount.
					        if(rechargeWay.equals("direct"))
					        {
					        	try
					        	{
					        		
					        		amount.setText(this.amount);
					        	
					        	
					            ContentValues cv = new ContentValues();
					   		        cv.put("Amount", this.amount);
					   				database.insert("amount16", null, cv);
					   		        
					   				amountCursor.moveToFirst();
					        	}
					        	catch(Exception e)
					        	{
					        		amount.setText("Electric Bill Amount");
					        	}
					        
					        	
					        }
					        
					        
					        // A new adapter is built on each pass over the growing list; the one
					        // kept after the loop covers all 29 maps.
					        SimpleAdapter adapter = null;
					        
					        for (int i = 0; i < circle.size(); i++) 
					        {

					            HashMap<String, String> map = new HashMap<String, String>();

								map.put("circles", circle.get(i));

					            // Adding HashList to ArrayList
					            circlesHistory.add(map);

					            // Keys used in Hashmap
					            String[] from = { "circles" };

					            // Ids of views in listview_layout
					            int[] to = { R.id.paytm };

					            // Instantiating an adapter to store each items
					            // R.layout.layoutcircle defines the layout of each item
					            adapter = new SimpleAdapter(getActivity(), circlesHistory,
					                    R.layout.layoutcircle, from, to);
					        }
					        
					   
					        // One Dialog serves as the state picker. EbHidden$7 receives it for
					        // touches on the state field, and EbHidden$8 gets it with the name
					        // list for item clicks.
					        Dialog dialog = new Dialog(getActivity());

							dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
							CharSequence ownedBy = Html.fromHtml("<font color='#00AEEF'>Select State</font>");
							dialog.setTitle(ownedBy);

							// Layout holding the state list
							dialog.setContentView(R.layout.customdialog1);
					    	
					        // Getting reference to the ListView
					        ListView lv = (ListView) dialog.findViewById(R.id.lv);

							// Initializes the listview with the adapter
							lv.setAdapter(adapter);
					        
							state.setOnTouchListener(new EbHidden$7(this, dialog));
							

							 lv.setOnItemClickListener(new EbHidden$8(this, dialog, state, circle));
							 
							 // Linear search for rechargeOperator; after break, i is the match
							 // index, for example Kerala stops at i = 12. A null rechargeOperator
							 // throws on every pass and is skipped, so yes stays 0 and the field
							 // is unchanged.
							 if(resumeFlag==1)
						        {
							 int yes =0;
							 int i;
							 for(i=0;i<circle.size();i++)
						        {
						        	try
						        	{
						        	if(rechargeOperator.equals(circle.get(i)))
						        	{
						        		yes=1;
						        		break;
						        	}
						        	}
						        	catch(NullPointerException npe)
						        	{
						        		
						        	}
						        }
						        	
						        if(yes==1)
						        	{
		  		             state.setText(circle.get(i));
		        	
						        	}
						        	
						        }
					            // Same search for direct entry; without a match i ends at 29 and
					            // is not used, because yes3 stays 0.
					            if(rechargeWay.equals("direct"))
							        {
							        	
					    int yes3 =0;
					    int i;
						 for(i=0;i<circle.size();i++)
					        {
					        	try
					        	{
					        	if(rechargeOperator.equals(circle.get(i)))
					        	{
					        		yes3=1;
					        		break;
					        	}
					        	}
					        	catch(NullPointerException npe)
					        	{
					        		
					        	}
					        }
					        	
					        if(yes3==1)
					        	{
	  		             state.setText(circle.get(i));
	        	
					        	}
											        	
					        
							        }
							 Intent alert = getActivity().getIntent();

							    // On resume the consumer comes from the static consumerNumber.
							    // Otherwise it comes from the numbers1 extra, which is also
							    // inserted into number16. In both cases a saved amount row
							    // replaces the amount text.
							    try{
							    	
							    	amountCursor.moveToFirst();
							    	if(resumeFlag == 1)
							    	{
							    
							    	consumer.setText(this.consumerNumber);
							    	
							    	if(amountCursor.getCount()!=0)
							    	{
							    	amount.setText(amountCursor.getString(0));
							    	}
							    	}
							    	else
							    	{
							            consumer.setText(alert.getStringExtra("numbers1"));
							            
							            if(isNetworkAvailable())
							            {
							            }
							            
							            
							            ContentValues cv = new ContentValues();
							   		        cv.put("Number", alert.getStringExtra("numbers1"));
							   				database.insert("number16", null, cv);
							   		
							   				operatorCursor.moveToFirst();
							   				amountCursor.moveToFirst();
							   				
							   				if(amountCursor.getCount()!=0)
							   				{
							   					amount.setText(amountCursor.getString(0));
							   					
							   					
							   					if(consumer.getText().toString().equals(""))
							   					{
							   					
							   					}
							   					
							   				}
							   				
							    	}
							     
							    	}
							    	catch(NullPointerException npe)
							    	{
							    		consumer.setHint("Consumer Number");
							    	}
							    
							    // A null consumerNumber falls back to savedConsumerNumber, which
							    // is then cleared so it fills the field only once.
							    try{
							    if(consumerNumber==null)
							    {
							    	consumer.setText(this.savedConsumerNumber);
							    	this.savedConsumerNumber=null;
							    }
							    else
							    {
							    	consumer.setText(this.consumerNumber);
							    	
							    	if(consumer.getText().toString().equals(""))
							    	{
							    		
							    	}
							    			    	
							    }
							    
							    }
							    
							    catch(NullPointerException npe)
							    {
							    	consumer.setHint("Consumer Number");
								    }
							    
							    // consumerNumber is used only once: it is cleared here and the
							    // state is restored from stateName.
							    if(this.consumerNumber!=null)
							    {
							    	
							    
							        try
							        {
							        	this.consumerNumber=null;
							        state.setText(this.stateName);
							        }
							        catch(NullPointerException npe)
							        {
							        	state.setHint("Select State");
							        }
							    
							    }
							    
							    
							    // Saved cursor values now override what was set above. An empty
							    // cursor makes getString throw CursorIndexOutOfBoundsException, so
							    // only the hint is set.
							    try{
							    	nameCursor.moveToFirst();
							    	name.setText(nameCursor.getString(0));
							    }
							    catch(NullPointerException npe)
							    {
							    	name.setHint("Customer Name");
							    }
							    catch(CursorIndexOutOfBoundsException npe)
							    {
							    	name.setHint("Customer Name");
							    }
							    
							    try{
							    	consumerCursor.moveToFirst();
							    	consumer.setText(consumerCursor.getString(0));
							    }
							    catch(NullPointerException npe)
							    {
							    	consumer.setHint("Consumer Number");
							    }
							    catch(CursorIndexOutOfBoundsException npe)
							    {
							    	consumer.setHint("Consumer Number");
							    }
							
							    
							    try{
							    	amount.setText(amountCursor.getString(0));
							    }
							    catch(NullPointerException npe)
							    {
							    	amount.setHint("Electric Bill Amount");
							    }
							    catch(CursorIndexOutOfBoundsException npe)
							    {
							    	amount.setHint("Electric Bill Amount");
							    }
							    
							    
						        // A saved circle11 row replaces any state chosen from
						        // rechargeOperator or stateName.
						        try
						        {
						        	state.setText(circleCursor.getString(0));
						        }
						        catch(NullPointerException npe)
						        {
						        	state.setHint("Select State");
						        }
						        
						       
						        catch(CursorIndexOutOfBoundsException npe)
						        {
						        	state.setHint("Select State");
						        }
						        
						        
						        // A circlenew row takes priority over circle11 and is deleted
						        // right after use, so it applies only once. The create if not
						        // exists only makes sure the table is still there.
						        try
						        {
						        	state.setText(circleNewCursor.getString(0));
						   
						        	  database.delete("circlenew", null, null);
							     		 
												   
						       	 database.execSQL("create table if not exists circlenew(CircleNew varchar);");

						        	
						        }
						        catch(NullPointerException npe)
						        {
						        	state.setHint("Select State");
						        }
						        
						        catch(CursorIndexOutOfBoundsException npe)
						        {
						        	state.setHint("Select State");
						        }
						        
							    
							    rg.setOnCheckedChangeListener(new EbHidden$9(this));
							 
							 
							 // Automatic request path: it runs only when recordCursor has rows and
							 // loginAfterRecharge is yes4. A null loginAfterRecharge skips the
							 // block through the catch.
							 if(recordCursor.getCount()!=0)
							 {
								 try
								 {
									 if(loginAfterRecharge.equals("yes4"))
									 {
										 {
								        		// Get tracker.
								       		 
								       		 Tracker t = getTracker(      EbHidden$TrackerName.APP_TRACKER);
								       		 
								            // One general event is always sent, then a guest event
								            // for option 1 or a member event for option 0.
								            t.send(new HitBuilders.EventBuilder()
								            .setCategory("Mobile Recharge")
								            .setAction("Recharge")
								            .setLabel("Mobile Recharge Event")
								            .build());
								            
							 				chooseOptionCursor.moveToFirst();
								         if(chooseOptionCursor.getString(0).equals("1"))
								         {
								            t.send(new HitBuilders.EventBuilder()
								            .setCategory("Guest Mobile Recharge")
								            .setAction("Recharge")
								            .setLabel("Guest Mobile Recharge Event")
								            .build());
								         }
								         
								         if(chooseOptionCursor.getString(0).equals("0"))
								         {
								            t.send(new HitBuilders.EventBuilder()
								            .setCategory("Member Mobile Recharge")
								            .setAction("Recharge")
								            .setLabel("Member Mobile Recharge Event")
								            .build());
								         }     
								         
								        		}
								         
								         urlCursor.moveToFirst();
												numberCursor.moveToFirst();
												nameCursor.moveToFirst();
												circleCursorSaved.moveToFirst();
												
												circleCursor.moveToFirst();
												  
												// The URL carries the saved number as fromno and the
												// message TP EB name consumer_state amount, each
												// part URL-encoded. For example, a space becomes +
												// and the underscore before the state is encoded
												// together with it.
												rechargeUrl = "https://m.service-host.example/API/doezrecharge.aspx?fromno="+URLEncoder.encode(numberCursor.getString(0))+"&message=TP%20EB%20"+URLEncoder.encode(nameCursor.getString(0))+"%20"+URLEncoder.encode(consumerCursor.getString(0))+URLEncoder.encode("_"+circleCursor.getString(0))+"%20"+URLEncoder.encode(amountCursor.getString(0));
												 
												// The table is emptied before the insert, so it
												// holds only the latest URL.
												database.delete("rechargeurl16", null, null);
												
											    ContentValues cv5 = new ContentValues();
									    		cv5.put("Url", rechargeUrl);
									       		database.insert("rechargeurl16", null, cv5); 
									       		

								                         new EbHidden$JSONParseRecharge(this).execute(new String[0]);
									 
							        		
									 }
								 }
								 
								 catch(NullPointerException npe)
								 {
									 
								 }
								 
							 }
							
							 
							 // The connection extras are applied last, so they override every
							 // consumer and state value set above.
							 if(connectionFlag.equals("yes"))
						        {
								 consumer.setText(connectionNumber); 
								 state.setText(connectionNetwork);
						        }
							
							 // EbHidden$10 gets the four fields and reads their text only when
							 // proceed is clicked, so later edits are included.
							 proceed.setOnClickListener(new EbHidden$10(this, name, consumer, amount, state));
	}
	
	/**
	 * Reports start and stop to GoogleAnalytics with the hosting activity, so visits to this
	 * screen are measured.
	 */
	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
	}

	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
	}
}
