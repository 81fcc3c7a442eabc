/*
 * Checks MainActivity's splash screen. It shows one of its tips, starts BoxActivity and finishes.
 * It also stores data version 3 and adds 199 coins to 200. When the player already owns a coin
 * pack, the splash credits it and consumes it. Each test starts the splash twice to show that the
 * second start adds no more coins.
 */
package ir.norvarix.aftabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import appstore.BillingService;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /** Starts the splash and waits for its SplashTask to start the level box. */
    static MainActivity startSplash() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Polls at most 100 times with 100 ms sleeps, about ten seconds, because the SplashTask
        // finishes the activity off the main thread. Idling the main looper afterwards runs the
        // work it posted.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++)
            Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
        return activity;
    }

    @Test
    public void splashShowsTipMigratesAndOpensBox() throws Exception {
        MainActivity activity = startSplash();
        String tip = ((TextView) activity.findViewById(R.id.splash_text)).getText().toString();
        assertTrue(tip, Arrays.asList(MainActivity.messages).contains(tip));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BoxActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("3", activity.preferences.getString("data_version", null));
        assertEquals(200 + 199, CoinStore.getCoins(activity.preferences));

        startSplash();
        // The second run leaves the count at 399, read through the first activity's preferences,
        // so the 199 coins are credited only once.
        assertEquals(200 + 199, CoinStore.getCoins(activity.preferences));
    }

    @Test
    public void splashCreditsAnOwnedCoinPackOnce() throws Exception {
        BillingService.addOwned("medium_coin");
        MainActivity activity = startSplash();
        assertEquals(200 + 199 + 1000, CoinStore.getCoins(activity.preferences));
        // medium_coin adds 1000 (399 + 1000 = 1399) and is consumed, leaving nothing owned for the
        // next run to credit.
        assertEquals(0, BillingService.getOwned().size());

        startSplash();
        assertEquals(200 + 199 + 1000, CoinStore.getCoins(activity.preferences));
    }
}
