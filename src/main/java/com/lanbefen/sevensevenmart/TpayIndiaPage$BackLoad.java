/*
 * Builds the activity's menu option list and sets up its database and cursors. onPreExecute opens
 * the Mart database and reads the mobile, checklogin, customer2 and reference tables into cursors
 * held on the activity. It then picks one of four option lists from the stored login row, the
 * connection state, the user type returned by the server and whether a service option row exists.
 * Because AsyncTask.execute runs onPreExecute on the calling thread before it returns, all of this
 * is done before onCreate goes on to wire its click handlers. The background and post-execute
 * steps only pass a fixed string along.
 */
package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Raw AsyncTask with Object parameters and result; the typed work is done in computeResult and
 * showResult through casts.
 */
class TpayIndiaPage$BackLoad extends AsyncTask
{
    /**
     * Activity whose database, cursors and option lists this task writes; it is set once in the
     * constructor and not changed.
     */
    final TpayIndiaPage activity;

    TpayIndiaPage$BackLoad(TpayIndiaPage activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Returns the same fixed string whatever params hold; doInBackground hands it on as the task
     * result.
     */
    protected String computeResult(String... params)
    {
        return "dfdfads";
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        // The cast works because the task is started with a String array, which the raw varargs
        // execute passes through as the array itself; an array of another type would throw
        // ClassCastException here.
        return computeResult((String[])params);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        // Runs on the UI thread with the string from doInBackground and hands it to showResult.
        showResult((String)result);
    }

    /**
     * Runs on the UI thread inside execute, so everything here, including the HTTP request below,
     * finishes before execute returns to onCreate.
     */
    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // Opens or creates the Mart database and stores it on the activity, where the transaction
        // click handler also queries it.
        activity.database = activity.openOrCreateDatabase("Mart", 268435456, null);
        activity.mobileCursor = activity.database.query("mobile", new String[] { "MobileNumber" }, null, null, null, null, null);
        activity.loginCursor = activity.database.query("checklogin", new String[] { "logincheck" }, null, null, null, null, null);
        // Cursors are moved to their first row; getString(0) on mobileCursor below needs it
        // positioned on a row.
        activity.loginCursor.moveToFirst();
        activity.serviceCursor = activity.database.query("customer2", new String[] { "serviceoption" }, null, null, null, null, null);
        activity.serviceCursor.moveToFirst();
        activity.referenceCursor = activity.database.query("reference", new String[] { "Reference" }, null, null, null, null, null);
        activity.referenceCursor.moveToFirst();
        // Both lists are emptied first, so running this task again does not append a second copy
        // of the menu.
        activity.optionsList.clear();
        activity.optionsBackup.clear();
        activity.loginCursor.moveToFirst();
        activity.mobileCursor.moveToFirst();
        // When offline, any stored login row is deleted, so the count test below sees zero and one
        // of the signed-out menus is built.
        if (!activity.isOnline())
        {
            activity.database.delete("checklogin", null, null);
            activity.database.execSQL("create table if not exists checklogin(logincheck varchar);");
            // Requeried after the delete, so the count tested below comes from a query made once
            // the rows were removed.
            activity.loginCursor = activity.database.query("checklogin", new String[] { "logincheck" }, null, null, null, null, null);
            activity.loginCursor.moveToFirst();
        }
        // A checklogin row counts as signed in; the menu then depends on the user type the server
        // returns.
        if (activity.loginCursor.getCount() != 0)
        {
            // On SDK levels above 9 the thread policy is set to permitAll, so StrictMode does not
            // stop the blocking HTTP call below from running on this UI thread.
            if (Build.VERSION.SDK_INT > 9)
            {
                android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }
            // Stays empty if the request throws, because both exceptions are caught and ignored;
            // the parsing below then yields an empty access type and the non-admin menu.
            String usertype = "";
            try
            {
                HttpClient httpClient = new DefaultHttpClient();
                activity.mobileCursor.moveToFirst();
                // The phone number is the first row of the mobile table, so this lookup expects at
                // least one row there.
                HttpGet httpGet = new HttpGet("http://m.service.example/API/check_usertype.aspx?phno=" + activity.mobileCursor.getString(0));
                HttpResponse response = httpClient.execute(httpGet);
                usertype = EntityUtils.toString(response.getEntity());
            }
            catch (ClientProtocolException cpe)
            {
            }
            catch (IOException ie)
            {
            }
            // Copies the response into a char array for the scans below; a substring over the full
            // length gives the same text.
            char [] accessValue = usertype.substring(0, usertype.length()).toCharArray();
            // Index of the first comma; it stays 0 when there is none. Example: a response of
            // Admin,5 gives 5 and access type Admin, while abc gives 0 and an empty access type.
            int count = 0;
            for (int i = 0; i < usertype.length(); i++)
            {
                if (accessValue[i] == ',')
                {
                    count = i;
                    break;
                }
            }
            int space = 0;
            for (int i = 0; i < usertype.length(); i++)
            {
                if (accessValue[i] == ' ')
                {
                    space = i;
                    break;
                }
            }
            // Text before the first comma; only an exact, case-sensitive match with Admin selects
            // the longer list, and anything else, an empty string included, selects the shorter
            // one.
            String accessType = usertype.substring(0, count);
            if (accessType.equals("Admin"))
            {
                // Admin menu with ten entries, added in display order; each entry pairs a label
                // with the drawable resource id passed to setValue.
                OptionsListModel optionsListModel7 = new OptionsListModel();
                optionsListModel7.setLabel("Route Selection");
                optionsListModel7.setValue(R.drawable.recharge);
                activity.optionsList.add(optionsListModel7);

                OptionsListModel optionsListModel1 = new OptionsListModel();
                optionsListModel1.setLabel("Payment Request");
                optionsListModel1.setValue(R.drawable.wallet);
                activity.optionsList.add(optionsListModel1);

                OptionsListModel optionsListModel2 = new OptionsListModel();
                optionsListModel2.setLabel("Payment Transfer");
                optionsListModel2.setValue(R.drawable.transfer_amount);
                activity.optionsList.add(optionsListModel2);

                OptionsListModel optionsListModel3 = new OptionsListModel();
                optionsListModel3.setLabel("Payment Reverse");
                optionsListModel3.setValue(R.drawable.reverse_amount);
                activity.optionsList.add(optionsListModel3);

                OptionsListModel optionsListModel4 = new OptionsListModel();
                optionsListModel4.setLabel("Create Customer");
                optionsListModel4.setValue(R.drawable.communication);
                activity.optionsList.add(optionsListModel4);

                OptionsListModel optionsListModel5 = new OptionsListModel();
                optionsListModel5.setLabel("Customer Balance");
                optionsListModel5.setValue(R.drawable.custom_balance);
                activity.optionsList.add(optionsListModel5);

                OptionsListModel optionsListModel9 = new OptionsListModel();
                optionsListModel9.setLabel("EB Bill");
                optionsListModel9.setValue(R.drawable.eb_bill);
                activity.optionsList.add(optionsListModel9);

                OptionsListModel optionsListModel20 = new OptionsListModel();
                optionsListModel20.setLabel("Support");
                optionsListModel20.setValue(R.drawable.infoavail);
                activity.optionsList.add(optionsListModel20);

                OptionsListModel optionsListModel8 = new OptionsListModel();
                optionsListModel8.setLabel("Sign Out");
                optionsListModel8.setValue(R.drawable.logout);
                activity.optionsList.add(optionsListModel8);

                OptionsListModel optionsListModel = new OptionsListModel();
                optionsListModel.setLabel("Exit");
                optionsListModel.setValue(R.drawable.exit);
                activity.optionsList.add(optionsListModel);

            }
            else
            {
                // Non-admin signed-in menu with six entries; it lacks the transfer, reverse,
                // customer creation and customer balance entries.
                OptionsListModel optionsListModel7 = new OptionsListModel();
                optionsListModel7.setLabel("Route Selection");
                optionsListModel7.setValue(R.drawable.recharge);
                activity.optionsList.add(optionsListModel7);

                OptionsListModel optionsListModel1 = new OptionsListModel();
                optionsListModel1.setLabel("Payment Request");
                optionsListModel1.setValue(R.drawable.wallet);
                activity.optionsList.add(optionsListModel1);

                OptionsListModel optionsListModel9 = new OptionsListModel();
                optionsListModel9.setLabel("EB Bill");
                optionsListModel9.setValue(R.drawable.eb_bill);
                activity.optionsList.add(optionsListModel9);

                OptionsListModel optionsListModel20 = new OptionsListModel();
                optionsListModel20.setLabel("Support");
                optionsListModel20.setValue(R.drawable.infoavail);
                activity.optionsList.add(optionsListModel20);

                OptionsListModel optionsListModel8 = new OptionsListModel();
                optionsListModel8.setLabel("Sign Out");
                optionsListModel8.setValue(R.drawable.logout);
                activity.optionsList.add(optionsListModel8);

                OptionsListModel optionsListModel5 = new OptionsListModel();
                optionsListModel5.setLabel("Exit");
                optionsListModel5.setValue(R.drawable.exit);
                activity.optionsList.add(optionsListModel5);
            }
        }
        else
        {
            // Signed out or offline: a row in customer2 selects a nine-entry list without Sign
            // Out, whose Exit entry uses the save_amount icon.
            if (activity.serviceCursor.getCount() != 0)
            {
                OptionsListModel optionsListModel7 = new OptionsListModel();
                optionsListModel7.setLabel("Route Selection");
                optionsListModel7.setValue(R.drawable.recharge);
                activity.optionsList.add(optionsListModel7);

                OptionsListModel optionsListModel1 = new OptionsListModel();
                optionsListModel1.setLabel("Payment Request");
                optionsListModel1.setValue(R.drawable.wallet);
                activity.optionsList.add(optionsListModel1);

                OptionsListModel optionsListModel2 = new OptionsListModel();
                optionsListModel2.setLabel("Payment Transfer");
                optionsListModel2.setValue(R.drawable.transfer_amount);
                activity.optionsList.add(optionsListModel2);

                OptionsListModel optionsListModel3 = new OptionsListModel();
                optionsListModel3.setLabel("Payment Reverse");
                optionsListModel3.setValue(R.drawable.reverse_amount);
                activity.optionsList.add(optionsListModel3);

                OptionsListModel optionsListModel4 = new OptionsListModel();
                optionsListModel4.setLabel("Create Customer");
                optionsListModel4.setValue(R.drawable.communication);
                activity.optionsList.add(optionsListModel4);

                OptionsListModel optionsListModel5 = new OptionsListModel();
                optionsListModel5.setLabel("Customer Balance");
                optionsListModel5.setValue(R.drawable.custom_balance);
                activity.optionsList.add(optionsListModel5);

                OptionsListModel optionsListModel9 = new OptionsListModel();
                optionsListModel9.setLabel("EB Bill");
                optionsListModel9.setValue(R.drawable.eb_bill);
                activity.optionsList.add(optionsListModel9);

                OptionsListModel optionsListModel20 = new OptionsListModel();
                optionsListModel20.setLabel("Support");
                optionsListModel20.setValue(R.drawable.infoavail);
                activity.optionsList.add(optionsListModel20);

                OptionsListModel optionsListModel = new OptionsListModel();
                optionsListModel.setLabel("Exit");
                optionsListModel.setValue(R.drawable.save_amount);
                activity.optionsList.add(optionsListModel);

            }
            else
            {
                // No login row and no service option row: five entries that offer Login and Sign
                // Up.
                OptionsListModel optionsListModel = new OptionsListModel();
                optionsListModel.setLabel("Route Selection");
                optionsListModel.setValue(R.drawable.recharge);
                activity.optionsList.add(optionsListModel);

                OptionsListModel optionsListModel1 = new OptionsListModel();
                optionsListModel1.setLabel("Login");
                optionsListModel1.setValue(R.drawable.lock);
                activity.optionsList.add(optionsListModel1);

                OptionsListModel optionsListModel10 = new OptionsListModel();
                optionsListModel10.setLabel("Sign Up");
                optionsListModel10.setValue(R.drawable.sign_up);
                activity.optionsList.add(optionsListModel10);

                OptionsListModel optionsListModel20 = new OptionsListModel();
                optionsListModel20.setLabel("Support");
                optionsListModel20.setValue(R.drawable.infoavail);
                activity.optionsList.add(optionsListModel20);

                OptionsListModel optionsListModel2 = new OptionsListModel();
                optionsListModel2.setLabel("Exit");
                optionsListModel2.setValue(R.drawable.save_amount);
                activity.optionsList.add(optionsListModel2);
            }
        }
        activity.loginCursor.moveToFirst();
        activity.mobileCursor.moveToFirst();
        // After the list is built the database is opened again and replaces the reference held on
        // the activity.
        activity.database = activity.openOrCreateDatabase("Mart", 268435456, null);
        // Creates these seven tables if absent, so later queries on them do not fail for a missing
        // table.
        activity.database.execSQL("create table if not exists mobile(MobileNumber varchar);");
        activity.database.execSQL("create table if not exists amount(Amount varchar);");
        activity.database.execSQL("create table if not exists number(Number varchar);");
        activity.database.execSQL("create table if not exists amount1(Amount varchar);");
        activity.database.execSQL("create table if not exists number1(Number varchar);");
        activity.database.execSQL("create table if not exists amount2(Amount varchar);");
        activity.database.execSQL("create table if not exists number2(Number varchar);");
        // Cursors are queried again from the reopened database and left on their first row for the
        // activity's handlers; mobile1 is not created above, so that table must already exist.
        activity.loginCursor = activity.database.query("checklogin", new String[] { "logincheck" }, null, null, null, null, null);
        activity.loginCursor.moveToFirst();
        activity.mobileCursor = activity.database.query("mobile", new String[] { "MobileNumber" }, null, null, null, null, null);
        activity.mobileCursor.moveToFirst();
        activity.mobile1Cursor = activity.database.query("mobile1", new String[] { "MobileNumber" }, null, null, null, null, null);
        activity.mobile1Cursor.moveToFirst();
    }

    protected void showResult(String string)
    {
    }
}
