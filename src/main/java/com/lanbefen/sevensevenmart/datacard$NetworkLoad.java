/*
 * Downloads the network list as a JSON array on a worker thread, then, on the UI thread, stores
 * the entries whose service is exactly "bill" and starts datacard$DataLoad. Each kept entry
 * inserts one row into each of five tables, one per field, in the order network, operatorid,
 * service, maxl, minl. DataLoad starts only after the whole array has been processed.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class datacard$NetworkLoad extends AsyncTask<String, JSONObject, JSONArray> {
    final datacard parent;

    datacard$NetworkLoad(datacard parent) {
        this.parent = parent;
    }

    @Override
    protected void onPreExecute() {
    }

    protected JSONArray loadNetworks(String... args) {
        JsonParser1 jParser = new JsonParser1();
        return jParser.getJsonArray("http://m.quicktopup.example/api/network.aspx");
    }

    protected void showNetworks(JSONArray dl5) {
        try {
            // A null result fails here with a NullPointerException, which is caught silently, so
            // nothing is stored and DataLoad is not started.
            for (int i = 0; i < dl5.length(); i++) {
                JSONObject c = dl5.getJSONObject(i);
                String network = c.getString("network");
                String operatorid = c.getString("operatorid");
                String service = c.getString("service");
                String max = c.getString("maxl");
                String min = c.getString("minl");
                // The match is case-sensitive: "bill" is stored, while "Bill" or "mobile" is
                // skipped.
                if (service.equals("bill")) {
                    ContentValues cv24 = new ContentValues();
                    cv24.put("Network", network);
                    this.parent.database.insert("networkdetailsdata", null, cv24);
                    ContentValues cv26 = new ContentValues();
                    cv26.put("Operator", operatorid);
                    this.parent.database.insert("networkdetailsdata1", null, cv26);
                    ContentValues cv27 = new ContentValues();
                    cv27.put("Service", service);
                    this.parent.database.insert("networkdetailsdata2", null, cv27);
                    ContentValues cv28 = new ContentValues();
                    cv28.put("Max", max);
                    this.parent.database.insert("networkdetailsdata3", null, cv28);
                    ContentValues cv29 = new ContentValues();
                    cv29.put("Min", min);
                    this.parent.database.insert("networkdetailsdata4", null, cv29);
                }
            }
            new datacard$DataLoad(this.parent).execute(new String[0]);
        } catch (NullPointerException e1) {
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONArray doInBackground(String... arg0) {
        return loadNetworks(arg0);
    }

    @Override
    protected void onPostExecute(JSONArray result) {
        showNetworks(result);
    }
}
