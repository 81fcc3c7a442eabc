/*
 * Drives BoxActivity's coin shop through BillingService in three steps: an unpaid purchase, a paid
 * one, and a click after the billing helper is disposed. Pausing the Choreographer before each
 * test holds screen updates until BoxActivityTest.nextFrames runs them.
 */
package ir.norvarix.aftabe;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import appstore.BillingService;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopPaying() {
        // BillingService keeps paying in a static field that outlives this test, so leaving it
        // true would make purchases in later tests succeed.
        BillingService.setPaying(false);
    }

    static int visibility(BoxActivity box, int id) {
        return box.findViewById(id).getVisibility();
    }

    @Test
    public void boughtPackIsConsumedAndCreditedUnpaidIsNot() {
        BoxActivity box = BoxActivityTest.startBox();
        box.findViewById(R.id.coins_panel).performClick();
        assertEquals(View.VISIBLE, visibility(box, R.id.coin_panel));

        box.findViewById(R.id.very_small_coin).performClick();
        assertEquals(View.GONE, visibility(box, R.id.coin_panel));
        assertEquals(View.VISIBLE, visibility(box, R.id.coin_progress));
        BoxActivityTest.nextFrames();
        assertEquals(View.GONE, visibility(box, R.id.coin_progress));
        // With paying off, BillingService.buy returns false, so the count is still 200 once the
        // progress view clears.
        assertEquals(200, CoinStore.getCoins(box.preferences));

        BillingService.setPaying(true);
        box.findViewById(R.id.small_coin).performClick();
        BoxActivityTest.nextFrames();
        // The paid small_coin pack gives 200 + 500 = 700, and the counter text shows the same
        // number.
        assertEquals(700, CoinStore.getCoins(box.preferences));
        assertEquals("700", ((TextView) box.findViewById(R.id.coins_count_text_view)).getText().toString());
        assertEquals(View.GONE, visibility(box, R.id.coin_progress));
        // buy added the sku to the owned list, so an empty list means the pack was consumed after
        // it was credited.
        assertEquals(0, BillingService.getOwned().size());

        box.billingHelper.dispose();
        // Once the helper is disposed, the click shows no progress view and gives the toast
        // checked below.
        box.findViewById(R.id.big_coin).performClick();
        assertEquals(View.GONE, visibility(box, R.id.coin_progress));
        assertEquals("لطفا این درخواست را چند لحظه\u200cی دیگر تکرار کنید. برنامه در حال برقراری ارتباط با بازار می\u200cباشد.",
                ShadowToast.getTextOfLatestToast());
    }
}
