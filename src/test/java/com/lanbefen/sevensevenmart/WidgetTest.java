package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget: its texts, its buttons (WidgetReceiver) and its refresh (UpdateWidgetService). */
public class WidgetTest extends AppTest {

    static ShadowAppWidgetManager manager() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    /**
     * Zero means no widget has been added yet in this test.
     */
    static int id;

    /** The widget on the home screen: added once a test, then redrawn by the app. */
    static View widget() {
        if (id == 0) {
            id = manager().createWidget(MyWidgetProvider.class, R.layout.widget_layout);
        }
        // The view is fetched each time so that a redraw by the app is seen.
        return manager().getViewFor(id);
    }

    static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    static String tap(View widget, int id) {
        widget.findViewById(id).performClick();
        // The click is handled on the main looper; idling runs it before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @org.junit.Before
    public void noWidgetYet() {
        // Reset before each test so that widget() adds a fresh widget once, and later calls only
        // fetch its latest view.
        id = 0;
    }

    @Test
    public void memberSeesNameBalanceAndNews() {
        AccountTest.loggedIn("9876543210");
        View widget = widget();
        // A member's greeting is padded with two spaces on each side; the guest's greeting is not.
        assertEquals("  Welcome Back, ravi  ", text(widget, R.id.widgetuser));
        assertEquals("Balance \u20B9 500.0000", text(widget, R.id.widgetbalance));
        assertTrue(text(widget, R.id.update).contains("Recharge any mobile, DTH or bill here."));
        assertEquals(View.GONE, widget.findViewById(R.id.widgetlogin).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widgetexit).getVisibility());
    }

    @Test
    public void guestSeesLoginAndSignUp() {
        View widget = widget();
        assertEquals("Welcome Back, Guest", text(widget, R.id.widgetuser));
        assertEquals(View.GONE, widget.findViewById(R.id.widgetbalance).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widgetlogin).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.widgetexit).getVisibility());
        // Without a login, the transactions button also leads to Login.
        assertEquals(Login.class.getName(), tap(widget, R.id.widgettransactions));
        assertEquals(Login.class.getName(), tap(widget, R.id.widgetlogin));
        assertEquals(settingsaltered.class.getName(), tap(widget, R.id.widgetsignup));
    }

    @Test
    public void loginFromTheWidgetOnAFreshInstallOpensTheMobileTab() throws Exception {
        widget().findViewById(R.id.widgetlogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Login login = Robolectric.buildActivity(Login.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        LoginTest.signIn(login, "ravi", "ravi123");
        Intent next = LoginTest.started(login);
        assertEquals("MainActivity", LoginTest.target(next));
        // On a fresh install the login leads to the mobile tab, setId 2.
        assertEquals("2", next.getStringExtra("setId"));
    }

    @Test
    public void eachButtonOpensItsScreen() {
        AccountTest.loggedIn("9876543210");
        View widget = widget();
        Object[][] buttons = { { R.id.widgethome, MainActivity.class }, { R.id.widgettransactions, RechargeTransaction.class },
                { R.id.widgetplans, PlanDetails.class }, { R.id.widgetaccountdetails, Verfication.class },
                { R.id.widgetaddmoney, AddMoneyInterface.class }, { R.id.widgetmynumbers, MyConnections.class } };
        for (Object[] b : buttons) {
            assertEquals(((Class) b[1]).getName(), tap(widget, (Integer) b[0]));
        }
    }

    @Test
    public void serviceRefreshesAfterLoginAndExitSignsOut() {
        // The widget is added before the login, so it shows the guest until the service redraws
        // it.
        View widget = widget();
        AccountTest.loggedIn("9123456780");
        Robolectric.buildService(UpdateWidgetService.class, new Intent()).create().startCommand(0, 1);
        widget = widget();
        assertEquals("  Welcome Back, kumar  ", text(widget, R.id.widgetuser));
        assertEquals("Balance \u20B9 5000.0000", text(widget, R.id.widgetbalance));

        widget.findViewById(R.id.widgetexit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exit removes the login row and starts the refresh service again.
        assertEquals(null, SignUpTest.row("checklogin"));
        assertEquals(UpdateWidgetService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
