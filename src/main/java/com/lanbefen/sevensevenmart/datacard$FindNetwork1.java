/*
 * Looks up the operator for datacard.lastNumber over HTTP and puts its name into the networkNotes
 * field. onPreExecute finds that field on the UI thread. lookupOperator fetches and trims the
 * reply in the background. applyNetwork turns the reply into a name with GetNetwork4, records it
 * in datacard.networkName and selectedIndex, and opens the network picker when
 * datacard.phoneNumber is set.
 */
package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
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

class datacard$FindNetwork1 extends AsyncTask
{

    private EditText networkField;
    final datacard owner;

    datacard$FindNetwork1(datacard datacard1)
    {
        super();
        owner = datacard1;
    }

    /**
     * Returns null when owner.isOnline() is false or the request throws; otherwise it returns the
     * text before the first comma of the response body.
     */
    protected String lookupOperator(String... as)
    {
        String s = null;
    	if (owner.isOnline())
    	{
    		if (Build.VERSION.SDK_INT > 9) {
    			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    			StrictMode.setThreadPolicy(policy);
    		}
    		try {
    			HttpClient client = new DefaultHttpClient();

    			HttpGet postNumberValue = new HttpGet("http://m.paynova.example/find_operator.aspx?phone=" + URLEncoder.encode(String.valueOf(datacard.lastNumber), "UTF-8"));
    			HttpResponse executeNumberValue = client.execute(postNumberValue);
    			HttpEntity numberEntity = executeNumberValue.getEntity();
    			String json = EntityUtils.toString(numberEntity);
    			s = json;
    		} catch (ClientProtocolException e) {
    		} catch (IOException e) {
    		}

    		if (s == null)
    		{
    			return null;
    		}

    		// Example: a body of "ABCD,XY" gives k = 4 and the result "ABCD". A body with no comma
    		// leaves k at 0 and yields an empty string.
    		char[] array = s.toCharArray();
    		int k = 0;
    		for (int t = 0; t < s.length(); t++) {
    			if (array[t] == ',') {
    				k = t;
    				break;
    			}
    		}
    		for (int t = 0; t < s.length(); t++) {
    			if (array[t] == ' ') {
    				break;
    			}
    		}

    		s = s.substring(0, k);

    	}

        return s;

    }

    protected void applyNetwork(String s)
    {
        // A null result and a name of "null" from GetNetwork4 both clear the field and show the
        // hint.
        if(s == null)
        {
            networkField.setText("");
            networkField.setHint("Select Network");
        } 
        else 
        {
        	com.lanbefen.sevensevenmart.GetNetwork4 getnetwork4 = new com.lanbefen.sevensevenmart.GetNetwork4(s);

        	if (getnetwork4.getName().equals("null")) 
        	{
        		networkField.setText("");
        		networkField.setHint("Select Network");
        	} else 
        	{
        		networkField.setText(getnetwork4.getName());
        		datacard.networkName = getnetwork4.getName();
        		
        		try
        		{
        		// The loop has no break, so if a name appears more than once, the last matching
        		// index is the one stored.
        		for(int i = 0; i < owner.circleNames.size(); i++)
                {
                     if(networkField.getText().toString().equals(owner.circleNames.get(i)))
                     {
                          datacard.selectedIndex = i;
                     }
                }
        		} catch (IndexOutOfBoundsException e) {
        			
        		}
        	}
        }
        
        // This runs on every path, including the two that clear the field.
        if (datacard.phoneNumber != null)
        	owner.showNetworkPicker();
    }

    protected Object doInBackground(Object aobj[])
    {
        return lookupOperator((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        applyNetwork((String)obj);
    }

    protected void onPreExecute()
    {
        super.onPreExecute();
        networkField = (EditText)owner.rootView.findViewById(R.id.networkNotes);
    }
}
