package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import rechargeserver.RechargeServer;

/** The DTH tab (MainActivity's third tab) and its recharge flows. */
public class DthTest extends AppTest {

    MainActivity main;
    dth tab;

    void open(Intent extras) throws Exception {
        // setId "3" makes MainActivity show the DTH tab, which is then looked up as the fragment
        // in R.id.pager.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("setId", "3");
        if (extras != null) {
            intent.putExtras(extras);
        }
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        tab = (dth) main.getFragmentManager().findFragmentById(R.id.pager);
        // The operator list fills in asynchronously, and submit() looks operators up by name in
        // it, so tests must not touch the form before it has entries.
        waitUntil(() -> tab.operatorNames.size() > 0);
    }

    EditText field(int id) {
        return (EditText) tab.rootView.findViewById(id);
    }

    /** Fills the form; the operator is picked from the operator list like a user does. */
    void submit(String number, String operator, String amount) {
        field(R.id.rechnumberdth).setText(number);
        field(R.id.amountetrecharge).setText(amount);
        // The operator must be in operatorNames; the click goes to the row with the same index, as
        // a user's tap would.
        int i = tab.operatorNames.indexOf(operator);
        tab.networkListView.performItemClick(null, i, i);
        tab.rootView.findViewById(R.id.rechargebutton1).performClick();
    }

    static void choose(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling the main looper runs the work posted by the button before the test looks for the
        // next dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialogWith(int id) throws Exception {
        // Dialogs appear after background work, so this polls until the newest dialog holds the
        // wanted view and returns that dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static ShadowSmsManager.TextSmsParams lastSms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    Intent started() {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Intents without a component (implicit ones) are skipped, so callers get the next
        // explicit screen change.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return next;
    }

    /** Member wallet: "By Online" → confirm → doezrecharge → result dialog. */
    Dialog walletRecharge(String number, String operator, String amount) throws Exception {
        submit(number, operator, amount);
        choose(DialogInterface.BUTTON_POSITIVE);
        dialogWith(R.id.dialognumberr).findViewById(R.id.confirmproceed).performClick();
        return dialogWith(R.id.responseText);
    }

    @Test
    public void formTakesConnectionExtrasAndKeepsTheRoute() throws Exception {
        open(new Intent().putExtra("Connections", "yes").putExtra("ConnectionsNumber", "3123456789")
                .putExtra("ConnectionsNetwork", "TATA SKY"));
        assertEquals("3123456789", field(R.id.rechnumberdth).getText().toString());
        assertEquals("TATA SKY", field(R.id.netrechargeoperator).getText().toString());
        // Opening from a saved connection fills number and operator and selects the indirect
        // route.
        assertTrue(((RadioButton) tab.rootView.findViewById(R.id.indirect)).isChecked());
        ((RadioButton) tab.rootView.findViewById(R.id.guestaccount)).setChecked(true);
        // A fresh activity still shows guest checked, so the chosen route outlives the activity.
        open(null);
        assertTrue(((RadioButton) tab.rootView.findViewById(R.id.guestaccount)).isChecked());
    }

    @Test
    public void operatorListComesFromTheServerOrTheBuiltInList() throws Exception {
        open(null);
        assertEquals(Arrays.asList("VIDEOCON DTH", "SUN DIRECT DTH", "AIRTEL DTH", "TATA SKY", "DISH TV DTH", "BIG TV"),
                tab.operatorNames);
        // Min and max lengths are parallel to operatorNames by index, e.g. SUN DIRECT DTH at index
        // 1 needs exactly 11 digits.
        assertEquals(Arrays.asList("8", "11", "10", "10", "11", "12"), tab.operatorMinLengths);
        assertEquals(Arrays.asList("10", "11", "10", "10", "11", "12"), tab.operatorMaxLengths);
        tab.networkListView.performItemClick(null, 3, 3);
        assertEquals("TATA SKY", field(R.id.netrechargeoperator).getText().toString());

        // With the cached table empty and no network, the built-in list is used; its order
        // differs, so index 0 there is DISH TV DTH.
        db().execSQL("delete from networkdetailsdth");
        setNetwork(false);
        open(null);
        assertEquals(6, tab.networkListView.getAdapter().getCount());
        tab.networkListView.performItemClick(null, 0, 0);
        assertEquals("DISH TV DTH", field(R.id.netrechargeoperator).getText().toString());
    }

