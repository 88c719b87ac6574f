package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rechargeserver.RechargeServer;

/** The electricity-bill tab (MainActivity's fourth tab). */
public class EbHiddenTest extends AppTest {

    MainActivity main;
    EbHidden tab;

    void open(Intent extras) {
        // setId "4" selects the electricity-bill tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("setId", "4");
        if (extras != null) {
            intent.putExtras(extras);
        }
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        tab = (EbHidden) main.getFragmentManager().findFragmentById(R.id.pager);
    }

    EditText field(int id) {
        return (EditText) tab.rootView.findViewById(id);
    }

    void proceed(String state, String name, String consumer, String amount) {
        field(R.id.editText14).setText(state);
        field(R.id.editText15).setText(name);
        field(R.id.editText14_1).setText(consumer);
        field(R.id.editText12).setText(amount);
        tab.rootView.findViewById(R.id.button1recharge).performClick();
    }

    Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void statePickerFillsTheStateField() {
        open(null);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN on the state field opens the state picker dialog.
        field(R.id.editText14).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Dialog states = ShadowDialog.getLatestDialog();
        ListView list = (ListView) states.findViewById(R.id.lv);
        // The picker lists 29 states; row 5 is Goa, and choosing it closes the dialog.
        assertEquals(29, list.getAdapter().getCount());
        list.performItemClick(null, 5, 5);
        assertEquals("Goa", field(R.id.editText14).getText().toString());
        assertTrue(!states.isShowing());
    }

    @Test
    public void widgetLaunchGoesHome() {
        open(new Intent().putExtra("Widget", "Yes"));
        // The Widget extra sends the user to the home screen and finishes the activity.
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());
    }

    @Test
    public void smsCustomerSendsTheBillBySms() {
        DthTest.db().execSQL("create table if not exists customer2(serviceoption varchar);");
        DthTest.db().execSQL("insert into customer2 values('1')");
        open(null);
        proceed("Goa", "Ravi", "12345", "250");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmproceed).performClick();
        assertEquals("5550000000", DthTest.lastSms().getDestinationAddress());
        // SMS format is "TP EB <name> <consumer>_<state> <amount>".
        assertEquals("TP EB Ravi 12345_Goa 250", DthTest.lastSms().getText());
        assertEquals("4", started().getStringExtra("setId"));
    }

    Dialog online() throws Exception {
        DthTest.choose(DialogInterface.BUTTON_POSITIVE);
        DthTest.dialogWith(R.id.dialognumberr).findViewById(R.id.confirmproceed).performClick();
        // The bill result dialog is the one holding R.id.retry; its status is in R.id.title.
        return DthTest.dialogWith(R.id.retry);
    }

    @Test
    public void onlineBillIsPendingOrFailsOnLowBalance() throws Exception {
        DthTest.member("9876543210", "ravi@mail.example");
        open(null);
        proceed("Goa", "Ravi", "12345", "250");
        assertEquals("PENDING", DthTest.text(online(), R.id.title));
        // The server receives consumer number and state joined by an underscore.
        assertEquals("12345_Goa", RechargeServer.recharges.get(0).number);
        assertEquals(250.0, RechargeServer.account("9876543210").balance, 0.001);
        open(null);
        proceed("Goa", "Ravi", "12345", "300");
        // A 300 bill fails on low balance; the member's mail shows the consumer number in bold.
        assertEquals("FAILURE", DthTest.text(online(), R.id.title));
        waitUntil(() -> mail.getReceivedMessages().length == 2);
        assertTrue(LoginTest.mailTo("ravi@mail.example").getContent().toString().contains("<b>12345</b>"));
    }

    @Test
    public void inactiveOrEmptyAccountAsksForActivationOrMoney() throws Exception {
        DthTest.member("9988776655", "meena@mail.example");
        open(null);
        proceed("Goa", "Meena", "12345", "250");
        DthTest.choose(DialogInterface.BUTTON_POSITIVE);
        Dialog activation = DthTest.dialogWith(R.id.dialogname);
        ((EditText) activation.findViewById(R.id.dialogname)).setText("meena@work.example");
        activation.findViewById(R.id.btd2).performClick();
        assertTrue(DthTest.text(DthTest.dialogWith(R.id.da), R.id.da).startsWith("Activation Request has been sent"));
        waitUntil(() -> mail.getReceivedMessages().length == 2);
        assertTrue(LoginTest.mailTo("support@paydesk.example").getContent().toString().contains("meena@work.example"));
        assertTrue(LoginTest.mailTo("meena@mail.example").getContent().toString().contains("meena@work.example"));
        // Rewriting the stored mobile switches the logged-in member to the zero-balance account.
        DthTest.db().execSQL("update mobile set MobileNumber='9445566778'");
        open(null);
        proceed("Goa", "Siva", "12345", "250");
        DthTest.choose(DialogInterface.BUTTON_POSITIVE);
        DthTest.dialogWith(R.id.btd2).findViewById(R.id.btd2).performClick();
        Intent add = started();
        assertEquals(AddMoneyInterface.class.getName(), add.getComponent().getClassName());
        assertEquals("4", add.getStringExtra("setId"));
        assertTrue(RechargeServer.recharges.isEmpty());
    }

    @Test
    public void billResumesAfterLogin() throws Exception {
        open(null);
        proceed("Kerala", "Ravi", "67890", "120");
        Intent login = started();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals("4", login.getStringExtra("pageid"));
        DthTest.member("9876543210", "ravi@mail.example");
        // "yes4" resumes the bill held from before login.
        open(new Intent().putExtra("Loginafterrecharge", "yes4"));
        DthTest.dialogWith(R.id.dialognumberr).findViewById(R.id.confirmproceed).performClick();
        assertEquals("PENDING", DthTest.text(DthTest.dialogWith(R.id.retry), R.id.title));
        assertEquals("67890_Kerala", RechargeServer.recharges.get(0).number);
        waitUntil(() -> mail.getReceivedMessages().length == 1);
    }

    @Test
    public void emptyFieldsAreRefused() {
        open(null);
        proceed("", "Ravi", "12345", "250");
        assertEquals("Select your State", ShadowToast.getTextOfLatestToast());
        proceed("Goa", "Ravi", "", "250");
        assertEquals("Enter your Consumer Number", ShadowToast.getTextOfLatestToast());
        proceed("Goa", "Ravi", "12345", "");
        assertEquals("Enter Electric Bill Amount", ShadowToast.getTextOfLatestToast());
        // None of the refused submits may start another activity.
        assertEquals(null, started());
    }
}
