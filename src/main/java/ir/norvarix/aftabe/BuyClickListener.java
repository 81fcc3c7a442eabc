/*
 * Click handler for a coin product button: it hands its fixed product id to HomeActivity.purchase,
 * which starts the store purchase flow.
 */
package ir.norvarix.aftabe;

import android.view.View;

class BuyClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final String itemId;

    BuyClickListener(HomeActivity activity, String itemId) {
        this.activity = activity;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        activity.purchase(itemId);
    }
}
