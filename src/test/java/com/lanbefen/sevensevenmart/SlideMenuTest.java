package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rechargeserver.RechargeServer;

/** The member panel (SlideMenu) opened from MainActivity's home button, and the job of each item. */
public class SlideMenuTest extends AppTest {

    static final String KUMAR = "9123456780", RAVI = "9876543210", ANAND = "9001122334";

    MainActivity main;
    ListView menu;

    static List<String> values(String table) {
        List<String> l = new ArrayList<String>();
        Cursor c = db().rawQuery("select * from " + table, null);
        while (c.moveToNext()) {
            l.add(c.getString(0));
        }
        c.close();
        return l;
    }

    /** MainActivity with a member logged in under this number (null: a guest), its panel opened. */
    void open(String member) throws Exception {
        if (member != null) {
            db("checklogin", "logincheck", "1");
            db("mobile", "MobileNumber", member);
        }
        main = Robolectric.setupActivity(MainActivity.class);
        waitUntil(() -> !main.optionList.isEmpty());
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        menu = (ListView) main.findViewById(R.id.list_slidermenu);
    }

    void click(String label) {
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((OptionsListModel) menu.getAdapter().getItem(i)).getLabel().equals(label)) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String text(View owner, int id) {
        return ((TextView) owner.findViewById(id)).getText().toString();
    }

    static String text(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /** Fills the fields of the latest dialog, id then text, and presses the button. */
    static void fill(int button, Object... fields) {
        Dialog d = dialog();
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) d.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        d.findViewById(button).performClick();
    }

    /** The By Online / By SMS choice. */
    static void choose(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent started() throws Exception {
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Picks the contact from the host's address book, as the pick button asks. */
    void pick(String number) {
        TestContacts.install();
        Uri contact = TestContacts.add("Contact", number);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(contact));
    }

    List<String> mails() throws Exception {
        List<String> l = new ArrayList<String>();
        for (MimeMessage m : mail.getReceivedMessages()) {
            l.add(m.getAllRecipients()[0] + " " + m.getSubject());
        }
        return l;
    }

    static String lastSms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress() + " "
                + shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText();
    }

    @Test
    public void panelShowsTheMemberAndBalanceAndClosesOnTheOverlay() throws Exception {
        open(KUMAR);
        View root = main.getWindow().getDecorView();
        assertEquals("Welcome back,  kumar", text(root, R.id.textview_sliding_menu_welcome));
        assertEquals("Balance \u20b9 5000.0000", text(root, R.id.textview_sliding_menu_balance));
        assertEquals(MainActivity.DISTRIBUTOR_OPTIONS.length, menu.getAdapter().getCount());
        root.findViewById(R.id.menuLayerToDisable).performClick();
        assertNull(main.findViewById(R.id.list_slidermenu));
    }

    @Test
    public void routeSelectionSwitchesBetweenSmsAndWebRoute() throws Exception {
        open(null);
        assertEquals("Welcome back, Guest", text(main.getWindow().getDecorView(), R.id.textview_sliding_menu_welcome));
        click("Route Selection");
        dialog().findViewById(R.id.smsroute).performClick();
        assertEquals("[1]", values("customer2").toString());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        click("Route Selection");
        dialog().findViewById(R.id.webroute).performClick();
        assertEquals(0, values("customer2").size());
    }

    @Test
    public void offlineTheWebRouteAndFreeRechargeAskForTheDataConnection() throws Exception {
        open(null);
        db("customer2", "serviceoption", "1");
        setNetwork(false);
        click("Route Selection");
        dialog().findViewById(R.id.webroute).performClick();
        assertTrue(text(R.id.payverify).startsWith("Check your Data Connection !!"));
        assertEquals("[1]", values("customer2").toString());
        click("Free Recharge");
        assertTrue(text(R.id.membermessage).startsWith("Check your Data Connection !!"));
    }

