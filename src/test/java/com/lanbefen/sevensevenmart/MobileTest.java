package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.SmsManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import rechargeserver.RechargeServer;

/** The mobile tab (prepaid recharge), reached from MainActivity's second tab. */
public class MobileTest extends AppTest {

    static final int AIRTEL = 0, VODAFONE = 1, UNINOR = 12;

    MainActivity main;
    mobile tab;

    /** The tab's statics outlive a screen, as in one app process; each test starts a fresh one. */
    @Before
    public void freshProcess() {
        mobile.prefillMode = 0;
        mobile.savedNumber = null;
        mobile.phoneNumber = null;
        mobile.selectedNetworkIndex = 0;
    }

    void open(Intent intent) throws Exception {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("setId", "2");
        }
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        tab = (mobile) main.getFragmentManager().findFragmentById(R.id.pager);
        waitUntil(() -> tab.operatorNames.size() > 0);
    }

    void open() throws Exception {
        open(null);
    }

    EditText field(int id) {
        return (EditText) tab.rootView.findViewById(id);
    }

    /** Types number and amount and picks the operator from the network dialog. */
    void fill(String number, int operator, String amount) {
        field(R.id.editNumber).setText(number);
        field(R.id.editAmount).setText(amount);
        tab.networkList.performItemClick(tab.networkList.getAdapter().getView(operator, null, tab.networkList),
                operator, 0);
    }

    void submit() throws Exception {
        tab.rootView.findViewById(R.id.button).performClick();
        waitUntil(() -> true);
    }

    static Dialog dialogWith(int id) throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static ShadowSmsManager.TextSmsParams sms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    /** Wallet recharge of a logged-in member: "By Online", the confirmation, then the result dialog. */
    Dialog walletRecharge(String number, int operator, String amount) throws Exception {
        fill(number, operator, amount);
        submit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialogWith(R.id.confirmproceed).findViewById(R.id.confirmproceed).performClick();
        return dialogWith(R.id.recharge_message_result);
    }

    MimeMessage mailTo(String address) throws Exception {
        waitUntil(() -> {
            for (MimeMessage m : mail.getReceivedMessages()) {
                if (m.getAllRecipients()[0].toString().equals(address)) {
                    return true;
                }
            }
            return false;
        });
        for (MimeMessage m : mail.getReceivedMessages()) {
            if (m.getAllRecipients()[0].toString().equals(address)) {
                return m;
            }
        }
        return null;
    }

    // Job 1: the form

    @Test
    public void formRestoresTheDraftAndTakesTheRouteFromChooseoption() throws Exception {
        db("number11", "Number1", "9123400000");
        db("amount1", "Amount", "75");
        db("circle1", "Circle", "IDEA");
        db("chooseoption", "ChooseOption", "1");
        open();
        assertEquals("9123400000", field(R.id.editNumber).getText().toString());
        assertEquals("75", field(R.id.editAmount).getText().toString());
        assertEquals("IDEA", field(R.id.editRegion).getText().toString());
        assertEquals(R.id.radioOne1, ((RadioGroup) tab.rootView.findViewById(R.id.radioDetermine1)).getCheckedRadioButtonId());
    }

    @Test
    public void formTakesAConnectionFromTheExtras() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("setId", "2")
                .putExtra("Connections", "yes").putExtra("ConnectionsNumber", "9988776655")
                .putExtra("ConnectionsNetwork", "VODAFONE"));
        assertEquals("9988776655", field(R.id.editNumber).getText().toString());
        assertEquals("VODAFONE", field(R.id.editRegion).getText().toString());
        assertEquals(R.id.radiotwo, ((RadioGroup) tab.rootView.findViewById(R.id.radioDetermine1)).getCheckedRadioButtonId());
    }

    // Job 2: operator picker

    @Test
    public void operatorPickerListsTheServersMobileOperators() throws Exception {
        open();
        assertEquals(15, tab.operatorNames.size());
        assertEquals(15, tab.networkList.getAdapter().getCount());
        assertEquals("AT", tab.operatorCodes.get(AIRTEL));
        assertEquals(15, rows("networkdetails"));
        fill("", VODAFONE, "");
        assertEquals("VODAFONE", field(R.id.editRegion).getText().toString());
    }

    @Test
    public void operatorPickerOfflineUsesTheBuiltInList() throws Exception {
        setNetwork(false);
        open();
        assertEquals(21, tab.networkList.getAdapter().getCount());
        assertEquals("AIRCEL", tab.operatorNames.get(0));
        assertEquals(0, rows("networkdetails"));
    }

    // Job 3: contact pick → number → operator

    @Test
    public void contactPickFillsTheNumberAndFindsTheOperator() throws Exception {
        TestContacts.install();
        android.net.Uri ravi = TestContacts.add("Ravi", "+91 98765-43210");
        open();
        tab.rootView.findViewById(R.id.contacts1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        next();
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(ravi));
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent again = next();
        assertEquals("9876543210", again.getStringExtra("numbers1"));
        open(again);
        assertEquals("9876543210", field(R.id.editNumber).getText().toString());
        assertEquals("AIRTEL", field(R.id.editRegion).getText().toString());
    }

    // Job 4: submit

    @Test
    public void submitWithoutLoginOpensLogin() throws Exception {
        open();
        fill("9123400000", AIRTEL, "50");
        submit();
        Intent login = next();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals("2", login.getStringExtra("pageid"));
        assertEquals(1, rows("number11"));
    }

    @Test
    public void payNowOpensThePaymentPage() throws Exception {
        member("9876543210", "ravi@mail.example");
        open();
        fill("9123400000", VODAFONE, "50");
        tab.rootView.findViewById(R.id.radioOne1).performClick();
        submit();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent page = next();
        assertEquals(RechargeActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("Url").endsWith(
                "/payment.aspx?name=VODAFONE&email=9876543210&amt=50&phone=9123400000&pdt=VF"));
    }

    @Test
    public void payNowForAnInactiveAccountMailsTheActivationRequest() throws Exception {
        member("9988776655", "meena@mail.example");
        open();
        fill("9123400000", VODAFONE, "50");
        tab.rootView.findViewById(R.id.radioOne1).performClick();
        submit();
        Dialog email = dialogWith(R.id.btConfirmId_ok);
        assertEquals("meena@mail.example", text(email, R.id.confirmation_emailId));
        email.findViewById(R.id.btConfirmId_ok).performClick();
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.textdialog3).startsWith("Activation Request has been sent"));
        assertTrue(GreenMailUtil.getBody(mailTo("meena@mail.example")).contains("9988776655"));
        assertTrue(mailTo("support@acmepay.example").getSubject().startsWith("Account Activation Request"));
        assertEquals(0, RechargeServer.recharges.size());
    }

    @Test
    public void payNowWithoutAStoredEmailMailsTheTypedOne() throws Exception {
        member("9988776655", "meena@mail.example");
        db().delete("mail", null, null);
        open();
        fill("9123400000", VODAFONE, "50");
        tab.rootView.findViewById(R.id.radioOne1).performClick();
        submit();
        Dialog email = dialogWith(R.id.btConfirmId_ok);
        ((TextView) email.findViewById(R.id.confirmation_emailId)).setText("meena@mail.co.in");
        email.findViewById(R.id.btConfirmId_ok).performClick();
        assertTrue(GreenMailUtil.getBody(mailTo("meena@mail.co.in")).contains("9988776655"));
    }

    @Test
    public void walletRechargeShowsTheResultAndMailsTheReceipt() throws Exception {
        member("9876543210", "ravi@mail.example");
        open();
        Dialog result = walletRecharge("9123400000", AIRTEL, "50");
        assertEquals("SUCCESS", text(result, R.id.recharge_message_result));
        assertEquals(450.0, RechargeServer.account("9876543210").balance, 0);
        assertEquals("AT", RechargeServer.recharges.get(0).network);
        assertEquals("9123400000", RechargeServer.recharges.get(0).number);
        assertEquals("NOVATOPUP Recharge Transactions", mailTo("ravi@mail.example").getSubject());
        assertEquals(0, rows("number11"));
    }

    @Test
    public void walletRechargeOfANumberTypedWithASpaceShowsTheServersAnswer() throws Exception {
        member("9876543210", "ravi@mail.example");
        open();
        assertEquals("FAILURE", text(walletRecharge("91234 0000", AIRTEL, "50"), R.id.recharge_message_result));
    }

    @Test
    public void walletRechargeFailureOffersRetryAndTheRefundMail() throws Exception {
        member("9876543210", "ravi@mail.example");
        open();
        Dialog result = walletRecharge("9123400000", AIRTEL, "900");
        assertEquals("FAILURE", text(result, R.id.recharge_message_result));
        result.findViewById(R.id.RechargeMailOut).performClick();
        assertEquals("Recharge Failure Details MAILED", mailTo("support@novatopup.example").getSubject());
        result.findViewById(R.id.RechargeOkay).performClick();
        dialogWith(R.id.failedRetry).findViewById(R.id.failedRetry).performClick();
        waitUntil(() -> RechargeServer.recharges.size() == 2);
        assertEquals("FAILURE", RechargeServer.recharges.get(1).status);
    }

    @Test
    public void walletRechargeWithZeroBalanceOffersAddMoney() throws Exception {
        member("9445566778", "siva@mail.example");
        open();
        fill("9123400000", AIRTEL, "50");
        submit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialogWith(R.id.clickhere).findViewById(R.id.clickhere).performClick();
        Intent add = next();
        assertEquals(AddMoneyInterface.class.getName(), add.getComponent().getClassName());
        assertEquals("2", add.getStringExtra("setId"));
        assertEquals(0, RechargeServer.recharges.size());
    }

    @Test
    public void memberChoosingSmsSendsTheRechargeText() throws Exception {
        member("9876543210", "ravi@mail.example");
        open();
        fill("9123400000", AIRTEL, "50");
        submit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> sms() != null);
        assertEquals("TP AT 9123400000 50", sms().getText());
        assertEquals(0, RechargeServer.recharges.size());
    }

    @Test
    public void smsRouteConfirmsThenTextsTheGateway() throws Exception {
        db("customer2", "serviceoption", "1");
        open();
        fill("9123400000", VODAFONE, "20");
        submit();
        Dialog confirm = dialogWith(R.id.confirm);
        assertEquals(" 9123400000", text(confirm, R.id.rechargenumber));
        confirm.findViewById(R.id.confirm).performClick();
        assertEquals("TP VF 9123400000 20", sms().getText());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(0, rows("number11"));
    }

    // Job 5: resume after login, recharge from a chosen plan

    @Test
    public void loginResumesTheWalletRecharge() throws Exception {
        open();
        fill("9123400000", AIRTEL, "50");
        submit();
        Login login = Robolectric.buildActivity(Login.class, next()).setup().get();
        ((EditText) login.findViewById(R.id.mobileEdittext)).setText("ravi");
        ((EditText) login.findViewById(R.id.passwordEdittext)).setText("ravi123");
        login.findViewById(R.id.loginmake).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null
                && shadowOf(login).peekNextStartedActivity().hasExtra("Loginafterrecharge"));
        open(shadowOf(login).getNextStartedActivity());
        dialogWith(R.id.confirmproceed).findViewById(R.id.confirmproceed).performClick();
        assertEquals("SUCCESS", text(dialogWith(R.id.recharge_message_result), R.id.recharge_message_result));
        assertEquals("9123400000", RechargeServer.recharges.get(0).number);
    }

    @Test
    public void chosenPlanFillsTheFormAndRecharges() throws Exception {
        member("9876543210", "ravi@mail.example");
        open();
        field(R.id.editNumber).setText("9123400000");
        tab.rootView.findViewById(R.id.market).performClick();
        Intent plans = next();
        assertEquals(PlanDetails.class.getName(), plans.getComponent().getClassName());
        // what MyActivity hands back for a plan of the mobile tab
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("setId", "2")
                .putExtra("Operator2", "TATA DOCOMO").putExtra("Amount2", "99").putExtra("PlansRecharge", "yes1")
                .putExtra("way", "indirect"));
        assertEquals("9123400000", field(R.id.editNumber).getText().toString());
        assertEquals("TATA DOCOMO", field(R.id.editRegion).getText().toString());
        dialogWith(R.id.confirmproceed).findViewById(R.id.confirmproceed).performClick();
        assertEquals("SUCCESS", text(dialogWith(R.id.recharge_message_result), R.id.recharge_message_result));
        assertEquals("TD", RechargeServer.recharges.get(0).network);
        assertEquals("99", RechargeServer.recharges.get(0).amount);
    }

    @Test
    public void chosenPlanAsksToTryAgainWhenTheServerCannotBeReached() throws Exception {
        member("9876543210", "ravi@mail.example");
        db("chooseoption", "ChooseOption", "1");
        open();
        field(R.id.editNumber).setText("9123400000");
        tab.rootView.findViewById(R.id.market).performClick();
        RechargeServer.stop();
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("setId", "2")
                .putExtra("Operator2", "TATA DOCOMO").putExtra("Amount2", "99").putExtra("PlansRecharge", "yes1")
                .putExtra("way", "indirect"));
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
    }

    // Job 6: don't show the confirmation again

    @Test
    public void noShowSkipsTheConfirmationNextTime() throws Exception {
        db("customer2", "serviceoption", "1");
        open();
        fill("9123400000", VODAFONE, "20");
        submit();
        Dialog confirm = dialogWith(R.id.confirm);
        ((CheckBox) confirm.findViewById(R.id.checkbox)).setChecked(true);
        confirm.cancel();
        assertEquals(1, rows("noshow"));
        open();
        fill("9123400001", AIRTEL, "30");
        submit();
        assertEquals("TP AT 9123400001 30", sms().getText());
    }

    @Test
    public void savedConnectionOfAnUnlistedNetworkAsksForTheNetworkAtEachTap() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("setId", "2")
                .putExtra("Connections", "yes").putExtra("ConnectionsNumber", "9123400005")
                .putExtra("ConnectionsNetwork", "TATA WALKY"));
        field(R.id.editAmount).setText("20");
        for (int tap = 0; tap < 2; tap++) {
            submit();
            assertEquals("Select your Network !!", ShadowToast.getTextOfLatestToast());
        }
    }

    // Rules: status parsing, validation

    @Test
    public void statusIsCutAfterTheComma() throws Exception {
        member("9876543210", "ravi@mail.example");
        open();
        assertEquals("PENDING", text(walletRecharge("9123400000", UNINOR, "10"), R.id.recharge_message_result));
        assertEquals("PENDING", RechargeServer.recharges.get(0).status);
    }

    @Test
    public void submitChecksNumberLengthOfThePickedOperatorAmountAndNetwork() throws Exception {
        open();
        fill("912340000", AIRTEL, "50");
        submit();
        assertEquals("Enter Valid Recharge Number !!", ShadowToast.getTextOfLatestToast());
        tab.maxLengths.set(VODAFONE, "11");
        tab.minLengths.set(VODAFONE, "11");
        fill("9123400000", VODAFONE, "50");
        submit();
        assertEquals("Enter Valid Recharge Number !!", ShadowToast.getTextOfLatestToast());
        fill("91234000001", VODAFONE, "");
        submit();
        assertEquals("Enter your Recharge Amount !!", ShadowToast.getTextOfLatestToast());
        field(R.id.editRegion).setText("");
        field(R.id.editAmount).setText("20");
        submit();
        assertEquals("Select your Network !!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
