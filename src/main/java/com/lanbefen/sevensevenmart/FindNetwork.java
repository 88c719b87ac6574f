/*
 * Looks up the operator for dth.lastNumber over HTTP in the background and cuts the reply at its
 * first comma. On the UI thread it fills the operator field, sets dth.versionFlag to the matching
 * index in operatorNames, and opens the operator dialog when dth.rechargeNumber is set.
 */
package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
import android.widget.EditText;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class FindNetwork extends AsyncTask {
    final dth fragment;
    private EditText networkField;

    FindNetwork(dth dth1) {
        super();
        fragment = dth1;
    }

    protected String find(String[] astring) {
        // Stays null when offline or when the request throws, and onFound treats null as "no
        // operator found".
        String s = null;
        if (fragment.isOnline()) {
            if (Build.VERSION.SDK_INT > 9) {
                StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).permitAll().build());
            }
            HttpClient httpclient = new DefaultHttpClient();
            // The phone number is appended unencoded as the query parameter.
            String s1 = "http://m.operatorlookup.example/find_operator.aspx?phone=" + dth.lastNumber;
            HttpGet httpget = new HttpGet(s1);

            try {
                s = EntityUtils.toString(httpclient.execute(httpget).getEntity());
            } catch (ClientProtocolException clientprotocolexception) {
            } catch (IOException ioexception) {
            }
            if (s == null) {
                return null;
            }
            char[] chars = s.toCharArray();
            // The operator name ends at the first comma; without a comma the result is empty
            int i1 = 0;
            // For example, the reply "Airtel,Delhi" stops at index 6 and gives "Airtel". A reply
            // with no comma resets i1 to 0, and substring(0, 0) gives "".
            do {
                if (i1 >= s.length()) {
                    i1 = 0;
                    break;
                }
                if (chars[i1] == ',') {
                    break;
                }
                i1++;
            } while (true);
            int j = 0;
            do {
                if (j >= s.length()) {
                    break;
                }
                if (chars[j] == ' ') {
                    break;
                }
                j++;
            } while (true);
            s = s.substring(0, i1);
        }
        return s;
    }

    protected void onFound(String string) {
        if (string == null) {
            networkField.setText("");
            networkField.setHint("Select Network");
        } else {
            GetNetwork1 network = new GetNetwork1(string);
            // A name equal to the text "null" is handled like no result, leaving the field empty
            // with a hint.
            if (network.getName().equals("null")) {
                networkField.setText("");
                networkField.setHint("Select Network");
            } else {
                networkField.setText(network.getName());
                // The loop does not break, so the last matching index wins. If no name matches,
                // dth.versionFlag keeps its previous value.
                for (int i1 = 0; i1 < fragment.operatorNames.size(); i1++) {
                    if (networkField.getText().toString().equals(fragment.operatorNames.get(i1))) {
                        dth.versionFlag = i1;
                    }
                }
            }
        }
        // The dialog opens whether or not an operator was found, as long as a recharge number is
        // set.
        if (dth.rechargeNumber != null) {
            fragment.showOperatorDialog();
        }
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return find((String[]) objects);
    }

    @Override
    protected void onPostExecute(Object object) {
        onFound((String) object);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Looked up on the UI thread before the background work, so onFound can use it without
        // another lookup.
        networkField = (EditText) fragment.rootView.findViewById(R.id.netrechargeoperator);
    }
}
