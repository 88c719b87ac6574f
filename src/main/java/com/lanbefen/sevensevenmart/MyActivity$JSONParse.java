/*
 * Loads recharge plans as JSON from the activity's planUrl on a worker thread and shows them in
 * the activity's list. onPreExecute binds the row text views and shows a spinner, and
 * doInBackground fetches the JSON through JSONParser. onPostExecute dismisses the spinner, turns
 * each entry of the "data" array into a display map, and files it in allPlans and in any matching
 * category list. An empty array or a null response opens PlanDetails and finishes this activity,
 * and tapping a row is handled by the nested item listener.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class MyActivity$JSONParse extends AsyncTask<String, String, JSONObject> {
    final MyActivity activity;

MyActivity$JSONParse(MyActivity activity) {
        this.activity = activity;
    }

    /**
     * Created in onPreExecute and dismissed first thing in handleResult, so it exists only between
     * those two calls.
     */
    private ProgressDialog progressDialog;

protected JSONObject buildResult(final String... args) {
					JSONParser jParser1 = new JSONParser();

					// getting JSON string from URL
					return jParser1.getJsonFromUrl(activity.planUrl);

	}

	
	protected void handleResult(final JSONObject jsonObject) {

			progressDialog.dismiss();

			try {
				// If jsonObject is null, this call throws NullPointerException, which is caught
				// below and shown as a data-connection message.
				activity.plansArray = jsonObject.getJSONArray("data");
			// With no plans, the user sees a toast, PlanDetails opens without extras, and this
			// activity finishes.
			if(activity.plansArray.length()==0){
				Toast.makeText(activity, "No Plans Found !!", Toast.LENGTH_SHORT).show();
				Intent intent=new Intent(activity, PlanDetails.class);
						activity.startActivity(intent);
						activity.finish();
					}
					else{
				Toast.makeText(activity, "Click Plans to Recharge", Toast.LENGTH_LONG).show();

				for (int i = 0; i < activity.plansArray.length(); i++) {
					JSONObject jo = activity.plansArray.getJSONObject(i);
						// Each display string carries a label, a newline, then the value. The tap
						// handler depends on this fixed nine-character "Operator\n" prefix when it
						// strips it off again.
						String OpText="Operator"+"\n"+jo.getString("operator_master");
						String vallText;
						
						// A validity containing " recharge" is cut down to a pack name; for
						// example, "3G internet recharge" becomes "3G Pack". Every mapped name is
						// padded to seven characters, such as "SMS    " and "top up ".
						if(jo.getString("recharge_validity").contains(" recharge"))
						{
						String vText=jo.getString("recharge_validity").replace(" recharge", "");
						String packText=null;
							if(vText.equals("2G internet"))
					     {
						  packText="2G Pack";
					    }	
							if(vText.equals("3G internet"))
						   {
							packText="3G Pack";
						   }
							if(vText.equals("discounted tariff"))
						   {
							packText="Tariff ";
						   }
							if(vText.equals("SMS"))
						   {
							packText="SMS    ";
						   }
							
							if(vText.equals("top up"))
						   {
							packText="top up ";
						   }
						vallText="Validity"+"\n"+packText;	
						}
						else{
							// Other validities are shown as they are, except "Unlimited" and "Till
							// midnight", which are shortened to "Unlimit" and "Midnight".
							if(jo.getString("recharge_validity").equals("Unlimited")){
							vallText="Validity"+"\n"+"Unlimit";
						}else if(jo.getString("recharge_validity").equals("Till midnight")){
							vallText="Validity"+"\n"+"Midnight";
						}else{
					         vallText="Validity"+"\n"+jo.getString("recharge_validity");
						}
						}
						// Two spaces plus "Rs." make a five-character prefix, which the tap
						// handler removes with substring(5).
						String valText="  Rs."+jo.getString("recharge_value");
						String descText;
						// Only a validity of exactly "Validity :Unlimited" gets a blank
						// description; every other plan shows its volume.
						if(jo.getString("recharge_validity").equals("Validity :Unlimited"))
						{
							descText=" ";
						}else{
					      descText="Volume :"+jo.getString("recharge_description");
						}
						// Adding value HashMap key => value
						HashMap<String, String> map = new HashMap<String, String>();

						// These keys match the adapter's from-array below, so each value lands in
						// the row view with the matching id.
						map.put("operator_master", OpText);
						map.put("recharge_validity", vallText);
						map.put("recharge_description", descText);
						map.put("recharge_value", valText);
						// The same map instance goes into allPlans and into each category list
						// whose short description matches. The repeated puts store identical
						// values, so the shared map does not change.
						activity.allPlans.add(map);
						if(jo.getString("recharge_short_description").equals("Tariff Voucher")){
							map.put("operator_master", OpText);
							map.put("recharge_validity", vallText);
							map.put("recharge_description", descText);
							map.put("recharge_value", valText);
							activity.tariffPlans.add(map);
						}if(jo.getString("recharge_short_description").equals("2G Pack")){
							map.put("operator_master", OpText);
							map.put("recharge_validity", vallText);
							map.put("recharge_description", descText);
							map.put("recharge_value", valText);
							activity.twoGPlans.add(map);
						}if(jo.getString("recharge_short_description").equals("3G Pack")){
							map.put("operator_master", OpText);
							map.put("recharge_validity", vallText);
							map.put("recharge_description", descText);
							map.put("recharge_value", valText);
							activity.threeGPlans.add(map);
						}if(jo.getString("recharge_short_description").equals("SMS Pack")){
							map.put("operator_master", OpText);
							map.put("recharge_validity", vallText);
							map.put("recharge_description", descText);
							map.put("recharge_value", valText);
							activity.smsPlans.add(map);
						}if(jo.getString("recharge_short_description").equals("ISD Pack")){
							map.put("operator_master", OpText);
							map.put("recharge_validity", vallText);
							map.put("recharge_description", descText);
							map.put("recharge_value", valText);
							activity.isdPlans.add(map);
						}if(jo.getString("recharge_short_description").equals("Combo Pack")){
							map.put("operator_master", OpText);
							map.put("recharge_validity", vallText);
							map.put("recharge_description", descText);
							map.put("recharge_value", valText);
							activity.comboPlans.add(map);
						}if(jo.getString("recharge_short_description").equals("Full Talk Time Plan")){
							map.put("operator_master", OpText);
							map.put("recharge_validity", vallText);
							map.put("recharge_description", descText);
							map.put("recharge_value", valText);
							activity.fullTalkTimePlans.add(map);
							
						}
						
						// The adapter is rebuilt and set after every plan, so after the loop the
						// list shows all of allPlans in arrival order, which is the order the tap
						// handler indexes.
						activity.listView = (ListView) activity.findViewById(R.id.list);
						// Pass data to JSON adapter
						ListAdapter myAdapter1 = new SimpleAdapter(
								activity, activity.allPlans, R.layout.list_v,
								new String[] { "operator_master", "recharge_validity",
										"recharge_description", "recharge_value" }, new int[] {
										R.id.vers, R.id.name,
										R.id.api, R.id.amount,
										});
						// adding data to List View layout
						activity.listView.setAdapter(myAdapter1);
						activity.listView.setOnItemClickListener(new MyActivity$JSONParse$1(this));
					}
			}
			
			} catch (JSONException e) {
				// A malformed entry is only logged; the spinner is already gone, and the list
				// keeps the plans added before the failure.
				e.printStackTrace();
			} catch (NullPointerException e){
				// A missing response opens PlanDetails with id "5", and this activity is finished.
				Toast.makeText(activity, "Check your Data Connection !!", Toast.LENGTH_LONG).show();
				Intent intent=new Intent(activity, PlanDetails.class);
				intent.putExtra("id", "5");
				activity.startActivity(intent);
				activity.finish();
				
			}
	}

	@Override
protected JSONObject doInBackground(final String... args) {
		return buildResult(args);
	}

	@Override
protected void onPostExecute(final JSONObject result) {
		handleResult(result);
	}

	/**
	 * Before starting background thread Show Progress Dialog
	 * */
	@Override
    protected void onPreExecute() {
		super.onPreExecute();
		// These views are looked up in the activity's layout before the fetch; the list rows use
		// the same ids through R.layout.list_v.
		activity.operatorView = (TextView) activity.findViewById(R.id.vers);
		activity.validityView = (TextView) activity.findViewById(R.id.name);
		activity.descriptionView = (TextView) activity.findViewById(R.id.api);
		activity.valueView = (TextView) activity.findViewById(R.id.amount);
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Getting Plans ...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
		
	}
}
