package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** PlanDetails (operator → circle) and the plans list MyActivity, reached from the mobile tab. */
public class PlansTest extends AppTest {

    /**
     * The operator goes last in this prefix, so callers append "&circle=" and paging after it. The
     * app adds its own paging, so intents from PlanDetails are checked with startsWith rather than
     * equality.
     */
    static final String PLANS = "http://api.dataweave.in/v1/telecom_data/listByCircle/?api_key=YOUR_DATAWEAVE_API_KEY&operator=";

    /** The mobile tab's statics outlive a screen, as in one app process; each test starts a fresh one. */
    @Before
    public void freshProcess() {
        // Reset every static the mobile tab keeps, so no test starts with another test's number,
        // network index or prefill mode.
        mobile.prefillMode = 0;
        mobile.savedNumber = null;
        mobile.phoneNumber = null;
        mobile.selectedNetworkIndex = 0;
    }

    /**
     * Logs a member in the way the app reads it: a "1" row in checklogin plus the number in the
     * mobile table.
     */
    static void member(String mobile) {
        db("checklogin", "logincheck", "1");
        db("mobile", "MobileNumber", mobile);
    }

    /** The screen the activity starts next (the app's listeners start them from threads). */
    static Intent next(Activity activity) throws Exception {
        // The one-element array lets the lambda store the intent, since a lambda may only capture
        // effectively final locals. getNextStartedActivity removes the intent from the queue, so
        // this stored copy is the only one.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** MainActivity on the mobile tab with a number typed, then its plans button: PlanDetails as it opens. */
    PlanDetails planDetailsFromMobileTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("setId", "2")).setup().get();
        mobile tab = (mobile) main.getFragmentManager().findFragmentById(R.id.pager);
        // Wait for the operator list to load before typing and pressing the plans button.
        waitUntil(() -> tab.operatorNames.size() > 0);
        ((EditText) tab.rootView.findViewById(R.id.editNumber)).setText("9123400000");
        tab.rootView.findViewById(R.id.market).performClick();
        Intent plans = next(main);
        assertEquals(PlanDetails.class.getName(), plans.getComponent().getClassName());
        // The tab's setId "2" travels on to PlanDetails as the "id" extra.
        assertEquals("2", plans.getStringExtra("id"));
        return Robolectric.buildActivity(PlanDetails.class, plans).setup().get();
    }

    /** Operator button, then a circle of "Select Location": the MyActivity intent. */
    static Intent pickCircle(PlanDetails details, int operator, int circle) throws Exception {
        details.findViewById(operator).performClick();
        Dialog location = ShadowDialog.getLatestDialog();
        assertTrue(location.isShowing());
        ListView circles = (ListView) location.findViewById(R.id.circlelist1);
        // performItemClick needs a row view; getView with a null convertView builds a fresh one
        // from the adapter.
        circles.performItemClick(circles.getAdapter().getView(circle, null, circles), circle, 0);
        return next(details);
    }

    /**
     * Builds the plans list directly with the extras PlanDetails would send. It then waits for
     * plansArray, which is set only after the asynchronous load.
     */
    static MyActivity plans(String operator, String circle, String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyActivity.class)
                .putExtra("url", PLANS + operator + "&circle=" + circle + "&page=1&per_page=500")
                .putExtra("id", id).putExtra("way", "indirect");
        MyActivity activity = Robolectric.buildActivity(MyActivity.class, intent).setup().get();
        waitUntil(() -> activity.plansArray != null);
        return activity;
    }

    static ListView list(MyActivity activity) {
        return (ListView) activity.findViewById(R.id.list);
    }

    static String row(MyActivity activity, int position, int view) {
        ListView list = list(activity);
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(view)).getText().toString();
    }

    @Test
    public void operatorAndCircleOpenThePlansList() throws Exception {
        PlanDetails details = planDetailsFromMobileTab();
        // Circle index 3 is Chennai, as the url assertion below shows.
        Intent plans = pickCircle(details, R.id.Airtel, 3);
        assertEquals(MyActivity.class.getName(), plans.getComponent().getClassName());
        assertTrue(plans.getStringExtra("url"), plans.getStringExtra("url").startsWith(PLANS + "AIRTEL&circle=Chennai&"));
        assertEquals("2", plans.getStringExtra("id"));
        assertEquals("indirect", plans.getStringExtra("way"));
    }

    @Test
    public void plansListLoadsFromTheService() throws Exception {
        MyActivity activity = plans("AIRTEL", "Chennai", "2");
        // The All tab holds 8 rows, which is the sum of the seven category counts in the next
        // test: 1+1+1+1+1+1+2.
        assertEquals(8, list(activity).getAdapter().getCount());
        assertEquals("Operator\nAIRTEL", row(activity, 0, R.id.vers));
        assertEquals("Validity\nUnlimit", row(activity, 0, R.id.name));
        // The row text is matched exactly: two spaces before "Rs.", and no space after "Volume :".
        assertEquals("  Rs.100", row(activity, 0, R.id.amount));
        assertEquals("Volume :Talktime Rs.100", row(activity, 0, R.id.api));
    }

    static final int[] TABS = { R.id.planall, R.id.plantariffvoucher, R.id.plan2gpack, R.id.plan3gpack,
            R.id.plansmspack, R.id.planisdpack, R.id.plancombopack, R.id.planfulltalktime };

    @Test
    public void eachTabShowsItsCategoryAndLightsItsButton() throws Exception {
        MyActivity activity = plans("AIRTEL", "Chennai", "2");
        // These arrays run parallel to TABS and give row 0 of each tab. The full talktime tab
        // starts with the same Rs.100 "Unlimit" row as All, and "SMS    " keeps its trailing
        // spaces.
        int[] counts = { 8, 1, 1, 1, 1, 1, 1, 2 };
        String[] values = { "100", "149", "98", "255", "24", "59", "199", "100" };
        String[] validity = { "Unlimit", "28 days", "2G Pack", "3G Pack", "SMS    ", "28 days", "Midnight", "Unlimit" };
        for (int t = 0; t < TABS.length; t++) {
            activity.findViewById(TABS[t]).performClick();
            assertEquals(counts[t], list(activity).getAdapter().getCount());
            assertEquals("  Rs." + values[t], row(activity, 0, R.id.amount));
            assertEquals("Validity\n" + validity[t], row(activity, 0, R.id.name));
            for (int b = 0; b < TABS.length; b++) {
                int color = ((ColorDrawable) activity.findViewById(TABS[b]).getBackground()).getColor();
                // Exactly one button is lit at a time: the clicked tab has the selected colour and
                // every other tab has the idle colour.
                assertEquals("tab " + t + " button " + b, b == t ? 0xFF00AEEF : 0xFFF5F5F5, color);
            }
        }
    }

    @Test
    public void noPlans() throws Exception {
        MyActivity vodafone = plans("VODAFONE", "Chennai", "2");
        // Vodafone has plans but none in the ISD tab, so the list is empty and the inline "No
        // Plans Found" text shows.
        vodafone.findViewById(R.id.planisdpack).performClick();
        assertEquals(0, list(vodafone).getAdapter().getCount());
        assertEquals("No Plans Found", ((TextView) vodafone.findViewById(R.id.noplanid)).getText().toString());

        // A plan list that is empty from the start gives a toast instead, sends the user back to
        // PlanDetails and finishes the activity.
        MyActivity none = plans("MTS", "Chennai", "2");
        assertEquals("No Plans Found !!", ShadowToast.getTextOfLatestToast());
        assertEquals(PlanDetails.class.getName(), next(none).getComponent().getClassName());
        assertTrue(none.isFinishing());
    }

    /** Taps a row of a tab; the plan goes back to MainActivity and the plans list finishes. */
    static Intent choose(MyActivity activity, int tab, int position) throws Exception {
        // Tab 0 means staying on the All tab the list opens with.
        if (tab != 0) {
            activity.findViewById(tab).performClick();
        }
        ListView list = list(activity);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        Intent chosen = next(activity);
        assertEquals(MainActivity.class.getName(), chosen.getComponent().getClassName());
        // The finish can come after the start, so wait for it rather than checking at once.
        waitUntil(() -> activity.isFinishing());
        return chosen;
    }

    @Test
    public void chosenPlanFillsTheMobileTab() throws Exception {
        Intent plans = pickCircle(planDetailsFromMobileTab(), R.id.Reliancecdma, 3);
        // The query carries the operator as "RELAINCE+CDMA", while the result carries "RELIANCE
        // CDMA". Both strings are matched as they stand.
        assertTrue(plans.getStringExtra("url").startsWith(PLANS + "RELAINCE+CDMA&circle=Chennai&"));
        MyActivity activity = Robolectric.buildActivity(MyActivity.class, plans).setup().get();
        waitUntil(() -> activity.plansArray != null);
        Intent chosen = choose(activity, R.id.planfulltalktime, 0);
        // The result extras are keyed by the tab that asked. id "2" gives "yes1" with Operator2
        // and Amount2, "1" gives "yes" with Operator1, and "3" gives "yes2" with Operator3.
        assertEquals("2", chosen.getStringExtra("setId"));
        assertEquals("yes1", chosen.getStringExtra("PlansRecharge"));
        assertEquals("RELIANCE CDMA", chosen.getStringExtra("Operator2"));
        assertEquals("100", chosen.getStringExtra("Amount2"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, chosen).setup().get();
        mobile tab = (mobile) main.getFragmentManager().findFragmentById(R.id.pager);
        // The number is not in the result intent, so it comes from state that outlived the earlier
        // MainActivity.
        assertEquals("9123400000", ((EditText) tab.rootView.findViewById(R.id.editNumber)).getText().toString());
        assertEquals("100", ((EditText) tab.rootView.findViewById(R.id.editAmount)).getText().toString());
        // The operator field fills only once the operator names have loaded.
        waitUntil(() -> tab.operatorNames.size() > 0);
        assertEquals("RELIANCE CDMA", ((EditText) tab.rootView.findViewById(R.id.editRegion)).getText().toString());
    }

    @Test
    public void chosenPlanGoesToTheTabThatAsked() throws Exception {
        Intent datacard = choose(plans("AIRTEL", "Chennai", "1"), 0, 1);
        assertEquals("1", datacard.getStringExtra("setId"));
        assertEquals("yes", datacard.getStringExtra("PlansRecharge"));
        assertEquals("AIRTEL", datacard.getStringExtra("Operator1"));
        assertEquals("149", datacard.getStringExtra("Amount1"));

        Intent dth = choose(plans("AIRTEL", "Chennai", "3"), R.id.plan2gpack, 0);
        assertEquals("3", dth.getStringExtra("setId"));
        assertEquals("yes2", dth.getStringExtra("PlansRecharge"));
        assertEquals("AIRTEL", dth.getStringExtra("Operator3"));
        assertEquals("98", dth.getStringExtra("Amount3"));
    }

    /** Clicks a bar button and returns the screen it opens as "Class setId". */
    static String bar(Activity activity, int button) throws Exception {
        activity.findViewById(button).performClick();
        Intent opened = next(activity);
        // Member screens carry "setId" and PlanDetails carries "id"; whichever is present is used.
        // getShortClassName starts with a dot, which substring(1) drops.
        String id = opened.getStringExtra("setId") != null ? opened.getStringExtra("setId") : opened.getStringExtra("id");
        return opened.getComponent().getShortClassName().substring(1) + " " + id;
    }

    @Test
    public void bottomBarsOpenTheMemberScreens() throws Exception {
        // With a member logged in, every bar button opens its screen directly. A guest is sent
        // elsewhere instead, as the next test shows.
        member("9876543210");
        MyActivity activity = plans("AIRTEL", "Chennai", "3");
        assertEquals("RechargeTransaction 3", bar(activity, R.id.rechargetransactions));
        assertEquals("PlanDetails 3", bar(activity, R.id.plansaltered));
        assertEquals("Verfication 3", bar(activity, R.id.exit));
        assertEquals("AddMoneyInterface 3", bar(activity, R.id.addmoney));
        assertEquals("MyConnections 3", bar(activity, R.id.addnumbers));
        assertEquals("MainActivity 3", bar(activity, R.id.home));

        PlanDetails details = Robolectric.buildActivity(PlanDetails.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanDetails.class).putExtra("id", "1")).setup().get();
        assertEquals("RechargeTransaction 1", bar(details, R.id.rechargetransactions));
        assertEquals("Verfication 1", bar(details, R.id.exit));
        assertEquals("AddMoneyInterface 1", bar(details, R.id.addmoney));
        assertEquals("MyConnections 1", bar(details, R.id.addnumbers));
        assertEquals("MainActivity 1", bar(details, R.id.home));
    }

    @Test
    public void guestBarAsksForLoginOrGoesBySms() throws Exception {
        MyActivity guest = plans("AIRTEL", "Chennai", "2");
        guest.findViewById(R.id.rechargetransactions).performClick();
        // A guest's tap starts a screen whose "planid" names the action that was asked for.
        assertEquals("Transactions", next(guest).getStringExtra("planid"));
        guest.findViewById(R.id.exit).performClick();
        Intent login = next(guest);
        assertEquals("MyPlans", login.getStringExtra("planid"));
        assertEquals("2", login.getStringExtra("position1"));
        guest.findViewById(R.id.addmoney).performClick();
        assertEquals("AddMoney1", next(guest).getStringExtra("planid"));

        // serviceoption "1" in customer2 selects the SMS route. The same button then texts "TP LT"
        // to 9000000000 instead of opening a screen.
        db("customer2", "serviceoption", "1");
        MyActivity smsRoute = plans("AIRTEL", "Chennai", "2");
        smsRoute.findViewById(R.id.rechargetransactions).performClick();
        assertEquals("9000000000", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("TP LT", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    }

    @Test
    public void memberPanelListFollowsTheAccount() throws Exception {
        // Panel size depends on the account: a guest gets 8 items, a guest on the SMS route 10,
        // and a member 7.
        assertEquals(8, plans("AIRTEL", "Chennai", "2").optionList.size());
        db("customer2", "serviceoption", "1");
        assertEquals(10, plans("AIRTEL", "Chennai", "2").optionList.size());
        member("9876543210");
        assertEquals(7, plans("AIRTEL", "Chennai", "2").optionList.size());
    }

    @Test
    public void offline() throws Exception {
        member("9876543210");
        PlanDetails details = Robolectric.buildActivity(PlanDetails.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanDetails.class).putExtra("id", "2")).setup().get();
        // The network goes off only after PlanDetails is built, so only the circle pick meets the
        // offline check.
        setNetwork(false);
        details.findViewById(R.id.Vodafone).performClick();
        ListView circles = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.circlelist1);
        circles.performItemClick(circles.getAdapter().getView(0, null, circles), 0, 0);
        assertEquals("Check your Data Connection !!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(details).getNextStartedActivity());

        // the plans list logs the member out when it opens offline, and its bar needs the network
        MyActivity activity = Robolectric.buildActivity(MyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyActivity.class).putExtra("url", PLANS + "AIRTEL")).setup().get();
        // member() wrote a checklogin row, yet none is left: opening offline logs the member out,
        // and the panel falls back to the guest's 8 items.
        assertEquals(0, activity.checkLoginCursor.getCount());
        assertEquals(8, activity.optionList.size());
        activity.findViewById(R.id.plansaltered).performClick();
        assertEquals("Check your Data Connection !!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void memberPanelPicksAContact() throws Exception {
        member("9123456780");
        TestContacts.install();
        // The stored number carries "+91", spaces and a dash. The field receives "9876543210", so
        // the prefix and separators are dropped.
        Uri contact = TestContacts.add("Ravi", "+91 98765-43210");
        MyActivity activity = Robolectric.buildActivity(MyActivity.class, pickCircle(planDetailsFromMobileTab(), R.id.Idea, 0)).setup().get();
        waitUntil(() -> activity.plansArray != null);
        activity.findViewById(R.id.slideclick).performClick();
        assertEquals("Welcome back,  kumar", ((TextView) activity.findViewById(R.id.textview_sliding_menu_welcome)).getText().toString());
        ListView menu = (ListView) activity.findViewById(R.id.list_slidermenu);
        assertEquals(11, menu.getAdapter().getCount());
        menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.payment_transfer_number_copy).performClick();
        // Answers the pick request with the contact's URI, as the activity's result handler would
        // receive it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(contact));
        assertEquals("9876543210", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.payment_transfer_customer_number)).getText().toString());
    }
}
