package ir.norvarix.aftabe.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import appstore.BillingService;

/**
 * The game's side of the app store's billing service: buys, lists and consumes items while it is
 * connected, and throws IllegalStateException once disposed.
 */
public class BillingHelper {
    /**
     * Starts connected. Only dispose turns it off, and nothing turns it back on.
     */
    private boolean connected = true;

    private void checkConnected() {
        if (!connected)
            throw new IllegalStateException("Not connected to the store.");
    }

    /**
     * Asks the store for the item; its answer reaches the callback on the main thread, after this
     * call has returned, as a store answers from its own screen.
     */
    public void launchPurchase(Activity activity, final String sku, int requestCode,
                               final PurchaseCallback callback, String payload) {
        checkConnected();
        // Posting makes the callback come after this method returns, even when it is called on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean paid = BillingService.buy(sku);
                callback.onPurchaseFinished(new IabResult(paid), paid ? new Purchase(sku) : null);
            }
        });
    }

    /**
     * Unlike launchPurchase, this calls back on the caller's thread before returning, whether
     * consuming succeeded or failed.
     */
    public void consume(Purchase purchase, ConsumeCallback callback) {
        checkConnected();
        boolean consumed = BillingService.consume(purchase.getSku());
        callback.onConsumeFinished(purchase, new IabResult(consumed));
    }

    public List<Purchase> getOwnedPurchases() {
        checkConnected();
        // A new list on each call. When the store owns nothing, the list is empty.
        List<Purchase> purchases = new ArrayList<Purchase>();
        for (String sku : BillingService.getOwned())
            purchases.add(new Purchase(sku));
        return purchases;
    }

    public void dispose() {
        connected = false;
    }
}
