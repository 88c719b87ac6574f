/*
 * Loads the wallet screen's state for RechargeTransaction as an AsyncTask. onPreExecute runs on
 * the UI thread: it opens the local "Mart" database, creates its tables if they are absent, opens
 * the cursors the activity reads, and rebuilds the activity's menu entries from the login state
 * and a user type reported by the server. doInBackground then takes a phone number from those
 * cursors, requests the user record and, with the name taken from it, the balance, and stores both
 * values in RechargeTransaction's static fields. onPostExecute dismisses the progress dialog and
 * puts either a guest caption or the balance into the balance view, so the work relies on
 * AsyncTask's call order.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
import android.widget.TextView;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class RechargeTransaction$BackLoad extends AsyncTask
{
    /**
     * Created and shown in onPreExecute and dismissed in showBalance, so it stays up for the whole
     * background fetch.
     */
    ProgressDialog progressDialog;
    /**
     * Looked up in onPreExecute so that showBalance, on the UI thread, can write the result
     * without searching the view tree again.
     */
    TextView balanceText;
    /**
     * Owning activity; this task reads and replaces its database, cursors and menu lists directly.
     */
    final RechargeTransaction activity;

    RechargeTransaction$BackLoad(RechargeTransaction transaction) {
        super();
        activity = transaction;
    }

    /**
     * Runs on the background thread. It makes two requests in sequence, the second depending on
     * the name parsed from the first, and returns the balance text. The result is an empty string
     * when the balance request fails or its response contains no '<'.
     */
    protected String fetchBalance(String... strings) {
        String balanceResponse = "";
        // ticketCursor holds the checklogin rows. With none, the number comes from the reference
        // cursor; otherwise it comes from the stored mobile number. The chosen cursor must be on a
        // row, which onPreExecute's moveToFirst gives when its table has rows.
        if (activity.ticketCursor.getCount() == 0) {
            RechargeTransaction.phoneNumber = activity.circleCursor.getString(0);
        } else {
            RechargeTransaction.phoneNumber = activity.contactCursor.getString(0);
        }

        // Above API level 9 this lifts StrictMode's restrictions for the current thread, so the
        // network calls below are not rejected by its policy.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        String userResponse = "";

        // Any protocol or I/O failure is swallowed and leaves userResponse empty, which makes the
        // parsed name empty as well.
        try {
            HttpClient client = new DefaultHttpClient();
            activity.contactCursor.moveToFirst();
            HttpGet request = new HttpGet("http://m.payservice.example/api/get_user.aspx?phno=" + RechargeTransaction.phoneNumber);
            userResponse = EntityUtils.toString(client.execute(request).getEntity());
        } catch (ClientProtocolException e) {
            ;
        } catch (IOException e) {
            ;
        }

        // Example: a response of "abc,def" stops the comma scan at index 3, giving the name "abc".
        // A response whose first character is a comma also gives an empty name.
        char[] userChars = userResponse.toCharArray();

        // user name ends at the first comma; without a comma it is taken as empty
        int commaIndex = 0;
        for (int index = 0; index < userResponse.length(); ++index) {
            if (userChars[index] == ',') {
                commaIndex = index;
                break;
            }
        }

        int spaceIndex;
        for (spaceIndex = 0; spaceIndex < userResponse.length(); ++spaceIndex) {
            if (userChars[spaceIndex] == ' ') {
                break;
            }
        }

        try {
            HttpClient balanceClient = new DefaultHttpClient();
            // The name is URL-encoded so that spaces and reserved characters keep their meaning in
            // the query string. A failed request leaves balanceResponse empty.
            balanceResponse = EntityUtils.toString(balanceClient.execute(new HttpGet("http://m.payservice.example/API/balance.aspx?user="
                    + URLEncoder.encode(userResponse.substring(0, commaIndex)))).getEntity());
        } catch (ClientProtocolException e) {
            ;
        } catch (IOException e) {
            ;
        }

        boolean tagFound = false;
        int length = balanceResponse.length();
        char[] balanceChars = balanceResponse.toCharArray();
        int tagIndex = 0;

        // Finds the index of the first '<' in the balance response and stops there.
        while (tagIndex < length) {
            if (balanceChars[tagIndex] == '<') {
                tagFound = true;
                break;
            } else {
                ++tagIndex;
            }
        }

        // Without any '<', the loop leaves tagIndex equal to the length. Resetting it to 0 makes
        // the substring below empty instead of most of the response.
        if (!tagFound) {
            tagIndex = 0;
        }

        // the balance ends four characters before the first markup tag
        RechargeTransaction.balance = balanceResponse.substring(0, Math.max(tagIndex - 4, 0));
        // Example: for "500.00xxxx<b>" the '<' is at index 10, so the balance is the first 6
        // characters, "500.00". A '<' within the first four characters also gives "" through
        // Math.max. The value is stored in the static field and also returned for onPostExecute.
        return RechargeTransaction.balance;
    }

    /**
     * Runs on the UI thread with the string that fetchBalance returned.
     */
    protected void showBalance(String str) {
        this.progressDialog.dismiss();

        // Rewinds both cursors that fetchBalance read, so later readers of these shared cursors
        // start at the first row.
        this.activity.circleCursor.moveToFirst();
        this.activity.ticketCursor.moveToFirst();

        // The chooseoption table is not created in onPreExecute, so it must already exist for this
        // query to succeed.
        activity.rowCursor = activity.database.query("chooseoption", new String[] {"ChooseOption"}, null, null, null, null, null);
        activity.rowCursor.moveToFirst();
        // When the stored option is "1", the caption replaces the balance. A null stored value
        // makes equals throw NullPointerException, which is caught and leaves the label unchanged.
        try {
            if(activity.rowCursor.getString(0).equals("1")) {
                this.balanceText.setText("Guest Transactions");
            } else {
                this.balanceText.setText("Your QuickPay Balance \u20b9 " + str);
            }
        }
        catch (NullPointerException e)
        {

        }
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        // The cast needs execute to receive a String array, even an empty one. A call with no
        // arguments would pass an Object[] and fail the cast.
        return fetchBalance((String[])params);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        // The result is the String returned by fetchBalance, possibly empty.
        showBalance((String)result);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // The dialog is cancelable and shown before any database or network work starts below.
        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setMessage("Processing..");
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setCancelable(true);
        this.progressDialog.show();
        this.balanceText = ((TextView)activity.findViewById(R.id.walletcashbalance));

        // Opens or creates the database whose cursors every method of this task reads.
        activity.database=activity.openOrCreateDatabase("Mart",268435456,null);
        // Every statement in this run uses IF NOT EXISTS, so repeated runs keep the existing
        // tables and their rows.
        activity.database.execSQL("CREATE TABLE IF NOT EXISTS amount(id INTEGER PRIMARY KEY AUTOINCREMENT,Amount VARCHAR);");
        activity.database.execSQL("CREATE TABLE IF NOT EXISTS number12(id INTEGER PRIMARY KEY AUTOINCREMENT,Number12 VARCHAR);");
        activity.database.execSQL("CREATE TABLE IF NOT EXISTS circle(id INTEGER PRIMARY KEY AUTOINCREMENT,Circle VARCHAR);");
        activity.database.execSQL("CREATE TABLE IF NOT EXISTS amount1(id INTEGER PRIMARY KEY AUTOINCREMENT,Amount VARCHAR);");
        activity.database.execSQL("CREATE TABLE IF NOT EXISTS number11(id INTEGER PRIMARY KEY AUTOINCREMENT,Number1 VARCHAR);");
        activity.database.execSQL("CREATE TABLE IF NOT EXISTS circle1(id INTEGER PRIMARY KEY AUTOINCREMENT,Circle VARCHAR);");
        activity.database.execSQL("CREATE TABLE IF NOT EXISTS amount2(id INTEGER PRIMARY KEY AUTOINCREMENT,Amount VARCHAR);");
        activity.database.execSQL("CREATE TABLE IF NOT EXISTS number21(id INTEGER PRIMARY KEY AUTOINCREMENT,Number21 VARCHAR);");
        activity.database.execSQL("CREATE TABLE IF NOT EXISTS circle2(id INTEGER PRIMARY KEY AUTOINCREMENT,Circle VARCHAR);");
        activity.database.execSQL("CREATE TABLE IF NOT EXISTS number115(id INTEGER PRIMARY KEY AUTOINCREMENT,Number1 VARCHAR);");
        activity.database.execSQL("CREATE TABLE IF NOT EXISTS amount16(id INTEGER PRIMARY KEY AUTOINCREMENT,Amount VARCHAR);");
        activity.database.execSQL("create table if not exists networkdetails(Network varchar);");
        activity.database.execSQL("create table if not exists networkdetails1(Operator varchar);");
        activity.database.execSQL("create table if not exists networkdetails2(Service varchar);");
        activity.database.execSQL("create table if not exists networkdetails3(Max varchar,Min varchar);");
        activity.database.execSQL("create table if not exists networkdetails4(Min varchar);");

        activity.database.execSQL("create table if not exists networkdetailsdata(Network varchar);");
        activity.database.execSQL("create table if not exists networkdetailsdata1(Operator varchar);");
        activity.database.execSQL("create table if not exists networkdetailsdata2(Service varchar);");
        activity.database.execSQL("create table if not exists networkdetailsdata3(Max varchar,Min varchar);");
        activity.database.execSQL("create table if not exists networkdetailsdata4(Min varchar);");

        activity.database.execSQL("create table if not exists networkdetailsdth(Network varchar);");
        activity.database.execSQL("create table if not exists networkdetailsdth1(Operator varchar);");
        activity.database.execSQL("create table if not exists networkdetailsdth2(Service varchar);");
        activity.database.execSQL("create table if not exists networkdetailsdth3(Max varchar,Min varchar);");
        activity.database.execSQL("create table if not exists networkdetailsdth4(Min varchar);");
        // The tables queried from here on (mobile, mobile1, checklogin, customer2, reference,
        // mail) are not created above and must already exist. Each cursor is moved to its first
        // row so that getString(0) can later read it.
        activity.contactCursor = activity.database.query("mobile", new String[] {"MobileNumber"}, null, null, null, null, null);
        activity.contactCursor.moveToFirst();
        activity.amountCursor = activity.database.query("mobile1", new String[] {"MobileNumber"}, null, null, null, null, null);
        activity.amountCursor.moveToFirst();
        activity.ticketCursor = activity.database.query("checklogin", new String[] {"logincheck"}, null, null, null, null, null);
        activity.ticketCursor.moveToFirst();
        activity.historyCursor = activity.database.query("customer2", new String[] {"serviceoption"}, null, null, null, null, null);
        activity.historyCursor.moveToFirst();
        activity.circleCursor = activity.database.query("reference", new String[] {"Reference"}, null, null, null, null, null);
        activity.circleCursor.moveToFirst();
        // Both lists are cleared so the entries built below replace those of an earlier run
        // instead of being appended to them.
        activity.menuEntries.clear();
        activity.selectedItems.clear();
        activity.orderCursor = activity.database.query("mail", new String[] {"Email"}, null, null, null, null, null);
        activity.orderCursor.moveToFirst();
        // A second cursor on checklogin. Only this one is re-queried in the offline branch, while
        // ticketCursor keeps the one opened above.
        activity.numberCursor = activity.database.query("checklogin", new String[] {"logincheck"}, null, null, null, null, null);
        activity.numberCursor.moveToFirst();
        activity.numberCursor.moveToFirst();
        activity.contactCursor.moveToFirst();
        // When offline, stored login rows are deleted and numberCursor is re-queried, so the menu
        // falls through to the branches for a user who is not signed in.
        if(!activity.isNetworkAvailable()) {
            activity.database.delete("checklogin", null, null);
            activity.database.execSQL("create table if not exists checklogin(logincheck varchar);");
            activity.numberCursor = activity.database.query("checklogin", new String[] {"logincheck"}, null, null, null, null, null);
            activity.numberCursor.moveToFirst();
        }
        OptionsListModel listModel;
        // A login row selects the signed-in menus. The user type is fetched here, on the UI
        // thread, which the permitAll policy set just below allows.
        if (activity.numberCursor.getCount() != 0) {
            String string = "";
            if (Build.VERSION.SDK_INT > 9) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }

            try {
                HttpClient client = new DefaultHttpClient();
                activity.contactCursor.moveToFirst();
                // The user type is requested for the stored mobile number. A failure leaves the
                // response string empty.
                HttpGet request = new HttpGet("http://m.payservice.example/API/check_usertype.aspx?phno=" + activity.contactCursor.getString(0));
                string = EntityUtils.toString(client.execute(request).getEntity());
            } catch (ClientProtocolException e) {
                ;
            } catch (IOException e) {
                ;
            }

            char[] chars = string.toCharArray();
            boolean commaFound = false;
            int length = string.length();
            int index = 0;

            while (index < length) {
                if (chars[index] == ',') {
                    commaFound = true;
                    break;
                }

                ++index;
            }

            // user type ends at the first comma; without a comma it is taken as empty
            int commaIndex;
            // Example: "Retailer,5" puts the comma at index 8, so userType is "Retailer".
            if (commaFound) {
                commaIndex = index;
            } else {
                commaIndex = 0;
            }

            int spaceIndex = 0;
            while (spaceIndex < string.length()) {
                if (chars[spaceIndex] == ' ') {
                    break;
                }

                ++spaceIndex;
            }

            String userType = string.substring(0, commaIndex);
            // "Retailer" or an empty type, which includes a failed request, gets seven entries.
            // Any other type gets eleven, which add payment transfer, payment reverse, customer
            // creation and customer balance.
            if (userType.equals("Retailer") || userType.length() == 0) {
                listModel = new OptionsListModel();
                listModel.setLabel("Route Selection");
                listModel.setValue(R.drawable.routeselection);
                activity.menuEntries.add(listModel);
                listModel = new OptionsListModel();
                listModel.setLabel("Payment Request");
                listModel.setValue(R.drawable.paymentrequest);
                activity.menuEntries.add(listModel);
                listModel = new OptionsListModel();
                listModel.setLabel("Free Recharge");
                listModel.setValue(R.drawable.offers);
                activity.menuEntries.add(listModel);
                listModel = new OptionsListModel();
                listModel.setLabel("Support");
                listModel.setValue(R.drawable.support);
                activity.menuEntries.add(listModel);
                listModel = new OptionsListModel();
                listModel.setLabel("Sign Out");
                listModel.setValue(R.drawable.signout);
                activity.menuEntries.add(listModel);
                listModel = new OptionsListModel();
                listModel.setLabel("Lock My App");
                listModel.setValue(R.drawable.lockapp);
                activity.menuEntries.add(listModel);
                listModel = new OptionsListModel();
                listModel.setLabel("Exit");
                listModel.setValue(R.drawable.exit);
                activity.menuEntries.add(listModel);
            } else {
                OptionsListModel entry1 = new OptionsListModel();
                entry1.setLabel("Route Selection");
                entry1.setValue(R.drawable.routeselection);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Payment Request");
                entry1.setValue(R.drawable.paymentrequest);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Payment Transfer");
                entry1.setValue(R.drawable.paymenttransfer);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Payment Reverse");
                entry1.setValue(R.drawable.paymentreverse);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Create Customer");
                entry1.setValue(R.drawable.createcustomer);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Customer Balance");
                entry1.setValue(R.drawable.balance);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Free Recharge");
                entry1.setValue(R.drawable.offers);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Support");
                entry1.setValue(R.drawable.support);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Sign Out");
                entry1.setValue(R.drawable.signout);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Lock My App");
                entry1.setValue(R.drawable.lockapp);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Exit");
                entry1.setValue(R.drawable.exit);
                activity.menuEntries.add(entry1);
            }
        } else {
            // With no login row, a non-empty customer2 table gives nine entries without Sign Out
            // or Free Recharge, using the exit2 icon. Otherwise the guest menu of eight entries
            // offers Login, Sign Up and Forgot Password.
            if (activity.historyCursor.getCount() != 0) {
                OptionsListModel menuEntry = new OptionsListModel();
                menuEntry.setLabel("Route Selection");
                menuEntry.setValue(R.drawable.routeselection);
                activity.menuEntries.add(menuEntry);
                menuEntry = new OptionsListModel();
                menuEntry.setLabel("Payment Request");
                menuEntry.setValue(R.drawable.paymentrequest);
                activity.menuEntries.add(menuEntry);
                OptionsListModel entry1 = new OptionsListModel();
                entry1.setLabel("Payment Transfer");
                entry1.setValue(R.drawable.paymenttransfer);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Payment Reverse");
                entry1.setValue(R.drawable.paymentreverse);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Create Customer");
                entry1.setValue(R.drawable.createcustomer);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Customer Balance");
                entry1.setValue(R.drawable.balance);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Support");
                entry1.setValue(R.drawable.support);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Lock My App");
                entry1.setValue(R.drawable.lockapp);
                activity.menuEntries.add(entry1);
                entry1 = new OptionsListModel();
                entry1.setLabel("Exit");
                entry1.setValue(R.drawable.exit2);
                activity.menuEntries.add(entry1);
            } else {
                OptionsListModel guestEntry = new OptionsListModel();
                guestEntry.setLabel("Route Selection");
                guestEntry.setValue(R.drawable.routeselection);
                activity.menuEntries.add(guestEntry);
                guestEntry = new OptionsListModel();
                guestEntry.setLabel("Login");
                guestEntry.setValue(R.drawable.login);
                activity.menuEntries.add(guestEntry);
                guestEntry = new OptionsListModel();
                guestEntry.setLabel("Sign Up");
                guestEntry.setValue(R.drawable.signup);
                activity.menuEntries.add(guestEntry);
                guestEntry = new OptionsListModel();
                guestEntry.setLabel("Forgot Password");
                guestEntry.setValue(R.drawable.forgot);
                activity.menuEntries.add(guestEntry);
                guestEntry = new OptionsListModel();
                guestEntry.setLabel("Free Recharge");
                guestEntry.setValue(R.drawable.offers);
                activity.menuEntries.add(guestEntry);
                guestEntry = new OptionsListModel();
                guestEntry.setLabel("Support");
                guestEntry.setValue(R.drawable.support);
                activity.menuEntries.add(guestEntry);
                guestEntry = new OptionsListModel();
                guestEntry.setLabel("Lock My App");
                guestEntry.setValue(R.drawable.lockapp);
                activity.menuEntries.add(guestEntry);
                guestEntry = new OptionsListModel();
                guestEntry.setLabel("Exit");
                guestEntry.setValue(R.drawable.exit2);
                activity.menuEntries.add(guestEntry);
            }
        }
        // Rewinds both cursors after the reads above, because fetchBalance reads contactCursor's
        // current row with getString(0).
        activity.numberCursor.moveToFirst();
        activity.contactCursor.moveToFirst();
    }

}
