package com.lanbefen.sevensevenmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    @Test
    public void splashOpensTheTabScreenOnTheMobileTab() throws Exception {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // Lets delayed work posted up to 300 ms ahead run before waiting for the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        ActionBar bar = main.getActionBar();
        assertEquals(4, bar.getTabCount());
        // Without a `setId` extra, the second of the four tabs (index 1) is selected.
        assertEquals(1, bar.getSelectedNavigationIndex());
        // The pager holds the fragment of the selected tab.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.pager) instanceof mobile);
    }

    @Test
    public void setIdPicksTheTab() throws Exception {
        // `setId` counts tabs from 1 while the index counts from 0, so "4" selects index 3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("setId", "4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(3, main.getActionBar().getSelectedNavigationIndex());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.pager) instanceof EbHidden);
    }
}
