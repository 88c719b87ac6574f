/*
 * Prepares the data PlanDetails needs, inside onPreExecute and so on the UI thread. It creates the
 * Mart tables if missing, opens the shared cursors and rebuilds optionList for the slide menu. The
 * menu depends on the stored state. With a checklogin row, it asks the server for the user type
 * and picks the retailer list or the fuller list. With only a customer2 row, it picks the customer
 * list; with neither row, it picks the sign-in list. Being offline first empties checklogin, so an
 * offline start always ends with the customer list or the sign-in list.
 */
package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * AsyncTask whose work for PlanDetails happens in onPreExecute; execute runs that hook on the
 * calling thread before returning, so the cursors and optionList are ready when onCreate
 * continues.
 */
class PlanDetails$BackLoad extends AsyncTask
{
	/**
	 * Activity whose database, cursors and option lists this task fills.
	 */
	final PlanDetails planDetails;
	
    PlanDetails$BackLoad(PlanDetails planDetails1)
    {
        planDetails = planDetails1;
    }

    @Override
    protected Object doInBackground(Object aobj[])
    {
        // Unwraps the raw varargs passed to execute into the typed buildResult call.
        return buildResult((String[])aobj);
    }

    protected String buildResult(String... params)
    {
        return "fdfdf";
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        // Casts the background result back to String for handleResult.
        handleResult((String)obj);
    }

    protected void handleResult(String s)
    {
    }