    @Test
    public void loginSignUpAndExitLeaveForTheirScreens() throws Exception {
        open(null);
        click("Login");
        Intent login = started();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals("2", login.getStringExtra("position1"));
        assertEquals("yes", login.getStringExtra("loginclass"));
        click("Sign Up");
        Intent signUp = started();
        assertEquals(settingsaltered.class.getName(), signUp.getComponent().getClassName());
        assertEquals("2", signUp.getStringExtra("setId"));
        db("number", "Number", RAVI);
        click("Exit");
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(0, values("number").size());
        assertEquals(UpdateWidgetService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void signOutClearsTheLoginAndReturnsToTheTab() throws Exception {
        db("mail", "Email", "ravi@mail.example");
        open(RAVI);
        click("Sign Out");
        Intent tab = started();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals("2", tab.getStringExtra("setId"));
        assertEquals(0, values("checklogin").size());
        assertEquals(0, values("mail").size());
        assertEquals("You are Signed Out!!", ShadowToast.getTextOfLatestToast());
        assertEquals(UpdateWidgetService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void myBalanceGoesBySmsAndDontShowAgainSkipsTheConfirmation() throws Exception {
        db("customer2", "serviceoption", "1");
        open(null);
        click("My Balance");
        ((android.widget.CheckBox) dialog().findViewById(R.id.stopinfo)).setChecked(true);
        dialog().findViewById(R.id.ok).performClick();
        assertEquals("9000000000 TP BAL ", lastSms());
        assertEquals("[1]", values("noshow").toString());
    }

    @Test
    public void checkTransactionsOnlineAndBySms() throws Exception {
        open(RAVI);
        main.slideMenu.showCheckTransactions(RAVI, 1);
        dialog().findViewById(R.id.btnCheckCt).performClick();
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals(RAVI + " Transactions\n\nNo Transactions", text(R.id.tvResponse));
        RechargeServer.Recharge done = new RechargeServer.Recharge();
        done.fromNo = done.number = RAVI;
        done.network = "AT";
        done.amount = "10";
        done.status = "SUCCESS";
        RechargeServer.recharges.add(done);
        main.slideMenu.showCheckTransactions(RAVI, 1);
        dialog().findViewById(R.id.btnCheckCt).performClick();
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals(RAVI + " Transactions\n1\nAT-10-SUCCESS\nwww.payhub.example\n", text(R.id.tvResponse));
        db("customer2", "serviceoption", "1");
        main.slideMenu.showCheckTransactions(RAVI, 1);
        dialog().findViewById(R.id.btnCheckCt).performClick();
        dialog().findViewById(R.id.ok).performClick();
        assertEquals("9000000000 TP CT " + RAVI, lastSms());
    }

    @Test
    public void customerBalanceShowsTheBalanceOrNotUnderYou() throws Exception {
        open(KUMAR);
        click("Customer Balance");
        fill(R.id.btnCheckCt, R.id.ct_number, RAVI);
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Requested Retailer Balance \u20b9 500.0000", text(R.id.tvResponse));
        click("Customer Balance");
        fill(R.id.btnCheckCt, R.id.ct_number, ANAND);
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Requested Customer was not under you !!", text(R.id.tvResponse));
    }

    @Test
    public void createCustomerTakesThePickedNumberAndMailsSupportAndTheMember() throws Exception {
        db("mail", "Email", "kumar@mail.example");
        open(KUMAR);
        click("Create Customer");
        dialog().findViewById(R.id.add_customer_email_copy).performClick();
        pick("+91 95000-11122");
        assertEquals("9500011122", text(R.id.mobile_number));
        fill(R.id.add_customer_ok, R.id.user_name, "arun", R.id.user_email, "Madurai");
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Customer has been created !!", text(R.id.tvResponse));
        assertEquals("Madurai", RechargeServer.account("9500011122").email);
        waitUntil(() -> mail.getReceivedMessages().length == 4);
        assertEquals("[support@payhub.example Retailer Account Created via PAYHUB APP, "
                + "support@payhub.example Retailer Account Activation Request via PAYHUB APP, "
                + "kumar@mail.example PAYHUB Retailer Account Request submitted, "
                + "kumar@mail.example PAYHUB Retailer Account Activation Request submitted]", mails().toString());
        click("Create Customer");
        fill(R.id.add_customer_ok, R.id.user_name, "arun", R.id.user_email, "Madurai", R.id.mobile_number, "9500011122");
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Customer has not been created !!", text(R.id.tvResponse));
    }

    @Test
    public void createCustomerKeepsItsDialogOnMissingFields() throws Exception {
        open(KUMAR);
        click("Create Customer");
        Dialog form = dialog();
        fill(R.id.add_customer_ok, R.id.user_name, "arun", R.id.mobile_number, "9500011122");
        assertEquals("Enter Customer Place!!", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
    }

    @Test
    public void paymentTransferMovesTheMoneyAndMailsTheMember() throws Exception {
        db("mail", "Email", "kumar@mail.example");
        open(KUMAR);
        click("Payment Transfer");
        fill(R.id.payement_transer_button, R.id.payment_transfer_customer_number, RAVI, R.id.payment_transfer_amount, "100");
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Your Transaction is Success !!\nTransferred Amount \u20b9 100\nCustomer Current Balance \u20b9 4900.0000"
                + "\nCustomer : " + RAVI, text(R.id.tvResponse));
        assertEquals(600.0, RechargeServer.account(RAVI).balance, 0.001);
        waitUntil(() -> mail.getReceivedMessages().length == 1);
        assertTrue(GreenMailUtil.getBody(mail.getReceivedMessages()[0]).contains(RAVI));
        assertEquals("[kumar@mail.example PAYHUB Payment Transfer]", mails().toString());
        click("Payment Transfer");
        fill(R.id.payement_transer_button, R.id.payment_transfer_customer_number, ANAND, R.id.payment_transfer_amount, "100");
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Your Transaction is Failure !!", text(R.id.tvResponse));
    }

    @Test
    public void paymentReverseTakesThePickedNumberAndParsesTheReply() throws Exception {
        db("mail", "Email", "kumar@mail.example");
        open(KUMAR);
        click("Payment Reverse");
        dialog().findViewById(R.id.pr_mobile_number_copy).performClick();
        pick("+91 98765-43210");
        fill(R.id.customeraddreverse, R.id.paymentamountreverse, "100");
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Your Transaction is Success !!\nReversed Amount \u20b9 100\n", text(R.id.tvResponse));
        assertEquals(400.0, RechargeServer.account(RAVI).balance, 0.001);
        waitUntil(() -> mail.getReceivedMessages().length == 1);
        assertEquals("[kumar@mail.example PAYHUB Payment Reversal]", mails().toString());
        click("Payment Reverse");
        fill(R.id.customeraddreverse, R.id.pr_mobile_number, RAVI, R.id.paymentamountreverse, "1000");
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Your Transaction is Failure !!", text(R.id.tvResponse));
    }

    @Test
    public void paymentRequestOnlineAndBySms() throws Exception {
        db("mail", "Email", "ravi@mail.example");
        open(RAVI);
        click("Payment Request");
        fill(R.id.pr_button, R.id.pr_amount, "500", R.id.pr_admin_bank, "SBI");
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Payment request of Rs.500 to SBI received", text(R.id.tvResponse));
        assertEquals("[" + RAVI + " 500 SBI]", RechargeServer.paymentRequests.toString());
        waitUntil(() -> mail.getReceivedMessages().length == 1);
        assertEquals("[ravi@mail.example PAYHUB Payment Request]", mails().toString());
        click("Payment Request");
        fill(R.id.pr_button, R.id.pr_amount, "500", R.id.pr_admin_bank, "SBI");
        choose(DialogInterface.BUTTON_NEGATIVE);
        dialog().findViewById(R.id.ok).performClick();
        assertEquals("9000000000 TP TPR 500 SBI Tuticorin", lastSms());
    }

    @Test
    public void smsRouteSendsNewCustomerAndPaymentRequestAsTyped() throws Exception {
        db("customer2", "serviceoption", "1");
        open(KUMAR);
        click("Create Customer");
        fill(R.id.add_customer_ok, R.id.user_name, "bala", R.id.user_email, "Anna Nagar", R.id.mobile_number, "9500033344");
        dialog().findViewById(R.id.ok).performClick();
        assertEquals("9000000000 TP REG bala Anna Nagar 9500033344", lastSms());
        click("Payment Request");
        fill(R.id.pr_button, R.id.pr_amount, "500", R.id.pr_admin_bank, "State Bank");
        dialog().findViewById(R.id.ok).performClick();
        assertEquals("9000000000 TP TPR 500 State Bank Tuticorin", lastSms());
    }

    @Test
    public void ebRequestOnlinePaysTheBill() throws Exception {
        open(RAVI);
        main.slideMenu.showEbRequest();
        fill(R.id.eb_request_send, R.id.eb_service_number, "12345", R.id.eb_amount, "250", R.id.eb_remarks, "march");
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Thank you, EB bill of Rs.250 for 12345 is under process", text(R.id.tvResponse));
        assertEquals(250.0, RechargeServer.account(RAVI).balance, 0.001);
    }

    @Test
    public void supportMailsTheComplaint() throws Exception {
        open(null);
        click("Support");
        fill(R.id.customer_support_send, R.id.customer_support_username, "Ravi", R.id.customer_support_email,
                "ravi@mail.example", R.id.customer_support_mobile, RAVI, R.id.customer_support_message, "No recharge");
        assertEquals("Your Complaint has been sent !!", text(R.id.membermessage));
        waitUntil(() -> mail.getReceivedMessages().length == 1);
        assertEquals("[support@payhub.example Support Request via PAYHUB APP]", mails().toString());
        assertTrue(GreenMailUtil.getBody(mail.getReceivedMessages()[0]).contains("No recharge"));
    }

    @Test
    public void forgotPasswordSendsAnIdThenThePassword() throws Exception {
        open(null);
        click("Forgot Password");
        fill(R.id.btnCheckCt, R.id.ct_number, RAVI);
        Matcher id = Pattern.compile("Id is (\\S+) ").matcher(RechargeServer.smsSent.get(0));
        assertTrue(id.find());
        fill(R.id.btnCheckCt, R.id.ct_number, "0");
        assertEquals("Wrong Forgot Password Id", ShadowToast.getTextOfLatestToast());
        fill(R.id.btnCheckCt, R.id.ct_number, id.group(1));
        assertEquals("You will receive Password via SMS !!", text(R.id.txtRes));
        assertEquals(RAVI + ": Your password is ravi123", RechargeServer.smsSent.get(1));
    }

    @Test
    public void lockMyAppSetsForgetsAndChangesThePin() throws Exception {
        open(null);
        click("Lock My App");
        Dialog lock = dialog();
        lock.findViewById(R.id.enable_lock_my_app).performClick();
        fill(R.id.rajanset, R.id.rajanaccountname, "ravi", R.id.rajanpins, "1234");
        assertEquals("[1]", values("enable").toString());
        assertEquals("[1234]", values("lockmyapp").toString());
        assertEquals("[ravi]", values("user").toString());
        lock.findViewById(R.id.stop_lock_my_app).performClick();
        fill(R.id.accountok, R.id.rajanaccountnames, "kumar");
        assertEquals("Entered Account Name is wrong !!", ShadowToast.getTextOfLatestToast());
        fill(R.id.accountok, R.id.rajanaccountnames, "ravi");
        fill(R.id.rajanset, R.id.rajanaccountname, "ravi", R.id.rajanpins, "5678");
        assertEquals("[5678]", values("lockmyapp").toString());
        lock.findViewById(R.id.update_lock_my_app).performClick();
        fill(R.id.resetpinrequest, R.id.resetoldpin, "1111", R.id.resetnewpin, "4321", R.id.resetnewreenterpin, "4321");
        assertEquals("[5678]", values("lockmyapp").toString());
        fill(R.id.resetpinrequest, R.id.resetoldpin, "5678", R.id.resetnewpin, "4321", R.id.resetnewreenterpin, "4321");
        assertEquals("[4321]", values("lockmyapp").toString());
        lock.findViewById(R.id.enable_lock_my_app).performClick();
        assertEquals(0, values("enable").size());
    }

    @Test
    public void freeRechargeRefersOnce() throws Exception {
        open(RAVI);
        click("Free Recharge");
        dialog().findViewById(R.id.ok).performClick();
        waitUntil(() -> values("refer").size() == 1);
        assertEquals("[" + RAVI + "]", RechargeServer.referrals.toString());
        click("Free Recharge");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Already App Referred by You !!"));
    }

    @Test
    public void infoDialogsOpen() throws Exception {
        db("customer2", "serviceoption", "1");
        open(null);
        click("Our Services");
        assertEquals("Our Services", shadowOf(dialog()).getTitle().toString());
        main.slideMenu.showOurBanks();
        assertEquals("Our Banks", shadowOf(dialog()).getTitle().toString());
        main.slideMenu.showContactUs();
        assertEquals("Contact Us", shadowOf(dialog()).getTitle().toString());
        main.slideMenu.showAboutUs();
        assertEquals("About Us", shadowOf(dialog()).getTitle().toString());
    }
}
