package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the network list, stores the mobile entries, then starts DataLoad.
 */
class mobile$NetworkLoad extends AsyncTask
{

    protected JSONArray fetchNetworks(String... aparams)
    {
        // Runs on the worker thread. A null result reaches saveNetworks and ends in the
        // NullPointerException handler there.
        return (new JsonParser1()).getJsonArray("http://m.paygateway.example/api/network.aspx");
    }

    /**
     * Runs on the UI thread, so the inserts happen there too.
     */
    protected void saveNetworks(JSONArray jsonarray)
    {
        int i;
        JSONObject jsonobject;
        String s;
        String s1;
        String s2;
        String s3;
        String s4;
        try
        {
            // All five keys are read before the service filter, so an entry missing any key throws
            // JSONException. That stops the loop, keeps the rows already inserted and skips
            // DataLoad.
            for(i = 0; i < jsonarray.length(); i++)
            {
                jsonobject = jsonarray.getJSONObject(i);
                s = jsonobject.getString("network");
                s1 = jsonobject.getString("operatorid");
                s2 = jsonobject.getString("service");
                s3 = jsonobject.getString("maxl");
                s4 = jsonobject.getString("minl");
                // Only entries whose service is "mobile" are stored.
                if(!s2.equals("mobile"))
                    continue;
                // Each field goes to its own table, and the rows are matched only by insertion
                // order. Nothing is deleted here, so each run appends more rows.
                ContentValues contentvalues = new ContentValues();
                contentvalues.put("Network", s);
                owner.database.insert("networkdetails", null, contentvalues);
                ContentValues contentvalues1 = new ContentValues();
                contentvalues1.put("Operator", s1);
                owner.database.insert("networkdetails1", null, contentvalues1);
                ContentValues contentvalues2 = new ContentValues();
                contentvalues2.put("Service", s2);
                owner.database.insert("networkdetails2", null, contentvalues2);
                ContentValues contentvalues3 = new ContentValues();
                contentvalues3.put("Max", s3);
                owner.database.insert("networkdetails3", null, contentvalues3);
                ContentValues contentvalues4 = new ContentValues();
                contentvalues4.put("Min", s4);
                owner.database.insert("networkdetails4", null, contentvalues4);
            }

            // DataLoad starts only after every entry is processed without an exception.
            mobile$DataLoad dataload = new mobile$DataLoad(owner);
            String as[] = new String[0];
            dataload.execute(as);
            return;
        }
        catch(NullPointerException nullpointerexception)
        {
            nullpointerexception.printStackTrace();
        }
        catch(JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
        return;
    }

    protected void onPreExecute()
    {
    }

    protected Object doInBackground(Object aobj[])
    {
        return fetchNetworks((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        saveNetworks((JSONArray)obj);
    }

    final mobile owner;

    mobile$NetworkLoad(mobile mobile1)
    {
        owner = mobile1;
    }
}
