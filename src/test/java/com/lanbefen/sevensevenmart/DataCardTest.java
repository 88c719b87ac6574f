package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import rechargeserver.RechargeServer;

/** The data-card / postpaid / landline tab (first tab of MainActivity). */
public class DataCardTest extends AppTest {

    MainActivity main;
    datacard tab;

    /** The tab hands values on in static fields; each test starts as a fresh install. */
    @Before
    public void freshStatics() {
        datacard.mode = 0;
        datacard.phoneNumber = null;
    }

    static Intent tab1() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("setId", "1");
    }

    void open(Intent intent) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        tab = (datacard) main.getFragmentManager().findFragmentById(R.id.pager);
        waitUntil(() -> tab.circleNames.size() > 0);
    }

    void open() throws Exception {
        open(tab1());
    }

    EditText field(int id) {
        return (EditText) tab.rootView.findViewById(id);
    }

    static void touch(android.view.View view, int action, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1, 0));
    }

    void pickNetwork(String name) {
        touch(field(R.id.networkNotes), MotionEvent.ACTION_DOWN, 0);
        int i = tab.circleNames.indexOf(name);
        tab.listView2.performItemClick(tab.listView2.getAdapter().getView(i, null, tab.listView2), i, 0);
    }

    void pickCircle(String name) {
        touch(field(R.id.circleNotes), MotionEvent.ACTION_DOWN, 0);
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listViewCircle);
        for (int i = 0; i < list.getCount(); i++) {
            if (((java.util.Map<?, ?>) list.getItemAtPosition(i)).get("circles").equals(name)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, 0);
            }
        }
    }

    void fill(String number, String network, String circle, String amount, String account) {
        field(R.id.rechargeNumberNotes).setText(number);
        field(R.id.rechargeAmountNotes).setText(amount);
        field(R.id.airtelAcc).setText(account);
        pickNetwork(network);
        pickCircle(circle);
    }

    void route(int radio) {
        ((RadioGroup) tab.rootView.findViewById(R.id.radioGroup2)).check(radio);
    }

    void submit() throws Exception {
        tab.rootView.findViewById(R.id.checkOffers).performClick();
        waitUntil(() -> true);
    }

    static Dialog dialogWith(int id) throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static ShadowSmsManager.TextSmsParams sms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    Intent next() throws Exception {
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    static MimeMessage mailTo(String address) throws Exception {
        waitUntil(() -> find(address) != null);
        return find(address);
    }

    static MimeMessage find(String address) throws Exception {
        for (MimeMessage m : mail.getReceivedMessages()) {
            if (m.getAllRecipients()[0].toString().equals(address)) {
                return m;
            }
        }
        return null;
    }

    /** Wallet route of a logged-in member: "By Online", the confirmation, then the result dialog. */
    Dialog walletRecharge(String number, String network, String amount, String account) throws Exception {
        fill(number, network, "Tamil Nadu", amount, account);
        route(R.id.radio2);
        submit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialogWith(R.id.button3).findViewById(R.id.button3).performClick();
        return dialogWith(R.id.statuscheck);
    }

    // Job 1: the form

    @Test
    public void formTakesDraftsConnectionAndRoute() throws Exception {
        db("amount", "Amount", "250");
        db("chooseoption1", "ChooseOption", "1");
        open(tab1().putExtra("Connections", "yes").putExtra("ConnectionsNumber", "9812345678")
                .putExtra("ConnectionsNetwork", "BSNL LANDLINE"));
        assertEquals("9812345678", field(R.id.rechargeNumberNotes).getText().toString());
        assertEquals("BSNL LANDLINE", field(R.id.networkNotes).getText().toString());
        assertEquals("250", field(R.id.rechargeAmountNotes).getText().toString());
        assertEquals(R.id.radio1, ((RadioGroup) tab.rootView.findViewById(R.id.radioGroup2)).getCheckedRadioButtonId());
    }

    // Job 2: operator and circle lists

    @Test
    public void operatorListHoldsTheServersBillOperatorsAndCirclesTheirIds() throws Exception {
        open();
        assertEquals(11, tab.listView2.getAdapter().getCount());
        assertEquals(11, rows("networkdetailsdata"));
        pickNetwork("BSNL LANDLINE");
        assertEquals("BSNL LANDLINE", field(R.id.networkNotes).getText().toString());
        assertEquals("BSL", datacard.operatorCode);
        String[][] ids = { { "Andra Pradesh", "1" }, { "Kolkata", "12" }, { "Tamil Nadu", "20" }, { "West Bengal", "23" } };
        for (String[] circle : ids) {
            pickCircle(circle[0]);
            assertEquals(circle[0], field(R.id.circleNotes).getText().toString());
            assertEquals(circle[1], datacard.circleId);
        }
    }

    @Test
    public void operatorListOfflineIsTheBuiltInOne() throws Exception {
        setNetwork(false);
        open();
        assertEquals(11, tab.listView2.getAdapter().getCount());
        assertEquals("BSL", tab.circleCodes.get(10));
        assertEquals(0, rows("networkdetailsdata"));
    }

    @Test
    public void buttonOfAnEmptyNetworkFieldOpensTheOperatorList() throws Exception {
        open();
        tab.rootView.findViewById(R.id.imageButton1).performClick();
        assertFalse(main.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.listViewAirtel) == tab.listView2);
    }

    // Job 3: contact pick → number → operator

    @Test
    public void contactPickFindsThePostpaidOperator() throws Exception {
        TestContacts.install();
        Uri anu = TestContacts.add("Anu", "+91 98100-12345");
        open();
        EditText number = field(R.id.rechargeNumberNotes);
        touch(number, MotionEvent.ACTION_UP, number.getRight());
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(anu));
        Intent again = next();
        if (Intent.ACTION_PICK.equals(again.getAction())) {
            // the picker's own intent, recorded before or after the restart
            again = next();
        }
        assertEquals("9810012345", again.getStringExtra("numbers"));
        assertEquals("1", again.getStringExtra("setId"));
        open(again);
        assertEquals("9810012345", field(R.id.rechargeNumberNotes).getText().toString());
        assertEquals("AIRTEL POSTPAID", field(R.id.networkNotes).getText().toString());
    }

    // Job 4: submit

    @Test
    public void smsRouteConfirmsThenTextsTheGateway() throws Exception {
        db("customer2", "serviceoption", "1");
        open();
        fill("9812345678", "AIRTEL POST  PAID", "Tamil Nadu", "100", "");
        submit();
        Dialog confirm = dialogWith(R.id.confirm);
        assertEquals(" 9812345678", text(confirm, R.id.numberdialog));
        confirm.findViewById(R.id.confirm).performClick();
        assertEquals("TP ATP 9812345678 100 0 20", sms().getText());
        assertEquals("1", next().getStringExtra("setId"));
        assertEquals(0, rows("number12"));
    }

    @Test
    public void madhyaPradeshGoesWithTheCircleIdOfMadhyaPradeshAndChhattissgarh() throws Exception {
        db("customer2", "serviceoption", "1");
        open();
        fill("9856789012", "AIRTEL POST  PAID", "Kerala", "230", "");
        pickCircle("Madhya Pradesh");
        submit();
        dialogWith(R.id.confirm).findViewById(R.id.confirm).performClick();
        assertEquals("TP ATP 9856789012 230 0 14", sms().getText());
    }

    @Test
    public void landlineNeedsTheAccountNumber() throws Exception {
        db("customer2", "serviceoption", "1");
        open();
        fill("04412345678", "BSNL LANDLINE", "Chennai", "300", "");
        submit();
        assertEquals("Enter PostPaid Account Number", ShadowToast.getTextOfLatestToast());
        field(R.id.airtelAcc).setText("7001");
        submit();
        dialogWith(R.id.confirm).findViewById(R.id.confirm).performClick();
        assertEquals("TP BSL 04412345678 300 7001 4", sms().getText());
    }

    @Test
    public void validationChecksEachFieldInTurn() throws Exception {
        open();
        fill("", "BSNL LANDLINE", "Chennai", "", "");
        String[][] steps = { { "", "Enter your Recharge Number" }, { "981234567", "Enter Valid Recharge Number !!" },
                { "981234567890", "Enter Valid Recharge Number !!" }, { "04412345678", "Enter yout Recharge Amount" } };
        for (String[] step : steps) {
            field(R.id.rechargeNumberNotes).setText(step[0]);
            submit();
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
        }
        field(R.id.rechargeAmountNotes).setText("10");
        field(R.id.circleNotes).setText("");
        submit();
        assertEquals("Select your Circle", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payNowOpensThePaymentPageForAnActiveMember() throws Exception {
        member("9876543210", "ravi@mail.example");
        open();
        fill("9812345678", "AIRTEL POST  PAID", "Tamil Nadu", "100", "");
        route(R.id.radio1);
        submit();
        Intent page = next();
        assertEquals(RechargeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://m.recharge-portal.example/payment.aspx?name=AIRTEL+POST++PAID&email=9876543210&amt=100"
                + "&phone=9812345678&accno=0&circle=20&pdt=ATP", page.getStringExtra("Url"));
    }

    @Test
    public void payNowAsksAnInactiveMemberToRequestActivation() throws Exception {
        member("9988776655", "meena@mail.example");
        open();
        fill("9812345678", "AIRTEL POST  PAID", "Tamil Nadu", "100", "");
        route(R.id.radio1);
        submit();
        Dialog request = dialogWith(R.id.clickno);
        assertEquals("meena@mail.example", text(request, R.id.name));
        request.findViewById(R.id.ok).performClick();
        assertEquals("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!",
                text(dialogWith(R.id.membermessage), R.id.membermessage));
        assertTrue(GreenMailUtil.getBody(mailTo("support@samplepay.example")).contains("9988776655"));
        assertEquals("SAMPLEPAY Activation Request submitted", mailTo("meena@mail.example").getSubject());
    }

    @Test
    public void walletRechargeShowsTheResultMailsItAndSavesTheConnection() throws Exception {
        member("9876543210", "ravi@mail.example");
        open();
        Dialog result = walletRecharge("9812345678", "AIRTEL POST  PAID", "100", "");
        assertEquals("SUCCESS", text(result, R.id.statuscheck));
        assertEquals(400.0, RechargeServer.account("9876543210").balance, 0.001);
        MimeMessage receipt = mailTo("ravi@mail.example");
        assertEquals("PAYNOVA Recharge Transactions", receipt.getSubject());
        assertTrue(GreenMailUtil.getBody(receipt).contains("9812345678"));
        assertTrue(GreenMailUtil.getBody(receipt).contains("Tamil Nadu"));
        CheckBox save = result.findViewById(R.id.noshow);
        save.setChecked(true);
        save.setChecked(false);
        save.setChecked(true);
        assertEquals(1, rows("connectionslist"));
        MyConnections connections = Robolectric.buildActivity(MyConnections.class).setup().get();
        android.view.View row = ConnectionsTest.rows(connections, R.id.myconnectionslist).getChildAt(0);
        assertEquals(R.drawable.bricon1, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        row.performClick();
        assertEquals("1", ConnectionsTest.next(connections, MainActivity.class).getStringExtra("setId"));
        result.findViewById(R.id.recent).performClick();
        assertEquals(RechargeTransaction.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void walletStatusIsTheWordAfterTheComma() throws Exception {
        member("9876543210", "ravi@mail.example");
        open();
        assertEquals("PENDING", text(walletRecharge("01123456789", "MTNL DELHI LANDLINE", "50", "5001"), R.id.statuscheck));
        open();
        assertEquals("FAILURE", text(walletRecharge("9812345678", "AIRTEL POST  PAID", "5000", ""), R.id.statuscheck));
    }

    @Test
    public void walletRechargeOfAnAccountTypedWithASpaceShowsTheServersAnswer() throws Exception {
        member("9876543210", "ravi@mail.example");
        open();
        assertEquals("PENDING", text(walletRecharge("01123456789", "MTNL DELHI LANDLINE", "50", "AC 5001"), R.id.statuscheck));
    }

    @Test
    public void walletOfAnInactiveMemberMailsTheActivationRequest() throws Exception {
        member("9988776655", "meena@mail.example");
        open();
        fill("9812345678", "AIRTEL POST  PAID", "Tamil Nadu", "100", "");
        route(R.id.radio2);
        submit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dialog request = dialogWith(R.id.editText1);
        assertEquals("meena@mail.example", text(request, R.id.editText1));
        request.findViewById(R.id.button1).performClick();
        Dialog sent = dialogWith(R.id.btnClose);
        assertTrue(text(sent, R.id.textView1).startsWith("Activation Request has been sent"));
        assertTrue(GreenMailUtil.getBody(mailTo("support@quicktopup.example")).contains("9988776655"));
        assertEquals("QUICKTOPUP Activation Request submitted", mailTo("meena@mail.example").getSubject());
        sent.findViewById(R.id.btnClose).performClick();
        assertFalse(sent.isShowing());
        assertEquals(300.0, RechargeServer.account("9988776655").balance, 0.001);
    }

    @Test
    public void walletWithZeroBalanceOffersAddMoney() throws Exception {
        member("9445566778", "siva@mail.example");
        open();
        fill("9812345678", "AIRTEL POST  PAID", "Tamil Nadu", "100", "");
        route(R.id.radio2);
        submit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialogWith(R.id.button1).findViewById(R.id.button1).performClick();
        Intent add = next();
        assertEquals(AddMoneyInterface.class.getName(), add.getComponent().getClassName());
        assertEquals("1", add.getStringExtra("setId"));
    }

    // Job 5: resume after login, plans

    @Test
    public void walletRechargeResumesAfterLogin() throws Exception {
        open();
        fill("9812345678", "AIRTEL POST  PAID", "Tamil Nadu", "100", "");
        route(R.id.radio2);
        submit();
        Intent login = next();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals("1", login.getStringExtra("pageid"));
        member("9876543210", "ravi@mail.example");
        open(tab1().putExtra("Loginafterrecharge", "yes1"));
        dialogWith(R.id.button3).findViewById(R.id.button3).performClick();
        assertEquals("SUCCESS", text(dialogWith(R.id.statuscheck), R.id.statuscheck));
        assertEquals(400.0, RechargeServer.account("9876543210").balance, 0.001);
    }

    @Test
    public void plansButtonOpensPlansAndTheChosenPlanComesBack() throws Exception {
        open();
        tab.rootView.findViewById(R.id.circleImageButton1).performClick();
        assertEquals("Enter your Recharge Number", ShadowToast.getTextOfLatestToast());
        field(R.id.rechargeNumberNotes).setText("9812345678");
        tab.rootView.findViewById(R.id.circleImageButton1).performClick();
        Intent plans = next();
        assertEquals(PlanDetails.class.getName(), plans.getComponent().getClassName());
        assertEquals("1", plans.getStringExtra("id"));
        open(tab1().putExtra("Operator1", "AIRTEL POSTPAID").putExtra("Amount1", "349").putExtra("PlansRecharge", "yes"));
        assertEquals("349", field(R.id.rechargeAmountNotes).getText().toString());
    }

    // Job 6: don't show the confirmation again

    @Test
    public void noShowSkipsTheConfirmationNextTime() throws Exception {
        db("customer2", "serviceoption", "1");
        open();
        fill("9812345678", "AIRTEL POST  PAID", "Tamil Nadu", "100", "");
        submit();
        Dialog confirm = dialogWith(R.id.checkTerms);
        ((CheckBox) confirm.findViewById(R.id.checkTerms)).setChecked(true);
        confirm.findViewById(R.id.cancel).performClick();
        assertEquals(1, rows("noshow"));
        assertFalse(confirm.isShowing());
        open();
        fill("9812345678", "AIRTEL POST  PAID", "Tamil Nadu", "100", "");
        submit();
        assertNotNull(sms());
        assertEquals("TP ATP 9812345678 100 0 20", sms().getText());
    }
}