    @Test
    public void contactPickFillsNumberAndOperator() throws Exception {
        TestContacts.install();
        // The stored number carries a +91 prefix, a space and a dash; the form must end up with
        // the bare ten digits.
        Uri contact = TestContacts.add("Home TV", "+91 31234-56789");
        open(null);
        tab.rootView.findViewById(R.id.imagebutton5).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = started()) != null);
        // The pick result starts a new MainActivity; it is rebuilt from that intent to check the
        // values it carries.
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        tab = (dth) main.getFragmentManager().findFragmentById(R.id.pager);
        assertEquals("3123456789", field(R.id.rechnumberdth).getText().toString());
        assertEquals("TATA SKY", field(R.id.netrechargeoperator).getText().toString());
    }

    @Test
    public void walletRechargeShowsTheResultAndMailsTheReceipt() throws Exception {
        member("9876543210", "ravi@mail.example");
        open(null);
        Dialog result = walletRecharge("3123456789", "TATA SKY", "100");
        assertEquals("SUCCESS", text(result, R.id.responseText));
        assertEquals("3123456789", RechargeServer.recharges.get(0).number);
        // Debited account balance as a double, compared within 0.001.
        assertEquals(400.0, RechargeServer.account("9876543210").balance, 0.001);
        result.findViewById(R.id.rippleEmail).performClick();
        waitUntil(() -> mail.getReceivedMessages().length == 1);
        assertEquals("ravi@mail.example", mail.getReceivedMessages()[0].getAllRecipients()[0].toString());
        assertTrue(mail.getReceivedMessages()[0].getContent().toString().contains("3123456789"));
        result.findViewById(R.id.rippleOk).performClick();
        // OK reopens MainActivity on the DTH tab.
        assertEquals("3", started().getStringExtra("setId"));
    }

    @Test
    public void resultReadsTheStatusAfterTheComma() throws Exception {
        member("9876543210", "ravi@mail.example");
        open(null);
        // A 12-digit BIG TV number comes back PENDING and a 900 recharge comes back FAILURE; the
        // dialog shows the status part of the server reply.
        assertEquals("PENDING", text(walletRecharge("312345678901", "BIG TV", "100"), R.id.responseText));
        open(null);
        assertEquals("FAILURE", text(walletRecharge("3123456789", "TATA SKY", "900"), R.id.responseText));
    }

    @Test
    public void savesTheNumberAsAConnectionOnce() throws Exception {
        member("9876543210", "ravi@mail.example");
        open(null);
        Dialog result = walletRecharge("3123456789", "TATA SKY", "100");
        // Toggling three times re-checks the box; the second save must be refused with a toast and
        // leave a single row.
        result.findViewById(R.id.checkBox1).performClick();
        result.findViewById(R.id.checkBox1).performClick();
        result.findViewById(R.id.checkBox1).performClick();
        assertEquals("Connection Already Exists!!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("connectionslist"));
        android.database.Cursor saved = db().rawQuery("select Number, Network from connectionslist", null);
        assertTrue(saved.moveToFirst());
        assertEquals("3123456789 TATA SKY", saved.getString(0) + " " + saved.getString(1));
    }

    @Test
    public void guestLogsInFirstAndThenPaysOnThePaymentPage() throws Exception {
        open(null);
        ((RadioButton) tab.rootView.findViewById(R.id.guestaccount)).setChecked(true);
        submit("3123456789", "TATA SKY", "100");
        Intent login = started();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        // pageid tells Login which tab to return to.
        assertEquals("3", login.getStringExtra("pageid"));
        member("9876543210", "ravi@mail.example");
        open(null);
        submit("3123456789", "TATA SKY", "100");
        Intent pay = started();
        assertEquals(RechargeActivity.class.getName(), pay.getComponent().getClassName());
        // The payment URL carries the member's mobile as "email", the recharge number as "phone",
        // the form-encoded operator name and its short code TS.
        assertEquals("http://m.rechargeportal.example/payment.aspx?name=TATA+SKY&email=9876543210&amt=100&phone=3123456789&pdt=TS",
                pay.getStringExtra("Url"));
    }

    @Test
    public void inactiveAccountMailsAnActivationRequest() throws Exception {
        member("9988776655", "meena@mail.example");
        open(null);
        submit("3123456789", "TATA SKY", "100");
        choose(DialogInterface.BUTTON_POSITIVE);
        Dialog activation = dialogWith(R.id.dialogname);
        // The activation dialog is prefilled with the member's stored email.
        assertEquals("meena@mail.example", field(activation, R.id.dialogname));
        activation.findViewById(R.id.btd2).performClick();
        assertTrue(text(dialogWith(R.id.mobileNumber), R.id.mobileNumber).startsWith("Activation Request has been sent"));
        // One activation mail goes to support and one to the member.
        waitUntil(() -> mail.getReceivedMessages().length == 2);
        String to = "";
        for (jakarta.mail.Message m : mail.getReceivedMessages()) {
            to += m.getAllRecipients()[0] + " ";
        }
        assertTrue(to.contains("support@acmetopup.example") && to.contains("meena@mail.example"));

        open(null);
        ((RadioButton) tab.rootView.findViewById(R.id.guestaccount)).setChecked(true);
        submit("3123456789", "TATA SKY", "100");
        dialogWith(R.id.activationemail).findViewById(R.id.clickhere).performClick();
        assertTrue(text(dialogWith(R.id.response_textView), R.id.response_textView).startsWith("Activation Request"));
        // The guest path sends two more mails, four in total, and never reaches the recharge
        // server.
        waitUntil(() -> mail.getReceivedMessages().length == 4);
        assertTrue(RechargeServer.recharges.isEmpty());
    }

    static String field(Dialog dialog, int id) {
        return ((EditText) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void zeroBalanceOpensAddMoney() throws Exception {
        member("9445566778", "siva@mail.example");
        open(null);
        submit("3123456789", "TATA SKY", "100");
        choose(DialogInterface.BUTTON_POSITIVE);
        dialogWith(R.id.btd2).findViewById(R.id.btd2).performClick();
        Intent add = started();
        assertEquals(AddMoneyInterface.class.getName(), add.getComponent().getClassName());
        assertEquals("3", add.getStringExtra("setId"));
    }

    @Test
    public void smsRecharge() throws Exception {
        member("9876543210", "ravi@mail.example");
        open(null);
        submit("3123456789", "TATA SKY", "100");
        choose(DialogInterface.BUTTON_NEGATIVE);
        // SMS format is "TP <operator code> <number> <amount>".
        assertEquals("TP TS 3123456789 100", lastSms().getText());
    }

    @Test
    public void smsCustomerConfirmsOnceThenSendsDirectly() throws Exception {
        // A customer2 row with serviceoption '1' puts the tab in the SMS-only flow.
        db().execSQL("create table if not exists customer2(serviceoption varchar);");
        db().execSQL("insert into customer2 values('1')");
        open(null);
        submit("3123456789", "TATA SKY", "100");
        Dialog confirm = dialogWith(R.id.NumberConfirmation);
        // The confirmation field shows the number with a leading space.
        assertEquals(" 3123456789", field(confirm, R.id.NumberConfirmation));
        // Ticking cofirmnoshow before proceeding suppresses the confirmation for later submits.
        confirm.findViewById(R.id.cofirmnoshow).performClick();
        confirm.findViewById(R.id.confirmproceed).performClick();
        assertEquals("TP TS 3123456789 100", lastSms().getText());
        assertEquals("3", started().getStringExtra("setId"));
        open(null);
        submit("31234567890", "DISH TV DTH", "200");
        // The second submit sends at once; DISH TV DTH uses code DT.
        assertEquals("TP DT 31234567890 200", lastSms().getText());
        int confirmations = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            confirmations += d.findViewById(R.id.NumberConfirmation) != null ? 1 : 0;
        }
        // Across both submits the confirmation dialog was shown only once.
        assertEquals(1, confirmations);
    }

    @Test
    public void numberLengthIsCheckedPerOperator() throws Exception {
        open(null);
        // Ten digits is below SUN DIRECT DTH's minimum of 11.
        submit("3123456789", "SUN DIRECT DTH", "100");
        assertEquals("Enter Valid Recharge Number !!", ShadowToast.getTextOfLatestToast());
        // Eight digits meets VIDEOCON DTH's minimum, so the empty amount is what gets reported.
        submit("31234567", "VIDEOCON DTH", "");
        assertEquals("Enter your Recharge Amount", ShadowToast.getTextOfLatestToast());
        submit("", "VIDEOCON DTH", "100");
        assertEquals("Enter your Recharge Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargeResumesAfterLogin() throws Exception {
        open(null);
        submit("3123456789", "TATA SKY", "100");
        assertEquals(Login.class.getName(), started().getComponent().getClassName());
        member("9876543210", "ravi@mail.example");
        // "yes2" resumes the DTH recharge held from before login and goes straight to the confirm
        // dialog.
        open(new Intent().putExtra("Loginafterrecharge", "yes2"));
        dialogWith(R.id.dialognumberr).findViewById(R.id.confirmproceed).performClick();
        assertEquals("SUCCESS", text(dialogWith(R.id.responseText), R.id.responseText));
        assertEquals("3123456789", RechargeServer.recharges.get(0).number);
    }

    @Test
    public void planRechargeSubmitsTheChosenPlan() throws Exception {
        member("9876543210", "ravi@mail.example");
        // Plan recharges take the number from the number21 table rather than the form.
        db().execSQL("create table if not exists number21(Number21 varchar);");
        db().execSQL("insert into number21 values('3123456789')");
        setNetwork(false);
        open(new Intent().putExtra("PlansRecharge", "yes2").putExtra("way", "direct").putExtra("Operator3", "TATA SKY")
                .putExtra("Amount3", "150"));
        // The negative button sends by SMS, using Amount3 as the amount.
        choose(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("TP TS 3123456789 150", lastSms().getText());
    }
}
