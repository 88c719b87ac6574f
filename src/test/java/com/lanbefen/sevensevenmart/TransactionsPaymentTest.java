package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The payment page (RechargeActivity) and the add-money screen (AddMoneyInterface). */
public class TransactionsPaymentTest extends AppTest {

    /**
     * Passed as the "Url" extra; the test expects the `WebView` to load it unchanged.
     */
    static final String PAGE = "http://m.rechargeportal.example/payment.aspx?name=AIRTEL&email=9876543210&amt=50"
            + "&phone=9876543210&pdt=AT";

    /**
     * `getNextStartedActivity` removes what it returns, so successive calls yield successive
     * started activities.
     */
    Intent next(Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    RechargeActivity payment(String url) throws Exception {
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class,
                new Intent().putExtra("Url", url).putExtra("setId", "2")).setup().get();
        // Setup is taken as done once the `WebView` has loaded a URL.
        waitUntil(() -> shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl() != null);
        return page;
    }

    @Test
    public void paymentPageShowsTheGatewayWithItsBarAndPanel() throws Exception {
        TransactionsTest.memberChoosing("9876543210", "0");
        RechargeActivity page = payment(PAGE);
        assertEquals(PAGE, shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        String[] expected = { "RechargeTransaction", "PlanDetails", "Verfication", "AddMoneyInterface", "MyConnections",
                "MainActivity" };
        int[] buttons = { R.id.transactionbutton, R.id.plansbutton, R.id.checkbutton, R.id.addbutton, R.id.connections,
                R.id.homebutton };
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            Intent intent = next(page);
            // The short class name begins with "." for classes in the app package; `substring(1)`
            // drops it.
            assertEquals(expected[i], intent.getComponent().getShortClassName().substring(1));
            // The plans button (index 1) carries the page's "2" under "id"; every other button
            // carries it under "setId".
            assertEquals("2", intent.getStringExtra(i == 1 ? "id" : "setId"));
        }
        page.findViewById(R.id.home753).performClick();
        assertEquals(5, ((ListView) page.findViewById(R.id.list_slidermenu)).getAdapter().getCount());
    }

    @Test
    public void transactionsButtonSendsGuestsToLoginAndSmsCustomersATextRequest() throws Exception {
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("setId", "2")).setup();
        RechargeActivity page = payment(PAGE);
        page.findViewById(R.id.transactionbutton).performClick();
        Intent login = next(page);
        // Without a matching customer row, the click opens Login with `planid` "Transactions".
        assertEquals(".Login|Transactions|2", login.getComponent().getShortClassName() + "|"
                + login.getStringExtra("planid") + "|" + login.getStringExtra("setId"));
        // Once `serviceoption` is "1" for customer2, the same click sends the text "TP LT" to
        // 5550001234 instead.
        TransactionsTest.put(TransactionsTest.db(), "customer2", "serviceoption", "1");
        page.findViewById(R.id.transactionbutton).performClick();
        assertEquals("5550001234|TP LT", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams()
                .getDestinationAddress() + "|" + shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    }

    @Test
    public void addMoneyConfirmsTheAmountAndOpensThePaymentPage() throws Exception {
        TransactionsTest.memberChoosing("9876543210", "0");
        AddMoneyInterface add = Robolectric.buildActivity(AddMoneyInterface.class,
                new Intent().putExtra("setId", "3")).setup().get();
        TextView balance = (TextView) add.findViewById(R.id.walletcashbalance);
        // The balance text arrives after setup, so the test waits for it before comparing.
        waitUntil(() -> balance.getText().length() > 0);
        assertEquals("Your QuickPay Balance \u20b9 500.0000", balance.getText());
        EditText amount = (EditText) add.findViewById(R.id.cardamount);
        // An empty amount sets the field error and opens no dialog.
        add.findViewById(R.id.addproceed).performClick();
        assertEquals("Enter Amount", amount.getError());
        amount.setText("200");
        add.findViewById(R.id.addproceed).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Worked example: 2.5 % of 200 is 5, so the total is 205.00.
        assertEquals("\u20b9 200|2.5 %|\u20b9 205.00", ((TextView) confirm.findViewById(R.id.requestedamount)).getText()
                + "|" + ((TextView) confirm.findViewById(R.id.commisionper)).getText() + "|"
                + ((TextView) confirm.findViewById(R.id.totalamount)).getText());
        confirm.findViewById(R.id.commproceed).performClick();
        Intent pay = next(add);
        assertEquals(".RechargeActivity|3", pay.getComponent().getShortClassName() + "|" + pay.getStringExtra("setId"));
        RechargeActivity page = payment(pay.getStringExtra("Url"));
        // The URL carries the entered 200, not the 205.00 total. "Add Money" is form-encoded as
        // "Add+Money".
        assertEquals("http://m.rechargeportal.example/payment.aspx?name=Add+Money&email=9876543210&amt=200"
                + "&phone=9876543210&pdt=WALLET", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());

        add.findViewById(R.id.rechargetransactions).performClick();
        assertEquals("3", next(add).getStringExtra("setId"));
        // The home item opens the slider menu, which has 7 entries here against 5 on the payment
        // page.
        shadowOf(add).clickMenuItem(android.R.id.home);
        assertEquals(7, ((ListView) add.findViewById(R.id.list_slidermenu)).getAdapter().getCount());
    }
}
