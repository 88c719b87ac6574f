/*
 * Builds a slide-in side menu over the host activity's content and opens the dialogs that its
 * items lead to: recharge and balance requests, customer validation, balance and transactions,
 * payment transfer, reverse and request, adding a customer, support, app lock and plain info
 * pages. showMenu shifts the activity's content right by the menu width, layers the inflated menu
 * beside it and disables the content until hideMenu undoes all three. openDatabase creates the
 * local tables and reopens the shared cursors, which the dialogs read for the user's own number,
 * login state, confirmation switch and stored email. Each request dialog that builds a choice
 * dialog offers an online route and an SMS route. The shown online handlers call processRequest
 * with a URL and a type that selects how the reply is parsed, and the shown SMS handlers build a
 * command text, mostly through showRechargeConfirmation.
 */
package com.lanbefen.sevensevenmart;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.os.SystemClock;
import android.telephony.SmsManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * A slide-in menu drawn over an activity's content, plus the dialogs its items open. The menu
 * layout state is static, so one menu per process can be open at a time. The static request fields
 * carry values from a dialog's check button to processRequest. mainActivity is static and
 * separate from activity; it must be set before any dialog that toasts or starts an activity
 * through it.
 */
public class SlideMenu {

    /**
     * Besides the uses in the class comment, referApp and showRechargeConfirmation build their
     * dialogs on this activity instead of on activity, and pickContact calls the host's
     * pickContact method on it by reflection.
     */
    static Activity mainActivity;
    /**
     * The inflated menu layout. showMenu adds it to rootLayout and hideMenu removes it, so
     * hideMenu must only run after showMenu has set this field.
     */
    private static View menuView;
    /**
     * The view that gets shifted while the menu is open. It is either the LinearLayout that holds
     * android.R.id.content or, when that parent is not a LinearLayout, a ViewGroup chosen by API
     * level. Its FrameLayout margins carry the menuWidth offset.
     */
    private static ViewGroup contentParent;
    /**
     * The FrameLayout that holds both contentParent and menuView, so that the menu can be drawn on
     * top of the content. showMenu either takes the existing parent or creates one and splices it
     * in.
     */
    private static FrameLayout rootLayout;
    /**
     * Menu width in pixels. It is recomputed by each showMenu from Functions.dpToPx(200,
     * activity), and hideMenu animates and resets by the same value, so both must see the width of
     * the same show.
     */
    private static int menuWidth;
    /**
     * transferMobile and transferAmount are read only into the body of the type 6 confirmation
     * mail in processRequest, not into the shown result text.
     */
    static String transferMobile;
    static String transferAmount;
    /**
     * Read into the type 3 mail bodies. Each mail places retailerName and retailerPlace, and the
     * two support mails also place retailerContact. The user mails also place userName.
     */
    static String retailerName, retailerPlace, retailerContact;
    /**
     * Read into the type 5 Payment Request mail, which sends requestedAmount after an "Rs " prefix
     * and requestBank as the bank.
     */
    static String requestedAmount, requestBank;
    /**
     * mailRecipients, mailSubject and mailBody are set together just before each new
     * SlideMenu$Mails(this).execute call and are overwritten for the next one, so each call sees
     * whichever values were assigned last.
     */
    static String mailRecipients[];
    static String mailSubject, mailBody;
    /**
     * The Customer Validation online handler writes savedNumber from the field just before it
     * calls startBackgroundRequest.
     */
    static String savedNumber, savedAmount;
    /**
     * reverseMobile and reverseAmount are read only into the type 7 reversal mail body.
     */
    static String reverseMobile, reverseAmount;
    static String pendingTag, pendingText;
    /**
     * True from the end of showMenu until hideMenu runs. The click on the menu's disable layer
     * only hides the menu while this is set.
     */
    private static boolean menuOpen = false;
    /**
     * Top of the window's visible frame, which becomes the menu's top margin. openMenu fills it
     * while it is still 0, and readStatusBarOffset acts only when it equals -1.
     */
    private static int statusBarOffset = 0;
    /**
     * Balance text that showMenu places after the rupee sign in the header, for logged-in users
     * only.
     */
    String balance;
    /**
     * Opened by openDatabase and null before that. referApp, showLockMyApp, showEbRequest and
     * showPaymentRequest query it without opening it first, so an earlier showMenu or contact-pick
     * dialog must already have run openDatabase.
     */
    SQLiteDatabase database;
    int requestType;
    /**
     * Built by setupMenuList on each show. processRequest notifies it on the UI thread at the end
     * of every request and skips that step while it is still null.
     */
    SlideMenuAdapter adapter;
    /**
     * mobile, loginCursor, noshowCursor and mailCursor are opened by openDatabase, from showMenu and
     * the dialogs a contact pick opens; the other cursors are opened by the dialog methods.
     */
    Cursor loginCursor, mobile, enable, noshowCursor, lock_app_pin, spareCursor, referCursor, serviceCursor1, serviceOptionCursor, mailCursor, queryCursor;
    /**
     * Name shown in the menu header, prefilled into Customer Support for logged-in users and
     * written into every mail body as the greeting or the distributor.
     */
    String userName;
    /**
     * Set to this instance by setupMenuList, so it stays null until the menu list has been built
     * once.
     */
    public SlideMenu menuInstance = null;
    /**
     * Cache of one Tracker per TrackerName key, filled lazily by getTracker. The map is raw, so
     * values come back as Object and need the cast that getTracker applies.
     */
    HashMap trackers = new HashMap();
    /**
     * Rows of the menu list. openMenu replaces this with the caller's list and setupMenuList hands
     * it to SlideMenuAdapter, so changes the caller makes to that list reach the adapter.
     */
    public ArrayList items = new ArrayList();
    public ArrayList extraItems = new ArrayList();
    /**
     * The host activity. Its window, content view, database, system services and resources are
     * used throughout, and dialogs other than the two noted above are built on it.
     */
    Activity activity;

    /**
     * Only stores the activity. The database and cursors stay null until openDatabase runs.
     */
    SlideMenu(Activity activity) {
        this.activity = activity;

    }

