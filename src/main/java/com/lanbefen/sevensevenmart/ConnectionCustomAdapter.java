/*
 * Adapter that turns a list of ConnectionsListModel rows into list items, each showing the
 * connection's name and an icon picked from its network string. getView inflates or recycles a row
 * view, caches the row's child views in a ViewHolder, binds the row's model, and attaches an
 * OnItemClickListener that carries that row's name and network. A click on a row passes those two
 * values to the hosting activity's startRecharge, so the activity given to the constructor must be
 * a MyConnections.
 */
package com.lanbefen.sevensevenmart;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;

class ConnectionCustomAdapter extends BaseAdapter implements
		View.OnClickListener {
	
	 /**
	  * Host activity. The constructor uses it to get the inflater, and each row's click listener
	  * casts it to MyConnections to start a recharge.
	  */
	 Activity activity;
	 /**
	  * The caller's list, kept by reference rather than copied, so later changes to it are what
	  * getCount and getView see. Every element must be a ConnectionsListModel, or the cast in
	  * getView fails.
	  */
	 private ArrayList items;
	 public Resources resources;
	 /**
	  * Holds the model most recently bound by getView and is overwritten for every row; it does
	  * not track which row the user picked.
	  */
	 ConnectionsListModel selectedItem = null;
	 /**
	  * Static, so all instances share it, and each new adapter replaces it with an inflater from
	  * its own activity.
	  */
	 private static LayoutInflater inflater = null;
	 static int count = 0;
	 int selectedPosition = 0;

	 
	 /**
	  * Must run before getView, which relies on the inflater fetched here from the activity's
	  * layout inflater service.
	  */
	 public ConnectionCustomAdapter(Activity a, ArrayList d, Resources resLocal) {

		 activity = a;
		 items = d;
		 resources = resLocal;
		 inflater = (LayoutInflater) activity
		 .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 
	
		 }
		 
		 
		 /**
		  * Returns 0 when the list is empty, so getView is never called for it.
		  */
		 public int getCount() {

			 if (items.size() <= 0)
			 return 0;
			 return items.size();
			 }
			 
			 
			 /**
			  * Returns the position itself, boxed as an Integer, not the row's model; code that
			  * needs the model has to read items directly.
			  */
			 public Object getItem(int i) {

				 return i;
				 }
				 
				 
				 /**
				  * The id is the position, so the third row has id 2.
				  */
				 public long getItemId(int i) {

					 return i;
					 }
					 
				 
				 
					 
					 /**
					  * Called for each visible row. A null convertView means a fresh row is
					  * inflated and its holder stored as the view's tag; otherwise the view and
					  * holder of a row scrolled out of sight are reused, so every field set below
					  * has to be set again for the new position.
					  */
					 public View getView(int position, View convertView, ViewGroup parent) {

						 
						 
						 View vi = convertView;
						 ViewHolder holder;
								             
					 if (convertView == null) {

						 vi = inflater.inflate(R.layout.connection_list_row, null);

						 holder = new ViewHolder();
						 holder.title = (TextView) vi.findViewById(R.id.name);
						 holder.icon = (ImageView) vi.findViewById(R.id.icon);
						 holder.layout = (TableLayout) vi.findViewById(R.id.networklayout);
						 
						 // The else branch reads the holder back from this tag, so it must be
						 // attached before the view is returned.
						 vi.setTag(holder);
					
					 }
						 
						 else {

							 holder = (ViewHolder) vi.getTag(); 
						 } 
						 
						 
						 
						    selectedItem = null;
					
						             
						              // The position runs from 0 to getCount minus one, so get
						              // stays in range; the cast throws for any element that isn't
						              // a ConnectionsListModel.
						              selectedItem = (ConnectionsListModel) items.get(position);
						  
						  holder.title.setText( selectedItem.getName() );
					
						 

						  // Picks the icon by an exact, case-sensitive match of the network string
						  // against each literal below. Every test runs even after a match, so a
						  // later matching test would override an earlier one. The network must
						  // not be null, or this first equals call throws NullPointerException.
						  if ( selectedItem.getNetwork().equals ("AIRTEL POST  PAID") ) {
                               
						  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon1));
				   
						  }
						  
						  
						  if ( selectedItem.getNetwork().equals ("BSNL POST  PAID") ) {
							   
						  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon9));
				              
						  }
		 
						  
						  
						  if ( selectedItem.getNetwork().equals ("IDEA POST  PAID") ) {
							   
						  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon15));
		 
						  }
						  
			              
			              // Like the literals above, these contain two spaces before PAID, and the
			              // network string must match that spacing exactly.
			              if ( selectedItem.getNetwork().equals ("RELAINCE CDMA POST  PAID") ) {
								   
			              holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon22));
			  		               
			              }
			              
			             

			              if ( selectedItem.getNetwork().equals ("RELAINCE GSM POST  PAID") ) {
							   
			              holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon23));
			              
			              }
			              
			              
			              if ( selectedItem.getNetwork().equals ("TATA DOCOMO POST  PAID") ) {
								   
			              holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon35));
			               
			               }
			              
			              
			              if ( selectedItem.getNetwork().equals ("TATA INDICOM POST  PAID") ) {
								   
				              holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.tataindicom));
				               
				               }
			              

			              if ( selectedItem.getNetwork().equals ("VODAFONE POST  PAID") ) {
								   
			              holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon42));
			               
			               }
			              
			              
			              if ( selectedItem.getNetwork().equals ("LOOP MOBILE POST  PAID") ) {
								   
				              holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon27));
				               
				               }
							                

			              // Different strings can map to the same drawable. This test and the
			              // first post-paid test both set bricon1, so the icon alone does not tell
			              // them apart.
			              if ( selectedItem.getNetwork().equals ("AIRTEL") ) {
								   
			              holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon1));
			               
			               }
			 
			              
			              if ( selectedItem.getNetwork().equals ("BSNL") ) {

			              holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon9));

                          }
			              
					     if ( selectedItem.getNetwork().equals ("AIRCEL") ) {
							   
					     holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon3));

					   }
					
					     // A name with a suffix needs its own test, because equals matches whole
					     // strings only; this one reuses bricon9.
					     if ( selectedItem.getNetwork().equals ("BSNL SPECIAL") ) {
							   
					     holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon9));

					   }
					   
					   if ( selectedItem.getNetwork().equals ("IDEA") ) {
						   
					       holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon15));
 
					   }
					
			
					     if ( selectedItem.getNetwork().equals ("VODAFONE") ) {
							   
					         holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon42));
					
					     }
					               

					   if ( selectedItem.getNetwork().equals ("TATA DOCOMO GSM")) {
				                
				          holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon35));
				         
					   }
					   
					   if ( selectedItem.getNetwork().equals ("TATA DOCOMO SPECIAL")) {
							                
					      holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon35));
					         
						   }
					  
				
					   if ( selectedItem.getNetwork().equals ("UNINOR")) {
				           
						holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon41));

					   }
				            

					   if ( selectedItem.getNetwork().equals ("UNINOR SPECIAL")) {
						   
							holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon41));

						   }
					
					   if ( selectedItem.getNetwork().equals ("LOOP MOBILE")) {
					       
							holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon27));

						   }
					
			              if ( selectedItem.getNetwork().equals ("RELAINCE")) {
								   
				              holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon22));
				  		               
				              }
				              
				             

				              if ( selectedItem.getNetwork().equals ("RELAINCE GSM")) {
								   
				              holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon23));
				              
				              }
			  
						   if ( selectedItem.getNetwork().equals ("VIDEOCON")) {
							 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon39));
					         
						   }
						   
						   if ( selectedItem.getNetwork().equals ("VIDEOCON SPECIAL")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon39));
					         
						   }
						   
										   
						   if ( selectedItem.getNetwork().equals ("STEL")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon29));
					         
						   }
						   
						   if ( selectedItem.getNetwork().equals ("MTS")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon13));
					         
						   }
						   
						   // The tests here and further down that set bricon12 cover several
						   // related names, and each name needs its own exact match.
						   if ( selectedItem.getNetwork().equals ("MTNL TOPUP")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon12));
					         
						   }
						   
						   if ( selectedItem.getNetwork().equals ("MTNL DELHI LANDLINE")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon12));
					         
						   }
						   
						   if ( selectedItem.getNetwork().equals ("BSNL LANDLINE")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon9));
					         
						   }
					 
						   if ( selectedItem.getNetwork().equals ("MTNL MUMBAI")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon12));
					         
						   }
						   
						   if ( selectedItem.getNetwork().equals ("MTNL MUMBAI SPECIAL")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon12));
					         
						   }
						   
						   
						    
		                 if ( selectedItem.getNetwork().equals ("TATA WALKY")) {
								 
		                      holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon36));
		          
		                   }
		 					 
						   if ( selectedItem.getNetwork().equals ("VIRGIN GSM")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon40));
					         
						   }
						
						   if ( selectedItem.getNetwork().equals ("VIRGIN CDMA")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.virgincdma));
					         
						   }
						   
						   if ( selectedItem.getNetwork().equals ("VIDEOCON DTH")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon37));
					         
						   }
						   
					 	   if ( selectedItem.getNetwork().equals ("SUN DIRECT DTH")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon30));
					         
						   }
						   
					 	   if ( selectedItem.getNetwork().equals ("AIRTEL DTH")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon2));
					         
						   }
						   
						   if ( selectedItem.getNetwork().equals ("TATA SKY")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon34));
					         
						   }
					
						   if ( selectedItem.getNetwork().equals ("AIRTEL LANDLINE")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon1));
					         
						   }
						   
						   if ( selectedItem.getNetwork().equals ("DISH TV DTH")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon20));
					         
						   }
						   
						   if ( selectedItem.getNetwork().equals ("BIG TV")) {
								 
							   holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon8));
					         
						   }
						   
						   
						   // These literals are mixed case, and equals is case-sensitive, so an
						   // all-capitals network string would not match them.
						   if ( selectedItem.getNetwork().equals ("Tata Photon+")) {
					    	        
			                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon33));
			                  
			               }
						   
						   
						   if ( selectedItem.getNetwork().equals ("Reliance NetConnect 1X")) {
					    	        
			                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon24));
			                  
			               }
						   
						   if ( selectedItem.getNetwork().equals ("Reliance NetConnect+")) {
					    	        
			                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon24));
			                  
			               }
						   
						   if ( selectedItem.getNetwork().equals ("Reliance NetConnect 3G")) {
					    	        
			                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon24));
			                  
			               }
						   
						   if ( selectedItem.getNetwork().equals ("Tata Photon Whiz")) {
						    	        
				                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon33));
				                  
				             }
						   
						   if ( selectedItem.getNetwork().equals ("MTS MBrowse")) {
                     	       
		                      holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon18));
		                  
		                 }
						   
						   if ( selectedItem.getNetwork().equals ("MTS Mblaze")) {
					    	        
			                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon17));
			                  
			              }
						   
						   if ( selectedItem.getNetwork().equals ("MTNL Delhi")) {
					    	        
			                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon12));
			                  
			              }
						   
						   if ( selectedItem.getNetwork().equals ("MTNL Mumbai")) {
					    	        
			                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon12));
			                  
			              }
						   
						   
						   // This literal is tested earlier with the same drawable, so a match
						   // here sets the icon it already has.
						   if ( selectedItem.getNetwork().equals ("BSNL")) {
					    	        
			                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon9));
			                  
			              }
						   
						   if ( selectedItem.getNetwork().equals ("Vodafone 3G")) {
					    	        
			                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon42));
			                  
			              }
						   
						   
				
						   if ( selectedItem.getNetwork().equals ("Aircel Pocket Internet")) {
					    	        
			                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon3));
			                  
			              }
						   
						   
						   if ( selectedItem.getNetwork().equals ("EB")) {
					    	        
			                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.bricon26));
			                  
			              }
						   
						 
							   
							   // Only a network of exactly one space gets the no drawable. A
							   // network that matches none of the tests leaves the icon untouched,
							   // so a recycled row keeps the icon of the row it showed before.
							   if ( selectedItem.getNetwork().equals (" ")) {
						    	        
				                  holder.icon.setImageDrawable(vi.getResources().getDrawable(R.drawable.no));
				                  
				              }
							   

						  // A new listener is made on every bind and captures this row's name and
						  // network at that moment, so a click on a recycled view reports the row
						  // it currently shows.
						  vi.setOnClickListener(new OnItemClickListener(this, selectedItem.getName(), selectedItem.getNetwork()));

						   return vi;

				
						   }
						   
						   
						   /**
						    * Only logs a verbose message; row clicks go to the per-row
						    * OnItemClickListener set in getView.
						    */
						   public void onClick(View v){

							   Log.v("CustomAdapter", "=====Row button clicked=====");


							   }

	/**
	 * Caches the row's child views so that findViewById runs only when a row is first inflated,
	 * not on every bind.
	 */
	public static class ViewHolder {
		 
		 TextView title;
		 ImageView icon;
		  TableLayout layout;
		 }

	/**
	 * A static nested class, so it reaches the adapter only through its own field, not through an
	 * implicit outer reference; the label and network are captured when the row is bound.
	 */
	static class OnItemClickListener implements View.OnClickListener {
		     private String label , network ;
		     final ConnectionCustomAdapter adapter;
		         
			 OnItemClickListener(ConnectionCustomAdapter adapter, String label , String network) {

				 this.adapter = adapter;
				 this.label = label;
				 this.network = network;
				 }
				 
				 
				 /**
				  * Casts the adapter's activity to MyConnections on every click, so a host of any
				  * other type throws ClassCastException here.
				  */
				 public void onClick(View arg0) {
					
					 ((MyConnections)adapter.activity).startRecharge (label , network) ;

					 }


	}

}
