package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
import android.widget.EditText;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Looks up the operator of mobile.lastPhoneNumber on the server and puts its name in the network
 * field.
 */
class mobile$FindNetwork1 extends AsyncTask
{

    private EditText networkField;
    final mobile owner;

    mobile$FindNetwork1(mobile mobile1)
    {
        owner = mobile1;
    }

    protected String lookupOperator(String... as)
    {
        // Offline, s stays null, and applyNetwork shows the "Select Network" hint.
        String s = null;
        if (owner.isNetworkAvailable())
        {
            if (Build.VERSION.SDK_INT > 9) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }
            try {
                HttpClient client = new DefaultHttpClient();
                HttpGet get = new HttpGet("http://m.operatorlookup.example/find_operator.aspx?phone=" + URLEncoder.encode(String.valueOf(mobile.lastPhoneNumber), "UTF-8"));
                s = EntityUtils.toString(client.execute(get).getEntity());
            } catch (ClientProtocolException e) {
            } catch (IOException e) {
            }
            // Request failures are swallowed above and leave s null.
            if (s == null)
            {
                return null;
            }
            // Keeps the text before the first comma, so "ABC,XY" gives "ABC". With no comma, k
            // stays 0 and the result is the empty string.
            int k = 0;
            for (int t = 0; t < s.length(); t++) {
                if (s.charAt(t) == ',') {
                    k = t;
                    break;
                }
            }
            s = s.substring(0, k);
        }
        return s;
    }

    protected void applyNetwork(String s)
    {
        if (s == null)
        {
            networkField.setText("");
            networkField.setHint("Select Network");
        }
        else
        {
            GetNetwork getnetwork = new GetNetwork(s);
            // The text "null" from GetNetwork is handled like no result at all.
            if (getnetwork.getName().equals("null"))
            {
                networkField.setText("");
                networkField.setHint("Select Network");
            } else
            {
                mobile.selectedNetwork = getnetwork.getName();
                networkField.setText(mobile.selectedNetwork);
                // There is no break, so with duplicate names the last match wins. With no match,
                // selectedNetworkIndex keeps its previous value.
                for (int i = 0; i < owner.operatorNames.size(); i++)
                {
                    if (mobile.selectedNetwork.equals(owner.operatorNames.get(i)))
                    {
                        mobile.selectedNetworkIndex = i;
                    }
                }
            }
        }
        // The selector opens whenever a phoneNumber is set, whatever the lookup returned.
        if (mobile.phoneNumber != null)
            owner.showNetworkSelector();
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
        // Looked up here on the UI thread, and used only in onPostExecute.
        networkField = (EditText)owner.rootView.findViewById(R.id.editRegion);
    }
}
