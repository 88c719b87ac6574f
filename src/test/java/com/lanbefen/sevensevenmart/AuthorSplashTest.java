package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import rechargeserver.RechargeServer;

/** The distributor dashboard: its header, its request dialogs with their contact picks and replies, sign out. */
public class AuthorSplashTest extends AppTest {

    static final String ADMIN = "9001122334";

    /** A logged-in admin (anand) whose retailer is ravi. */
    static AuthorSplash open() {
        LoginTest.put("checklogin", "logincheck", "1");
        LoginTest.put("mobile", "MobileNumber", ADMIN);
        RechargeServer.account("9876543210").distributor = "anand";
        return Robolectric.buildActivity(AuthorSplash.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthorSplash.class).putExtra("setId", "2")).setup().get();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void type(int id, String text) {
        ((TextView) dialog().findViewById(id)).setText(text);
    }

    /** Taps the dialog's contact button (or touches its number field) and hands back a picked contact. */
    static void pick(AuthorSplash a, int button) {
        TestContacts.install();
        Uri contact = TestContacts.add("Ravi", "+91 98765 43210");
        View view = dialog().findViewById(button);
        if (!view.performClick()) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
    }

    static String reply(int button) {
        dialog().findViewById(button).performClick();
        return ((TextView) dialog().findViewById(R.id.restext)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void adminReachesTheDashboardFromTheAccountMenu() throws Exception {
        LoginTest.put("checklogin", "logincheck", "1");
        LoginTest.put("mobile", "MobileNumber", ADMIN);
        Verfication account = Robolectric.buildActivity(Verfication.class,
                new Intent(RuntimeEnvironment.getApplication(), Verfication.class).putExtra("setId", "2")).setup().get();
        account.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_account));
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertEquals(AuthorSplash.class.getName(), intent.getComponent().getClassName());
        AuthorSplash a = Robolectric.buildActivity(AuthorSplash.class, intent).setup().get();
        assertEquals("Signed as anand", text(a, R.id.txtusername));
        assertEquals("Balance Rs.10000.0000", text(a, R.id.txtbalance));
        assertEquals("Sign Out", text(a, R.id.textlogout));
        RechargeServer.account(ADMIN).balance = 0;
        assertEquals("Balance Rs.0.0000", text(open(), R.id.txtbalance));
    }

    @Test
    public void ebRequestPaysTheBill() {
        AuthorSplash a = open();
        a.findViewById(R.id.electricb).performClick();
        type(R.id.et1, "1");
        type(R.id.et2, "556677");
        type(R.id.et4, "250");
        assertEquals("Your Transaction isSuccess\nTransferred Amount 250\nyour UpDated Balance 9750.0000Customer 556677",
                reply(R.id.button1));
        assertEquals(9750.0, RechargeServer.account(ADMIN).balance, 0);
    }

    @Test
    public void paymentRequestReachesTheServer() {
        AuthorSplash a = open();
        a.findViewById(R.id.paymentb).performClick();
        dialog().findViewById(R.id.etnumber).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertFalse(a.isFinishing());
        a.findViewById(R.id.paymentb).performClick();
        type(R.id.etValue, "Cash");
        type(R.id.etnumber, "9876543210");
        assertEquals("Payment request of Rs.Cash received", reply(R.id.applyb));
        assertEquals("[" + ADMIN + " 9876543210 Cash]", RechargeServer.paymentRequests.toString());
    }

    @Test
    public void numberChoicesLandInTheTouchedDialog() {
        AuthorSplash a = open();
        TestContacts.install();
        Uri contact = TestContacts.add("Lakshmi Stores", "+91 90000-55501");
        int[][] dialogs = { { R.id.createb, R.id.edbretailerno }, { R.id.depositb, R.id.etnumberm },
                { R.id.paymentb, R.id.etnumber } };
        for (int[] d : dialogs) {
            a.findViewById(d[0]).performClick();
            View field = dialog().findViewById(d[1]);
            if (d[0] == R.id.depositb) {
                field.getOnFocusChangeListener().onFocusChange(field, true);
            } else {
                field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            }
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
            assertEquals("9000055501", ((TextView) dialog().findViewById(d[1])).getText().toString());
        }
        type(R.id.etValue, "Cheque");
        dialog().findViewById(R.id.applyb).performClick();
        assertEquals("[" + ADMIN + " 9000055501 Cheque]", RechargeServer.paymentRequests.toString());
    }

