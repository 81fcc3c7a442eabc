package ir.norvarix.aftabe.billing;

/**
 * An item the player has bought and the store has not yet taken back.
 */
public class Purchase {
    private final String sku;

    /**
     * Built only inside the billing package, from a store sku.
     */
    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
