package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import jakarta.mail.Message;
import jakarta.mail.internet.MimeMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rechargeserver.RechargeServer;

/** Verfication, the member's account screen, and the account item of the screens' options menus. */
public class AccountTest extends AppTest {

    /** A logged-in member, as Login leaves the database. */
    static void loggedIn(String mobile) {
        // Created here because the test writes rows before any screen has created the tables.
        SignUpTest.db().execSQL("create table if not exists checklogin(logincheck varchar);");
        SignUpTest.db().execSQL("create table if not exists mobile(MobileNumber varchar);");
        ContentValues login = new ContentValues();
        login.put("logincheck", "1");
        SignUpTest.db().insert("checklogin", null, login);
        ContentValues m = new ContentValues();
        m.put("MobileNumber", mobile);
        SignUpTest.db().insert("mobile", null, m);
    }

    static Verfication account(String mobile) {
        loggedIn(mobile);
        // setId "2" is the value the widget sends.
        return Robolectric.buildActivity(Verfication.class, new Intent().putExtra("setId", "2")).setup().get();
    }

    static String shown(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void accountShowsTheRegisteredNumberAndTheMemberPanel() throws Exception {
        Verfication screen = account("9876543210");
        // The field with id pin holds the registered mobile number.
        assertEquals("9876543210", ((EditText) screen.findViewById(R.id.pin)).getText().toString());
        screen.findViewById(R.id.buttonback).performClick();
        ListView panel = screen.findViewById(R.id.list_slidermenu);
        // For a logged-in member, item 5 of the panel is Sign Out.
        assertEquals("Sign Out", ((OptionsListModel) panel.getAdapter().getItem(5)).getLabel());
        screen.findViewById(R.id.imageButton2).performClick();
        assertEquals(MyConnections.class.getName(), SignUpTest.started(screen).getComponent().getClassName());
    }

    @Test
    public void activationRequestMailsSupportAndTheMember() throws Exception {
        Verfication screen = account("9876543210");
        SignUpTest.type(screen, R.id.mobile, "ravi");
        SignUpTest.click(screen, R.id.passResetBtn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        SignUpTest.type(confirm, R.id.editText4, "ravi@mail.example");
        SignUpTest.click(confirm, R.id.button1);
        // The mails are sent off the UI thread, so the test waits until both have arrived.
        waitUntil(() -> mail.getReceivedMessages().length == 2);
        MimeMessage[] sent = mail.getReceivedMessages();
        // The two messages can arrive in either order, so both recipients are joined and searched.
        String to = sent[0].getRecipients(Message.RecipientType.TO)[0] + " " + sent[1].getRecipients(Message.RecipientType.TO)[0];
        assertTrue(to, to.contains("support@topuphub.example") && to.contains("ravi@mail.example"));
        assertEquals("ravi@mail.example", SignUpTest.row("mail"));
        assertTrue(shown(ShadowDialog.getLatestDialog(), R.id.textView4).startsWith("Activation Request has been sent !!"));
    }

    @Test
    public void passwordIsChangedOnTheServer() throws Exception {
        Verfication screen = account("9876543210");
        SignUpTest.click(screen, R.id.button1);
        Dialog card = ShadowDialog.getLatestDialog();
        SignUpTest.type(card, R.id.oldpassword, "ravi123");
        SignUpTest.type(card, R.id.newpassword, "ravi456");
        // A mismatched confirmation is rejected with a toast, and the same dialog is then reused
        // with a matching value.
        SignUpTest.type(card, R.id.confirmpassword, "ravi457");
        SignUpTest.click(card, R.id.changebutton);
        assertEquals("Passwords does not match !!", ShadowToast.getTextOfLatestToast());
        SignUpTest.type(card, R.id.confirmpassword, "ravi456");
        SignUpTest.click(card, R.id.changebutton);
        assertEquals("ravi456", RechargeServer.account("9876543210").password);
        assertEquals("Password changed successfully !!", shown(ShadowDialog.getLatestDialog(), R.id.textView4));
    }

    @Test
    public void numberIsUpdatedAfterThePasswordCheck() throws Exception {
        // The server holds this number with password 4321.
        SignUpTest.registered("9876543210", "4321");
        Verfication screen = account("9876543210");
        SignUpTest.type(screen, R.id.pin, "9123456780");
        screen.findViewById(R.id.settingsupdate).performClick();
        // An SMS goes to the old number before the password card appears.
        waitUntil(() -> SignUpTest.sms("9876543210: The TOPUPHUB settings updation request for mobile number 9123456780"));
        Dialog card = ShadowDialog.getLatestDialog();
        SignUpTest.type(card, R.id.password, "1111");
        SignUpTest.click(card, R.id.button2);
        // A wrong password keeps the card open, so it can be retried.
        assertEquals("Enter correct Password !!", ShadowToast.getTextOfLatestToast());
        SignUpTest.type(card, R.id.password, "4321");
        SignUpTest.click(card, R.id.button2);
        // The stored number changes only after the correct password.
        assertEquals("9123456780", SignUpTest.row("mobile"));
        assertEquals(MainActivity.class.getName(), SignUpTest.started(screen).getComponent().getClassName());
        waitUntil(() -> SignUpTest.sms("9876543210: The TOPUPHUB settings updated for mobile number 9123456780"));
    }

    /** Chooses an item of the screen's options menu. */
    static Intent chosen(Activity screen, int item) {
        // The PopupMenu only supplies an empty Menu to inflate into; it is never shown.
        android.view.Menu menu = new android.widget.PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.findItem(item));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void accountItemOpensTheDashboardForAdminsOnly() throws Exception {
        Verfication retailer = account("9876543210");
        // For a retailer, the account item starts no activity, so the next started activity is
        // null.
        assertNull(chosen(retailer, R.id.menu_item_account));
        assertEquals(Login.class.getName(), chosen(retailer, R.id.menu_item_logout).getComponent().getClassName());

        // the admin's own account screen: AuthorSplashTest
        SignUpTest.db().delete("mobile", null, null);
        // The mobile table was emptied first, so the stored number is the admin's; checklogin
        // simply gains a second row.
        loggedIn("9001122334");
        ExtraConnectionsAdd add = ConnectionsTest.fromList(R.id.connectionsadd, ExtraConnectionsAdd.class);
        assertEquals(AuthorSplash.class.getName(), chosen(add, R.id.account).getComponent().getClassName());
        RemoveChoiceConnections remove = ConnectionsTest.fromList(R.id.connectionsremove, RemoveChoiceConnections.class);
        assertEquals(AuthorSplash.class.getName(), chosen(remove, R.id.action_settings).getComponent().getClassName());
    }
}
