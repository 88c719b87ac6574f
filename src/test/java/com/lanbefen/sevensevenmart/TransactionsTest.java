package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMailUtil;

import java.net.URL;
import java.util.Scanner;

import jakarta.mail.internet.MimeMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import rechargeserver.RechargeServer;

/** Recharge history and tickets (RechargeTransaction), reached as a logged-in member. */
public class TransactionsTest extends AppTest {

    RechargeTransaction tx;

    /** The device after a member's login: the rows the login writes, and the app started on the mobile tab. */
    static void memberChoosing(String mobile, String chooseOption) {
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("setId", "2")).setup();
        SQLiteDatabase db = db();
        db.execSQL("create table if not exists reference(Reference varchar)");
        db.execSQL("create table if not exists mail(Email varchar)");
        put(db, "checklogin", "logincheck", "1");
        put(db, "mobile", "MobileNumber", mobile);
        put(db, "mail", "Email", RechargeServer.account(mobile).email);
        db.delete("chooseoption", null, null);
        put(db, "chooseoption", "ChooseOption", chooseOption);
    }

    static void put(SQLiteDatabase db, String table, String column, String value) {
        ContentValues v = new ContentValues();
        v.put(column, value);
        db.insert(table, null, v);
    }

    static String first(String table, String column) {
        Cursor c = db().query(table, new String[] { column }, null, null, null, null, null);
        return c.moveToFirst() ? c.getString(0) : null;
    }

    /** A recharge the member made earlier through the SMS gateway (TP <code> <number> <amount>). */
    static void recharged(String from, String command) throws Exception {
        try (Scanner s = new Scanner(new URL("http://m.rechargeportal.example/API/doezrecharge.aspx?fromno=" + from
                + "&message=TP+" + command.replace(' ', '+')).openStream())) {
            s.hasNext();
        }
    }

    void open(int rows) throws Exception {
        tx = Robolectric.buildActivity(RechargeTransaction.class, new Intent().putExtra("setId", "2")).setup().get();
        waitUntil(() -> tx.listView != null && tx.listView.getAdapter().getCount() == rows);
    }

    /** The sixteen texts of a history row as the list shows them. */
    String[] row(int i) {
        View view = tx.listView.getAdapter().getView(i, null, tx.listView);
        String[] texts = new String[CustomAdapter.VIEW_IDS.length];
        for (int k = 0; k < texts.length; k++) {
            texts[k] = ((TextView) view.findViewById(CustomAdapter.VIEW_IDS[k])).getText().toString();
        }
        return texts;
    }

    void press(int i) {
        tx.listView.getAdapter().getView(i, null, tx.listView).findViewById(R.id.ticketstatus).performClick();
    }

    Intent next(Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static TextView text(Dialog dialog, int id) {
        return (TextView) dialog.findViewById(id);
    }

    @Test
    public void lastRechargesOfAMemberAreListedWithTheirAction() throws Exception {
        memberChoosing("9876543210", "0");
        recharged("9876543210", "AT 9876543210 50");
        recharged("9876543210", "UN 9001122334 20");
        recharged("9876543210", "VF 9988776655 900");
        open(4);
        assertEquals("Your QuickPay Balance \u20b9 430.0000", ((TextView) tx.findViewById(R.id.walletcashbalance)).getText());
        String[] failed = row(0);
        assertEquals("Details - Mobile|Number|9988776655|Operator|VODAFONE|Amount|900|Status|FAILURE",
                String.join("|", java.util.Arrays.copyOf(failed, 9)));
        assertTrue(failed[9].matches("\\d\\d-\\d\\d-\\d{4}") && failed[10].matches(" \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("Order Id|1003|Re Process", failed[11] + "|" + failed[12] + "|" + failed[14]);
        assertEquals("UNINOR|PENDING|Processing..", row(1)[4] + "|" + row(1)[8] + "|" + row(1)[14]);
        assertEquals("AIRTEL|SUCCESS|Create Ticket", row(2)[4] + "|" + row(2)[8] + "|" + row(2)[14]);
        assertEquals(View.GONE, tx.listView.getAdapter().getView(3, null, tx.listView)
                .findViewById(R.id.ticketstatus).getVisibility());
        press(1);
        assertEquals("Wait for a Minute!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyOpensWhenTheServerCannotBeReached() throws Exception {
        memberChoosing("9876543210", "0");
        RechargeServer.stop();
        RechargeTransaction.userName = null;
        tx = Robolectric.buildActivity(RechargeTransaction.class, new Intent().putExtra("setId", "2")).setup().get();
        waitUntil(() -> RechargeTransaction.userName != null && RechargeTransaction.userName.isEmpty());
        assertEquals("", RechargeTransaction.balance);
    }

    @Test
    public void guestChoiceListsTheRechargesOfTheMobile() throws Exception {
        memberChoosing("9876543210", "1");
        recharged("9123456780", "AT 9876543210 30");
        open(2);
        assertEquals("Guest Transactions", ((TextView) tx.findViewById(R.id.walletcashbalance)).getText());
        assertEquals("9876543210|30", row(0)[2] + "|" + row(0)[6]);
    }

    @Test
    public void checkDialogSearchesByNumberThenTheListReloadsAndAnEmptySearchSaysSo() throws Exception {
        memberChoosing("9876543210", "0");
        recharged("9876543210", "AT 9876543210 50");
        recharged("9876543210", "VF 9988776655 30");
        open(3);
        shadowOf(tx).clickMenuItem(R.id.checkRecharge);
        Dialog check = ShadowDialog.getLatestDialog();
        ((EditText) check.findViewById(R.id.mobileNumberEdit)).setText("9876543210");
        check.findViewById(R.id.navigateButton).performClick();
        waitUntil(() -> tx.listView.getAdapter().getCount() == 2);
        assertEquals("9876543210|AIRTEL", row(0)[2] + "|" + row(0)[4]);
        shadowOf(tx).clickMenuItem(R.id.newRecharge);
        waitUntil(() -> tx.listView.getAdapter().getCount() == 3);

        shadowOf(tx).clickMenuItem(R.id.checkRecharge);
        check = ShadowDialog.getLatestDialog();
        ((EditText) check.findViewById(R.id.mobileNumberEdit)).setText("9000000000");
        check.findViewById(R.id.navigateButton).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.TextView) != null);
        Dialog none = ShadowDialog.getLatestDialog();
        assertEquals("No Transactions Found !!", text(none, R.id.TextView).getText());
        none.findViewById(R.id.button).performClick();
        waitUntil(() -> tx.listView.getAdapter().getCount() == 3);
    }

    @Test
    public void checkDialogTakesTheNumberFromAPickedContact() throws Exception {
        TestContacts.install();
        memberChoosing("9876543210", "0");
        recharged("9876543210", "AT 9876543210 50");
        recharged("9876543210", "VF 9988776655 30");
        open(3);
        tx.findViewById(R.id.menubutton).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.checkRecharge));
        EditText number = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.mobileNumberEdit);
        number.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10000, 1, 0));
        Intent pick = shadowOf(tx).getNextStartedActivityForResult().intent;
        shadowOf(tx).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TestContacts.add("Meena", "+91 99887-76655")));
        Dialog check = ShadowDialog.getLatestDialog();
        assertEquals("9988776655", text(check, R.id.mobileNumberEdit).getText().toString());
        check.findViewById(R.id.navigateButton).performClick();
        waitUntil(() -> tx.listView.getAdapter().getCount() == 2);
        assertEquals("9988776655|VODAFONE", row(0)[2] + "|" + row(0)[4]);
    }

    @Test
    public void createTicketShowsTheTicketAndMailsTheComplaint() throws Exception {
        memberChoosing("9876543210", "0");
        recharged("9876543210", "AT 9876543210 50");
        open(2);
        press(0);
        Dialog ticket = ShadowDialog.getLatestDialog();
        assertEquals("ravi|ravi@mail.example|9876543210", text(ticket, R.id.namePlainText).getText() + "|"
                + text(ticket, R.id.emailPlainText).getText() + "|" + text(ticket, R.id.mobilePlainText).getText());
        assertTrue(text(ticket, R.id.descriptionPlainText).getText().toString()
                .startsWith("Complaint: Mobile\nAmount: Rs50\nDate: "));
        ticket.findViewById(R.id.generateButton).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Ticket TKT1001 has been created for 9876543210", text(shown, R.id.tickNumTextView).getText());
        assertTrue(RechargeServer.tickets.get(0).startsWith("TKT1001: 9876543210 details-mobile Complaint: Mobile"));
        waitUntil(() -> mail.getReceivedMessages().length == 1);
        MimeMessage sent = mail.getReceivedMessages()[0];
        assertTrue(sent.getSubject().startsWith("Mobile Complaint Reg - Name: ravi Mobile Number: 9876543210 Email: "
                + "ravi@mail.example Complaint: Complaint: Mobile"));
        assertEquals("complaints@rechargehub.example", sent.getAllRecipients()[0].toString());
        assertTrue(GreenMailUtil.getBody(sent).contains("AIRTEL"));
        shown.findViewById(R.id.closeTicketButton).performClick();
        assertEquals("5", next(tx).getStringExtra("setId"));
    }

    @Test
    public void createTicketWithoutAStoredEmailLeavesItToType() throws Exception {
        memberChoosing("9876543210", "0");
        db().delete("mail", null, null);
        recharged("9876543210", "AT 9876543210 50");
        open(2);
        press(0);
        TextView email = text(ShadowDialog.getLatestDialog(), R.id.emailPlainText);
        assertEquals("", email.getText().toString());
        assertTrue(email.isFocusable());
    }

    @Test
    public void reProcessFillsTheTabOfTheOperator() throws Exception {
        memberChoosing("9445566778", "0");
        recharged("9445566778", "RLP 9840012345 300");
        recharged("9445566778", "VT 1234567890 200");
        recharged("9445566778", "EB 556677 500");
        recharged("9445566778", "AT 9445566778 10");
        open(5);
        press(0);
        assertEquals("2", next(tx).getStringExtra("setId"));
        assertEquals("9445566778|AIRTEL|10", first("number11", "Number1") + "|" + first("circle1", "Circle") + "|"
                + first("amount1", "Amount"));
        press(1);
        assertEquals("4", next(tx).getStringExtra("setId"));
        assertEquals("556677|500", first("number115", "Number1") + "|" + first("amount16", "Amount"));
        press(2);
        assertEquals("3", next(tx).getStringExtra("setId"));
        assertEquals("1234567890|VIDEOCON DTH|200", first("number21", "Number21") + "|" + first("circle2", "Circle") + "|"
                + first("amount2", "Amount"));
        press(3);
        assertEquals("1", next(tx).getStringExtra("setId"));
        assertEquals("9840012345|RELIANCE CDMA POST  PAID|300", first("number12", "Number12") + "|"
                + first("circle", "Circle") + "|" + first("amount", "Amount"));
    }

    @Test
    public void bottomBarAndMemberPanelLeadOn() throws Exception {
        memberChoosing("9876543210", "0");
        recharged("9876543210", "AT 9876543210 50");
        open(2);
        String[] expected = { "MyConnections", "PlanDetails", "AddMoneyInterface", "MainActivity", "Verfication" };
        int[] buttons = { R.id.connections, R.id.plansbutton, R.id.addbutton, R.id.homebutton, R.id.checkbutton };
        for (int i = 0; i < buttons.length; i++) {
            tx.findViewById(buttons[i]).performClick();
            Intent intent = next(tx);
            assertEquals(expected[i], intent.getComponent().getShortClassName().substring(1));
            assertEquals("2", intent.getStringExtra(i == 1 ? "id" : "setId"));
        }
        tx.findViewById(R.id.accountsButton).performClick();
        ListView panel = (ListView) tx.findViewById(R.id.list_slidermenu);
        assertEquals(7, panel.getAdapter().getCount());
    }
}