    @Override
    protected void onPreExecute()
    {
        // The AsyncTask base hook runs first; everything after it runs on the thread that called
        // execute.
        super.onPreExecute();
        // Opens or creates the Mart database and stores it on the activity, where PlanDetails$4
        // later re-queries customer2 through it.
        planDetails.database = planDetails.openOrCreateDatabase("Mart", 0x10000000, null);
        // Creates every table the app's screens expect if it is missing, so the queries below find
        // them even on a fresh install; existing rows are kept.
        planDetails.database.execSQL("create table if not exists mobile(MobileNumber varchar);");
        planDetails.database.execSQL("create table if not exists amount(Amount varchar);");
        planDetails.database.execSQL("create table if not exists number(Number varchar);");
        planDetails.database.execSQL("create table if not exists amount1(Amount varchar);");
        planDetails.database.execSQL("create table if not exists number1(Number varchar);");
        planDetails.database.execSQL("create table if not exists amount2(Amount varchar);");
        planDetails.database.execSQL("create table if not exists number2(Number varchar);");
        planDetails.database.execSQL("create table if not exists chooseoption(ChooseOption varchar);");
        planDetails.database.execSQL("create table if not exists checklogin(logincheck varchar);");
        planDetails.database.execSQL("create table if not exists mobile1(MobileNumber varchar);");
        planDetails.database.execSQL("create table if not exists reference(Reference varchar);");
        planDetails.database.execSQL("create table if not exists customer2(serviceoption varchar);");
        // Each cursor is moved to its first row so callers can read column 0 directly; on an empty
        // table, moveToFirst just returns false and the count stays 0.
        planDetails.referenceCursor = planDetails.database.query("reference", new String[] {
            "Reference"
        }, null, null, null, null, null);
        planDetails.referenceCursor.moveToFirst();
        planDetails.mobileCursor = planDetails.database.query("mobile", new String[] {
            "MobileNumber"
        }, null, null, null, null, null);
        planDetails.mobileCursor.moveToFirst();
        planDetails.altMobileCursor = planDetails.database.query("mobile1", new String[] {
            "MobileNumber"
        }, null, null, null, null, null);
        planDetails.altMobileCursor.moveToFirst();
        planDetails.chooseOptionCursor = planDetails.database.query("chooseoption", new String[] {
            "ChooseOption"
        }, null, null, null, null, null);
        // The row count of loginCursor is the logged-in test used here, in onCreateOptionsMenu and
        // by the button handlers.
        planDetails.loginCursor = planDetails.database.query("checklogin", new String[] {
            "logincheck"
        }, null, null, null, null, null);
        planDetails.loginCursor.moveToFirst();
        planDetails.chooseOptionCursor.moveToFirst();
        // Clearing first keeps a repeated run from appending a second copy of each menu entry.
        planDetails.optionList.clear();
        planDetails.itemList.clear();
        // The count of customerCursor selects the customer menu below and the SMS or access-denied
        // paths in the handlers.
        planDetails.customerCursor = planDetails.database.query("customer2", new String[] {
            "serviceoption"
        }, null, null, null, null, null);
        planDetails.customerCursor.moveToFirst();
        planDetails.loginCursor.moveToFirst();
        planDetails.mobileCursor.moveToFirst();
        // Without a network the stored login is dropped: checklogin is emptied and re-queried, so
        // loginCursor shows 0 rows and the menu falls to the customer list or the sign-in list.
        if(!planDetails.isOnline())
        {
            planDetails.database.delete("checklogin", null, null);
            planDetails.database.execSQL("create table if not exists checklogin(logincheck varchar);");
            planDetails.loginCursor = planDetails.database.query("checklogin", new String[] {
                "logincheck"
            }, null, null, null, null, null);
            planDetails.loginCursor.moveToFirst();
        }
        // A login row means the user type must be fetched before the menu can be built.
        if(planDetails.loginCursor.getCount() != 0)
        {
            // Permits network access on the current thread, which is the UI thread here, so the
            // blocking request below is allowed; the step is skipped on SDK 9 and below.
            if(Build.VERSION.SDK_INT > 9)
            {
                StrictMode.ThreadPolicy threadpolicy = (new StrictMode.ThreadPolicy.Builder()).permitAll().build();
                StrictMode.setThreadPolicy(threadpolicy);
            }
            // Starting from "" means a failed request is parsed as an empty user type.
            String response = "";
            try
            {
                HttpClient httpclient = new DefaultHttpClient();
                // Requires a row in mobile: its first column is the phone number sent as phno, and
                // the catches below cover only HTTP and I/O failures.
                planDetails.mobileCursor.moveToFirst();
                String s = (new StringBuilder()).append("http://m.rechargeportal.example/API/check_usertype.aspx?phno=").append(planDetails.mobileCursor.getString(0)).toString();
                HttpResponse httpresponse = httpclient.execute(new HttpGet(s));
                HttpEntity httpentity = httpresponse.getEntity();
                response = EntityUtils.toString(httpentity);
            }
            catch(ClientProtocolException clientprotocolexception) { }
            catch(IOException ioexception) { }
            char[] chars = response.toCharArray();
            // Position of the first comma, 0 when there is none
            int count = 0;
            while(true)
            {
                // For a reply such as "Retailer,5", the loop stops at index 8, giving userType
                // "Retailer".
                if(count >= response.length())
                {
                    count = 0;
                    break;
                }
                if(chars[count] == ',')
                    break;
                count++;
            }
            for(int i = 0; i < response.length() && chars[i] != ' '; i++) { }
            String userType = response.substring(0, count);
            // An empty user type, from a failed request or a reply with no comma, gets the same
            // seven-entry list as "Retailer".
            if(userType.equals("Retailer") || userType.length() == 0)
            {
                // The order of the adds is the order in which optionList reaches
                // SlideMenu.openMenu.
                OptionsListModel routeSelection = new OptionsListModel();
                routeSelection.setLabel("Route Selection");
                routeSelection.setValue(R.drawable.routeselection);
                planDetails.optionList.add(routeSelection);
                OptionsListModel paymentRequest = new OptionsListModel();
                paymentRequest.setLabel("Payment Request");
                paymentRequest.setValue(R.drawable.paymentrequest);
                planDetails.optionList.add(paymentRequest);
                OptionsListModel freeRecharge = new OptionsListModel();
                freeRecharge.setLabel("Free Recharge");
                freeRecharge.setValue(R.drawable.offers);
                planDetails.optionList.add(freeRecharge);
                OptionsListModel support = new OptionsListModel();
                support.setLabel("Support");
                support.setValue(R.drawable.support);
                planDetails.optionList.add(support);
                OptionsListModel lockApp = new OptionsListModel();
                lockApp.setLabel("Lock My App");
                lockApp.setValue(R.drawable.lockapp);
                planDetails.optionList.add(lockApp);
                OptionsListModel signOut = new OptionsListModel();
                signOut.setLabel("Sign Out");
                signOut.setValue(R.drawable.signout);
                planDetails.optionList.add(signOut);
                OptionsListModel exit = new OptionsListModel();
                exit.setLabel("Exit");
                exit.setValue(R.drawable.exit);
                planDetails.optionList.add(exit);
            } else
            {
                // Any other user type gets eleven entries: the retailer set, with Payment
                // Transfer, Payment Reverse, Create Customer and Customer Balance inserted after
                // Payment Request.
                OptionsListModel routeSelection = new OptionsListModel();
                routeSelection.setLabel("Route Selection");
                routeSelection.setValue(R.drawable.routeselection);
                planDetails.optionList.add(routeSelection);
                OptionsListModel paymentRequest = new OptionsListModel();
                paymentRequest.setLabel("Payment Request");
                paymentRequest.setValue(R.drawable.paymentrequest);
                planDetails.optionList.add(paymentRequest);
                OptionsListModel paymentTransfer = new OptionsListModel();
                paymentTransfer.setLabel("Payment Transfer");
                paymentTransfer.setValue(R.drawable.paymenttransfer);
                planDetails.optionList.add(paymentTransfer);
                OptionsListModel paymentReverse = new OptionsListModel();
                paymentReverse.setLabel("Payment Reverse");
                paymentReverse.setValue(R.drawable.paymentreverse);
                planDetails.optionList.add(paymentReverse);
                OptionsListModel createCustomer = new OptionsListModel();
                createCustomer.setLabel("Create Customer");
                createCustomer.setValue(R.drawable.createcustomer);
                planDetails.optionList.add(createCustomer);
                OptionsListModel customerBalance = new OptionsListModel();
                customerBalance.setLabel("Customer Balance");
                customerBalance.setValue(R.drawable.balance);
                planDetails.optionList.add(customerBalance);
                OptionsListModel freeRecharge = new OptionsListModel();
                freeRecharge.setLabel("Free Recharge");
                freeRecharge.setValue(R.drawable.offers);
                planDetails.optionList.add(freeRecharge);
                OptionsListModel support = new OptionsListModel();
                support.setLabel("Support");
                support.setValue(R.drawable.support);
                planDetails.optionList.add(support);
                OptionsListModel lockApp = new OptionsListModel();
                lockApp.setLabel("Lock My App");
                lockApp.setValue(R.drawable.lockapp);
                planDetails.optionList.add(lockApp);
                OptionsListModel signOut = new OptionsListModel();
                signOut.setLabel("Sign Out");
                signOut.setValue(R.drawable.signout);
                planDetails.optionList.add(signOut);
                OptionsListModel exit = new OptionsListModel();
                exit.setLabel("Exit");
                exit.setValue(R.drawable.exit);
                planDetails.optionList.add(exit);
            }
        } else
        if(planDetails.customerCursor.getCount() != 0)
        {
            OptionsListModel routeSelection = new OptionsListModel();
            routeSelection.setLabel("Route Selection");
            routeSelection.setValue(R.drawable.routeselection);
            planDetails.optionList.add(routeSelection);
            OptionsListModel paymentRequest = new OptionsListModel();
            paymentRequest.setLabel("Payment Request");
            paymentRequest.setValue(R.drawable.paymentrequest);
            planDetails.optionList.add(paymentRequest);
            OptionsListModel paymentTransfer = new OptionsListModel();
            paymentTransfer.setLabel("Payment Transfer");
            paymentTransfer.setValue(R.drawable.paymenttransfer);
            planDetails.optionList.add(paymentTransfer);
            OptionsListModel paymentReverse = new OptionsListModel();
            paymentReverse.setLabel("Payment Reverse");
            paymentReverse.setValue(R.drawable.paymentreverse);
            planDetails.optionList.add(paymentReverse);
            OptionsListModel createCustomer = new OptionsListModel();
            createCustomer.setLabel("Create Customer");
            createCustomer.setValue(R.drawable.createcustomer);
            planDetails.optionList.add(createCustomer);
            OptionsListModel myBalance = new OptionsListModel();
            myBalance.setLabel("My Balance");
            myBalance.setValue(R.drawable.mybalance);
            planDetails.optionList.add(myBalance);
            OptionsListModel customerBalance = new OptionsListModel();
            customerBalance.setLabel("Customer Balance");
            customerBalance.setValue(R.drawable.balance);
            planDetails.optionList.add(customerBalance);
            OptionsListModel support = new OptionsListModel();
            support.setLabel("Support");
            support.setValue(R.drawable.support);
            planDetails.optionList.add(support);
            OptionsListModel lockApp = new OptionsListModel();
            lockApp.setLabel("Lock My App");
            lockApp.setValue(R.drawable.lockapp);
            planDetails.optionList.add(lockApp);
            OptionsListModel exit = new OptionsListModel();
            exit.setLabel("Exit");
            // The two lists built without a login use exit2 here, where the logged-in lists use
            // the exit image.
            exit.setValue(R.drawable.exit2);
            planDetails.optionList.add(exit);
        } else
        {
            // With neither row, an eight-entry sign-in list is built around Login, Sign Up and
            // Forgot Password.
            OptionsListModel routeSelection = new OptionsListModel();
            routeSelection.setLabel("Route Selection");
            routeSelection.setValue(R.drawable.routeselection);
            planDetails.optionList.add(routeSelection);
            OptionsListModel login = new OptionsListModel();
            login.setLabel("Login");
            login.setValue(R.drawable.login);
            planDetails.optionList.add(login);
            OptionsListModel signUp = new OptionsListModel();
            signUp.setLabel("Sign Up");
            signUp.setValue(R.drawable.signup);
            planDetails.optionList.add(signUp);
            OptionsListModel forgotPassword = new OptionsListModel();
            forgotPassword.setLabel("Forgot Password");
            forgotPassword.setValue(R.drawable.forgot);
            planDetails.optionList.add(forgotPassword);
            OptionsListModel freeRecharge = new OptionsListModel();
            freeRecharge.setLabel("Free Recharge");
            freeRecharge.setValue(R.drawable.offers);
            planDetails.optionList.add(freeRecharge);
            OptionsListModel support = new OptionsListModel();
            support.setLabel("Support");
            support.setValue(R.drawable.support);
            planDetails.optionList.add(support);
            OptionsListModel lockApp = new OptionsListModel();
            lockApp.setLabel("Lock My App");
            lockApp.setValue(R.drawable.lockapp);
            planDetails.optionList.add(lockApp);
            OptionsListModel exit = new OptionsListModel();
            exit.setLabel("Exit");
            exit.setValue(R.drawable.exit2);
            planDetails.optionList.add(exit);
        }
        // Leaves both cursors on their first row for later readers such as onCreateOptionsMenu,
        // which reads column 0 of mobileCursor.
        planDetails.loginCursor.moveToFirst();
        planDetails.mobileCursor.moveToFirst();
    }
}
