package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rechargeserver.RechargeServer;

/** settingsaltered: sign-up with the PIN sent by SMS, PIN check, change of number, forgotten PIN, enquiry. */
public class SignUpTest extends AppTest {

    static String row(String table) {
        Cursor c = db().rawQuery("select * from " + table, null);
        String v = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return v;
    }

    /** A number already registered with its PIN, as the sign-up leaves it. */
    static void registered(String mobile, String pin) {
        db().execSQL("create table if not exists mobile(MobileNumber varchar);");
        db().execSQL("create table if not exists pin(PinNumber varchar);");
        ContentValues m = new ContentValues();
        m.put("MobileNumber", mobile);
        db().insert("mobile", null, m);
        ContentValues p = new ContentValues();
        p.put("PinNumber", pin);
        db().insert("pin", null, p);
    }

    static void type(Object screen, int id, String text) {
        EditText field = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id);
        field.setText(text);
    }

    static void click(Object screen, int id) {
        (screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id)).performClick();
    }

    static Intent started(Activity a) throws Exception {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static boolean sms(String text) {
        return RechargeServer.smsSent.contains(text);
    }

    /** MainActivity → member panel → Sign Up. */
    static settingsaltered openFromPanel() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("setId", "2")).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        ListView menu = main.findViewById(R.id.list_slidermenu);
        int i = 0;
        while (!((OptionsListModel) menu.getAdapter().getItem(i)).getLabel().equals("Sign Up")) i++;
        menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
        Intent intent = started(main);
        assertEquals(settingsaltered.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(settingsaltered.class, intent).setup().get();
    }

    static settingsaltered open() {
        return Robolectric.buildActivity(settingsaltered.class, new Intent().putExtra("setId", "2")).setup().get();
    }

    /** The screen of a registered member, past the PIN check that it opens with. */
    static settingsaltered openVerified() {
        registered("9876543210", "4321");
        settingsaltered screen = open();
        Dialog verify = ShadowDialog.getLatestDialog();
        type(verify, R.id.pinnumberauthenticationpinnumber, "4321");
        click(verify, R.id.pinnumberauthenticationok);
        return screen;
    }

    @Test
    public void signUpSendsThePinAndSavesItOnceChecked() throws Exception {
        settingsaltered screen = openFromPanel();
        type(screen, R.id.username, "gopal");
        type(screen, R.id.mobilenumber, "9444455555");
        type(screen, R.id.password, "gopal123");
        type(screen, R.id.email, "gopal@mail.example");
        click(screen, R.id.accountactivate);
        waitUntil(() -> screen.pinDialog.isShowing());
        assertEquals("gopal123", RechargeServer.account("9444455555").password);
        String sms = RechargeServer.smsSent.get(0);
        assertTrue(sms.startsWith("9444455555: The ExampleCo settings requested for mobile number 9444455555 Your Pin number is "));
        String pin = sms.substring(sms.lastIndexOf(' ') + 1);

        type(screen.pinDialog, R.id.pinnumber, pin + "1");
        click(screen.pinDialog, R.id.pinnumberok);
        assertEquals("Enter Correct Pin Number !!", ShadowToast.getTextOfLatestToast());
        type(screen.pinDialog, R.id.pinnumber, pin);
        click(screen.pinDialog, R.id.pinnumberok);
        assertEquals(pin, row("pin"));
        assertEquals("9444455555", row("mobile"));
        Intent next = started(screen);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("setId"));
    }

    @Test
    public void signUpOfARegisteredNumberFails() throws Exception {
        settingsaltered screen = open();
        type(screen, R.id.username, "ravi2");
        type(screen, R.id.mobilenumber, "9876543210");
        type(screen, R.id.password, "x");
        click(screen, R.id.accountactivate);
        waitUntil(() -> "Sign Up Failed !!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(RechargeServer.smsSent.isEmpty());
        assertFalse(screen.pinDialog.isShowing());
    }

    @Test
    public void registeredNumberIsChangedAfterThePinChecks() throws Exception {
        registered("9876543210", "4321");
        settingsaltered screen = open();
        Dialog verify = ShadowDialog.getLatestDialog();
        type(verify, R.id.pinnumberauthenticationpinnumber, "1111");
        click(verify, R.id.pinnumberauthenticationok);
        assertEquals("Please Enter correct Pin Number!!", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.pinnumberauthenticationpinnumber, "4321");
        click(verify, R.id.pinnumberauthenticationok);
        assertEquals("Update", ((Button) screen.findViewById(R.id.accountactivate)).getText().toString());
        assertEquals("9876543210", ((EditText) screen.findViewById(R.id.mobilenumber)).getText().toString());

        type(screen, R.id.mobilenumber, "9123456780");
        click(screen, R.id.accountactivate);
        waitUntil(() -> sms("9876543210: The ExampleCo settings updation request for mobile number 9123456780"));
        assertTrue(screen.pinDialog.isShowing());
        type(screen.pinDialog, R.id.pinnumber, "4321");
        click(screen.pinDialog, R.id.pinnumberok);
        assertEquals("9123456780", row("mobile"));
        assertEquals(MainActivity.class.getName(), started(screen).getComponent().getClassName());
        waitUntil(() -> RechargeServer.smsSent.size() == 2);
        assertEquals("9876543210: The ExampleCo settings updated for mobile number 9123456780Updated pin Number is 4321",
                RechargeServer.smsSent.get(1));
    }

    @Test
    public void fourthWrongPinWipesTheRegistration() throws Exception {
        settingsaltered.wrongPinAttempts = 0;
        settingsaltered screen = openVerified();
        type(screen, R.id.mobilenumber, "9123456780");
        click(screen, R.id.accountactivate);
        type(screen.pinDialog, R.id.pinnumber, "0000");
        for (int i = 0; i < 3; i++) {
            click(screen.pinDialog, R.id.pinnumberok);
            assertEquals("Enter correct Pin Number !!", ShadowToast.getTextOfLatestToast());
            assertEquals("4321", row("pin"));
        }
        click(screen.pinDialog, R.id.pinnumberok);
        assertEquals("Sorry Incorrect Authentication!!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, row("pin"));
        assertEquals(null, row("mobile"));
        assertTrue(screen.isFinishing());
        assertTrue(sms("9876543210: Incorrect Pin number authentication attempt for number 9123456780 Check this user !!"));
    }

    @Test
    public void fourthWrongPinWipesTheRegistrationWhenItsReportFails() throws Exception {
        settingsaltered screen = openVerified();
        click(screen, R.id.accountactivate);
        RechargeServer.stop();
        settingsaltered.wrongPinAttempts = 3;
        type(screen.pinDialog, R.id.pinnumber, "0000");
        click(screen.pinDialog, R.id.pinnumberok);
        assertEquals("Sorry Incorrect Authentication!!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, row("pin"));
        assertEquals(null, row("mobile"));
    }

    @Test
    public void forgottenPinIsResetWithTheRegisteredNumber() throws Exception {
        registered("9876543210", "4321");
        settingsaltered screen = open();
        click(ShadowDialog.getLatestDialog(), R.id.pinnumberauthenticationforgetpassword);
        Dialog reset = ShadowDialog.getLatestDialog();
        type(reset, R.id.forgotpasswordmobilenumber, "9000000000");
        click(reset, R.id.forgotpasswordreset);
        assertEquals("Registered Mobile Number is wrong!!", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.forgotpasswordmobilenumber, "9876543210");
        click(reset, R.id.forgotpasswordreset);
        assertEquals(null, row("pin"));
        assertEquals(null, row("mobile"));
        assertEquals("Sign Up", ((Button) screen.findViewById(R.id.accountactivate)).getText().toString());
    }

    @Test
    public void distributorEnquiryIsMailed() throws Exception {
        settingsaltered screen = open();
        click(screen, R.id.showconfirmationdialog);
        Dialog enquiry = ShadowDialog.getLatestDialog();
        type(enquiry, R.id.username, "Kannan");
        type(enquiry, R.id.mobilenumber, "9000011111");
        type(enquiry, R.id.email, "kannan@mail.example");
        click(enquiry, R.id.morecashofferproceed);
        waitUntil(() -> mail.getReceivedMessages().length == 1);
        MimeMessage m = mail.getReceivedMessages()[0];
        assertEquals("contact@company.example", m.getAllRecipients()[0].toString());
        assertEquals("Special Offer Enquiry", m.getSubject());
        assertTrue(GreenMailUtil.getBody(m).contains("Kannan"));
    }

    @Test
    public void loginAndPlansButtonsCarryTheTab() throws Exception {
        settingsaltered screen = Robolectric.buildActivity(settingsaltered.class, new Intent().putExtra("setId", "3")).setup().get();
        click(screen, R.id.accountstatus);
        Intent login = started(screen);
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals("3", login.getStringExtra("pageid"));
        screen = open();
        click(screen, R.id.plansaltered);
        Intent plans = started(screen);
        assertEquals(PlanDetails.class.getName(), plans.getComponent().getClassName());
        assertNotNull(plans.getStringExtra("id"));
    }
}
