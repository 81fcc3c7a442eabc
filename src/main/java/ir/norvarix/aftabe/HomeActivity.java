/*
 * Home screen with a coin counter and a store panel of four coin packs that can be bought. Setup
 * scales the background and every image to the screen through screenScale. Tapping the counter
 * opens the store panel, and tapping a pack calls purchase. Purchase results come back through
 * PurchaseListener, which hides the progress spinner or consumes the bought item. The back key
 * closes an open store panel before it leaves the activity.
 */
package ir.norvarix.aftabe;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.norvarix.aftabe.billing.PurchaseCallback;

public class HomeActivity
        extends BillingActivity {
    /**
     * One callback instance is shared by every purchase this activity launches.
     */
    PurchaseCallback purchaseCallback = new PurchaseListener(this);

    /**
     * The plain resource is set first and then replaced by a copy scaled to the full screen size.
     */
    void setupBackground()
    {
        View rootView = findViewById(R.id.root_view);
        rootView.setBackgroundResource(R.drawable.small_splash);
        Bitmap background = BitmapLoader.loadScaledBitmap(this, R.drawable.small_splash, screenScale.getScreenWidth(), screenScale.getScreenHeight());
        // setBackground exists only from API 16, so older devices use the two older calls in
        // applyLegacyBackground.
        if (Build.VERSION.SDK_INT >= 16) {
            applyBackground(rootView, background);
        } else {
            applyLegacyBackground(rootView, background);
        }
    }

    @TargetApi(16)
    private void applyBackground(View rootView, Bitmap background)
    {
        rootView.setBackground(new BitmapDrawable(getResources(), background));
    }

    private void applyLegacyBackground(View rootView, Bitmap background)
    {
        rootView.setBackgroundDrawable(new BitmapDrawable(background));
    }

    void setupLayout()
    {
        LinearLayout footer = (LinearLayout)findViewById(R.id.footer_view);
        // Width -1 is MATCH_PARENT; the height follows boardHeight, which is about 290 px on a
        // 720x1280 screen.
        footer.setLayoutParams(new LinearLayout.LayoutParams(-1, (int)screenScale.boardHeight()));

        FrameLayout coins = (FrameLayout)findViewById(R.id.coins_panel);
        // The counter takes the icon's 315:123 proportions, about 221x86 px at a width of 720.
        coins.setLayoutParams(new LinearLayout.LayoutParams((int)screenScale.iconWidth(), (int)screenScale.iconHeight()));
        coins.setOnClickListener(new ShowPanelClickListener(this));

        TextView coinCount = (TextView)findViewById(R.id.coins_count_text_view);
        coinCount.setTypeface(FontLoader.getTypeface(this));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, because the sizes from screenScale are already in
        // pixels.
        coinCount.setTextSize(0, screenScale.textSizeBody());

        FrameLayout.LayoutParams coinCountParams = (FrameLayout.LayoutParams)coinCount.getLayoutParams();
        // The right margin is a twelfth of the icon width, which keeps the number clear of the
        // panel's right edge.
        coinCountParams.setMargins(0, 0, (int)(screenScale.iconWidth()/12), 0);
        coinCount.setLayoutParams(coinCountParams);

        ImageView coin = (ImageView)findViewById(R.id.coin_image_view);
        coin.setImageBitmap(BitmapLoader.loadScaledBitmap(this, R.drawable.coin, (int)screenScale.iconWidth(), (int)screenScale.iconHeight()));

        CoinStore.showCoins(coinCount, preferences);

        setupCoinButtons();
    }

    /**
     * The spinner is shown and the panel hidden only after launchPurchase returns without
     * throwing. If it throws, the UI stays as it was and a toast asks the user to retry in a
     * moment, because the store connection is still being set up.
     */
    void purchase(String productId)
    {
        try {
            billingHelper.launchPurchase(this, productId, 10001, purchaseCallback, "");
            findViewById(R.id.coin_progress).setVisibility(View.VISIBLE);
            findViewById(R.id.coin_panel).setVisibility(View.GONE);
        }
        catch (IllegalStateException e) {
            Toast.makeText(this, "لطفا این درخواست را چند لحظه\u200cی دیگر تکرار کنید. برنامه در حال برقراری ارتباط با بازار می\u200cباشد.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each pack button is 260 design units wide with a 900:250 shape, and clicking it buys the
     * product id it was given.
     */
    private void setupCoinButton(int buttonId, String productId, int imageId)
    {
        ImageView button = (ImageView) findViewById(buttonId);
        button.setImageBitmap(BitmapLoader.loadScaledBitmap(this, imageId, (int) screenScale.imageWidth(), (int) screenScale.imageHeight()));
        button.setLayoutParams(new LinearLayout.LayoutParams((int) screenScale.imageWidth(), (int) screenScale.imageHeight()));
        button.setOnClickListener(new BuyClickListener(this, productId));
    }

    /**
     * These product ids must match the ones PurchaseListener accepts for consumption.
     */
    private void setupCoinButtons()
    {
        setupCoinButton(R.id.very_small_coin, "very_small_coin", R.drawable.store_a);
        setupCoinButton(R.id.small_coin, "small_coin", R.drawable.store_b);
        setupCoinButton(R.id.medium_coin, "medium_coin", R.drawable.store_c);
        setupCoinButton(R.id.big_coin, "big_coin", R.drawable.store_d);
    }

    @Override
    public void onBackPressed()
    {
        // coin_panel is the store panel that ShowPanelClickListener opens, not the coins_panel
        // counter.
        if(findViewById(R.id.coin_panel).getVisibility() == View.VISIBLE)
            findViewById(R.id.coin_panel).setVisibility(View.GONE);
        else
            super.onBackPressed();
    }
}
