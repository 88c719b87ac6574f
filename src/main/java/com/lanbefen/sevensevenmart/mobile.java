/*
 * Builds the mobile recharge form: it reads launch flags from the host activity's intent into
 * static fields, fills the number, amount and network fields from small SQLite tables, and wires
 * the touch, focus, text and click listeners. setupViews must run after onCreateView has
 * normalised those flags, because it branches on them. With loginAfterRecharge set to "yes" or
 * plansRecharge set to "yes1", it starts a recharge straight away. That path checks the user type
 * with a synchronous HTTP GET, then shows an email confirmation dialog, starts a payment URL on a
 * new thread, sends an SMS request, or runs mobile$JSONParseRecharge. Static fields carry the
 * picked number, the network and the prefill values across fragment instances and activity
 * restarts.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Fragment for the recharge form. Many fields are static, so a value set by one instance, such as
 * phoneNumber from a contact pick, is still there when the activity is recreated and a new
 * instance runs setupViews.
 */
public class mobile extends Fragment {
    /**
     * Cursors over the app's small tables. Code reads column 0 of the first row, so each is moved
     * with moveToFirst before getString(0). An empty table shows up as
     * CursorIndexOutOfBoundsException, which several steps below catch so they can fall back to a
     * hint.
     */
    Cursor numberCursor, amountCursor, networkCursor, serviceOptionCursor,
            profileCursor, loginCursor, confirmationCursor, chooseOptionCursor,
            circleCursor,newCircleCursor, customerCursor, urlCursor, savedNumberCursor;
    Cursor serviceSetCursor,pinCursor;
    Cursor spareCursorB, spareCursorC, spareCursorD, spareCursorE, spareCursorI,
            spareCursorL, spareCursorM, spareCursorN, spareCursorP;
    SQLiteDatabase database;
    View rootView;
    static int launchState = 1;
    String pendingText;
    /**
     * State shared across instances. phoneNumber is set by a contact pick and cleared once
     * setupViews has used it. lastPhoneNumber follows the last pick or the last 10-character
     * entry. way and plansRecharge come from intent extras and default to "indirect" and "no".
     */
    static String phoneNumber, selectedNetwork, operatorCode, lastPhoneNumber,
            recentNumber, way, recentCircle, recentAmount, plansRecharge;
    /**
     * prefillMode 1 makes the form prefill operator and amount from the Operator2 and Amount2
     * extras. selectedNetworkIndex is the list position of the last network picked in the dialog.
     */
    static int prefillMode, selectedNetworkIndex, onlineRecharge;
    static String savedNumber;
    String userStatus = null;
    /**
     * rechargeUrl is built in the pay-later auto-recharge path and also written to the rechargeurl
     * table, which holds only that one row.
     */
    static String sessionUser, sessionToken, rechargeUrl;
    /**
     * Each of these is an intent extra string, and each falls back to "no" when its extra is
     * absent. connections equal to "yes" makes the number and network extras override everything
     * else written to the form.
     */
    static String connections, connectionsNumber, connectionsNetwork, loginAfterRecharge;
    ListAdapter networkAdapter = null;
    static String[] argsBuffer;
    /**
     * Lists that are read by index. Entry i of operatorNames, operatorCodes, minLengths and
     * maxLengths all describe the same operator, and the operatorCode lookup by network name
     * depends on that order.
     */
    ArrayList networkItems = new ArrayList();
    ArrayList operatorNames = new ArrayList();
    ArrayList operatorCodes = new ArrayList();
    ArrayList minLengths = new ArrayList();
    ArrayList maxLengths = new ArrayList();
    static int retryCount;

    static String prefillOperator, prefillAmount;
    ListView networkList;
    /**
     * Cache of analytics trackers keyed by TrackerName, filled lazily by getTracker so each key
     * gets a single Tracker.
     */
    HashMap trackers = new HashMap();

