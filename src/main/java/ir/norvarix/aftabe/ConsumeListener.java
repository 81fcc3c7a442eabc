package ir.norvarix.aftabe;

import android.view.View;
import android.widget.TextView;

import ir.norvarix.aftabe.billing.ConsumeCallback;
import ir.norvarix.aftabe.billing.IabResult;
import ir.norvarix.aftabe.billing.Purchase;

/**
 * Credits a consumed pack's coins and refreshes whichever coin views the current screen has.
 */
class ConsumeListener implements ConsumeCallback {
    final BillingActivity activity;

    ConsumeListener(BillingActivity activity) {
        this.activity = activity;
    }

    /**
     * The coins in each pack, growing from very_small_coin to big_coin; 0 for anything else.
     */
    static int coinsFor(String sku) {
        // Any other sku gives 0, which consumePromotions uses to skip items that are not coin
        // packs.
        if (sku.equals("very_small_coin"))
            return 200;
        if (sku.equals("small_coin"))
            return 500;
        if (sku.equals("medium_coin"))
            return 1000;
        if (sku.equals("big_coin"))
            return 2500;
        return 0;
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        // A pack is credited only once the store has taken it back.
        if (!result.isFailure())
            CoinStore.addCoins(coinsFor(purchase.getSku()), activity.preferences);
        // The splash has neither view; the level box and the level screen have both.
        TextView coinCount = (TextView) activity.findViewById(R.id.coins_count_text_view);
        if (coinCount != null)
            CoinStore.showCoins(coinCount, activity.preferences);
        View progress = activity.findViewById(R.id.coin_progress);
        if (progress != null)
            progress.setVisibility(View.GONE);
    }
}
