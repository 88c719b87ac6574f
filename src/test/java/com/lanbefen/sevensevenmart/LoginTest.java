package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rechargeserver.RechargeServer;

/** Login, the activation request, the special-offer enquiry, Login's member panel, footer and password reset. */
public class LoginTest extends AppTest {

    static void put(String table, String column, String value) {
        db().execSQL("create table if not exists " + table + "(" + column + " varchar);");
        db().execSQL("insert into " + table + " values (?)", new Object[] { value });
    }

    static String row(String table) {
        Cursor c = db().rawQuery("select * from " + table, null);
        String v = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return v;
    }

    static Intent started(Activity a) throws Exception {
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static String target(Intent i) {
        return i.getComponent().getShortClassName().replace(".", "");
    }

    static ListView openMenu(Activity a, Runnable open) {
        open.run();
        return (ListView) a.findViewById(R.id.list_slidermenu);
    }

    static List<String> labels(ListView menu) {
        List<String> l = new ArrayList<String>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            l.add(((OptionsListModel) menu.getAdapter().getItem(i)).getLabel());
        }
        return l;
    }

    static void click(ListView menu, String label) {
        int i = labels(menu).indexOf(label);
        menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
    }

    /** As a user: the tab screen, its member panel, the Login item. */
    static Login openLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("setId", "2")).setup().get();
        click(openMenu(main, () -> main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home))), "Login");
        Intent intent = started(main);
        assertEquals("Login", target(intent));
        return Robolectric.buildActivity(Login.class, intent).setup().get();
    }

    /** Login opened straight from another screen; the tab screen has made its tables by then. */
    static Login login(Intent extras) {
        put("checklogin", "logincheck", null);
        put("mobile", "MobileNumber", null);
        put("customer2", "serviceoption", null);
        db().execSQL("delete from checklogin where logincheck is null");
        db().execSQL("delete from mobile where MobileNumber is null");
        db().execSQL("delete from customer2 where serviceoption is null");
        return Robolectric.buildActivity(Login.class, new Intent(RuntimeEnvironment.getApplication(), Login.class)
                .putExtras(extras)).setup().get();
    }

    static void type(Object owner, int id, String text) {
        EditText e = (EditText) (owner instanceof Activity ? ((Activity) owner).findViewById(id) : ((Dialog) owner).findViewById(id));
        e.setText(text);
    }

    static void signIn(Login login, String user, String password) {
        type(login, R.id.mobileEdittext, user);
        type(login, R.id.passwordEdittext, password);
        login.findViewById(R.id.loginmake).performClick();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static MimeMessage mailTo(String address) throws Exception {
        for (MimeMessage m : mail.getReceivedMessages()) {
            if (m.getAllRecipients()[0].toString().equals(address)) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void memberLoginWritesTheAccountAndGoesBackToTheTab() throws Exception {
        Login login = openLogin();
        signIn(login, "ravi", "ravi123");
        Intent next = started(login);
        assertEquals("MainActivity", target(next));
        assertEquals("2", next.getStringExtra("setId"));
        assertEquals("1", row("checklogin"));
        assertEquals("9876543210", row("mobile"));
        assertEquals("9876543210", row("mobile1"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Login login = openLogin();
        signIn(login, "ravi", "wrong");
        waitUntil(() -> "Incorrect Authentication !!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(row("checklogin"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void inactiveAccountSendsTheActivationRequestToSupportAndUser() throws Exception {
        Login login = openLogin();
        signIn(login, "meena", "meena123");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.okButton) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        type(confirm, R.id.emailEdittext, "meena@mail.example");
        confirm.findViewById(R.id.okButton).performClick();
        waitUntil(() -> mail.getReceivedMessages().length == 2);
        MimeMessage desk = mailTo("support@quickpay.example");
        MimeMessage user = mailTo("meena@mail.example");
        assertEquals("Account Activation Request via QUICKPAY APP", desk.getSubject());
        assertTrue(GreenMailUtil.getBody(desk).contains("9988776655"));
        assertEquals("QUICKPAY Activation Request submitted", user.getSubject());
        assertEquals("meena@mail.example", row("mail"));
        Dialog sent = ShadowDialog.getLatestDialog();
        assertTrue(text(sent, R.id.tv_descr).startsWith("Activation Request has been sent !!"));
        sent.findViewById(R.id.alert_dialog_close_btn).performClick();
        Intent next = started(login);
        assertEquals("MainActivity", target(next));
        assertNull(row("checklogin"));
    }

    static int activationDialogs() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            n += d.findViewById(R.id.emailEdittext) != null ? 1 : 0;
        }
        return n;
    }

    @Test
    public void anActiveLoginAfterAnInactiveOneShowsNoActivationDialog() throws Exception {
        Login login = openLogin();
        signIn(login, "meena", "meena123");
        waitUntil(() -> activationDialogs() == 1);
        signIn(login, "ravi", "ravi123");
        waitUntil(() -> "Welcome to RechargeHub!!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, activationDialogs());
    }

    @Test
    public void specialOfferEnquiryIsMailed() throws Exception {
        Login login = openLogin();
        login.findViewById(R.id.spareme).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        type(form, R.id.edit1, "Asha");
        type(form, R.id.edit2, "9000011111");
        type(form, R.id.edit3, "asha@mail.co.in");
        form.findViewById(R.id.send).performClick();
        assertEquals("Special Offer Enquiry has been sent !!", text(ShadowDialog.getLatestDialog(), R.id.txt_dres));
        waitUntil(() -> mail.getReceivedMessages().length == 1);
        MimeMessage m = mailTo("enquiry@examplepay.example");
        assertEquals("Special Offer Enquiry via EXAMPLEPAY APP", m.getSubject());
        assertTrue(GreenMailUtil.getBody(m).contains("asha@mail.co.in"));
    }

    @Test
    public void enquiryFormsCheckTheirFieldsBeforeSending() throws Exception {
        Login login = openLogin();
        login.findViewById(R.id.spareme).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        type(form, R.id.edit1, "Asha");
        type(form, R.id.edit2, "9000011111");
        type(form, R.id.edit3, "asha@mail");
        form.findViewById(R.id.send).performClick();
        assertEquals("Enter Valid Email Address", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit11, "Asha");
        type(login, R.id.edit4, "asha@mail.example");
        login.findViewById(R.id.makeEnq2).performClick();
        assertEquals("Please Enter Your Mobile Number", ((EditText) login.findViewById(R.id.edit22)).getError().toString());
        type(login, R.id.edit22, "9000011111");
        login.findViewById(R.id.makeEnq2).performClick();
        waitUntil(() -> mail.getReceivedMessages().length == 1);
        assertTrue(GreenMailUtil.getBody(mailTo("enquiry@examplepay.example")).contains("9000011111"));
    }

    @Test
    public void memberPanelShowsLoginsListAndTakesAPickedContact() throws Exception {
        TestContacts.install();
        android.net.Uri contact = TestContacts.add("Ravi", "+91 98765-43210");
        Login login = openLogin();
        ListView menu = openMenu(login, () -> login.findViewById(R.id.bt).performClick());
        assertEquals("[Route Selection, Sign Up, Forgot Password, Free Recharge, Support, Lock My App, Exit]",
                labels(menu).toString());
        click(menu, "Support");
        ShadowDialog.getLatestDialog().findViewById(R.id.customer_support_username_copy).performClick();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(contact));
        assertEquals("9876543210", text(ShadowDialog.getLatestDialog(), R.id.customer_support_mobile));
    }

    @Test
    public void contactButtonsOpenTheirDialogsWithThePickedNumberWithoutThePanel() throws Exception {
        TestContacts.install();
        android.net.Uri contact = TestContacts.add("Ravi", "+91 98765-43210");
        Login login = openLogin();
        int[][] buttons = { { R.id.enquirybutton, R.id.customer_support_mobile }, { R.id.icont, R.id.mobile_number },
                { R.id.icont4, R.id.payment_transfer_customer_number }, { R.id.icont3, R.id.pr_mobile_number },
                { R.id.icont2, R.id.ct_number } };
        for (int[] b : buttons) {
            login.findViewById(b[0]).performClick();
            shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(contact));
            assertEquals("9876543210", text(ShadowDialog.getLatestDialog(), b[1]));
        }
        assertFalse(login.isFinishing());
    }

    @Test
    public void actionBarPanelKeepsTheTabThatOpenedLogin() throws Exception {
        Login login = login(new Intent().putExtra("position1", "3"));
        click(openMenu(login, () -> login.onOptionsItemSelected(new RoboMenuItem(android.R.id.home))), "Sign Up");
        assertEquals("3", started(login).getStringExtra("setId"));
    }

    @Test
    public void memberListFollowsTheUserType() throws Exception {
        put("checklogin", "logincheck", "1");
        put("mobile", "MobileNumber", "9876543210");
        assertEquals(7, login(new Intent()).memberList.size());
        db().execSQL("update mobile set MobileNumber = ?", new Object[] { "9123456780" });
        Login distributor = login(new Intent());
        assertEquals(11, distributor.memberList.size());
        assertEquals("kumar", Login.userName);
        assertEquals("5000.0000", Login.balance);
    }

    @Test
    public void memberLoginOpensWhenTheServerCannotBeReached() throws Exception {
        put("checklogin", "logincheck", "1");
        put("mobile", "MobileNumber", "9876543210");
        RechargeServer.stop();
        assertFalse(login(new Intent()).isFinishing());
    }

    @Test
    public void footerOpensEachScreen() throws Exception {
        put("checklogin", "logincheck", "1");
        put("mobile", "MobileNumber", "9876543210");
        Login login = login(new Intent());
        int[] buttons = { R.id.rechargetransactions, R.id.plansaltered, R.id.exit, R.id.addmoney, R.id.addnumbers,
                R.id.home, R.id.loginsignup };
        List<String> screens = new ArrayList<String>();
        for (int id : buttons) {
            login.findViewById(id).performClick();
            screens.add(target(started(login)));
        }
        assertEquals("[RechargeTransaction, PlanDetails, Verfication, AddMoneyInterface, MyConnections, MainActivity, settingsaltered]",
                screens.toString());
    }

    @Test
    public void transactionsGoBySmsOnTheSmsRoute() throws Exception {
        put("customer2", "serviceoption", "1");
        Login login = login(new Intent());
        login.findViewById(R.id.rechargetransactions).performClick();
        assertEquals("TP LT", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        login.findViewById(R.id.exit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Access Denied"));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void loginContinuesToTheScreenThatAskedForIt() throws Exception {
        String[][] cases = { { "AddMoney1", "setId", "AddMoneyInterface" }, { "Transactions", "setId", "RechargeTransaction" },
                { "MyPlans", "position1", "Verfication" }, { "plandetails6", "position1", "PlanDetails" } };
        for (String[] c : cases) {
            Login login = login(new Intent().putExtra("planid", c[0]).putExtra(c[1], "3"));
            signIn(login, "ravi", "ravi123");
            Intent next = started(login);
            assertEquals(c[0], c[2], target(next));
            assertEquals(c[0], "3", next.getStringExtra(c[2].equals("PlanDetails") ? "id" : "setId"));
            db().execSQL("delete from checklogin");
        }
    }

    @Test
    public void zeroBalanceLoginOpensAddMoney() throws Exception {
        Login login = login(new Intent().putExtra("pageid", "1").putExtra("comm", "1"));
        signIn(login, "siva", "siva123");
        Intent next = started(login);
        assertEquals("AddMoneyInterface", target(next));
        assertEquals("1", next.getStringExtra("setId"));
    }

    @Test
    public void passwordResetChangesThePassword() throws Exception {
        put("mobile", "MobileNumber", "9876543210");
        Login login = openLogin();
        login.findViewById(R.id.passwordreset).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.b2).performClick();
        Intent intent = started(login);
        assertEquals("PasswordReset", target(intent));
        PasswordReset reset = Robolectric.buildActivity(PasswordReset.class, intent).setup().get();
        type(reset, R.id.oPass, "ravi123");
        type(reset, R.id.nPass, "ravi456");
        type(reset, R.id.cPass, "ravi456");
        reset.findViewById(R.id.resetPass).performClick();
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Password changed successfully !!", text(result, R.id.textView4));
        assertEquals("ravi456", RechargeServer.account("9876543210").password);
        result.findViewById(R.id.button2).performClick();
        assertEquals("Login", target(started(reset)));
    }

    @Test
    public void passwordResetRefusesBadInput() throws Exception {
        put("mobile", "MobileNumber", "9876543210");
        PasswordReset reset = Robolectric.buildActivity(PasswordReset.class).setup().get();
        type(reset, R.id.oPass, "ravi123");
        type(reset, R.id.nPass, "ravi456");
        type(reset, R.id.cPass, "ravi457");
        reset.findViewById(R.id.resetPass).performClick();
        assertEquals("Passwords does not match !!", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.oPass, "wrong");
        type(reset, R.id.cPass, "ravi456");
        reset.findViewById(R.id.resetPass).performClick();
        assertEquals("FAILURE", text(ShadowDialog.getLatestDialog(), R.id.textView4));
        assertEquals("ravi123", RechargeServer.account("9876543210").password);
    }
}
