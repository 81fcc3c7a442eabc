/*
 * Receives purchase results for HomeActivity. Failures and unknown products hide the coin spinner,
 * and the four coin packs are sent to the billing helper for consumption with the activity's
 * consumeListener.
 */
package ir.norvarix.aftabe;

import android.view.View;
import android.widget.Toast;

import ir.norvarix.aftabe.billing.IabResult;
import ir.norvarix.aftabe.billing.Purchase;
import ir.norvarix.aftabe.billing.PurchaseCallback;

class PurchaseListener implements PurchaseCallback {
    final HomeActivity activity;

    PurchaseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(IabResult result, Purchase purchase) {
        // A null helper means billing has been torn down, so the result is dropped without
        // touching the views.
        if(activity.billingHelper == null)
            return;
        if(result.isFailure())
            activity.findViewById(R.id.coin_progress).setVisibility(View.GONE);
        else if(purchase.getSku().equals("small_coin") || purchase.getSku().equals("very_small_coin") ||
                purchase.getSku().equals("medium_coin") || purchase.getSku().equals("big_coin")){
            try{
                activity.billingHelper.consume(purchase, activity.consumeListener);
            }
            catch (IllegalStateException e) {
                Toast.makeText(activity, "لطفا با یک اتصال اینترنت خوب آفتابه را دوباره اجرا کنید تا سکه\u200cی خریداری شده را دریافت کنید.", Toast.LENGTH_LONG).show();
            }
        }
        else
            activity.findViewById(R.id.coin_progress).setVisibility(View.GONE);
    }
}