    @Test
    public void addCustomerTakesThePickedNumber() {
        AuthorSplash a = open();
        a.findViewById(R.id.createb).performClick();
        pick(a, R.id.ibutton1c);
        assertEquals("9876543210", ((TextView) dialog().findViewById(R.id.edbretailerno)).getText().toString());
        type(R.id.edbretailerno, "9000099999");
        type(R.id.eshopname, "Mobile Shop");
        type(R.id.edbtype, "Proprietor");
        assertEquals("Customer Creation isSuccess", reply(R.id.button1c));
        assertEquals("anand", RechargeServer.account("9000099999").distributor);
        a.findViewById(R.id.createb).performClick();
        type(R.id.eshopname, "Mobile Shop");
        type(R.id.edbtype, "Proprietor");
        type(R.id.edbretailerno, "9000088888");
        assertEquals("Customer Creation isSuccess", reply(R.id.button1c));
        a.findViewById(R.id.createb).performClick();
        type(R.id.eshopname, "Mobile Shop");
        type(R.id.edbtype, "Proprietor");
        type(R.id.edbretailerno, "9000099999");
        assertEquals("Customer Creation is FAILURE", reply(R.id.button1c));
    }

    @Test
    public void paymentTransferMovesMoneyToTheRetailer() {
        AuthorSplash a = open();
        a.findViewById(R.id.depositb).performClick();
        pick(a, R.id.ibutton1m);
        type(R.id.etValuem, "500");
        assertEquals("Your Transaction isSuccess\nTransferred Amount 500\nyour UpDated Balance 9500.0000Customer 9876543210",
                reply(R.id.applybm));
        assertEquals(1000.0, RechargeServer.account("9876543210").balance, 0);
        a.findViewById(R.id.depositb).performClick();
        type(R.id.etnumberm, "9123456780");
        type(R.id.etValuem, "500");
        assertEquals("Your Transaction is FAILURE", reply(R.id.applybm));
    }

    @Test
    public void paymentReverseOfTheChosenTypeTakesMoneyBack() {
        AuthorSplash a = open();
        a.findViewById(R.id.balanceb).performClick();
        pick(a, R.id.ibutton1);
        type(R.id.etValuer, "Cash");
        assertEquals("Your Transaction isSuccess\nReversed Amount 500.0000\nyour UpDated Balance 10500.0000Customer 9876543210",
                reply(R.id.applybr));
        assertEquals(0.0, RechargeServer.account("9876543210").balance, 0);
        a.findViewById(R.id.balanceb).performClick();
        type(R.id.etnumberr, "9876543210");
        type(R.id.etValuer, "Cheque");
        assertEquals("Your Transaction is FAILURE", reply(R.id.applybr));
    }

    @Test
    public void reverseNumberFieldTakesThePickedNumber() {
        AuthorSplash a = open();
        a.findViewById(R.id.balanceb).performClick();
        pick(a, R.id.etnumberr);
        assertEquals("9876543210", ((TextView) dialog().findViewById(R.id.etnumberr)).getText().toString());
    }

    @Test
    public void customerBalanceOfAPickedRetailer() {
        AuthorSplash a = open();
        a.findViewById(R.id.cbalance).performClick();
        pick(a, R.id.callbutton);
        assertEquals("Requested Retailer Balance 500.0000", reply(R.id.button1b));
        a.findViewById(R.id.cbalance).performClick();
        type(R.id.etcnumber, "9445566778");
        assertEquals("Requested Customer was not under you", reply(R.id.button1b));
    }

    @Test
    public void customerSupportRegistersTheComplaint() {
        AuthorSplash a = open();
        a.findViewById(R.id.dmrb).performClick();
        pick(a, R.id.ib1);
        type(R.id.etd, "Recharge not received");
        assertEquals("Requested Retailer Balance Complaint TKT1001 registered", reply(R.id.button1d));
        assertEquals("TKT1001: 9876543210 Recharge not received", RechargeServer.tickets.get(0).trim());
    }

    @Test
    public void staticDialogsAndAboutLinks() {
        AuthorSplash a = open();
        int[] tiles = { R.id.services, R.id.banksb, R.id.contactusb, R.id.aboutusb };
        for (int tile : tiles) {
            a.findViewById(tile).performClick();
            assertTrue(dialog().isShowing());
        }
        dialog().findViewById(R.id.facebook).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void signOutLeavesForTheTabScreen() {
        AuthorSplash a = open();
        a.findViewById(R.id.bdone).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("setId"));
        assertNull(LoginTest.row("checklogin"));
        assertTrue(a.isFinishing());
    }
}
