/*
 * Downloads the network list as a JSON array, keeps the entries whose service is "dth", and writes
 * their five fields into five separate one-column tables, then starts DataLoad. Rows of one entry
 * line up across those tables only by insertion order.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class dth$NetworkLoad extends AsyncTask<String, String, JSONArray>
{
    final dth owner;

    dth$NetworkLoad(dth owner)
    {
        this.owner = owner;
    }

    @Override
    protected void onPreExecute()
    {
    
    }

    @Override
    protected JSONArray doInBackground(String... args)
    {
        return new JsonParser1().getJsonArray("http://m.rechargeportal.example/api/network.aspx");        
    }

    protected void onPostExecute(JSONArray allnetwork)
    {	    	         	    				
		try
        {	
			// A null array makes length() throw NullPointerException, which is caught silently, so
			// nothing is stored and DataLoad is not started.
			for(int i=0;i<allnetwork.length();i++)
		    {
				JSONObject c = allnetwork.getJSONObject(i);
                
				// All five fields are read before any insert, so an entry missing a key throws
				// JSONException before writing anything; entries already stored stay, while the
				// remaining entries and DataLoad are skipped.
				String network	= c.getString("network");
				String operator	= c.getString("operatorid");
		    	String service	= c.getString("service");
		    	String max		= c.getString("maxl");
		    	String min		= c.getString("minl");
		    	
		    	if(service.equals("dth")){ 	
			    	
			    	ContentValues cvA=new ContentValues();
			    	cvA  .put("Network", network);      	    
			    	owner   .database.insert("networkdetailsdth", null, cvA);
			    	
			    	ContentValues cvB=new ContentValues();
			    	cvB  .put("Operator", operator);      	    
			    	owner   .database.insert("networkdetailsdth1", null, cvB);
			    	
			    	ContentValues cvC=new ContentValues();
			    	cvC  .put("Service", service);      	    
			    	owner   .database.insert("networkdetailsdth2", null, cvC);
			    	
			    	ContentValues cvD=new ContentValues();
			    	cvD  .put("Max", max);      	    
			    	owner   .database.insert("networkdetailsdth3", null, cvD);
			    	
			    	ContentValues cvE=new ContentValues();
			    	cvE  .put("Min", min);      	    
			    	owner   .database.insert("networkdetailsdth4", null, cvE);
		    	}
				
			}
		    new DataLoad(owner).execute(new String[0]);
        }	
        catch(NullPointerException e) 
        {
        	
        } 
        catch (JSONException e) 
        {  
			e.printStackTrace();
		}        
    }
}
