package ir.norvarix.aftabe.billing;

/**
 * Told the store's answer to a purchase, after launchPurchase has returned.
 */
public interface PurchaseCallback {
    /**
     * purchase is null when result is a failure.
     */
    void onPurchaseFinished(IabResult result, Purchase purchase);
}
