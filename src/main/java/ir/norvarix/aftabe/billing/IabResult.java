package ir.norvarix.aftabe.billing;

/**
 * The store's answer to a request.
 */
public class IabResult {
    private final boolean success;

    /**
     * Package-private: only the billing package builds results.
     */
    IabResult(boolean success) {
        this.success = success;
    }

    public boolean isFailure() {
        return !success;
    }
}