    /**
     * Scans every network that ConnectivityManager reports and returns true if any entry typed
     * WIFI or MOBILE is connected. Other types such as Ethernet do not count, and an empty array
     * gives false.
     */
    final boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean wifiFlag = false;
        boolean mobileFlag = false;
        NetworkInfo[] networkInfo = manager.getAllNetworkInfo();
        for (NetworkInfo tempNetworkInfo : networkInfo) {
            // Type names are compared ignoring case, so "wifi" and "Mobile" match as well. One
            // connected entry of either kind is enough to set its flag.
            if (tempNetworkInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                if (tempNetworkInfo.isConnected())
                {
                    wifiFlag=true;
                }
            }
            if (tempNetworkInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (tempNetworkInfo.isConnected())
                {
                    mobileFlag=true;
                }
            }
        }
        if(wifiFlag || mobileFlag)
        {
            return  true;
        }
        else
        {
            return false;
        }


    }

    /**
     * Takes the top of the decor view's visible display frame, which is the height the status bar
     * covers. The initial value 0 and any value already read are left alone; only -1 triggers a
     * read.
     */
    private void readStatusBarOffset() {

        if (statusBarOffset == -1) {
            Rect r = new Rect();
            View view = activity.getWindow().getDecorView();
            view.getWindowVisibleDisplayFrame(r);
            statusBarOffset = r.top;
        }

    }

    /**
     * On the first request for a trackerId, creates a Tracker from the R.xml.app_tracker config,
     * caches it in trackers and turns on advertising-id collection. Later calls return the cached
     * instance. The method is synchronized, so two threads cannot both create a tracker for the
     * same key.
     */
    synchronized Tracker getTracker(TrackerName trackerId) {
        if (!trackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(activity);
            Tracker t = analytics.newTracker(R.xml.app_tracker);
            trackers.put(trackerId, t);
            // Advertising-id collection is set only when the tracker is created. A cached tracker
            // keeps whatever setting it has at the time.
            t.setEnableAdvertisingIdCollection(true);

        }
        return (Tracker)trackers.get(trackerId);
    }

    // code generation

    String generateCode(String input)
    {

        // input must hold decimal digits only. Any other character makes Integer.parseInt below
        // throw NumberFormatException, and an empty input gives a digit sum of 0.
        char[] ch = input.toCharArray();
        int length = input.length();

        // Digit sum of input. For example, "9876" gives 9+8+7+6 = 30.
        int sum = 0, checkNum;
        for(int z=0;z<length; z++)
        {
            // Each char is turned into a one-character string and parsed, which yields that
            // digit's value, so '7' becomes 7.
            int i = Integer.parseInt(Character.valueOf(ch[z]).toString());
            sum = sum + i;
        }
        // reversedSum is the digit sum of sum, taken once. For example, 30 gives 3+0 = 3 and 99
        // gives 18. The while loop ends because the integer division by 10 reaches 0.
        int reversedSum = 0;
        while(sum > 0)
        {
            checkNum = sum % 10;
            reversedSum = reversedSum + checkNum;
            sum = sum/10;
        }
        // Calendar
        Calendar ca = Calendar.getInstance();
        // Calendar.MONTH is zero-based and HOUR uses the 12-hour clock (0 to 11). Only th, tmi and
        // ty reach the returned code.
        int td = ca.get(Calendar.DAY_OF_MONTH);
        int tm = ca.get(Calendar.MONTH);
        int ty = ca.get(Calendar.YEAR);
        int th = ca.get(Calendar.HOUR);
        int tmi = ca.get(Calendar.MINUTE);
        String s1 = Integer.valueOf(td*reversedSum).toString();
        String s2 = Integer.valueOf(tm*reversedSum).toString();
        String s3 = s1+s2;
        int first = Integer.parseInt(s3);
        int code = new SecureRandom().nextInt(100000);
        if(code < 0)
        {

            while(code < 0)
            {
                // hour minus minute, at least 1 so the loop ends
                code = code + Math.max(th - tmi, 1);
            }
        }
        // The "1" in front is removed again by substring(1) below, so test ends up as exactly the
        // five digits appended by the loop.
        String test = "1";
        int code1=0,temp;
        temp = code;
        // five lowest digits of the code, in reverse order
        for(int r = 0;r<=4;r++)
        {
            code1 = temp % 10;
            temp = temp / 10;
            String testing = Integer.valueOf(code1).toString();
            test = test+testing;
        }
        // parseInt drops leading zeros. For example, code 1000 reverses to "00010", which becomes
        // 10.
        code = Integer.parseInt(test.substring(1));
        // Adds the hour, the minute, the year and 1000 to the reversed digits. With 12340, hour 3
        // and minute 25, the result is 13368 plus the year. It is returned as a decimal string.
        code = th+tmi+ty+1000+code;

        return Integer.valueOf(code).toString();

    }

    //refer

    void referApp()
    {
        // Any row in the refer table means the app was already referred. The confirmation dialog
        // is shown only when the table is empty; otherwise a thanks toast appears.
        referCursor = database.query("refer", new String[]{"Refer"}, null, null, null, null, null);
        referCursor.moveToFirst();
        final Dialog referDialog = new Dialog(mainActivity);
        referDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        referDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>User Confirmation</font>"));
        referDialog.setContentView(R.layout.app_exit);
        Button exitCancel=(Button)referDialog.findViewById(R.id.cancel);
        Button exitOk=(Button)referDialog.findViewById(R.id.ok);
        exitCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                referDialog.cancel();
            }
        });
        exitOk.setOnClickListener(new SlideMenu$9(this, referDialog));
        // The dialog is built even when it will not be shown. It is displayed only on the
        // empty-table branch, after the analytics event.
        if(referCursor.getCount() == 0) {
            // A Google Analytics event is sent each time the dialog is offered, just before it
            // shows, through the cached app tracker.
            getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory(
                    "Free Recharge").setAction("Free Recharge Action").setLabel(
                    "Free Recharge Event").build());
            referDialog.show();
        }
        else
        {
            // A short toast on mainActivity replaces the dialog once the refer table holds a row.
            Toast t = Toast.makeText(mainActivity, "Already App Referred by You !!\n   Thanks for your Support !!", Toast.LENGTH_SHORT);
            t.show();
        }

    }

    /*
Show menu with menuItems.

inflates the menu layout and populates with items passed.
*/
    public void openMenu(int requestType1, String uName, String bal, ArrayList values)
    {
        // The offset is read once and kept. If the frame's top itself is 0, it is read again on
        // the next open.
        if(statusBarOffset == 0) {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            statusBarOffset = rect.top;
        }

        // Stores the values that showMenu and setupMenuList read, so they must be set before the
        // showMenu(true) call below. requestType is only stored here.
        requestType = requestType1;
        userName = uName;
        // items now refers to the caller's list rather than a copy, so the adapter built in
        // setupMenuList sees that same list.
        items = values;
        balance = bal;
        // Always animated when opened through openMenu; showMenu(false) is only reached by a
        // direct call.
        showMenu(true);
    }

    // shows the request confirmation, or sends the request SMS directly once the confirmation is switched off
    void showRechargeConfirmation(final Cursor amountCursor, final String number, final int requestType, final String serviceId, final String serviceProvider, final String amount)
    {
        // amountCursor is read at column 0 only for requestType 1. The shown callers pass the
        // mobile cursor, and moveToFirst puts it on the stored own number.
        amountCursor.moveToFirst();
        final Dialog confirmationDialog = new Dialog(mainActivity);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        confirmationDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
        confirmationDialog.setContentView(R.layout.recharge_amount_layout);
        ((ImageButton)confirmationDialog.findViewById(R.id.add_service_provider)).setVisibility(View.GONE);
        ((ImageButton)confirmationDialog.findViewById(R.id.add_amount)).setVisibility(View.GONE);
        // The recharge amount layout is reused for the confirmation. Its add buttons, input tables
        // and text fields are hidden, so only the OK and cancel buttons and the stopinfo checkbox
        // remain visible.
        final TableLayout table1=(TableLayout)confirmationDialog.findViewById(R.id.input1);
        final TableLayout table2=(TableLayout)confirmationDialog.findViewById(R.id.input2);
        table1.setVisibility(View.GONE);
        table2.setVisibility(View.GONE);
        ((EditText)confirmationDialog.findViewById(R.id.addedit_text_serviceprovider)).setVisibility(View.GONE);
        ((EditText)confirmationDialog.findViewById(R.id.addedit_text_amount)).setVisibility(View.GONE);
        ((EditText)confirmationDialog.findViewById(R.id.addedit_text_pin)).setVisibility(View.GONE);
        final Button ok=(Button)confirmationDialog.findViewById(R.id.ok);
        final Button cancel=(Button)confirmationDialog.findViewById(R.id.cancel);

        cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmationDialog.cancel();
            }
        });
        ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SMS text depends on requestType. For example, type 4 from the EB dialog
                // passes the service number, amount and remarks as serviceId, serviceProvider and
                // amount, giving "TP EB <service> <amount> <remarks>". Type 8 with a number passed
                // as amount gives "TP RBAL <number>". A type not listed leaves userMessage null.
                String userMessage = null;
                if(requestType == 1)
                {
                    // Type 1 places the caller's first-row value from amountCursor after "TP BAL
                    // ", so the text includes the stored number.
                    userMessage = "TP BAL "+amountCursor.getString(0);
                }
                if(requestType == 2)
                {
                    userMessage = "TP "+amount+" "+serviceId+" "+serviceProvider;
                }
                if(requestType == 3)
                {
                    userMessage = "TP REG "+serviceId+" "+serviceProvider+" "+amount;
                }
                if(requestType == 4)
                {
                    userMessage = "TP EB "+serviceId+" "+serviceProvider+" "+amount;
                }
                if(requestType == 5)
                {
                    userMessage = "TP TPR "+serviceId+" "+serviceProvider+" "+amount;
                }
                if(requestType == 6)
                {
                    userMessage = "TP XFR "+serviceId+" "+serviceProvider;
                }
                if(requestType == 7)
                {
                    userMessage = "TP RXFR "+serviceId+" "+serviceProvider;
                }
                if(requestType == 8)
                {
                    userMessage = "TP RBAL "+amount;
                }
                // Type 18 is the Check Transactions code, matching the type that processRequest
                // uses for the same request online, and it takes the number from the amount
                // argument.
                if(requestType == 18)
                {
                    userMessage = "TP CT "+amount;
                }
                // Type 10 is the own-balance request from requestBalance. Its text ends with a
                // space and carries no value.
                if(requestType == 10)
                {
                    userMessage = "TP BAL ";
                }
                // number is the destination passed in by the caller. No sent or delivery intents
                // are passed, so the toast below appears regardless of the outcome of the send.
                SmsManager.getDefault().sendTextMessage(number, null, userMessage, null, null);
                Toast.makeText(mainActivity, "Request Sent !!", Toast.LENGTH_SHORT).show();
                confirmationDialog.cancel();
            }
        });
        ((CheckBox)confirmationDialog.findViewById(R.id.stopinfo)).setOnCheckedChangeListener(new SlideMenu$71(this));


       // noshowCursor is set by openDatabase, which must have run before this call. A row in the
       // noshow table skips the dialog, and the same text is sent straight away.
       if( noshowCursor.getCount()==0 )
        {
            confirmationDialog.show();
        }
        else
        {
            // The progress dialog opens and closes within this same call, around the send on the
            // calling thread.
            ProgressDialog pd=new ProgressDialog(mainActivity);
            pd.setMessage("Processing..");
            pd.setIndeterminate(true);
            pd.setCancelable(true);
            pd.show();


            // Same command table as the OK handler above, so a new or changed request type has to
            // be edited in both places to keep the dialog route and the direct route in step.
            String userMessage = null;
            if(requestType == 1)
            {
                userMessage = "TP BAL "+amountCursor.getString(0);
            }
            if(requestType == 2)
            {
                userMessage = "TP "+amount+" "+serviceId+" "+serviceProvider;
            }
            if(requestType == 3)
            {
                userMessage = "TP REG "+serviceId+" "+serviceProvider+" "+amount;
            }
            if(requestType == 4)
            {
                userMessage = "TP EB "+serviceId+" "+serviceProvider+" "+amount;
            }
            if(requestType == 5)
            {
                userMessage = "TP TPR "+serviceId+" "+serviceProvider+" "+amount;
            }
            if(requestType == 6)
            {
                userMessage = "TP XFR "+serviceId+" "+serviceProvider;
            }
            if(requestType == 7)
            {
                userMessage = "TP RXFR "+serviceId+" "+serviceProvider;
            }
            if(requestType == 8)
            {
                userMessage = "TP RBAL "+amount;
            }
            if(requestType == 18)
            {
                userMessage = "TP CT "+amount;
            }
            if(requestType == 10)
            {
                userMessage = "TP BAL ";
            }

            // Sent without the dialog, with the same destination and with no sent or delivery
            // intents.
            SmsManager smsManager = SmsManager.getDefault();

            smsManager.sendTextMessage(number, null, userMessage, null,
                    null);

            Toast.makeText(mainActivity, "Request Sent !!", Toast.LENGTH_SHORT)
                    .show();

            pd.cancel();
        }


    }


    void showCheckTransactions(String number, final int openNumber)
    {
        openDatabase();

        // Both cursors are queried and moved to their first row before the dialog is built, as in
        // the other request dialogs.
        serviceCursor1 = database.query("customer5", new String[]{"serviceset"}, null, null, null, null, null);
        serviceOptionCursor = database.query("customer2",new String[]{"serviceoption"}, null,null,null,null,null);
        serviceCursor1.moveToFirst();
        serviceOptionCursor.moveToFirst();
        // mobile must hold a row, because the online URL reads its first column as the fromno
        // sender number.
        mobile.moveToFirst();
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        dialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Check Recharge Transactions</font>"));
        dialog.setContentView(R.layout.customer_transactions);
        dialog.show();
        final EditText ct_number = (EditText) dialog.findViewById(R.id.ct_number);
        ct_number.setHint("Recharge Number");
        // Once the field loses focus it becomes unfocusable. Unlike the other dialogs, no touch
        // listener is set here to make it focusable again.
        ct_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    ct_number.setFocusable(false);
                }
            }
        });
        // openNumber 1 means the call came from showPickedContact, and the picked number is
        // prefilled. Any other value leaves the field empty.
        if(openNumber == 1)
        {
            ct_number.setText(number);
        }
        // The builder is final so that the check button listener can show it later. Both of its
        // buttons read ct_number only when they are clicked.
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("<--Your Choice -->");


        // The choice dialog is built here but shown only by the check button below, on the data
        // route.
        alert.setPositiveButton("By Online", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                // Online route: the message "TP CT <number>" is URL-encoded and sent with the
                // stored own number as fromno. Type 18 makes processRequest split the reply on
                // spaces into a list of transactions.
                processRequest("http://m.recharge-gateway.example/API/doezrecharge.aspx?fromno=" + mobile.getString(0) + "&message=TP%20CT%20" + URLEncoder.encode(ct_number.getText().toString()), 18);
            }
        });

        alert.setNegativeButton("By SMS",new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                // SMS route: showRechargeConfirmation with type 18 places the entered number in
                // the amount argument, so the text is "TP CT <number>". The two "0" arguments are
                // not used by that type.
                showRechargeConfirmation(mobile, "9000000000", 18, "0", "0", ct_number.getText().toString());
            }
        });


        ((ImageButton) dialog.findViewById(R.id.btnCopyCt)).setOnClickListener(new SlideMenu$6(this, dialog));
        Button check = (Button) dialog.findViewById(R.id.btnCheckCt);

        check.setOnClickListener(new SlideMenu$7(this, ct_number, dialog, alert));
    }

    // Opens the database, its tables and the mobile, loginCursor, noshowCursor and mailCursor cursors,
    // anew on each open of the menu and of the dialogs a host's contact pick opens, menu or not.
    void openDatabase() {
        // Each call opens the database again and replaces the shared cursor fields, so code that
        // keeps a cursor from an earlier call holds a different object from the field.
        database = activity.openOrCreateDatabase("Mart", 268435456, null);
        // Tables read below and by the dialogs; a fresh install has none of them yet.
        database.execSQL("create table if not exists mobile(MobileNumber varchar);");
        database.execSQL("create table if not exists checklogin(logincheck varchar);");
        database.execSQL("create table if not exists noshow(NoShow varchar);");
        database.execSQL("create table if not exists showconfirmation(ShowConfirmation varchar);");
        database.execSQL("create table if not exists mail(Email varchar);");
        database.execSQL("create table if not exists customer2(serviceoption varchar);");
        database.execSQL("create table if not exists customer5(serviceset varchar);");
        database.execSQL("create table if not exists refer(Refer varchar);");
        database.execSQL("create table if not exists enable(Enable varchar);");
        database.execSQL("create table if not exists lockmyapp(Pin varchar);");
        database.execSQL("create table if not exists user(User varchar);");
        // mobile is left before its first row here. Each caller moves it to the first row before
        // reading it.
        mobile = database.query("mobile", new String[]{"MobileNumber"}, null, null, null, null, null);
        loginCursor = database.query("checklogin", new String[]{"logincheck"}, null, null, null, null, null);
        noshowCursor = database.query("noshow", new String[]{"NoShow"}, null, null, null, null, null);
        // noshowCursor, mailCursor and loginCursor are placed on their first row so that later
        // getString calls read the stored value, but most callers only check getCount.
        noshowCursor.moveToFirst();
        mailCursor = database.query("mail", new String[]{"Email"}, null, null, null, null, null);
        mailCursor.moveToFirst();
        loginCursor.moveToFirst();
    }

    public void showMenu(boolean animate) {

        // The width is recomputed on every show, so hideMenu resets using the width from the last
        // show.
        menuWidth = Functions.dpToPx(200, activity);

        // Reflection looks for a getSupportActionBar method on the activity. A missing method, or
        // a null result that makes toString throw, sends control to the catch. The offset is read
        // in the catch and, when the call succeeds, only on API 11 and up.
        try {
            activity.getClass().getMethod("getSupportActionBar", (Class[]) null).invoke(activity, (Object[]) null).toString();
            // As noted for statusBarOffset, readStatusBarOffset changes nothing unless the offset
            // is -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				/* Return Value 1: There is an ActionBar */
                readStatusBarOffset();
            }

        } catch (Exception ex) {
            // Before SDK 11 there is no ActionBar
            readStatusBarOffset();
        }

			/* Read the original contentView from the Activity */
        try {
            // The parent of the content view is expected to be a LinearLayout. If it is another
            // type, the ClassCastException branch picks a ViewGroup instead.
            contentParent = (LinearLayout) activity.findViewById(
                    android.R.id.content).getParent();

        } catch (ClassCastException e) {
            // Below API 18 the content view itself is used. From API 18 on, its parent is used, as
            // a plain ViewGroup.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                contentParent = (ViewGroup) activity
                        .findViewById(android.R.id.content);
            } else {
                contentParent = (ViewGroup) activity.findViewById(
                        android.R.id.content).getParent();
            }
        }

        // The params are cast to FrameLayout.LayoutParams, so contentParent must sit in a
        // FrameLayout. A left margin of menuWidth and a right margin of -menuWidth move the
        // content right without shrinking it. With menuWidth 400, the content spans x 400 to the
        // screen width plus 400.
        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) contentParent.getLayoutParams();
        ll.setMargins(menuWidth, 0, -menuWidth, 0);
        contentParent.setLayoutParams(ll);

        // One animation, from -menuWidth to 0 over 250 ms, is started on both the content and the
        // menu when animate is true, so both slide in together.
        TranslateAnimation ta = new TranslateAnimation(-menuWidth, 0, 0, 0);
        ta.setDuration(250);

        if (animate) {
            contentParent.startAnimation(ta);
        }

        // On API 11 to 15 for one manufacturer, the offset is also applied through setX, in
        // addition to the margins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1
                && Build.MANUFACTURER.contains("Sony")) {
            contentParent.setX(menuWidth);
        }
        try {
            // When the parent is a LinearLayout rather than a FrameLayout, a new FrameLayout is
            // inserted at index 0 of that LinearLayout and contentParent is moved into it, so the
            // menu can be layered over the content.
            rootLayout = (FrameLayout) contentParent.getParent();
        } catch (ClassCastException e) {
            // The FrameLayout is added before contentParent is removed, so the LinearLayout keeps
            // a child at index 0 throughout the swap.
            LinearLayout temp = (LinearLayout) contentParent.getParent();
            rootLayout = new FrameLayout(activity);

            temp.addView(rootLayout, 0);
            temp.removeView(contentParent);

            rootLayout.addView(contentParent);
        }

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the view gets its layout params only from the
        // FrameLayout params set below.
        menuView = inflater.inflate(R.layout.menu_layout, null);

        // Opened on every show so that loginCursor reflects the current login state for the header
        // text.
        openDatabase();

        TextView username = (TextView) menuView.findViewById(R.id.textview_sliding_menu_welcome);
        TextView balanceTextview = (TextView) menuView.findViewById(R.id.textview_sliding_menu_balance);
        // An empty checklogin table means a guest. The header then greets a guest, and the balance
        // line keeps the visibility set in the layout.
        if (loginCursor.getCount() == 0) {
            username.setText("Welcome back, Guest");
        } else {
            username.setText("Welcome back,  "+userName);
            balanceTextview.setVisibility(View.VISIBLE);
            balanceTextview.setText("Balance \u20B9 "+balance);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT, Gravity.LEFT);
        // The top margin of statusBarOffset keeps the menu below the status bar. Gravity.LEFT pins
        // the menu to the left edge of rootLayout.
        params.setMargins(0, statusBarOffset, 0, 0);
        menuView.setLayoutParams(params);
        // Added after contentParent, the menu is drawn above the content inside the FrameLayout.
        rootLayout.addView(menuView);
        serviceCursor1 = database.query("customer5", new String[]{"serviceset"}, null, null, null, null, null);
        serviceOptionCursor = database.query("customer2",new String[]{"serviceoption"}, null,null,null,null,null);

        // The list is looked up through the activity. It can be found only because menuView was
        // attached to the activity's view tree just above.
        ListView menuList = (ListView) activity
                .findViewById(R.id.list_slidermenu);
        menuList.setOnItemClickListener(new SlideMenu$1(this));

        if(animate) {
            menuView.startAnimation(ta);
        }

        // menuLayerToDisable is the part of menuView whose click closes the menu, and it acts only
        // while menuOpen is set.
        menuView.findViewById(R.id.menuLayerToDisable).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (menuOpen) {
                    hideMenu();
                }

            }
        });

        // contentParent goes to Functions.enableDisableViewGroup with false here and with true in
        // hideMenu, so the two calls are paired.
        Functions.enableDisableViewGroup(contentParent, false);

        // menuOpen is set before setupMenuList attaches the adapter built from items.
        menuOpen = true;
        setupMenuList();
    }

    // Lock my app
    void showLockMyApp()
    {

        // The enable and lockmyapp tables decide the checkbox state. It is checked only when both
        // tables hold a row.
        enable = database.query("enable", new String[]{"Enable"},null,null,null,null,null);
        enable.moveToFirst();
        lock_app_pin = database.query("lockmyapp", new String[]{"Pin"}, null, null, null, null, null);
        lock_app_pin.moveToFirst();
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        dialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Lock My App</font>"));
        dialog.setContentView(R.layout.lock_my_app_dialog);
        dialog.show();
        final CheckBox lock_my_app_check = (CheckBox)dialog.findViewById(R.id.enable_lock_my_app);
        final Button lock_my_app_update = (Button)dialog.findViewById(R.id.update_lock_my_app);
        final Button lock_my_app_stop = (Button)dialog.findViewById(R.id.stop_lock_my_app);
        // An empty enable or lockmyapp table leaves the checkbox unchecked.
        if(enable.getCount() == 0 || lock_app_pin.getCount() == 0)
        {
            lock_my_app_check.setChecked(false);
        }
        else
        {
            lock_my_app_check.setChecked(true);

        }
        // The change and forgot buttons appear whenever a PIN row exists, even if the enable table
        // is empty and the checkbox stays unchecked.
        if(lock_app_pin.getCount() != 0)
        {
            lock_my_app_update.setVisibility(View.VISIBLE);
            lock_my_app_stop.setVisibility(View.VISIBLE);
        }
        // update is the Change PIN button and stop the Forgot PIN button.
        lock_my_app_check.setOnCheckedChangeListener(new SlideMenu$10(this, lock_my_app_check, lock_my_app_update, lock_my_app_stop, dialog));
        lock_my_app_stop.setOnClickListener(new SlideMenu$11(this, lock_my_app_check, lock_my_app_update, lock_my_app_stop, dialog));
        lock_my_app_update.setOnClickListener(new SlideMenu$12(this, lock_my_app_check, lock_my_app_update, lock_my_app_stop, dialog));
    }


    // Show customer Validation
    void showCustomerValidation(String number, int openNumber)
    {


        // The whole dialog is offline-gated. Without a connected WIFI or MOBILE network, only the
        // response dialog with the data-or-SMS hint opens.
        if (!isNetworkAvailable())
        {
            final Dialog responseDialog = new Dialog(activity);
            responseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
            responseDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
            responseDialog.setContentView(R.layout.response_btn_layout);
            Button ok = (Button)responseDialog.findViewById(R.id.btnOk);
            ok.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    responseDialog.cancel();
                }
            });
            final TextView tvResponse=(TextView)responseDialog.findViewById(R.id.tvResponse);
            tvResponse.setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
            responseDialog.show();
        }
        else
        {
            // The layout is the same customer_transactions layout that Check Transactions and
            // Customer Balance use, with a different hint.
            final Dialog dialog = new Dialog(activity);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
            dialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Customer Validation</font>"));
            dialog.setContentView(R.layout.customer_transactions);
            dialog.show();
            final EditText cb_number = (EditText) dialog.findViewById(R.id.ct_number);
            cb_number.setHint("Registered Mobile Number");
            // The field starts unfocusable. A touch makes it focusable in touch mode, and
            // returning false lets the EditText handle that touch too, so a tap focuses it. Losing
            // focus makes it unfocusable again. The other dialogs repeat this pattern for their
            // fields.
            cb_number.setFocusable(false);
            cb_number.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    cb_number.setFocusableInTouchMode(true);
                    return false;
                }
            });
            cb_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        cb_number.setFocusable(false);
                    }
                }
            });
            // A picked contact number, passed with openNumber 1, is prefilled here.
            if(openNumber == 1)
            {
                cb_number.setText(number);
            }
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setTitle("<--Your Choice -->");


            // Online route: the number goes into savedNumber, and startBackgroundRequest checks
            // the network again before starting its thread.
            alert.setPositiveButton("By Online", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    savedNumber = cb_number.getText().toString();
                    startBackgroundRequest();
                }
            });
            alert.setNegativeButton("By SMS",new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    // SMS route: "TP CV <number>" is sent directly from here. It does not go
                    // through showRechargeConfirmation, so the noshow switch and the confirmation
                    // dialog do not apply.
                    String userMessage = "TP CV "+cb_number.getText().toString();
                    SmsManager.getDefault().sendTextMessage("9000000000", null, userMessage, null, null);
                    Toast.makeText(mainActivity, "Request Sent !!", Toast.LENGTH_SHORT)
                            .show();
                }
            });


            ((ImageButton) dialog.findViewById(R.id.btnCopyCt)).setOnClickListener(new SlideMenu$18(this, dialog));
            Button check_balance1 = (Button) dialog.findViewById(R.id.btnCheckCt);

            check_balance1.setOnClickListener(new SlideMenu$19(this, cb_number, dialog));
        }

    }
    // show contact us page

    void showContactUs()
    {
        Dialog conatctusDialog = new Dialog(activity);
        conatctusDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        conatctusDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Contact Us</font>"));
        conatctusDialog.setContentView(R.layout.contact_us_layout);
        conatctusDialog.show();

    }
    // Show customer support

    void showCustomerSupport(String number, int openNumber)
    {
        // Opens the database first, so loginCursor, mobile and mailCursor are current for the
        // prefill, even when this is reached from a contact pick with no menu shown.
        openDatabase();
        if (!isNetworkAvailable())
        {
            final Dialog responseDialog = new Dialog(activity);
            responseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
            responseDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
            responseDialog.setContentView(R.layout.response_btn_layout);
            Button ok = (Button)responseDialog.findViewById(R.id.btnOk);
            ok.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    responseDialog.cancel();
                }
            });
            final TextView tvResponse=(TextView)responseDialog.findViewById(R.id.tvResponse);
            tvResponse.setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
            responseDialog.show();
        }
        else
        {
            // Four fields follow (user name, message, email and mobile), each using the
            // touch-to-focus pattern. The send button hands all four to SlideMenu$30.
            final Dialog dialog = new Dialog(activity);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
            dialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Customer Support</font>"));
            dialog.setContentView(R.layout.customer_support_layout);
            dialog.show();

            final EditText cs_username = (EditText) dialog.findViewById(R.id.customer_support_username);
            // The name field becomes editable on touch in the same way as the other fields. For
            // logged-in users it starts with userName.
            cs_username.setFocusable(false);
            cs_username.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    cs_username.setFocusableInTouchMode(true);
                    return false;
                }
            });
            cs_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        cs_username.setFocusable(false);
                    }
                }
            });
            ImageButton cs_user_copy = (ImageButton) dialog.findViewById(R.id.customer_support_username_copy);
            cs_user_copy.setOnClickListener(new SlideMenu$23(this, dialog));
            final EditText cs_msg = (EditText) dialog.findViewById(R.id.customer_support_message);
            cs_msg.setFocusable(false);
            cs_msg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    cs_msg.setFocusableInTouchMode(true);
                    return false;
                }
            });
            cs_msg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        cs_msg.setFocusable(false);
                    }
                }
            });

            final EditText cs_email = (EditText) dialog.findViewById(R.id.customer_support_email);
            cs_email.setFocusable(false);
            cs_email.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    cs_email.setFocusableInTouchMode(true);
                    return false;
                }
            });
            cs_email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        cs_email.setFocusable(false);
                    }
                }
            });
            final EditText cs_mobile = (EditText) dialog.findViewById(R.id.customer_support_mobile);
            cs_mobile.setFocusable(false);
            cs_mobile.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    cs_mobile.setFocusableInTouchMode(true);
                    return false;
                }
            });
            cs_mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        cs_mobile.setFocusable(false);
                    }
                }
            });

            // Logged-in users get the name, the stored own number and, when a mail row exists, the
            // stored email prefilled. A guest sees empty fields.
            if(loginCursor.getCount() != 0) {
                cs_username.setText(userName);
                mobile.moveToFirst();
                cs_mobile.setText(mobile.getString(0));
                mailCursor.moveToFirst();

                // The email is read only when the mail table has a row, so a logged-in user
                // without one keeps an empty email field.
                if (mailCursor.getCount() != 0)
                    cs_email.setText(mailCursor.getString(0));

            }
            // A picked contact number overrides the stored own number in the mobile field.
            if (openNumber == 1)
            {
                cs_mobile.setText(number);
            }
            Button cs_send = (Button)dialog.findViewById(R.id.customer_support_send);
            cs_send.setOnClickListener(new SlideMenu$30(this, cs_username, cs_email, cs_msg, cs_mobile, dialog));
        }

    }
    // our Banks Layout

    void showOurBanks()
    {
        Dialog ourbanksDialog = new Dialog(activity);
        ourbanksDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        ourbanksDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Our Banks</font>"));
        ourbanksDialog.setContentView(R.layout.our_banks_layout);
        ourbanksDialog.show();
    }
    // customer balance

    void showCustomerBalance(String number, int openNumber) {
        // Opens the database and positions mobile and the service cursors before the dialog, as
        // the other contact-pick dialogs do.
        openDatabase();

        serviceCursor1 = database.query("customer5", new String[]{"serviceset"}, null, null, null, null, null);
        serviceOptionCursor = database.query("customer2", new String[]{"serviceoption"}, null, null, null, null, null);
        serviceCursor1.moveToFirst();
        serviceOptionCursor.moveToFirst();
        mobile.moveToFirst();
        final Dialog custBalDialog = new Dialog(activity);
        custBalDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        custBalDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Customer Balance</font>"));
        custBalDialog.setContentView(R.layout.customer_transactions);
        custBalDialog.show();
        // The same customer_transactions layout and ct_number field as Check Transactions. Here
        // the field keeps its hint from the layout.
        final EditText cb_number = (EditText) custBalDialog.findViewById(R.id.ct_number);
        cb_number.setFocusable(false);
        cb_number.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                cb_number.setFocusableInTouchMode(true);
                return false;
            }
        });
        cb_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    cb_number.setFocusable(false);
                }
            }
        });
        // With openNumber 1, the number returned by showPickedContact for request 5 is filled in.
        if(openNumber == 1)
        {
            cb_number.setText(number);
        }
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("<--Your Choice -->");


        alert.setPositiveButton("By Online", new SlideMenu$16(this, cb_number));

        alert.setNegativeButton("By SMS",new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                // SMS route: type 8 with the number in the amount argument gives "TP RBAL
                // <number>".
                showRechargeConfirmation(mobile, "9000000000", 8, "0", "0", cb_number.getText().toString());
            }
        });


        ((ImageButton) custBalDialog.findViewById(R.id.btnCopyCt)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the pick. showPickedContact with request 5 then
                // opens a fresh Customer Balance dialog with the number filled in.
                custBalDialog.cancel();
                pickContact(5);
            }
        });
        Button check_balance1 = (Button) custBalDialog.findViewById(R.id.btnCheckCt);

        check_balance1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Exactly ten characters are required. Their content is not checked here, so an
                // entry such as "12345abcde" passes.
                if (cb_number.getText().toString().length() == 10) {
                    custBalDialog.cancel();
                    alert.show();
                }
                else
                {
                    Toast.makeText(mainActivity, "Invalid Mobile Number !!", Toast.LENGTH_SHORT).show();
                }


            }
        });


    }

    // Background Process

    void startBackgroundRequest()
    {
        // The online path depends only on wifi or mobile data being connected, as tested by
        // isNetworkAvailable.
        if(isNetworkAvailable())
        {
            Thread t = new Thread() {
                public void run() {

                    // a potentially time consuming task
                    SystemClock.sleep(1000);

                }
            };
            t.start();
        }
        else
        {
            // Without wifi or mobile data, the shared response dialog shows the hint to check data
            // or switch to the SMS route.
            final Dialog responseDialog = new Dialog(activity);
            responseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
            responseDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
            responseDialog.setContentView(R.layout.response_btn_layout);
            Button ok = (Button)responseDialog.findViewById(R.id.btnOk);
            ok.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    responseDialog.cancel();
                }
            });
            final TextView tvResponse=(TextView)responseDialog.findViewById(R.id.tvResponse);
            tvResponse.setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
            responseDialog.show();
        }

    }

    // Payment Reverse
    void showPaymentReverse(String number, int openNumber)
    {
        // Opened first so that mobile and the service cursors exist when the dialog is reached
        // from a contact pick.
        openDatabase();

        serviceCursor1 = database.query("customer5", new String[]{"serviceset"}, null, null, null, null, null);
        serviceOptionCursor = database.query("customer2",new String[]{"serviceoption"}, null,null,null,null,null);
        serviceCursor1.moveToFirst();
        serviceOptionCursor.moveToFirst();
        mobile.moveToFirst();
        final Dialog paymentTransferDialog = new Dialog(activity);
        paymentTransferDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        paymentTransferDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Payment Reverse</font>"));
        paymentTransferDialog.setTitle("Payment Reverse");
        paymentTransferDialog.setContentView(R.layout.payment_reverse);
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("<--Your Choice -->");
        final EditText pr_number = (EditText) paymentTransferDialog.findViewById(R.id.pr_mobile_number);
        // Both the number and the amount field use the touch-to-focus pattern described in
        // Customer Validation.
        pr_number.setFocusable(false);
        pr_number.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pr_number.setFocusableInTouchMode(true);
                return false;
            }
        });
        pr_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    pr_number.setFocusable(false);
                }
            }
        });
        // openNumber 1 fills the mobile number returned by showPickedContact for request 4. The
        // amount always starts empty.
        if(openNumber == 1)
        {
            pr_number.setText(number);
        }
        final EditText pr_amount = (EditText)paymentTransferDialog.findViewById(R.id.paymentamountreverse);
        pr_amount.setFocusable(false);
        pr_amount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pr_amount.setFocusableInTouchMode(true);
                return false;
            }
        });
        pr_amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    pr_amount.setFocusable(false);
                }
            }
        });

        ((ImageButton) paymentTransferDialog.findViewById(R.id.pr_mobile_number_copy)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentTransferDialog.cancel();
                // Request 4 makes showPickedContact reopen Payment Reverse with the picked number.
                pickContact(4);
            }
        });

        // The check button, SlideMenu$49, receives the number and amount fields, the dialog and
        // the choice builder. The choice buttons are attached after this listener is set, but
        // before any click can happen.
        Button check_balance = (Button) paymentTransferDialog.findViewById(R.id.customeraddreverse);

        check_balance.setOnClickListener(new SlideMenu$49(this, pr_number, pr_amount, paymentTransferDialog, alert));

        // Both choice handlers receive the two fields and read them when clicked, not when they
        // are created.
        alert.setPositiveButton("By Online", new SlideMenu$50(this, pr_number, pr_amount));

        alert.setNegativeButton("By SMS", new SlideMenu$51(this, pr_number, pr_amount));
        paymentTransferDialog.show();
    }

    // About us dialog

    void showAboutUs()
    {
        Dialog aboutusDialog = new Dialog(activity);
        aboutusDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        aboutusDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>About Us</font>"));
        aboutusDialog.setContentView(R.layout.about_us_dialog);
        aboutusDialog.show();
        // The IFSC code and cell tariff code buttons open screens that this build does not have, so
        // they are left without a target.
    }

    // Add Customer


    void showAddCustomer(String number, int openNumber)
    {
        // Opens the database and service cursors, then builds the dialog. The dialog is shown only
        // at the end, after all listeners are set.
        openDatabase();
        serviceCursor1 = database.query("customer5", new String[]{"serviceset"}, null, null, null, null, null);
        serviceOptionCursor = database.query("customer2",new String[]{"serviceoption"}, null,null,null,null,null);
        serviceCursor1.moveToFirst();
        serviceOptionCursor.moveToFirst();
        mobile.moveToFirst();
        final Dialog addCustomerDialog = new Dialog(activity);
        addCustomerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        addCustomerDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Add Customer</font>"));
        addCustomerDialog.setContentView(R.layout.add_customer);
        // The choice builder is shared by the OK button and the two route handlers attached below.
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("<--Your Choice -->");
        final EditText username = (EditText) addCustomerDialog.findViewById(R.id.user_name);
        username.setFocusable(false);
        username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    username.setFocusable(false);
                }
            }
        });
        username.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                username.setFocusableInTouchMode(true);
                return false;
            }
        });
        final EditText mobilenumber = (EditText)addCustomerDialog.findViewById(R.id.mobile_number);
        mobilenumber.setFocusable(false);
        mobilenumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    mobilenumber.setFocusable(false);
                }
            }
        });

        mobilenumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mobilenumber.setFocusableInTouchMode(true);
                return false;
            }
        });
        final EditText useremail = (EditText)addCustomerDialog.findViewById(R.id.user_email);
        useremail.setFocusable(false);
        useremail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    useremail.setFocusable(false);
                }
            }
        });
        useremail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                useremail.setFocusableInTouchMode(true);
                return false;
            }
        });
        // A picked contact number, from request 2, goes into the mobile number field only.
        if(openNumber == 1)
        {
            mobilenumber.setText(number);
        }
        ((ImageButton) addCustomerDialog.findViewById(R.id.add_customer_email_copy)).setOnClickListener(new SlideMenu$58(this, addCustomerDialog));
        Button ok = (Button)addCustomerDialog.findViewById(R.id.add_customer_ok);
        // The user_email field holds the customer's place.
        ok.setOnClickListener(new SlideMenu$59(this, addCustomerDialog, username, useremail, mobilenumber, alert));

        alert.setPositiveButton("By Online", new SlideMenu$60(this, username, useremail, mobilenumber));

        alert.setNegativeButton("By SMS", new SlideMenu$61(this, username, useremail, mobilenumber));
        addCustomerDialog.show();
    }

    // Our services

    void showOurServices()
    {
        Dialog ourServicesDialog=new Dialog(activity);
        ourServicesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        ourServicesDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Our Services</font>"));
        ourServicesDialog.setContentView(R.layout.our_services_layout);
        ourServicesDialog.show();
    }

    // Payment transfer
    void showPaymentTransfer(final String number, int openNumber)
    {
        // Opens the database first, like the other contact-pick dialogs.
        openDatabase();

        serviceCursor1 = database.query("customer5", new String[]{"serviceset"}, null, null, null, null, null);
        serviceOptionCursor = database.query("customer2", new String[]{"serviceoption"}, null, null, null, null, null);
        serviceOptionCursor.moveToFirst();
        serviceCursor1.moveToFirst();
        final Dialog paymentTransferDialog = new Dialog(activity);
        paymentTransferDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        paymentTransferDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Payment Transfer</font>"));

        paymentTransferDialog.setContentView(R.layout.payment_transfer);

        serviceOptionCursor.moveToFirst();
        // serviceCursor1 is queried again and replaces the cursor from the first query above.
        serviceCursor1 = database.query("customer5", new String[]{"serviceset"}, null, null, null, null, null);
        serviceCursor1.moveToFirst();
        // mobile is positioned on its first row before the choice handlers are created.
        mobile.moveToFirst();
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);

        // Setting Dialog Title
        alert.setTitle("<--Your Choice -->");
        final EditText payment_transfer_number = (EditText) paymentTransferDialog.findViewById(R.id.payment_transfer_customer_number);
        payment_transfer_number.setFocusable(false);
        payment_transfer_number.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                payment_transfer_number.setFocusableInTouchMode(true);
                return false;
            }
        });
        payment_transfer_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    payment_transfer_number.setFocusable(false);
                }
            }
        });
        // openNumber 1 fills the customer number from request 3 of showPickedContact.
        if(openNumber == 1)
        {
            payment_transfer_number.setText(number);
        }
        final EditText amount = (EditText)paymentTransferDialog.findViewById(R.id.payment_transfer_amount);
        amount.setFocusable(false);
        amount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                amount.setFocusableInTouchMode(true);
                return false;
            }
        });
        amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    amount.setFocusable(false);
                }
            }
        });

        ((ImageButton) paymentTransferDialog.findViewById(R.id.payment_transfer_number_copy)).setOnClickListener(new SlideMenu$76(this, paymentTransferDialog));

        Button check_balance = (Button) paymentTransferDialog.findViewById(R.id.payement_transer_button);

        check_balance.setOnClickListener(new SlideMenu$77(this, payment_transfer_number, amount, paymentTransferDialog, alert));

        alert.setPositiveButton("By Online", new SlideMenu$78(this, payment_transfer_number, amount));

        alert.setNegativeButton("By SMS", new SlideMenu$79(this, payment_transfer_number, amount));
        paymentTransferDialog.show();
    }

    // EB request send
    void showEbRequest()
    {
        // This method does not call openDatabase, so database, mobile and mainActivity must
        // already be set, for example by an earlier showMenu.
        serviceCursor1 = database.query("customer5", new String[]{"serviceset"}, null, null, null, null, null);
        serviceOptionCursor = database.query("customer2",new String[] { "serviceoption" },null,null,null,null,null);
        serviceCursor1.moveToFirst();
        serviceOptionCursor.moveToFirst();
        mobile.moveToFirst();
        final Dialog ebRequestDialog = new Dialog(activity);
        ebRequestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        ebRequestDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>EB Request</font>"));
        ebRequestDialog.setContentView(R.layout.eb_request);
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("<--Your Choice -->");
        // edit texts
        final EditText service_number = (EditText) ebRequestDialog.findViewById(R.id.eb_service_number);
        final EditText amount = (EditText) ebRequestDialog.findViewById(R.id.eb_amount);
        final EditText remarks = (EditText) ebRequestDialog.findViewById(R.id.eb_remarks);
        Button send = (Button) ebRequestDialog.findViewById(R.id.eb_request_send);

        send.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: service number, amount, remarks. The first empty one
                // gets its toast and the dialog stays open. The choice dialog appears only when
                // all three fields are non-empty.
                if(service_number.getText().toString().length() != 0 )
                {
                    if(amount.getText().toString().length() != 0 )
                    {
                        if(remarks.getText().toString().length() != 0 )
                        {
                            ebRequestDialog.cancel();
                            alert.show();
                        }
                        else
                        {
                            Toast.makeText(mainActivity, "Invalid Remarks", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(mainActivity, "Invalid Amount", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(mainActivity, "Invalid Service Number", Toast.LENGTH_SHORT).show();
                }

            }
        });

        alert.setPositiveButton("By Online",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                // Remarks are not sent on the online route; only the SMS route sends them.
                processRequest("http://m.recharge-gateway.example/API/doezrecharge.aspx?fromno=" + mobile.getString(0) + "&message=TP%20EB%20" + URLEncoder.encode(service_number.getText().toString()) + "%20" + URLEncoder.encode(amount.getText().toString()), 4);
            }
        });
        // SMS route, type 4: the service number, amount and remarks fill serviceId,
        // serviceProvider and amount, giving "TP EB <service> <amount> <remarks>".
        alert.setNegativeButton("By SMS",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                showRechargeConfirmation(mobile, "9000000000", 4, service_number.getText().toString(), amount.getText().toString(), remarks.getText().toString());
            }
        });

        // The dialog is shown only after the send and choice handlers are in place.
        ebRequestDialog.show();


    }

    // sends the request to the server and shows the parsed response for the given request type
    void processRequest(String url, int type)
    {
        // The request runs on the calling thread. For every type except 2, the thread policy is
        // first relaxed to permitAll on API levels above 9.
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setIndeterminate(false);
        pd.setMessage("Processing..");
        pd.setCancelable(true);
        pd.show();
        // One response dialog is built in advance. Types 3 to 8, 18 and 16 on its fallback fill
        // tvResponse and show it. Types 1 and 2 show nothing, and type 16 on success opens its own
        // dialog instead.
        final Dialog responseDialog = new Dialog(activity);
        responseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        responseDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
        responseDialog.setContentView(R.layout.response_btn_layout);
        ((Button) responseDialog.findViewById(R.id.btnOk)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK cancels pd as well, although each type branch already cancels it before its
                // request.
                pd.cancel();
                responseDialog.cancel();
            }
        });
        TextView tvResponse = (TextView) responseDialog.findViewById(R.id.tvResponse);
        // Types 1 and 2 send an HTTP POST and do not read the reply. Network exceptions are only
        // printed, and no dialog follows.
        if (type == 1) {
            pd.cancel();
            try {
                if (Build.VERSION.SDK_INT > 9) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                }
                // A new DefaultHttpClient is created for every request.
                new DefaultHttpClient().execute(new HttpPost(url));
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (type == 2) {
            pd.cancel();
            try {
                new DefaultHttpClient().execute(new HttpPost(url));
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (type == 3) {
            pd.cancel();
            try {
                if (Build.VERSION.SDK_INT > 9) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                }
                // Type 3 sends a GET and reads the whole body into one string.
                String response = EntityUtils.toString(((HttpClient) new DefaultHttpClient()).execute(new HttpGet(url))
                        .getEntity());
                int length = response.length();
                char[] chars = response.toCharArray();
                // Parsing assumes the body holds a '<' at index 4 or later. The text before the
                // first '<' is kept, minus the four characters just before it. If the body has no
                // '<' at all, end falls back to 0; end is then raised to at least 4, so the head is empty.
                int end = 0;
                while (true) {
                    if (end >= length) {
                        end = 0;
                        break;
                    }
                    if (chars[end] == '<') {
                        break;
                    }
                    end++;
                }
                end = Math.max(end, 4);
                char[] headChars = response.substring(0, end - 4).toCharArray();
                // commaIndex is the first comma in the head, or the head's length when it has none,
                // so a head without a comma is compared whole by the FAILURE test below.
                int commaIndex = 0;
                while (true) {
                    if (commaIndex >= response.substring(0, end - 4).length()) {
                        commaIndex = response.substring(0, end - 4).length();
                        break;
                    }
                    if (headChars[commaIndex] == ',') {
                        break;
                    }
                    commaIndex++;
                }
                for (int index = 0; index < response.substring(commaIndex, end - 4).length() && headChars[index] != ','; index++) {}
                // A head whose text before the first comma is exactly FAILURE means no customer
                // was created. For example, "FAILURE,xyz1234<br>" gives the head "FAILURE,xyz" and
                // the prefix "FAILURE".
                if (response.substring(0, commaIndex).equals("FAILURE")) {
                    tvResponse.setText("Customer has not been created !!");
                } else {
                    // The retailer fields read here are the ones stored by the Add Customer OK
                    // button, so it must have run before a type 3 request.
                    tvResponse.setText("Customer has been created !!");
                    // On success, two mails go to the fixed support address, and two more go to
                    // the user when a stored email exists. The shared mail fields are reassigned
                    // before each new task.
                    mailRecipients = new String[]{"support@payhub.example"};
                    mailSubject = "Retailer Account Created via PAYHUB APP";
                    mailBody = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://payhub.example/images/payhublogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://payhub.example/images/12.png\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >PAYHUB RETAILER ACCOUNT CREATED</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>PAYHUB</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our customer has been created the PAYHUB Retailer Account. The Customer details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Retailer Name<b></td>\n    <td>: <font color='#177CC7'><b>"
                            + retailerName
                            + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Retailer Place<b></td>\n    <td>: <font color='#177CC7'><b>"
                            + retailerPlace
                            + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Retailer Contact<b></td>\n    <td>: <font color='#177CC7'><b>"
                            + retailerContact
                            + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Distributor<b></td>\n    <td>: <font color='#177CC7'><b>"
                            + userName
                            + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>PAYHUB Retailer Account Created</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n\n\t\t<div>The above customer shared their need with PAYHUB. Please resolve the complaint of PAYHUB customer and reply them as soon as possible.\n<font color='#177CC7'> <h3 align=\"center\" ><b> About PAYHUB<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n\t\t\t<br />\n\t\t\t<a href=\"http://www.payhub.example/\" ><font text-align=\"center\">Connect to PAYHUB</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
                    // The task is started right after the fields are set, and the fields are
                    // overwritten for the second mail directly afterwards.
                    new SlideMenu$Mails(this).execute(new String[0]);
                    mailRecipients = new String[]{"support@payhub.example"};
                    mailSubject = "Retailer Account Activation Request via PAYHUB APP";
                    mailBody = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://payhub.example/images/payhublogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://payhub.example/images/12.png\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >PAYHUB RETAILER ACCOUNT CREATED</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>PAYHUB</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our customer has been created the PAYHUB Retailer Account. The Customer details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Retailer Name<b></td>\n    <td>: <font color='#177CC7'><b>"
                            + retailerName
                            + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Retailer Place<b></td>\n    <td>: <font color='#177CC7'><b>"
                            + retailerPlace
                            + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Retailer Contact<b></td>\n    <td>: <font color='#177CC7'><b>"
                            + retailerContact
                            + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Distributor<b></td>\n    <td>: <font color='#177CC7'><b>"
                            + userName
                            + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>PAYHUB Retailer Account Created</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n\n\t\t<div>The above customer shared their need with PAYHUB. Please resolve the complaint of PAYHUB customer and reply them as soon as possible.\n<font color='#177CC7'> <h3 align=\"center\" ><b> About PAYHUB<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n\t\t\t<br />\n\t\t\t<a href=\"http://www.payhub.example/\" ><font text-align=\"center\">Connect to PAYHUB</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
                    new SlideMenu$Mails(this).execute(new String[0]);
                    // When a stored email row exists, it gets two confirmation mails as well.
                    mailCursor.moveToFirst();
                    // Both user mails go to the first row of the mail table, read again after
                    // moveToFirst.
                    if (mailCursor.getCount() != 0) {
                        mailRecipients = new String[]{mailCursor.getString(0)};
                        mailSubject = "PAYHUB Retailer Account Request submitted";
                        mailBody = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://payhub.example/images/payhublogo.jpg\" alt=\"PAYHUB LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://payhub.example/images/12.png\"  alt=\"PAYHUB\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >PAYHUB RETAILER ACCOUNT CREATION</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>"
                                + userName
                                + "</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our PAYHUB has been accepted the Retailer Account Creation Request of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Retailer Name<b></td>\n    <td>: <font color='#177CC7'><b>"
                                + retailerName
                                + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Retailer Place<b></td>\n    <td>: <font color='#177CC7'><b>"
                                + retailerPlace
                                + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Distributor<b></td>\n    <td>: <font color='#177CC7'><b>"
                                + userName
                                + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Retailer Account Creation Request</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@payhub.example & +91-9000000001</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About PAYHUB<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.payhub.example/\" ><font text-align=\"center\">Connect to PAYHUB</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
                        new SlideMenu$Mails(this).execute(new String[0]);
                        mailCursor.moveToFirst();
                        mailRecipients = new String[]{mailCursor.getString(0)};
                        mailSubject = "PAYHUB Retailer Account Activation Request submitted";
                        mailBody = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://payhub.example/images/payhublogo.jpg\" alt=\"PAYHUB LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://payhub.example/images/12.png\"  alt=\"PAYHUB\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >PAYHUB RETAILER ACCOUNT ACTIVATION</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>"
                                + userName
                                + "</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our PAYHUB has been accepted the Retailer Account Activation Request of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Retailer Name<b></td>\n    <td>: <font color='#177CC7'><b>"
                                + retailerName
                                + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Retailer Place<b></td>\n    <td>: <font color='#177CC7'><b>"
                                + retailerPlace
                                + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Distributor<b></td>\n    <td>: <font color='#177CC7'><b>"
                                + userName
                                + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Retailer Account Activation Request</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@payhub.example & +91-9000000001</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About PAYHUB<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.payhub.example/\" ><font text-align=\"center\">Connect to PAYHUB</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
                        new SlideMenu$Mails(this).execute(new String[0]);
                    }
                }
                // The response dialog is shown on both the created and the not-created branch.
                responseDialog.show();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Type 4 shows the text before the first '<', minus the four characters just before it.
        // For example, "OK 123abcd<br>" shows "OK 123".
        if (type == 4) {
            pd.cancel();
            try {
                if (Build.VERSION.SDK_INT > 9) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                }
                String response = EntityUtils.toString(((HttpClient) new DefaultHttpClient()).execute(new HttpGet(url))
                        .getEntity());
                int length = response.length();
                char[] chars = response.toCharArray();
                int end = 0;
                while (true) {
                    if (end >= length) {
                        end = 0;
                        break;
                    }
                    if (chars[end] == '<') {
                        break;
                    }
                    end++;
                }
                end -= 4;
                tvResponse.setText(response.substring(0, end));
                responseDialog.show();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Type 5 cuts the reply the same way as type 4, shows it and then mails the user when a
        // stored email exists.
        if (type == 5) {
            pd.cancel();
            try {
                if (Build.VERSION.SDK_INT > 9) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                }
                String response = EntityUtils.toString(((HttpClient) new DefaultHttpClient()).execute(new HttpGet(url))
                        .getEntity());
                int length = response.length();
                char[] chars = response.toCharArray();
                int end = 0;
                while (true) {
                    if (end >= length) {
                        end = 0;
                        break;
                    }
                    if (chars[end] == '<') {
                        break;
                    }
                    end++;
                }
                end -= 4;
                tvResponse.setText(response.substring(0, end));
                responseDialog.show();
                // requestedAmount and requestBank come from the Payment Request check button.
                // With no stored email, no mail is sent.
                mailCursor.moveToFirst();
                // The mail is sent whatever the reply text says, as long as a stored email row
                // exists.
                if (mailCursor.getCount() != 0) {
                    mailRecipients = new String[]{mailCursor.getString(0)};
                    mailSubject = "PAYHUB Payment Request";
                    mailBody = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://payhub.example/images/payhublogo.jpg\" alt=\"PAYHUB LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://payhub.example/images/12.png\"  alt=\"PAYHUB\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >PAYHUB PAYMENT REQUEST</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>"
                            + userName
                            + "</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our PAYHUB has been received the Payment Request of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>User Name<b></td>\n    <td>: <font color='#177CC7'><b>"
                            + userName
                            + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Requested Amount<b></td>\n    <td>: <font color='#177CC7'><b>Rs "
                            + requestedAmount
                            + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Bank<b></td>\n    <td>: <font color='#177CC7'><b>"
                            + requestBank
                            + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Your PAYHUB Payment Request received</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@payhub.example & +91-9000000001</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About PAYHUB<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.payhub.example/\" ><font text-align=\"center\">Connect to PAYHUB</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
                    new SlideMenu$Mails(this).execute(new String[0]);
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Type 6 expects a head in the form amount,balance,customer before the four characters
        // that precede the first '<'.
        if (type == 6) {
            pd.cancel();
            try {
                if (Build.VERSION.SDK_INT > 9) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                }
                String response = EntityUtils.toString(((HttpClient) new DefaultHttpClient()).execute(new HttpGet(url))
                        .getEntity());
                int length = response.length();
                char[] chars = response.toCharArray();
                int end = 0;
                while (true) {
                    if (end >= length) {
                        end = 0;
                        break;
                    }
                    if (chars[end] == '<') {
                        break;
                    }
                    end++;
                }
                // commaIndex is the first comma of the head, or 0 when the head has none.
                int commaIndex = 0;
                char[] headChars = response.substring(0, end - 4).toCharArray();
                for (int index = 0; index < response.substring(0, end - 4).length(); index++) {
                    if (headChars[index] == ',') {
                        commaIndex = index;
                        break;
                    }
                }
                // rest is the head after the first comma. For example, head "500,1200,Shop" gives
                // rest "1200,Shop" and restComma 4.
                String rest = response.substring(commaIndex + 1, end - 4);
                char[] restChars = rest.toCharArray();
                int restComma = 0;
                while (true) {
                    if (restComma >= rest.length()) {
                        restComma = 0;
                        break;
                    }
                    if (restChars[restComma] == ',') {
                        break;
                    }
                    restComma++;
                }
                end -= 4;
                // Failure is detected only when the whole head is exactly FAILURE.
                if (response.substring(0, end).equals("FAILURE")) {
                    tvResponse.setText("Your Transaction is Failure !!");
                } else {
                    // Trace: head "500,1200,Shop" shows transferred ₹ 500, current balance ₹ 1200
                    // and customer "Shop", which is rest after restComma moves past its comma.
                    String transferred = response.substring(0, commaIndex);
                    String currentBalance = rest.substring(0, restComma);
                    restComma++;
                    tvResponse.setText("Your Transaction is Success !!\nTransferred Amount \u20b9 " + transferred
                            + "\nCustomer Current Balance \u20b9 " + currentBalance + "\nCustomer : "
                            + rest.substring(restComma, rest.length()));
                    // The mail text uses transferMobile and transferAmount from the Payment
                    // Transfer check button, not the values parsed from the reply.
                    mailCursor.moveToFirst();
                    if (mailCursor.getCount() != 0) {
                        mailRecipients = new String[]{mailCursor.getString(0)};
                        mailSubject = "PAYHUB Payment Transfer";
                        mailBody = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://payhub.example/images/payhublogo.jpg\" alt=\"PAYHUB LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://payhub.example/images/12.png\"  alt=\"PAYHUB\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >PAYHUB PAYMENT TRANSFER</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>"
                                + userName
                                + "</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our PAYHUB has been accepted the Payment Transfer of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>User Name<b></td>\n    <td>: <font color='#177CC7'><b>"
                                + userName
                                + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Transferred Amount<b></td>\n    <td>: <font color='#177CC7'><b>Rs "
                                + transferAmount
                                + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Transferred Mobile Number<b></td>\n    <td>: <font color='#177CC7'><b>"
                                + transferMobile
                                + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Your PAYHUB Payment Transfer accepted</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@payhub.example & +91-9000000001</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About PAYHUB<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.payhub.example/\" ><font text-align=\"center\">Connect to PAYHUB</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
                        new SlideMenu$Mails(this).execute(new String[0]);
                    }
                }
                responseDialog.show();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (type == 7) {
            pd.cancel();
            try {
                if (Build.VERSION.SDK_INT > 9) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                }
                String response = EntityUtils.toString(((HttpClient) new DefaultHttpClient()).execute(new HttpGet(url))
                        .getEntity());
                int length = response.length();
                char[] chars = response.toCharArray();
                int end = 0;
                while (true) {
                    if (end >= length) {
                        end = 0;
                        break;
                    }
                    if (chars[end] == '<') {
                        break;
                    }
                    end++;
                }
                // As in type 6, commaIndex is the first comma of the head, or 0 when the head has
                // none.
                int commaIndex = 0;
                char[] headChars = response.substring(0, end - 4).toCharArray();
                for (int index = 0; index < response.substring(0, end - 4).length(); index++) {
                    if (headChars[index] == ',') {
                        commaIndex = index;
                        break;
                    }
                }
                // end is reduced here, so rest is cut to the same head that type 6 uses.
                end -= 4;
                String rest = response.substring(commaIndex + 1, end);
                char[] restChars = rest.toCharArray();
                for (int index = 0; index < rest.length() && restChars[index] != ','; index++) {}
                // Failure is detected from the seven characters right after the first comma, as in
                // "100,FAILURE". Fewer than seven characters after that comma count as success.
                // On success, the field before the comma is shown as the reversed amount.
                if (response.startsWith("FAILURE", commaIndex + 1)) {
                    tvResponse.setText("Your Transaction is Failure !!");
                } else {
                    tvResponse.setText("Your Transaction is Success !!\nReversed Amount \u20b9 " + response.substring(0, commaIndex) + "\n");
                    // reverseMobile and reverseAmount in the mail text come from the Payment
                    // Reverse check button, not from the reply.
                    mailCursor.moveToFirst();
                    if (mailCursor.getCount() != 0) {
                        mailRecipients = new String[]{mailCursor.getString(0)};
                        mailSubject = "PAYHUB Payment Reversal";
                        mailBody = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://payhub.example/images/payhublogo.jpg\" alt=\"PAYHUB LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://payhub.example/images/12.png\"  alt=\"PAYHUB\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >PAYHUB PAYMENT REVERSAL</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>"
                                + userName
                                + "</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our PAYHUB has been accepted the Payment Reversal of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>User Name<b></td>\n    <td>: <font color='#177CC7'><b>"
                                + userName
                                + "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Reversed Amount<b></td>\n    <td>: <font color='#177CC7'><b>Rs "
                                + reverseAmount
                                + "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Reversed Mobile Number<b></td>\n    <td>: <font color='#177CC7'><b>"
                                + reverseMobile
                                + "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Your PAYHUB Payment Transfer accepted</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@payhub.example & +91-9000000001</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About PAYHUB<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.payhub.example/\" ><font text-align=\"center\">Connect to PAYHUB</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
                        new SlideMenu$Mails(this).execute(new String[0]);
                    }
                }
                responseDialog.show();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Type 8 shows a retailer balance, or a notice when the customer is not under the
        // requesting user.
        if (type == 8) {
            pd.cancel();
            try {
                if (Build.VERSION.SDK_INT > 9) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                }
                String response = EntityUtils.toString(((HttpClient) new DefaultHttpClient()).execute(new HttpGet(url))
                        .getEntity());
                int length = response.length();
                char[] chars = response.toCharArray();
                int end = 0;
                while (true) {
                    if (end >= length) {
                        end = 0;
                        break;
                    }
                    if (chars[end] == '<') {
                        break;
                    }
                    end++;
                }
                // Only an exact match of the head with the not-under-you sentence gives the
                // notice. For example, head "750.00" instead shows "Requested Retailer Balance ₹
                // 750.00".
                if (response.substring(0, end - 4).equals("your requested customer was not under you.")) {
                    tvResponse.setText("Requested Customer was not under you !!");
                } else {
                    end -= 4;
                    tvResponse.setText("Requested Retailer Balance \u20b9 " + response.substring(0, end));
                }
                responseDialog.show();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Type 18 lists transactions. The head is split on single spaces and parts[0] becomes the
        // heading.
        if (type == 18) {
            pd.cancel();
            try {
                if (Build.VERSION.SDK_INT > 9) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                }
                String response = EntityUtils.toString(((HttpClient) new DefaultHttpClient()).execute(new HttpGet(url))
                        .getEntity());
                int length = response.length();
                char[] chars = response.toCharArray();
                int end = 0;
                while (true) {
                    if (end >= length) {
                        end = 0;
                        break;
                    }
                    if (chars[end] == '<') {
                        break;
                    }
                    end++;
                }
                end -= 4;
                String[] parts = response.substring(0, end).split(" ");
                // transactions starts with a one-character seed "a", and parts 1 onward are
                // appended, each followed by a newline.
                String transactions = "a";
                for (int index = 1; index < parts.length; index++) {
                    transactions = transactions + parts[index] + "\n";
                }
                // "No Transactions" is shown when the text from the ninth character on is just the
                // fixed site name and a newline. This happens, for example, when parts[1] is six
                // characters long and only that name follows.
                if (transactions.substring(8).equals("www.payhub.example\n")) {
                    tvResponse.setText(parts[0] + " Transactions\n\nNo Transactions");
                } else {
                    // Otherwise the seed and the first five characters are cut. For example, head
                    // "Last 12345 T1 T2" shows "Last Transactions", a blank line, then T1 and T2
                    // on their own lines.
                    tvResponse.setText(parts[0] + " Transactions\n" + transactions.substring(6));
                }
                responseDialog.show();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Type 16 opens an id entry dialog when the server confirms an SMS was sent, and shows a
        // retry notice otherwise.
        if (type == 16) {
            pd.cancel();
            try {
                if (Build.VERSION.SDK_INT > 9) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                }
                String response = EntityUtils.toString(((HttpClient) new DefaultHttpClient()).execute(new HttpGet(url))
                        .getEntity());
                int length = response.length();
                char[] chars = response.toCharArray();
                int end = 0;
                while (true) {
                    if (end >= length) {
                        end = 0;
                        break;
                    }
                    if (chars[end] == '<') {
                        break;
                    }
                    end++;
                }
                end -= 4;
                // Only the exact head "SMS SENT !" opens the id dialog, and the response dialog is
                // not shown in that case.
                if (response.substring(0, end).equals("SMS SENT !")) {
                    // The customerpin layout is reused with its ct_number field. The check button
                    // hands the field and the dialog to SlideMenu$83.
                    final Dialog idDialog = new Dialog(activity);
                    idDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
                    idDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Customer Validation</font>"));
                    idDialog.setContentView(R.layout.customerpin);
                    idDialog.show();
                    final EditText idText = (EditText) idDialog.findViewById(R.id.ct_number);
                    ((TextView) idDialog.findViewById(R.id.membermessages))
                            .setText("You will receive Forgot Password Id via SMS.");
                    idText.setHint("Enter Forgot Password Id");
                    idText.setFocusable(false);
                    idText.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            idText.setFocusableInTouchMode(true);
                            return false;
                        }
                    });
                    idText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                idText.setFocusable(false);
                            }
                        }
                    });
                    ((Button) idDialog.findViewById(R.id.btnCheckCt))
                            .setOnClickListener(new SlideMenu$83(this, idText, idDialog));
                } else {
                    // Any other head, including an empty one, gives the retry notice in the
                    // response dialog.
                    tvResponse.setText("Try after some time !!");
                    responseDialog.show();
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs after every type, including types without a branch. The adapter refresh is posted
        // to the UI thread, and a null adapter is skipped.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    // asks the own balance by SMS
    void requestBalance()
    {
        // Type 10 sends "TP BAL " through showRechargeConfirmation to the fixed number. The
        // "12345" amount does not appear in that type's text.
        showRechargeConfirmation(mobile, "9000000000", 10, "0", "0", "12345");
    }

    // Payment request

    void showPaymentRequest()
    {
        // Like showEbRequest, this expects database and mobile to be open already, because
        // openDatabase is not called here.
        serviceCursor1 = database.query("customer5", new String[]{"serviceset"}, null, null, null, null, null);
        serviceOptionCursor = database.query("customer2",new String[]{"serviceoption"}, null,null,null,null,null);
        serviceCursor1.moveToFirst();
        serviceOptionCursor.moveToFirst();
        mobile.moveToFirst();
        final Dialog paymentRequestDialog = new Dialog(activity);
        paymentRequestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        paymentRequestDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Payment Request</font>"));
        paymentRequestDialog.setContentView(R.layout.payment_request);
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("<--Your Choice -->");
        final EditText adminbank = (EditText) paymentRequestDialog.findViewById(R.id.pr_admin_bank);
        adminbank.setFocusable(false);
        // The bank field becomes focusable on click and requests focus itself, instead of using
        // the touch-listener pattern of the other fields.
        adminbank.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                adminbank.setFocusableInTouchMode(true);
                adminbank.requestFocus();

            }
        });
        adminbank.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    adminbank.setFocusable(false);
                }
            }
        });
        final EditText pr_amount = (EditText)paymentRequestDialog.findViewById(R.id.pr_amount);
        pr_amount.setFocusable(false);
        // The amount field uses the touch-to-focus pattern. Both fields go to the check button and
        // to the two route handlers.
        pr_amount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pr_amount.setFocusableInTouchMode(true);
                return false;
            }
        });
        pr_amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    pr_amount.setFocusable(false);
                }
            }
        });
        Button check_balance = (Button) paymentRequestDialog.findViewById(R.id.pr_button);

        check_balance.setOnClickListener(new SlideMenu$66(this, pr_amount, adminbank, paymentRequestDialog, alert));

        alert.setPositiveButton("By Online", new SlideMenu$67(this, pr_amount, adminbank));

        alert.setNegativeButton("By SMS", new SlideMenu$68(this, pr_amount, adminbank));
        paymentRequestDialog.show();

    }

    public void setupMenuList() {
        ListView menuList = (ListView) activity
                .findViewById(R.id.list_slidermenu);
        // menuInstance is set here, so it points to this instance only once the list has been
        // built.
        menuInstance = this;
        Resources res = activity.getResources();

        ListView lv = (ListView) activity.findViewById(R.id.list_slidermenu);
        lv.setChoiceMode(android.R.layout.simple_list_item_multiple_choice);
        // A new adapter over the current items is created on each show, and processRequest later
        // notifies this same adapter.
        adapter = new SlideMenuAdapter(activity, items, res);
        lv.setAdapter(adapter);
    }

    /**
     * Hands the number of a picked contact, without separators and "+" country code, to the dialog of
     * that request code (1 to 7). False when no contact with a number came back.
     */
    boolean showPickedContact(int request, Intent data) {
        try {
            // data.getData() is the picked contact's URI. A null data, or any failure in the
            // lookups below, lands in the catch and returns false.
            Cursor contact = activity.getContentResolver().query(data.getData(), null, null, null, null);
            // HAS_PHONE_NUMBER is compared as the string "1". A contact without a number returns
            // false, and no dialog opens.
            if (!contact.moveToFirst() || !contact.getString(
                    contact.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).equals("1")) {
                return false;
            }
            Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[] { contact.getString(contact.getColumnIndex(ContactsContract.Contacts._ID)) }, null);
            // Only the first phone row of the contact is used. Dashes, spaces and parentheses are
            // then stripped from it.
            phones.moveToFirst();
            String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    .replaceAll("[- ()]", "");
            // A leading "+" is dropped along with the next two characters. For example, "+91
            // 98765-43210" becomes "+919876543210" after stripping, then "9876543210".
            if (number.startsWith("+")) {
                number = number.substring(3);
            }
            // Request codes 1 to 7 map to the dialogs that call pickContact with the same code.
            // Any other code opens nothing but still returns true.
            switch (request) {
            case 1:
                showCustomerSupport(number, 1);
                break;
            case 2:
                showAddCustomer(number, 1);
                break;
            case 3:
                showPaymentTransfer(number, 1);
                break;
            case 4:
                showPaymentReverse(number, 1);
                break;
            case 5:
                showCustomerBalance(number, 1);
                break;
            case 6:
                showCustomerValidation(number, 1);
                break;
            case 7:
                showCheckTransactions(number, 1);
                break;
            }
            // True means a number was found, even when the request code matched no dialog.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Asks the host screen to pick a contact; its onActivityResult reopens the dialog for request.
    void pickContact(int request) {
        try {
            // The host activity must declare a public pickContact(int) method, because getMethod
            // finds public methods only. If it is missing, the exception is printed and no picker
            // opens.
            mainActivity.getClass().getMethod("pickContact", int.class).invoke(mainActivity, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideMenu() {
        // Relies on showMenu having set menuView, rootLayout, contentParent and menuWidth. Calling
        // it without a prior show touches null fields.
        TranslateAnimation ta = new TranslateAnimation(0, -menuWidth, 0, 0);
        ta.setDuration(500);

        menuView.startAnimation(ta);
        // menuView is removed from rootLayout right after its slide-out animation starts.
        rootLayout.removeView(menuView);

        // The content slides back from +menuWidth to 0 over 500 ms while its margins are reset to
        // zero below, undoing the shift from showMenu.
        TranslateAnimation ta2 = new TranslateAnimation(menuWidth, 0, 0, 0);
        ta2.setDuration(500);

        contentParent.startAnimation(ta2);

        // Zeroing all four margins restores the layout that showMenu offset by plus and minus
        // menuWidth.
        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) contentParent.getLayoutParams();
        ll.setMargins(0, 0, 0, 0);
        contentParent.setLayoutParams(ll);

        // Passes true to the same Functions call that showMenu made with false, restoring the
        // content's earlier state.
        Functions.enableDisableViewGroup(contentParent, true);

        // Once this is cleared, clicks on the menu's disable layer no longer call hideMenu until
        // the next showMenu.
        menuOpen = false;
    }


}