    /**
     * Returns true when any network entry whose type name is WIFI or MOBILE (case-insensitive)
     * reports connected. For example, Wi-Fi off and mobile data connected gives true. Entries of
     * any other type are ignored, so a device online only through another type gets false.
     */
    final boolean isNetworkAvailable() {
        boolean wifi = false;
        boolean mobile = false;

        // getActivity() must be non-null here, so this is only valid while the fragment is
        // attached.
        ConnectivityManager manager = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] ni = manager.getAllNetworkInfo();
        for (NetworkInfo netInfo : ni) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInfo.isConnected())
                    wifi = true;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInfo.isConnected())
                    mobile = true;
        }
        if (wifi == true || mobile == true) {
            return true;
        } else
            return false;

    }

    /**
     * Inflates the layout and starts mobile$BackLoad. It then ensures chooseoption has a row and
     * opens the circle cursors. Next it turns each optional intent extra into a non-null static
     * value, binds the form views, and hands them all to setupViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.mobile, container, false);
        // The lines below read chooseOptionCursor, database, customerCursor and profileCursor, so
        // these must already be open by this point.
        new mobile$BackLoad(this).execute(new String[0]);
        // An empty chooseoption table gets a default row of "0", so later getString(0) calls on
        // that table find a value. "0" selects pay-later further down.
        if (chooseOptionCursor.getCount() == 0) {
            ContentValues v = new ContentValues();
            v.put("ChooseOption", "0");
            database.insert("chooseoption", null, v);

        } else {

            chooseOptionCursor.moveToFirst();

        }

        // circle1 holds the last network submitted. circlenew holds a network name saved by
        // showNetworkSelector just before it restarts the activity. setupViews reads circlenew
        // once and then empties it.
        circleCursor = database.query("circle1", new String[]{"Circle"},
                null, null, null, null, null);
        circleCursor.moveToFirst();
        newCircleCursor = database.query("circlenew", new String[]{"CircleNew"},
                null, null, null, null, null);
        newCircleCursor.moveToFirst();

        // customerCursor is positioned here only when a circle row exists. Every later read of it
        // calls moveToFirst again first.
        if (circleCursor.getCount() != 0) {
            customerCursor.moveToFirst();

        }
        EditText edittext2, editamount, editcircle;
        ImageButton market, clearMarket;
        Button submit;

        try{
        // If the launch came from the widget with Widget set to "Yes", the activity sends the user
        // to the home screen and finishes. When the extra is absent, getStringExtra gives null,
        // the equals call throws NullPointerException, and the catch lets setup continue as
        // normal.
        if (getActivity().getIntent().getStringExtra("Widget").equals("Yes")) {
            Intent go = new Intent(Intent.ACTION_MAIN);
            go.addCategory(Intent.CATEGORY_HOME);
            go.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(go);
            getActivity().finish();
        }
        } catch(NullPointerException n){
            n.printStackTrace();
        }

        ImageButton contacts1, clearContacts1;
        RadioButton payNow, payLater;
        RadioGroup paymentGroup;
        Intent i = getActivity().getIntent();
        try {
            // getStringExtra returns null for a missing extra rather than throwing. The real
            // default comes from the checks that follow.
            connections = i.getStringExtra("Connections");
            connectionsNumber = i.getStringExtra("ConnectionsNumber");
            connectionsNetwork = i.getStringExtra("ConnectionsNetwork");
        } catch (NullPointerException n) {
            connections = "no";
            connectionsNumber = "no";
            connectionsNetwork = "no";
        }
        try {
            // equals(null) on a non-null String is always false, so a real value is kept. A null
            // value throws NullPointerException here instead, and the catch replaces it with "no".
            // For example, no Connections extra leads to null, then the exception, then "no". The
            // three blocks below all follow this pattern.
            if (connections.equals(null)) {
                connections = "no";
            }
        } catch (NullPointerException n) {
            connections = "no";
        }
        try {
            if (connectionsNumber.equals(null)) {
                connectionsNumber = "no";
            }
        } catch (NullPointerException n) {
            connectionsNumber = "no";
        }
        try {
            if (connectionsNetwork.equals(null)) {
                connectionsNetwork = "no";
            }
        } catch (NullPointerException n) {
            connectionsNetwork = "no";
        }

        Intent loginAfterRecharges = getActivity().getIntent();
        try {
            // "yes" here makes setupViews start a recharge at once for a logged-in user who has
            // pay-now selected.
            loginAfterRecharge = loginAfterRecharges
                    .getStringExtra("Loginafterrecharge");

        } catch (NullPointerException n) {

        }
        try {
            if (loginAfterRecharge.equals(null)) {
                loginAfterRecharge = "no";
            }
        } catch (NullPointerException n) {
            loginAfterRecharge = "no";
        }
        profileCursor.moveToFirst();
        Intent direct = getActivity().getIntent();
        try {
            // "direct" makes the form prefill operator and amount from the extras, exactly as
            // prefillMode 1 does.
            way = direct.getStringExtra("way");
        } catch (NullPointerException n) {
            way = "indirect";
        }
        try {
            if (way.equals(null)) {
                way = "indirect";
            }
        } catch (NullPointerException n) {
            way = "indirect";
        }

        // Both conditions copy the same two extras into the static prefill fields. Either one is
        // enough, and when both hold the second copy just rewrites the same values.
        if (prefillMode == 1) {
            Intent prefill = getActivity().getIntent();
            prefillOperator = prefill.getStringExtra("Operator2");
            prefillAmount = prefill.getStringExtra("Amount2");
        }

        if (way.equals("direct")) {
            Intent prefill = getActivity().getIntent();
            prefillOperator = prefill.getStringExtra("Operator2");
            prefillAmount = prefill.getStringExtra("Amount2");
        }
        Intent plansRecharges = getActivity().getIntent();
        try {
            // "yes1" makes setupViews validate the form and submit it without a tap on the submit
            // button.
            plansRecharge = plansRecharges.getStringExtra("PlansRecharge");
        } catch (NullPointerException n) {
            plansRecharge = "no";
        }
        try {
            if (plansRecharge.equals(null)) {
                plansRecharge = "no";
            }
        } catch (NullPointerException n) {
            plansRecharge = "no";
        }

        clearMarket = (ImageButton) rootView.findViewById(R.id.clear);
        clearContacts1 = (ImageButton) rootView.findViewById(R.id.clear1);
        editcircle = (EditText) rootView.findViewById(R.id.editRegion);
        edittext2 = (EditText) rootView.findViewById(R.id.editNumber);
        editamount = (EditText) rootView.findViewById(R.id.editAmount);
        paymentGroup = (RadioGroup) rootView
                .findViewById(R.id.radioDetermine1);
        payNow = (RadioButton) rootView.findViewById(R.id.radioOne1);
        payLater = (RadioButton) rootView.findViewById(R.id.radiotwo);
        // chooseoption is queried again so the cursor sees the default row that may have been
        // inserted above. The earlier cursor was opened before that insert.
        chooseOptionCursor = database.query("chooseoption", new String[]{"ChooseOption"},
                null, null, null, null, null);
        chooseOptionCursor.moveToFirst();
        // Stored "0" checks pay-later. Any other value checks pay-now (radioOne1), which is the id
        // the recharge branches test for.
        if (chooseOptionCursor.getString(0).equals("0")) {
            payLater.setChecked(true);
        } else {
            payNow.setChecked(true);
        }

        submit = (Button) rootView.findViewById(R.id.button);
        contacts1 = (ImageButton) rootView.findViewById(R.id.contacts1);
        market = (ImageButton) rootView.findViewById(R.id.market);

        // Every static flag that setupViews reads has been set to a non-null value by this point.
        setupViews(editcircle, edittext2, editamount, submit, contacts1,
                market, clearMarket, clearContacts1, paymentGroup, payNow,
                payLater, rootView);
        return rootView;
    }

    /**
     * Returns the Tracker for trackerId, creating it from R.xml.app_tracker the first time that
     * key is seen. Advertising-ID collection is turned on only when the tracker is created.
     * synchronized keeps two callers from each creating a tracker for the same key.
     */
    synchronized Tracker getTracker(
            TrackerName trackerId) {
        if (!trackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics
                    .getInstance(getActivity());
            Tracker t = analytics.newTracker(R.xml.app_tracker);
            trackers.put(trackerId, t);
            t.setEnableAdvertisingIdCollection(true);
        }
        return (Tracker) trackers.get(trackerId);
    }

    /**
     * Takes the contact chosen in the contacts app, reads its first phone number, and strips
     * spaces, dashes and parentheses. If the number starts with '+', the '+' and the next two
     * characters are dropped. The result goes to phoneNumber and lastPhoneNumber, and then
     * mobile$FindNetwork1 runs. Every request and result code is handled the same way. Any
     * exception, such as null data after a cancelled pick, is swallowed, and the form is left
     * unchanged.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // the leading "a" keeps substring(1) pointing at the first digit
        String n = "a";
        try {
            Cursor cursor = getActivity().managedQuery(data.getData(),
                    null, null, null, null);
            // Only the first row of the returned cursor is read.
            if (cursor.moveToFirst()) {
                String id = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                String phones = cursor
                        .getString(cursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
                // HAS_PHONE_NUMBER must be exactly "1". Otherwise no number is taken and
                // phoneNumber keeps its old value.
                if (phones.equalsIgnoreCase("1")) {
                    // The contact id is placed directly into the selection, and only the first
                    // phone row of that contact is used.
                    Cursor phonescur = getActivity().getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                    + " = " + id, null, null);
                    phonescur.moveToFirst();
                    String num = phonescur
                            .getString(phonescur
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Copies every character except space, '-', '(' and ')'. For example, "+12
                    // (345) 678-9012" becomes "a+123456789012".
                    for (char c : num.toCharArray()) {
                        if (c == ' ') {

                        } else if (c == '-') {

                        } else if (c == ')') {

                        } else if (c == '(') {

                        } else {
                            n += c;
                        }
                    }
                    // A '+' after the marker means a prefix is present. substring(4) drops the
                    // marker, the '+' and two digits, so "a+123456789012" gives "3456789012".
                    // Without a '+', substring(1) drops only the marker.
                    if (n.substring(1).toCharArray()[0] == '+') {
                        phoneNumber = n.toString().substring(4);
                    } else {
                        phoneNumber = n.toString().substring(1);
                    }
                    lastPhoneNumber = phoneNumber;
                    new mobile$FindNetwork1(this).execute(new String[0]);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Wires every listener on the form and fills its fields from, in order: prefill extras, the
     * picked contact, the saved number, stored table rows, the circlenew hand-off and the
     * connections extras. A later write to a field replaces an earlier one. Depending on the
     * flags, it then runs the auto-recharge for login-after-recharge or the immediate submit for
     * plans.
     */
    void setupViews(final EditText editcircle, final EditText edittext2,
                    final EditText editamount, Button submit, ImageButton contacts1,
                    ImageButton market, ImageButton clearMarket,
                    ImageButton clearContacts1, RadioGroup paymentGroup,
                    RadioButton payNow, RadioButton payLater, View rootView) {

        new SlideMenu(getActivity());
        // These cursors are moved to their first row so the getString(0) calls below read row 0.
        // An empty table makes those calls throw, and the throws are caught.
        numberCursor.moveToFirst();
        savedNumberCursor.moveToFirst();
        amountCursor.moveToFirst();
        circleCursor.moveToFirst();
        networkCursor.moveToFirst();

        // The operator list is built here only when the network table is empty and there is no
        // connection. With a connection nothing is added, and networkAdapter keeps whatever it
        // held.
        if (networkCursor.getCount() == 0) {

            if (isNetworkAvailable() == true) {

            } else {

                // The four lists are cleared first so a second call does not duplicate entries.
                // Every built-in operator gets a min and max length of 10, which matches the
                // 10-character number check used on submit.
                operatorNames.clear();
                operatorCodes.clear();
                minLengths.clear();
                maxLengths.clear();
                operatorNames.add("AIRCEL");
                operatorCodes.add("AL");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("AIRTEL");
                operatorCodes.add("AT");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("BSNL");
                operatorCodes.add("BS");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("BSNL SPECIAL");
                operatorCodes.add("BSS");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("IDEA");
                operatorCodes.add("ID");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("MTNL TOPUP");
                operatorCodes.add("MTNL");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("MTNL RECHARGE");
                operatorCodes.add("MTNLM");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("MTS");
                operatorCodes.add("MT");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("RELIANCE CDMA");
                operatorCodes.add("RL");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("RELIANCE GSM");
                operatorCodes.add("RG");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("TATA INDICOM");
                operatorCodes.add("TI");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("TATA DOCOMO");
                operatorCodes.add("TD");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("TATA DOCOMO SPECIAL");
                operatorCodes.add("TDS");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("STEL");
                operatorCodes.add("STEL");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("UNINOR");
                operatorCodes.add("UN");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("UNINOR SPECIAL");
                operatorCodes.add("UNS");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("VIDEOCON");
                operatorCodes.add("VD");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("VIDEOCON SPECIAL");
                operatorCodes.add("VDS");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("VIRGIN GSM");
                operatorCodes.add("VRG");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("VIRGIN CDMA");
                operatorCodes.add("VRC");
                minLengths.add("10");
                maxLengths.add("10");
                operatorNames.add("VODAFONE");
                operatorCodes.add("VF");
                minLengths.add("10");
                maxLengths.add("10");

                // Each name becomes a map under the key "circles", which binds to R.id.text in
                // R.layout.list. The adapter is rebuilt on each pass over the same growing list,
                // so the last one covers every entry. networkList is still null on the first call
                // because it is assigned later in this method, and in that case the adapter is
                // attached when the dialog list is created.
                for (int i = 0; i < operatorNames.size(); i++) {

                    HashMap m = new HashMap();
                    m.put("circles", operatorNames.get(i));
                    networkItems.add(m);
                    networkAdapter = new SimpleAdapter(getActivity(),
                            networkItems, R.layout.list, new String[]{ "circles" }, new int[]{ R.id.text });
                    if (networkList != null) {
                        networkList.setAdapter(networkAdapter);
                    }

                }
            }
        }

        // Shows the text cursor on touch. Returning false lets the EditText still handle the touch
        // as usual.
        edittext2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                edittext2.setCursorVisible(true);
                return false;
            }
        });

        edittext2.setOnFocusChangeListener(new mobile$3(this, edittext2));
        // numberWatcher copies the field's text into lastPhoneNumber each time it reaches exactly
        // 10 characters.
        edittext2.addTextChangedListener(numberWatcher);
        editamount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Restores the placeholder hint when the number field is empty and the user moves
                // to the amount field.
                if (edittext2.getText().toString().equals("")) {
                    edittext2.setHint("Recharge Number");
                }
                editamount.setCursorVisible(true);
                return false;
            }
        });
        editamount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && edittext2.getText().toString().equals("")) {
                    edittext2.setHint("Recharge Number");
                }
                if (!hasFocus && editamount.getText().toString().equals("")) {
                    editamount.setHint("Recharge Amount");
                }
            }
        });
        // Writes the prefill amount into the field and adds it as a row in amount1. Any exception
        // during this falls back to the literal text "Recharge Amount".
        if (prefillMode == 1) {

            try {

                editamount.setText(prefillAmount);
                ContentValues v = new ContentValues();
                v.put("Amount", prefillAmount);
                database.insert("amount1", null, v);
                amountCursor.moveToFirst();
            } catch (Exception e) {
                editamount.setText("Recharge Amount");
            }

        }
        if (way.equals("direct")) {
            try {

                editamount.setText(prefillAmount);
                ContentValues v = new ContentValues();
                v.put("Amount", prefillAmount);
                database.insert("amount1", null, v);
                amountCursor.moveToFirst();
            } catch (Exception e) {
                editamount.setText("Recharge Amount");
            }

        }

        // The network picker dialog. Touching the network field shows it, and the listener returns
        // true so the touch is consumed and the field is not edited by typing.
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#F5F5F5")));
        dialog.setTitle(Html
                .fromHtml("<font color='#00AEEF'>Select Network</font>"));
        dialog.setContentView(R.layout.listicons);

        networkList = (ListView) dialog.findViewById(R.id.list);
        // With no adapter the list has no entries, and it is made non-clickable.
        if (networkAdapter == null) {
            networkList.setClickable(false);

        } else {
            networkList.setAdapter(networkAdapter);
        }
        editcircle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dialog.show();
                return true;
            }
        });

        // click circle
        networkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The picked row's visible text becomes selectedNetwork and the field's text, and
                // the row position is stored in selectedNetworkIndex. Both are static, so they
                // survive into later instances.
                TextView circle_textview = (TextView) view
                        .findViewById(R.id.text);
                selectedNetwork = circle_textview.getText().toString();
                selectedNetworkIndex = position;
                editcircle.setText(selectedNetwork);
                dialog.cancel();

            }

        });
        // Linear search for the prefill operator among operatorNames. On a match, g1 stays at that
        // index. With no match, g1 ends equal to size(), and operatorG stays false, so get(g1) is
        // never called with that value. A null prefillOperator throws on each pass, and each throw
        // is caught.
        if (prefillMode == 1) {
            boolean operatorG = false;
            int g1 = 0;
            for (g1 = 0; g1 < operatorNames.size(); g1++) {
                try {
                    if (prefillOperator.equals(operatorNames.get(g1))) {
                        operatorG = true;
                        break;
                    }
                } catch (NullPointerException n) {
                }

            }
            if (operatorG == true) {
                editcircle.setText((CharSequence) operatorNames.get(g1));
            }
        }
        if (way.equals("direct")) {
            boolean operatorG = false;
            int g1 = 0;
            for (g1 = 0; g1 < operatorNames.size(); g1++) {
                try {
                    if (prefillOperator.equals(operatorNames.get(g1))) {
                        operatorG = true;
                        break;
                    }
                } catch (NullPointerException n) {
                }

            }
            if (operatorG == true) {
                editcircle.setText((CharSequence) operatorNames.get(g1));
            }
        }

        Intent prefill1 = getActivity().getIntent();

        try {

            amountCursor.moveToFirst();
            // In prefill mode the number comes from the static phoneNumber and the amount from the
            // first amount1 row. Otherwise the number comes from the numbers1 extra, which is also
            // stored as a new row in number1.
            if (prefillMode == 1) {
                edittext2.setText(phoneNumber);
                if (amountCursor.getCount() == 0) {

                } else {
                    editamount.setText(amountCursor.getString(0));
                }

            } else {
                edittext2.setText(prefill1.getStringExtra("numbers1"));

                if (isNetworkAvailable()) {

                }

                ContentValues v = new ContentValues();
                v.put("Number", prefill1.getStringExtra("numbers1"));
                database.insert("number1", null, v);
                savedNumberCursor.moveToFirst();
                amountCursor.moveToFirst();
                if (amountCursor.getCount() == 0) {

                } else {
                    editamount.setText(amountCursor.getString(0));
                    if (edittext2.getText().toString().equals("")) {

                    } else {

                    }
                }
            }
        } catch (NullPointerException n) {
            edittext2.setHint("Recharge Number");

        }
        try {
            // With no picked contact, savedNumber is used once and then cleared, so it does not
            // come back on the next setup.
            if (phoneNumber == null) {
                edittext2.setText(savedNumber);
                savedNumber = null;
            } else {
                edittext2.setText(phoneNumber);
                if (edittext2.getText().toString().equals("")) {

                } else {

                }
            }

        } catch (NullPointerException n) {
            edittext2.setHint("Recharge Number");

        }

        // phoneNumber is cleared once used, so a contact pick fills the form only once. The
        // network field is set to the last selected network.
        if (phoneNumber != null) {
            try {
                phoneNumber = null;
                editcircle.setText(selectedNetwork);
            } catch (NullPointerException n) {
                editcircle.setHint("Select Network");
            }
        }

        contacts1.setOnClickListener(new mobile$32(this));

        market.setOnClickListener(new mobile$33(this, edittext2));
        // This runs after the prefill steps, so a stored number row replaces them. An empty table
        // throws CursorIndexOutOfBoundsException, which leaves the earlier text and only sets the
        // hint.
        try {
            numberCursor.moveToFirst();
            edittext2.setText(numberCursor.getString(0));

        } catch (NullPointerException f) {

            edittext2.setHint("Recharge Number");
        } catch (CursorIndexOutOfBoundsException c) {
            edittext2.setHint("Recharge Number");
        }
        try {

            editamount.setText(amountCursor.getString(0));

        } catch (NullPointerException e) {
            editamount.setHint("Recharge Amount");
        } catch (CursorIndexOutOfBoundsException c) {
            editamount.setHint("Recharge Amount");
        }
        // The last submitted network from circle1 is loaded first. A pending circlenew value below
        // then takes its place.
        try {

            editcircle.setText(circleCursor.getString(0));

        } catch (NullPointerException e) {
            editcircle.setHint("Select Network");
        } catch (CursorIndexOutOfBoundsException c) {
            editcircle.setHint("Select Network");
        }
        try{
            // The network name saved by showNetworkSelector wins, and the table is then emptied so
            // the value is used only once. The create statement makes sure the table still exists
            // for the next hand-off.
            editcircle.setText(newCircleCursor.getString(0));
            database.delete("circlenew",null,null);
            database.execSQL("create table if not exists circlenew(CircleNew varchar);");
        } catch (NullPointerException e) {
            editcircle.setHint("Select Network");
        } catch (CursorIndexOutOfBoundsException c) {
            editcircle.setHint("Select Network");
        }
        paymentGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                    }

                });
        // Auto-recharge runs only for a logged-in user, meaning loginCursor has rows, and only
        // when loginAfterRecharge is "yes". Pay-now goes through the user-type check, and
        // pay-later goes to the SMS-style recharge URL.
        if (loginCursor.getCount() == 0) {

        } else {
            try {
                if (loginAfterRecharge.equals("yes")) {
                    if (paymentGroup.getCheckedRadioButtonId() == R.id.radioOne1) {
                        profileCursor.moveToFirst();

                        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                        progressDialog.setMessage("Processing..");
                        progressDialog.setIndeterminate(true);
                        progressDialog.setCancelable(true);
                        progressDialog.show();
                        String result = null;
                        // The thread policy is relaxed so the synchronous HTTP request below may
                        // run on this thread.
                        if (android.os.Build.VERSION.SDK_INT > 9) {
                            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                                    .permitAll().build();
                            StrictMode.setThreadPolicy(policy);
                        }
                        try {
                            HttpClient httpclient = new DefaultHttpClient();
                            // Asks the server for the user type of the phone number held in
                            // customerCursor. The response body is read whole into result.
                            HttpGet httpget = new HttpGet(
                                    "http://m.rechargeportal.example/API/check_usertype.aspx?phno="
                                            + customerCursor.getString(0));
                            HttpResponse response = httpclient
                                    .execute(httpget);

                            HttpEntity entity = response.getEntity();
                            result = EntityUtils.toString(entity);

                        } catch (ClientProtocolException e) {
                            result = null;
                            progressDialog.cancel();
                        } catch (IOException e) {
                            result = null;
                            progressDialog.cancel();
                        }
                        // position of the first comma, 0 when there is none
                        int j = 0;
                        // The status is read right after the first comma. For example, "42,Active"
                        // gives j = 2, and substring(3, 9) is "Active". "42,Deactive" gives
                        // substring(3, 11), which is "Deactive".
                        char[] ch = result.toCharArray();
                        for (int i = 0; i < result.length(); i++) {
                            if (ch[i] == ',') {
                                j = i;
                                break;
                            }
                        }
                        String userStatus1 = null;
                        for (int k = 0; k < result.length(); k++) {
                            if (ch[k] == ' ') {
                                userStatus1 = null;
                                break;
                            }
                        }
                        if (result.substring(j + 1, j + 7).equals("Active")) {
                            userStatus = "Active";
                        }
                        if (result.substring(j + 1, j + 9).equals("Deactive")) {
                            userStatus = "Inactive";
                        }
                        // An inactive user gets an email confirmation dialog. loginAfterRecharge
                        // is cleared first so this auto-recharge does not repeat. The email field
                        // is prefilled from the stored confirmation row and locked against focus
                        // when that row exists.
                        if (userStatus.equals("Inactive")) {
                            loginAfterRecharge = null;
                            final Dialog dialog3 = new Dialog(getActivity());
                            dialog3.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color
                                            .parseColor("#F5F5F5")));
                            dialog3.setTitle(Html
                                    .fromHtml("<font color='#00AEEF'>Confirmation</font>"));
                            dialog3.setContentView(R.layout.emaildialog);
                            dialog3.show();

                            final EditText e = (EditText) dialog3
                                    .findViewById(R.id.emailText);
                            confirmationCursor.moveToFirst();
                            if (confirmationCursor.getCount() == 0) {

                            } else {
                                e.setText(confirmationCursor.getString(0));
                                e.setFocusable(false);
                            }
                            e.setOnTouchListener(new mobile$22(this, e));

                            Button yes = (Button) dialog3
                                    .findViewById(R.id.buttonYes);
                            Button no = (Button) dialog3
                                    .findViewById(R.id.buttonNo);
                            no.setOnClickListener(new mobile$23(this, dialog3, progressDialog));
                            yes.setOnClickListener(new mobile$17(this, e, dialog3, progressDialog));

                        } else {
                            customerCursor.moveToFirst();
                            amountCursor.moveToFirst();
                            numberCursor.moveToFirst();
                            String url = null;
                            try {

                                if (android.os.Build.VERSION.SDK_INT > 9) {
                                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                                            .permitAll().build();
                                    StrictMode.setThreadPolicy(policy);
                                }

                                // Only the network name and the customer value are URL-encoded
                                // here. The amount, the phone number and operatorCode go into the
                                // query as they are stored.
                                url = "http://m.rechargeportal.example/payment.aspx?name="
                                        + URLEncoder.encode(editcircle
                                        .getText().toString())
                                        + "&email="
                                        + URLEncoder
                                        .encode(customerCursor
                                                .getString(0))
                                        + "&amt="
                                        + amountCursor.getString(0)
                                        + "&phone="
                                        + numberCursor.getString(0)
                                        + "&pdt=" + operatorCode;

                                // The finished URL is passed to mobile$18, which runs on a new
                                // thread.
                                new Thread(new mobile$18(this, url)).start();

                            } catch (NullPointerException n) {

                            }

                        }

                    } else {
                        // Pay-later path. A general recharge event is always sent. A guest event
                        // is added when chooseoption holds "1", and a member event when it holds
                        // "0".
                        getTracker(
                                TrackerName.APP_TRACKER)
                                .send(
                                        new HitBuilders.EventBuilder()
                                                .setCategory("Mobile Recharge")
                                                .setAction("Recharge")
                                                .setLabel("Mobile Recharge Event")
                                                .build());
                        chooseOptionCursor.moveToFirst();
                        if (chooseOptionCursor.getString(0).equals("1")) {
                            getTracker(
                                    TrackerName.APP_TRACKER)
                                    .send(
                                            new HitBuilders.EventBuilder()
                                                    .setCategory("Guest Mobile Recharge")
                                                    .setAction("Recharge")
                                                    .setLabel("Guest Mobile Recharge Event")
                                                    .build());
                        }
                        if (chooseOptionCursor.getString(0).equals("0")) {
                            getTracker(
                                    TrackerName.APP_TRACKER)
                                    .send(
                                            new HitBuilders.EventBuilder()
                                                    .setCategory("Member Mobile Recharge")
                                                    .setAction("Recharge")
                                                    .setLabel("Member Mobile Recharge Event")
                                                    .build());

                        }
                        urlCursor.moveToFirst();
                        customerCursor.moveToFirst();
                        // The message is "TP", then the operator code, the number and the amount,
                        // joined by %20. For example, code "XY", number 1234567890 and amount 50
                        // give message=TP%20XY%201234567890%2050.
                        rechargeUrl = "http://m.rechargeportal.example/API/doezrecharge.aspx?fromno="
                                + customerCursor.getString(0)
                                + "&message=TP%20" + operatorCode
                                + "%20" + numberCursor.getString(0)
                                + "%20" + amountCursor.getString(0);

                        // The rechargeurl table is cleared before the insert so it holds only the
                        // newest URL. mobile$JSONParseRecharge then runs.
                        database.delete("rechargeurl", null, null);
                        ContentValues v31 = new ContentValues();
                        v31.put("Url", rechargeUrl);
                        database.insert("rechargeurl", null, v31);

                        new mobile$JSONParseRecharge(this).execute(new String[0]);

                    }
                }
            } catch (NullPointerException n) {

            }
        }
        // The plans screen asks for an immediate submit. operatorCode is taken from the entry
        // whose name equals the network field. If no name matches, operatorCode keeps its earlier
        // value.
        if (plansRecharge.equals("yes1")) {
            for (int i = 0; i < operatorNames.size(); i++) {
                if (editcircle.getText().toString()
                        .equals(operatorNames.get(i))) {
                    operatorCode = (String) operatorCodes.get(i);

                }
            }
            // Checks run in this order: number present, number exactly 10 characters (the >= 10
            // and <= 10 pair), amount present, network present. Only the first failed check shows
            // a toast. For example, a 9-digit number gets "Enter Valid Recharge Number !!"
            // whatever the amount.
            if (edittext2.getText().toString().equals("")) {
                Toast.makeText(getActivity(), "Enter your Recharge Number",
                        Toast.LENGTH_SHORT).show();

            } else if (edittext2.getText().toString().length() >= 10
                    && edittext2.getText().toString().length() <= 10) {
                if (editamount.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "Enter your Recharge Amount",
                            Toast.LENGTH_SHORT).show();

                } else if (editcircle.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "Select your Network",
                            Toast.LENGTH_SHORT).show();
                } else {
                    getTracker(TrackerName.APP_TRACKER).send(
                            new HitBuilders.EventBuilder().setCategory("Mobile Recharge").setAction("Recharge")
                                    .setLabel("Mobile Recharge Event").build());

                    chooseOptionCursor.moveToFirst();
                    if (chooseOptionCursor.getString(0).equals("1")) {
                        getTracker(TrackerName.APP_TRACKER).send(
                                new HitBuilders.EventBuilder().setCategory("Guest Mobile Recharge").setAction(
                                        "Recharge").setLabel("Guest Mobile Recharge Event")
                                        .build());
                    }
                    if (chooseOptionCursor.getString(0).equals("0")) {
                        getTracker(TrackerName.APP_TRACKER).send(
                                new HitBuilders.EventBuilder().setCategory("Member Mobile Recharge").setAction(
                                        "Recharge")
                                        .setLabel("Member Mobile Recharge Event").build());

                    }
                    // Save Number to Database -----------

                    database.delete("number11", null, null);

                    // Each of number11, circle1 and amount1 is cleared and then given one row, so
                    // the next setup reloads exactly this submission. The recent statics keep the
                    // same values in memory.
                    recentNumber = edittext2.getText().toString();

                    // URL-encoded copies of the number, the network and the amount are made here
                    // for the payment URLs built in the branches below.
                    String mobileNumber1 = URLEncoder.encode(edittext2
                            .getText().toString());

                    ContentValues values1 = new ContentValues();
                    values1.put("Number1", edittext2.getText().toString());
                    database.insert("number11", null, values1);

                    // Save Circle to Database -----------

                    recentCircle = editcircle.getText().toString();
                    database.delete("circle1", null, null);

                    String region = URLEncoder.encode(editcircle.getText()
                            .toString());
                    ContentValues valuesc1 = new ContentValues();
                    valuesc1.put("Circle", editcircle.getText().toString());
                    database.insert("circle1", null, valuesc1);

                    // Save Amount to Database -----
                    database.delete("amount1", null, null);
                    String amount = URLEncoder.encode(editamount.getText()
                            .toString());
                    recentAmount = editamount.getText().toString();
                    ContentValues valuesA = new ContentValues();
                    valuesA.put("Amount", editamount.getText().toString());
                    database.insert("amount1", null, valuesA);

                    // A row in customer2 decides whether the confirmation and SMS flow is used for
                    // pay-later. customer5 is queried, but only its first row position is set.
                    serviceOptionCursor = database.query("customer2", new String[]{"serviceoption"},
                            null, null, null, null, null);
                    serviceOptionCursor.moveToFirst();
                    serviceSetCursor = database.query("customer5", new String[]{"serviceset"},
                            null, null, null, null, null);
                    serviceSetCursor.moveToFirst();

                    // This branch covers a user who is not logged in while a service-option row
                    // exists. Pay-now sends them to Login with pageid and comm set to "2", and the
                    // activity finishes.
                    if (loginCursor.getCount() == 0
                            && serviceOptionCursor.getCount() != 0) {
                        if (paymentGroup.getCheckedRadioButtonId() == R.id.radioOne1) {
                            loginCursor.moveToFirst();
                            if (loginCursor.getCount() == 0) {
                                ProgressDialog progressDialog = new ProgressDialog(
                                        getActivity());
                                progressDialog.setMessage("Processing..");
                                progressDialog.setIndeterminate(true);
                                progressDialog.setCancelable(true);
                                progressDialog.show();
                                Intent i = new Intent(getActivity(),
                                        Login.class);
                                i.putExtra("pageid", "2");
                                i.putExtra("comm", "2");
                                startActivity(i);
                                getActivity().finish();

                            } else {
                                // This branch checks the user type for the customer number and
                                // then either asks for an email confirmation or starts the payment
                                // URL.
                                profileCursor.moveToFirst();
                                customerCursor.moveToFirst();
                                final ProgressDialog progressDialog = new ProgressDialog(
                                        getActivity());
                                progressDialog.setMessage("Processing..");
                                progressDialog.setIndeterminate(true);
                                progressDialog.setCancelable(true);
                                progressDialog.show();

                                String result = null;
                                if (android.os.Build.VERSION.SDK_INT > 9) {
                                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                                            .permitAll().build();
                                    StrictMode.setThreadPolicy(policy);
                                }
                                // A failed request leaves result as "". That empty status leads to
                                // the "Please try again" toast below.
                                try {
                                    HttpClient httpclient = new DefaultHttpClient();
                                    HttpGet httpget = new HttpGet(
                                            "http://m.rechargeportal.example/API/check_usertype.aspx?phno="
                                                    + customerCursor
                                                    .getString(0));
                                    HttpResponse response = httpclient
                                            .execute(httpget);

                                    HttpEntity entity = response.getEntity();
                                    result = EntityUtils.toString(entity);

                                } catch (ClientProtocolException e) {
                                    result = "";
                                } catch (IOException e) {
                                    result = "";
                                }
                                // position of the first comma, 0 when there is none
                                int j = 0;
                                char[] ch = result.toCharArray();
                                for (int i = 0; i < result.length(); i++) {
                                    if (ch[i] == ',') {
                                        j = i;
                                        break;
                                    }
                                }
                                String userStatus1 = null;
                                for (int k = 0; k < result.length(); k++) {
                                    if (ch[k] == ' ') {
                                        userStatus1 = null;
                                        break;
                                    }
                                }
                                userStatus = null;
                                // startsWith with an offset returns false rather than throwing
                                // when the text is too short. For example, "" gives j = 0, and
                                // startsWith("Active", 1) is false, so userStatus stays null.
                                if (result.startsWith("Active", j + 1)) {
                                    userStatus = "Active";
                                }
                                if (result.startsWith("Deactive", j + 1)) {
                                    userStatus = "Inactive";
                                }
                                if (userStatus == null) {
                                    progressDialog.cancel();
                                    Toast.makeText(getActivity(), "Please try again",
                                            Toast.LENGTH_SHORT).show();
                                } else if (userStatus.equals("Inactive")) {

                                    final Dialog dialog2 = new Dialog(getActivity());
                                    dialog2.getWindow().setBackgroundDrawable(
                                            new ColorDrawable(Color
                                                    .parseColor("#F5F5F5")));
                                    dialog2.setTitle(Html
                                            .fromHtml("<font color='#00AEEF'>Confirmation</font>"));
                                    dialog2.setContentView(R.layout.emaildialog);
                                    dialog2.show();

                                    final EditText e = (EditText) dialog2
                                            .findViewById(R.id.emailText);
                                    confirmationCursor.moveToFirst();
                                    if (confirmationCursor.getCount() == 0) {

                                    } else {
                                        e.setText(confirmationCursor.getString(0));
                                        e.setFocusable(false);
                                    }
                                    // Touches on the email field are consumed while it is empty
                                    // and passed through once it has text.
                                    e.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            if (e.getText().toString().equals("")) {
                                                return true;
                                            } else {
                                                return false;
                                            }
                                        }
                                    });
                                    Button yes = (Button) dialog2
                                            .findViewById(R.id.buttonYes);
                                    Button no = (Button) dialog2
                                            .findViewById(R.id.buttonNo);
                                    no.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View view) {

                                            // Closes both the confirmation and the progress
                                            // dialog. No request is sent.
                                            dialog2.cancel();
                                            progressDialog.cancel();
                                            loginCursor.moveToFirst();
                                        }
                                    });
                                    yes.setOnClickListener(new mobile$17(this, e, dialog2, progressDialog));

                                } else {
                                    String mobilenohide = customerCursor
                                            .getString(0);
                                    if (android.os.Build.VERSION.SDK_INT > 9) {
                                        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                                                .permitAll().build();
                                        StrictMode.setThreadPolicy(policy);
                                    }

                                    // Uses the values URL-encoded above, plus the customer number
                                    // encoded as the email parameter.
                                    String url = "http://m.rechargeportal.example/payment.aspx?name="
                                            + region
                                            + "&email="
                                            + URLEncoder.encode(mobilenohide)
                                            + "&amt="
                                            + amount
                                            + "&phone="
                                            + mobileNumber1
                                            + "&pdt=" + operatorCode;
                                    new Thread(new mobile$18(this, url)).start();

                                }
                            }

                        } else {
                            // Pay-later without login. A confirmation dialog shows the number,
                            // amount and network, each preceded by a space. The dialog appears
                            // only when pinCursor is empty.
                            final Dialog dialog2 = new Dialog(getActivity());
                            dialog2.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color
                                            .parseColor("#F5F5F5")));
                            dialog2.setTitle(Html
                                    .fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
                            dialog2.setContentView(R.layout.confirmationmobile);

                            EditText e1 = (EditText) dialog2
                                    .findViewById(R.id.editConfirmNo);
                            e1.setText(" "
                                    + edittext2.getText().toString());

                            EditText e2 = (EditText) dialog2
                                    .findViewById(R.id.editConfirmAmount);
                            e2.setText(" "
                                    + editamount.getText().toString());
                            EditText e3 = (EditText) dialog2
                                    .findViewById(R.id.editConfirmRegion);
                            e3.setText(" "
                                    + editcircle.getText().toString());
                            Button ok = (Button) dialog2
                                    .findViewById(R.id.buttonOkOption);
                            Button cancel = (Button) dialog2
                                    .findViewById(R.id.buttonCancelOption);

                            cancel.setOnClickListener(new mobile$19(this, dialog2));

                            ok.setOnClickListener(new mobile$20(this, dialog2, edittext2, editamount));

                            CheckBox pinCheck = (CheckBox) dialog2
                                    .findViewById(R.id.pincheck1);
                            pinCheck.setOnCheckedChangeListener(new mobile$21(this));

                            if (pinCursor.getCount() == 0) {

                                dialog2.show();

                            } else {
                                // When pinCursor has rows the dialog is skipped and the request is
                                // sent by SMS at once.
                                ProgressDialog dialog5 = new ProgressDialog(
                                        getActivity());
                                dialog5.setMessage("Processing..");
                                dialog5.setIndeterminate(true);
                                dialog5.setCancelable(true);
                                dialog5.show();
                                // The SMS body has the same parts as the recharge URL message,
                                // separated by spaces. For example, code "XY", number 1234567890
                                // and amount 50 give "TP XY 1234567890 50".
                                String actualPin = "TP " + operatorCode
                                        + " "
                                        + edittext2.getText().toString()
                                        + " "
                                        + editamount.getText()
                                        .toString();
                                SmsManager smsManager = SmsManager.getDefault();
                                smsManager.sendTextMessage("5550100100", null,
                                        actualPin, null, null);
                                Toast.makeText(getActivity(),
                                        "Request Sent !!",
                                        Toast.LENGTH_SHORT).show();
                                // The stored form rows are cleared so the restarted screen opens
                                // empty. MainActivity is then started with setId "2", and this
                                // activity finishes.
                                database.delete("number1", null, null);
                                database.delete("number11", null, null);
                                database.delete("amount1", null, null);
                                database.delete("circle1", null, null);

                                Intent i = new Intent(getActivity(),
                                        MainActivity.class);
                                i.putExtra("setId", "2");
                                startActivity(i);
                                getActivity().finish();

                            }
                        }

                    } else {
                        // This branch covers a logged-in user or an empty service-option table.
                        // The progress dialog is shown before the payment method is checked.
                        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                        progressDialog.setMessage("Processing..");
                        progressDialog.setIndeterminate(true);
                        progressDialog.setCancelable(true);
                        progressDialog.show();

                        // Pay-now. A logged-in user goes through the user-type check. Anyone else
                        // goes to Login with the same extras as above.
                        if (paymentGroup.getCheckedRadioButtonId() == R.id.radioOne1) {
                            loginCursor.moveToFirst();
                            if (loginCursor.getCount() != 0) {
                                profileCursor.moveToFirst();
                                customerCursor.moveToFirst();

                                // result starts as "", so a failed request leaves it empty and
                                // leads to the "Please try again" toast.
                                String result = "";
                                if (android.os.Build.VERSION.SDK_INT > 9) {
                                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                                            .permitAll().build();
                                    StrictMode.setThreadPolicy(policy);
                                }
                                try {
                                    HttpClient httpclient = new DefaultHttpClient();
                                    HttpGet httpget = new HttpGet(
                                            "http://m.rechargeportal.example/API/check_usertype.aspx?phno="
                                                    + customerCursor
                                                    .getString(0));
                                    HttpResponse response = httpclient
                                            .execute(httpget);

                                    HttpEntity entity = response.getEntity();
                                    result = EntityUtils.toString(entity);

                                } catch (ClientProtocolException e) {
                                } catch (IOException e) {
                                }
                                // position of the first comma, 0 when there is none
                                int j = 0;
                                char[] ch = result.toCharArray();
                                for (int i = 0; i < result.length(); i++) {
                                    if (ch[i] == ',') {
                                        j = i;
                                        break;
                                    }
                                }
                                String userStatus1 = null;
                                for (int k = 0; k < result.length(); k++) {
                                    if (ch[k] == ' ') {
                                        userStatus1 = null;
                                        break;
                                    }
                                }
                                userStatus = null;
                                if (result.startsWith("Active", j + 1)) {
                                    userStatus = "Active";
                                }
                                if (result.startsWith("Deactive", j + 1)) {
                                    userStatus = "Inactive";
                                }
                                if (userStatus == null) {
                                    progressDialog.cancel();
                                    Toast.makeText(getActivity(), "Please try again",
                                            Toast.LENGTH_SHORT).show();
                                } else if (userStatus.equals("Inactive")) {

                                    final Dialog dialog2 = new Dialog(getActivity());
                                    dialog2.getWindow().setBackgroundDrawable(
                                            new ColorDrawable(Color
                                                    .parseColor("#F5F5F5")));
                                    dialog2.setTitle(Html
                                            .fromHtml("<font color='#00AEEF'>Confirmation</font>"));
                                    dialog2.setContentView(R.layout.emaildialog);
                                    dialog2.show();

                                    final EditText e = (EditText) dialog2
                                            .findViewById(R.id.emailText);
                                    confirmationCursor.moveToFirst();
                                    if (confirmationCursor.getCount() == 0) {

                                    } else {
                                        e.setText(confirmationCursor.getString(0));
                                        e.setFocusable(false);
                                    }
                                    // This confirmation uses mobile$24 for "yes", while the
                                    // not-logged-in path uses mobile$17.
                                    e.setOnTouchListener(new mobile$22(this, e));
                                    Button yes = (Button) dialog2
                                            .findViewById(R.id.buttonYes);
                                    Button no = (Button) dialog2
                                            .findViewById(R.id.buttonNo);
                                    no.setOnClickListener(new mobile$23(this, dialog2, progressDialog));
                                    yes.setOnClickListener(new mobile$24(this, e, dialog2, progressDialog));

                                } else {
                                    if (android.os.Build.VERSION.SDK_INT > 9) {
                                        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                                                .permitAll().build();
                                        StrictMode.setThreadPolicy(policy);
                                    }
                                    customerCursor.moveToFirst();

                                    // Same payment URL as above, with the customer value from
                                    // customerCursor encoded as the email parameter. It is passed
                                    // to mobile$25 on a new thread.
                                    String url = "http://m.rechargeportal.example/payment.aspx?name="
                                            + region
                                            + "&email="
                                            + URLEncoder.encode(customerCursor
                                            .getString(0))
                                            + "&amt="
                                            + amount
                                            + "&phone="
                                            + mobileNumber1
                                            + "&pdt=" + operatorCode;
                                    new Thread(new mobile$25(this, url)).start();

                                }
                            } else {
                                Intent i = new Intent(getActivity(),
                                        Login.class);
                                i.putExtra("pageid", "2");
                                i.putExtra("comm", "2");
                                startActivity(i);
                                getActivity().finish();
                            }
                        } else {
                            // Pay-later. Not logged in goes to Login. Logged in closes the
                            // progress dialog and, when a service-option row exists, uses the
                            // confirmation or SMS flow. Otherwise it runs
                            // mobile$JSONParseRecharge.
                            loginCursor.moveToFirst();
                            if (loginCursor.getCount() == 0) {

                                Intent i = new Intent(getActivity(),
                                        Login.class);
                                i.putExtra("pageid", "2");
                                i.putExtra("comm", "2");
                                startActivity(i);
                                getActivity().finish();

                            } else {
                                progressDialog.cancel();
                                if (serviceOptionCursor.getCount() != 0) {

                                    final Dialog dialog2 = new Dialog(getActivity());
                                    dialog2.getWindow().setBackgroundDrawable(
                                            new ColorDrawable(Color
                                                    .parseColor("#F5F5F5")));
                                    dialog2.setTitle(Html
                                            .fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
                                    dialog2.setContentView(R.layout.confirmationmobile);

                                    EditText e1 = (EditText) dialog2
                                            .findViewById(R.id.editConfirmNo);
                                    e1.setText(" "
                                            + edittext2.getText().toString());

                                    EditText e2 = (EditText) dialog2
                                            .findViewById(R.id.editConfirmAmount);
                                    e2.setText(" "
                                            + editamount.getText().toString());
                                    EditText e3 = (EditText) dialog2
                                            .findViewById(R.id.editConfirmRegion);
                                    e3.setText(" "
                                            + editcircle.getText().toString());
                                    Button ok = (Button) dialog2
                                            .findViewById(R.id.buttonOkOption);
                                    Button cancel = (Button) dialog2
                                            .findViewById(R.id.buttonCancelOption);

                                    cancel.setOnClickListener(new mobile$26(this, dialog2));

                                    ok.setOnClickListener(new mobile$27(this, dialog2, edittext2, editamount));

                                    CheckBox pinCheck = (CheckBox) dialog2
                                            .findViewById(R.id.pincheck1);
                                    pinCheck.setOnCheckedChangeListener(new mobile$28(this));

                                    if (pinCursor.getCount() == 0) {

                                        dialog2.show();

                                    } else {
                                        String actualPin = "TP " + operatorCode
                                                + " "
                                                + edittext2.getText().toString()
                                                + " "
                                                + editamount.getText()
                                                .toString();
                                        SmsManager smsManager = SmsManager.getDefault();
                                        smsManager.sendTextMessage("5550100100", null,
                                                actualPin, null, null);
                                        Toast.makeText(getActivity(),
                                                "Request Sent !!",
                                                Toast.LENGTH_SHORT).show();
                                        database.delete("number1", null, null);
                                        database.delete("number11", null, null);
                                        database.delete("amount1", null, null);
                                        database.delete("circle1", null, null);

                                        Intent i = new Intent(getActivity(),
                                                MainActivity.class);
                                        i.putExtra("setId", "2");
                                        startActivity(i);
                                        getActivity().finish();

                                    }

                                } else {

                                    new mobile$JSONParseRecharge(this).execute(new String[0]);

                                }

                            }

                        }

                    }

                }

            } else {
                Toast.makeText(getActivity(), "Enter Valid Recharge Number !!",
                        Toast.LENGTH_SHORT).show();
            }
        }
        // Runs last, so the ConnectionsNumber and ConnectionsNetwork extras replace any number or
        // network written above.
        if (connections.equals("yes")) {
            edittext2.setText(connectionsNumber);
            editcircle.setText(connectionsNetwork);

        }
        // mobile$29 is handed the number, amount and network fields and the payment group.
        submit.setOnClickListener(new mobile$29(this, edittext2, editamount, editcircle, paymentGroup));


    }
    /**
     * Copies the number field's text into lastPhoneNumber whenever it is exactly 10 characters
     * long. Any other length leaves the previous value, so a half-edited number does not replace
     * the last complete one.
     */
    TextWatcher numberWatcher = new TextWatcher(){

        @Override
        public void afterTextChanged(Editable s) {

            if (s.length() == 10) {
                lastPhoneNumber = s.toString();
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {


        }
    };

    /**
     * Reports the host activity's start to Google Analytics. It is paired with the stop report in
     * onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
    }

    /**
     * Looks up the form views through the activity and builds a second network picker whose first
     * entry is a "Network Operators" header. It saves the current network text to circlenew, then
     * starts MainActivity with setId "2" and numbers1 set to phoneNumber, and finishes the
     * activity. The next setupViews reads numbers1 into the number field and restores the network
     * from circlenew.
     */
    void showNetworkSelector() {
        final EditText editcircle2 = (EditText) getActivity()
                .findViewById(R.id.editRegion);
        final ArrayList list = new ArrayList();
        ArrayList circles = new ArrayList();
        list.clear();
        circles.clear();
        list.add("Network Operators");
        list.add("Airtel");
        list.add("BSNL");
        list.add("Aircel");
        list.add("BSNL Special");
        list.add("Idea");
        list.add("Vodafone");
        list.add("Tata Docomo GSM");
        list.add("Tata Docomo Special");
        list.add("Uninor");
        list.add("Uninor Special");
        list.add("Loop Mobile");
        list.add("Reliance CDMA");
        list.add("Reliance GSM");
        list.add("Videocon");
        list.add("Videocon Special");
        list.add("STEL");
        list.add("MTS");
        list.add("MTNL DL TopUp");
        list.add("MTNL Mumbai");
        list.add("MTNL Mumbai Special");
        list.add("Tata Walky");
        list.add("Virgin GSM");
        list.add("Virgin CDMA");

        ArrayList operators = new ArrayList();
        operators.clear();
        operators.add("Operator");
        operators.add("BSNL");
        operators.add("Tata DOCOMO");
        operators.add("Uninor");
        operators.add("Idea");
        operators.add("Aircel");
        operators.add("Reliance CDMA");
        operators.add("Reliance GSM");
        operators.add("Vodafone");
        operators.add("Airtel");

        SimpleAdapter adapter3 = null;
        // Same pattern as the main picker: a map per name under "circles", with the adapter
        // rebuilt each pass. The final adapter covers the whole list, including the header entry.
        for (int i = 0; i < list.size(); i++) {
            HashMap m = new HashMap();
            m.put("circles", list.get(i));

            circles.add(m);
            adapter3 = new SimpleAdapter(getActivity(), circles,
                    R.layout.list, new String[]{"circles"}, new int[]{R.id.text});

        }
        final Dialog dialog2 = new Dialog(getActivity());
        dialog2.setTitle("Select Network");
        // Saves the current network text so it survives the restart below. setupViews reads this
        // row back and deletes it.
        ContentValues values13 = new ContentValues();
        values13.put("CircleNew", editcircle2.getText().toString());
        database.insert("circlenew",null,values13);
        dialog2.setContentView(R.layout.listicons);
        ListView listView2 = (ListView) dialog2.findViewById(R.id.list);
        listView2.setAdapter(adapter3);

        editcircle2.setOnClickListener(new mobile$30(this, dialog2));

        listView2.setOnItemClickListener(new mobile$31(this, dialog2, editcircle2, list));
        final EditText edittext3 = (EditText) getActivity()
                .findViewById(R.id.editNumber);
        EditText editamount2 = (EditText) getActivity()
                .findViewById(R.id.editAmount);
        // In prefill mode the amount field gets prefillAmount. Any exception falls back to the
        // literal text "Recharge Amount".
        if (prefillMode == 1) {

            try {

                editamount2.setText(prefillAmount);
            } catch (Exception e) {
                editamount2.setText("Recharge Amount");
            }

        }
        ImageButton contacts2 = (ImageButton) getActivity()
                .findViewById(R.id.contacts1);
        ImageButton market2 = (ImageButton) getActivity()
                .findViewById(R.id.market);
        edittext3.setText(phoneNumber);
        // The number travels in the numbers1 extra, which the non-prefill path of setupViews
        // writes into the number field and saves to number1.
        Intent i = new Intent(getActivity(), MainActivity.class);
        i.putExtra("setId", "2");
        i.putExtra("numbers1",phoneNumber);
        startActivity(i);
        getActivity().finish();
        contacts2.setOnClickListener(new mobile$32(this));
        market2.setOnClickListener(new mobile$33(this, edittext3));
        Button submit9 = (Button) getActivity().findViewById(
                R.id.button);
        submit9.setOnClickListener(new mobile$34(this, edittext3, editcircle2, editamount2));
    }
}
