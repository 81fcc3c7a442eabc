package ir.norvarix.aftabe.billing;

/**
 * Told when the store has taken back a bought item, so it can be credited and bought again.
 */
public interface ConsumeCallback {
    /**
     * Called on failure too. The result tells which.
     */
    void onConsumeFinished(Purchase purchase, IabResult result);
}
