package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rechargeserver.RechargeServer;

/** Saved connections: list, add (typed or picked), remove, tap to recharge. */
public class ConnectionsTest extends AppTest {

    static SQLiteDatabase connections() {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("Mart", 0, null);
        db.execSQL("create table if not exists connectionslist(Number varchar,Network varchar);");
        return db;
    }

    static void save(String number, String network) {
        ContentValues values = new ContentValues();
        values.put("Number", number);
        values.put("Network", network);
        connections().insert("connectionslist", null, values);
    }

    static String saved() {
        Cursor c = connections().query("connectionslist", new String[] { "Number", "Network" }, null, null, null, null, null);
        String rows = "";
        while (c.moveToNext()) {
            rows += c.getString(0) + " " + c.getString(1) + ";";
        }
        return rows;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the add or remove screen from the list screen, as a user does. */
    static <T extends Activity> T fromList(int button, Class<T> screen) {
        MyConnections list = open(MyConnections.class, new Intent().putExtra("setId", "2"));
        list.findViewById(button).performClick();
        return open(screen, next(list, screen));
    }

    static ListView rows(Activity screen, int id) {
        ListView list = screen.findViewById(id);
        shadowOf(list).populateItems();
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void tappedConnectionOpensItsTabFilledIn() throws Exception {
        save("9876543210", "AIRTEL");
        save("31234567890", "TATA SKY");
        MyConnections screen = open(MyConnections.class, new Intent().putExtra("setId", "2"));
        ListView list = rows(screen, R.id.myconnectionslist);
        assertEquals(2, list.getChildCount());
        assertEquals("31234567890", text(list.getChildAt(1), R.id.name));

        list.getChildAt(1).performClick();
        Intent recharge = next(screen, MainActivity.class);
        assertEquals("3", recharge.getStringExtra("setId"));
        assertEquals("yes", recharge.getStringExtra("Connections"));
        MainActivity main = open(MainActivity.class, recharge);
        View tab = main.getFragmentManager().findFragmentById(R.id.pager).getView();
        assertTrue(shows(tab, "31234567890") && shows(tab, "TATA SKY"));
    }

    @Test
    public void operatorKindPicksTheTab() {
        MyConnections screen = open(MyConnections.class, new Intent());
        String[][] cases = { { "AIRTEL POST  PAID", "1" }, { "BSNL LANDLINE", "1" }, { "Tata Photon+", "1" },
                { "VODAFONE", "2" }, { "DISH TV DTH", "3" }, { "EB", "4" } };
        for (String[] c : cases) {
            screen.startRecharge("9000000000", c[0]);
            assertEquals(c[0], c[1], next(screen, MainActivity.class).getStringExtra("setId"));
        }
    }

    @Test
    public void emptyListShowsNoRows() {
        MyConnections screen = open(MyConnections.class, new Intent());
        assertEquals(0, rows(screen, R.id.myconnectionslist).getAdapter().getCount());
        assertEquals("No Connections Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedNumberIsSavedOnceWithItsOperator() {
        ExtraConnectionsAdd add = fromList(R.id.connectionsadd, ExtraConnectionsAdd.class);
        ((EditText) add.findViewById(R.id.editview)).setText("9988776655");
        EditText network = add.findViewById(R.id.editview2);
        network.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ListView operators = ShadowDialog.getLatestDialog().findViewById(R.id.watermarklist);
        for (int i = 0; i < operators.getAdapter().getCount(); i++) {
            if (((Map) operators.getAdapter().getItem(i)).get("circles").equals("VODAFONE")) {
                shadowOf(operators).performItemClick(i);
            }
        }
        assertEquals("VODAFONE", network.getText().toString());
        add.findViewById(R.id.add).performClick();
        assertEquals("9988776655 VODAFONE;", saved());
        next(add, MyConnections.class);

        add = open(ExtraConnectionsAdd.class, new Intent().putExtra("setId", "2"));
        ((EditText) add.findViewById(R.id.editview)).setText("9988776655");
        ((EditText) add.findViewById(R.id.editview2)).setText("IDEA");
        add.findViewById(R.id.add).performClick();
        assertEquals("Connection Already Exists!!", ShadowToast.getTextOfLatestToast());
        assertEquals("9988776655 VODAFONE;", saved());
    }

    @Test
    public void addScreenOpensForAMemberWhenTheServerCannotBeReached() {
        member("9876543210", "ravi@mail.example");
        RechargeServer.stop();
        assertFalse(fromList(R.id.connectionsadd, ExtraConnectionsAdd.class).isFinishing());
    }

    @Test
    public void pickedContactFillsTheNumber() {
        TestContacts.install();
        Uri ravi = TestContacts.add("Ravi", "+91 98765-43210");
        ExtraConnectionsAdd add = fromList(R.id.connectionsadd, ExtraConnectionsAdd.class);
        add.findViewById(R.id.imageButton1).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(ravi));
        assertEquals("9876543210", ((EditText) add.findViewById(R.id.editview)).getText().toString());
    }

    @Test
    public void tickedConnectionsAreRemoved() throws Exception {
        TestContacts.install();
        TestContacts.add("Ravi", "98765 43210");
        save("9876543210", "AIRTEL");
        save("9988776655", "VODAFONE");
        save("9123456780", "IDEA");
        RemoveChoiceConnections remove = fromList(R.id.connectionsremove, RemoveChoiceConnections.class);
        waitUntil(() -> ((ListView) remove.findViewById(R.id.list)).getAdapter() != null);
        ListView list = rows(remove, R.id.list);
        assertEquals("Ravi", text(list.getChildAt(2), R.id.item1));
        list.getChildAt(2).performClick();
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        list.getChildAt(1).performClick();
        remove.findViewById(R.id.remove).performClick();
        waitUntil(() -> saved().equals("9988776655 VODAFONE;"));
        waitUntil(() -> shadowOf(remove).getNextStartedActivity() != null);
    }

    @Test
    public void aRowReusedForAnotherConnectionShowsThatConnectionsTick() throws Exception {
        TestContacts.install();
        save("9876543210", "AIRTEL");
        save("9988776655", "VODAFONE");
        RemoveChoiceConnections remove = fromList(R.id.connectionsremove, RemoveChoiceConnections.class);
        waitUntil(() -> ((ListView) remove.findViewById(R.id.list)).getAdapter() != null);
        ListView list = rows(remove, R.id.list);
        View row = list.getChildAt(0);
        row.performClick();
        View reused = list.getAdapter().getView(1, row, list);
        assertFalse(((CheckBox) reused.findViewById(R.id.checkBox)).isChecked());
        reused.performClick();
        remove.findViewById(R.id.remove).performClick();
        waitUntil(() -> saved().equals(""));
    }

    @Test
    public void connectionsWithoutContactsStayListed() throws Exception {
        TestContacts.install();
        save("9876543210", "AIRTEL");
        RemoveChoiceConnections remove = fromList(R.id.connectionsremove, RemoveChoiceConnections.class);
        waitUntil(() -> ((ListView) remove.findViewById(R.id.list)).getAdapter() != null);
        assertEquals("9876543210", text(rows(remove, R.id.list).getChildAt(0), R.id.item1));
    }
}
