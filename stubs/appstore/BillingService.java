/*
 * Stand-in for the app store's billing service, which cannot be had here; it is not the store.
 * It keeps the items the player owns and answers every purchase as not paid, so nothing is owned
 * unless a test's own call to setPaying or addOwned says otherwise.
 */
package appstore;

import java.util.ArrayList;
import java.util.List;

public class BillingService {
    private static boolean paying;
    private static final List<String> owned = new ArrayList<String>();

    /** For tests only: whether the player pays for what is bought from now on. */
    public static synchronized void setPaying(boolean paying) {
        BillingService.paying = paying;
    }

    /** For tests only: the player owns the item, as if bought earlier and never consumed. */
    public static synchronized void addOwned(String sku) {
        owned.add(sku);
    }

    public static synchronized boolean buy(String sku) {
        if (!paying)
            return false;
        owned.add(sku);
        return true;
    }

    public static synchronized List<String> getOwned() {
        return new ArrayList<String>(owned);
    }

    public static synchronized boolean consume(String sku) {
        return owned.remove(sku);
    }
}
