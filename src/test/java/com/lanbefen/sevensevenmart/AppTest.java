package com.lanbefen.sevensevenmart;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.InetAddress;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import rechargeserver.RechargeServer;

/**
 * Base of the app's tests: the recharge server stand-in and GreenMail (the mail server, at the
 * mail.smtp.host / mail.smtp.port settings) run once per JVM and start each test from their seed state.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    /**
     * Created by the first startAll and then kept. The runner loads GreenMail outside the sandbox,
     * so every test class shares this one server.
     */
    protected static GreenMail mail;

    @Before
    public void startServers() throws Exception {
        // Servers are reset before the network is set, so each test starts online, with seed
        // accounts and empty mailboxes.
        startAll();
        setNetwork(true);
    }

    /** The device's networks, named as the app looks for them: WIFI connected or not, MOBILE off. */
    protected static void setNetwork(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, online,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // newInstance takes no type name, so the name the app compares against is written by
        // reflection.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, false, NetworkInfo.State.DISCONNECTED);
        ReflectionHelpers.setField(mobile, "mTypeName", "MOBILE");
        // Clears any networks an earlier test registered before the two new ones go in.
        shadowOf(manager).clearAllNetworks();
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        // Offline means there is no active network at all, not an active one that is disconnected.
        shadowOf(manager).setActiveNetworkInfo(online ? wifi : null);
    }

    static synchronized void startAll() throws Exception {
        // Start runs on every test. Reset then brings the server's accounts, requests and tickets
        // back to their seed values.
        RechargeServer.start();
        RechargeServer.reset();
        if (mail == null) {
            // Both system properties must be set. If mail.smtp.port is missing, Integer.getInteger
            // returns null and unboxing it to int throws NullPointerException. The host is
            // resolved to a numeric address first.
            mail = new GreenMail(new ServerSetup(Integer.getInteger("mail.smtp.port"),
                    InetAddress.getByName(System.getProperty("mail.smtp.host")).getHostAddress(), "smtp"))
                    .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
            mail.start();
        }
        // The server outlives single tests, so mail from earlier tests is removed here.
        mail.purgeEmailFromAllMailboxes();
    }

    /** The app's database "Mart". */
    protected static SQLiteDatabase db() {
        return RuntimeEnvironment.getApplication().openOrCreateDatabase("Mart", 0, null);
    }

    /** Adds one row to a one-column table of Mart, creating the table first if the app hasn't yet. */
    protected static void db(String table, String column, String value) {
        SQLiteDatabase db = db();
        // The table gets a single varchar column. If the app already made it with more columns,
        // this one-value insert fails.
        db.execSQL("create table if not exists " + table + "(" + column + " varchar);");
        db.execSQL("insert into " + table + " values (?)", new Object[] { value });
        db.close();
    }

    protected static int rows(String table) {
        SQLiteDatabase db = db();
        Cursor cursor = db.query(table, null, null, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    /** A member logged in as the app's login leaves it: checklogin, mobile and mail rows. */
    protected static void member(String number, String email) {
        db("checklogin", "logincheck", "1");
        db("mobile", "MobileNumber", number);
        db("mail", "Email", email);
    }

    /** Runs the main looper until the condition holds; background tasks post their results to it. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Deadline of 15 seconds. The condition is checked after each idle, so it gets one last
        // look before the test fails.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idle runs everything already posted to the main looper. The sleep below gives
            // background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
