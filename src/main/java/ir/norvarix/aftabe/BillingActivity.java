package ir.norvarix.aftabe;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import ir.norvarix.aftabe.billing.BillingHelper;
import ir.norvarix.aftabe.billing.ConsumeCallback;
import ir.norvarix.aftabe.billing.Purchase;

/**
 * Base of every screen: the app's preferences, the screen scale and the connection to the app
 * store's billing service.
 */
public class BillingActivity extends Activity {
    SharedPreferences preferences;
    ScreenScale screenScale;
    BillingHelper billingHelper;
    /**
     * One callback credits every consumed coin pack, bought here or owned from before.
     */
    ConsumeCallback consumeListener = new ConsumeListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        screenScale = new ScreenScale(this);
        // Dimensions reads its sizes from this static field, so it has to be set before any of its
        // getters run.
        Dimensions.screenScale = screenScale;
        billingHelper = new BillingHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A consumePromotions still running elsewhere then gets IllegalStateException from the
        // helper, which it catches.
        billingHelper.dispose();
        billingHelper = null;
    }

    /**
     * Consumes every coin pack the store reports as owned, so a pack bought but not yet credited
     * is credited once.
     */
    void consumePromotions() {
        // Read once: the splash calls this off the UI thread, and onDestroy may clear the field.
        BillingHelper helper = billingHelper;
        if (helper == null)
            return;
        try {
            for (Purchase purchase : helper.getOwnedPurchases())
                if (ConsumeListener.coinsFor(purchase.getSku()) > 0)
                    helper.consume(purchase, consumeListener);
        }
        catch (IllegalStateException e) {
            // Not connected to the store: the packs stay owned and are credited on a later start.
        }
    }
}
