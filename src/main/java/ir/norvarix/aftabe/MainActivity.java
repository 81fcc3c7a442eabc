/*
 * Shows a splash screen with a scaled logo and one randomly chosen tip, then starts a startup task
 * on a background thread. setupImages preloads item images and a fixed set of drawables at sizes
 * taken from Dimensions. It then upgrades stored data through a chain of version steps and calls
 * consumePromotions. The steps share one string version number in preferences, and each step reads
 * it again, so a single run can bring data from any older version up to the newest.
 */
package ir.norvarix.aftabe;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.norvarix.aftabe.items.ItemStore;
import ir.norvarix.aftabe.items.ListItem;

import java.util.Random;

public class MainActivity extends BillingActivity {

    /**
     * Kept in a field so onDestroy can recycle the logo bitmap this activity decoded.
     */
    Bitmap splashBitmap;

    final int delayMillis = 2800;
    final String versionKey = "data_version";
    /**
     * Built with this activity as its argument; onCreate runs it on a new thread instead of on the
     * UI thread.
     */
    Runnable startupTask = new SplashTask(this);

    static String introPageKey = "intro_page";

    /**
     * onCreate picks the shown tip uniformly at random. With four entries nextInt returns 0 to 3,
     * so every index is valid, and adding or removing entries needs no other change.
     */
    static String[] messages = new String[]{
            "مراحل خود را برای ما بفرستید\nتا به اسم خودتان منتشر کنیم!\npuzzles@studio.example",
            "منتظر یک آپدیت شگفت انگیز باشید!\nبه زودی!",
            "استفاده از تقلب برای مراحل حل شده مجانی می\u200cباشد.",
            "حتی\u200cالمقدور از استعمال آفتابه\u200cهای تقلبی\nخودداری کنید!"
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        ImageView logo = (ImageView) findViewById(R.id.splash_logo);
        // The same width and height are applied to the view's layout parameters below, so the
        // bitmap is shown at the size it was decoded at.
        splashBitmap = BitmapLoader.load(this, R.drawable.icon, (int) Dimensions.getSplashWidth(), (int) Dimensions.getSplashHeight());
        logo.setImageBitmap(splashBitmap);
        logo.setLayoutParams(new LinearLayout.LayoutParams((int) Dimensions.getSplashWidth(), (int) Dimensions.getSplashHeight()));

        TextView tip = (TextView) findViewById(R.id.splash_text);
        tip.setTypeface(FontLoader.getTypeface(this));
        tip.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimensions.getSplashTextSize());
        Random r = new Random();
        int i = r.nextInt(messages.length);
        tip.setText(messages[i]);

        // Started only after the views are filled in, so the logo and tip are in place before
        // startup work begins.
        new Thread(startupTask).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRecycled check stops a second recycle of the same bitmap.
        if (splashBitmap != null && !splashBitmap.isRecycled())
            splashBitmap.recycle();
    }

    // Preloads item images and shared bitmaps, then upgrades stored data.
    final void setupImages() {
        for (int i = 0; i < ItemStore.getCount(); i++) {
            ListItem item = ItemStore.getItem(i);
            // Items that still need migration are skipped, so their images are not loaded before
            // runMigrations has run. The results of load are not kept here.
            if (!item.needsMigration(preferences))
                item.load(this, (int) Dimensions.getItemSize(), null);
        }
        BitmapLoader.load(this, R.drawable.answerbox, Dimensions.getAnswerBoxWidth(), Dimensions.getAnswerBoxHeight());
        BitmapLoader.load(this, R.drawable.gridline, (int) Dimensions.getGridWidth(), (int) Dimensions.getGridHeight());
        BitmapLoader.load(this, R.drawable.dustbin, (int) Dimensions.getToolButtonWidth(), (int) Dimensions.getToolButtonHeight());
        BitmapLoader.load(this, R.drawable.resetarrow, (int) Dimensions.getToolButtonWidth(), (int) Dimensions.getToolButtonHeight());
        BitmapLoader.load(this, R.drawable.popup_bg, (int) Dimensions.getToolButtonWidth(), (int) Dimensions.getToolButtonHeight());
        BitmapLoader.load(this, R.drawable.resetbox, (int) Dimensions.getToolButtonWidth(), (int) Dimensions.getToolButtonHeight());
        BitmapLoader.load(this, R.drawable.coinleft, (int) Dimensions.getCoinCounterWidth(), (int) Dimensions.getCoinCounterHeight());
        BitmapLoader.load(this, R.drawable.coin_30, (int) Dimensions.getCoinPackSize(), (int) Dimensions.getCoinPackSize());
        BitmapLoader.load(this, R.drawable.coin_1prc, (int) Dimensions.getCoinPackSize(), (int) Dimensions.getCoinPackSize());
        BitmapLoader.load(this, R.drawable.anskhoon, (int) Dimensions.getAnswerBadgeWidth(), (int) Dimensions.getAnswerBadgeHeight());
        BitmapLoader.load(this, R.drawable.answerarrow, (int) Dimensions.getAnswerArrowWidth(), (int) Dimensions.getAnswerArrowHeight());
        // chocolate and buy_coin_small are each loaded twice, once at the icon size and once at
        // the secondary icon size.
        BitmapLoader.load(this, R.drawable.chocolate, (int) Dimensions.getIconSize(), (int) Dimensions.getIconSize());
        BitmapLoader.load(this, R.drawable.buy_coin_small, (int) Dimensions.getIconSize(), (int) Dimensions.getIconSize());
        BitmapLoader.load(this, R.drawable.chocolate, (int) Dimensions.getSecondaryIconSize(), (int) Dimensions.getSecondaryIconSize());
        BitmapLoader.load(this, R.drawable.buy_coin_small, (int) Dimensions.getSecondaryIconSize(), (int) Dimensions.getSecondaryIconSize());
        BitmapLoader.load(this, R.drawable.lastlevel, (int) Dimensions.getLastLevelWidth(), (int) Dimensions.getLastLevelHeight());
        BitmapLoader.load(this, R.drawable.endpopup, (int) Dimensions.getEndPopupSize(), (int) Dimensions.getEndPopupSize());
        BitmapLoader.load(this, R.drawable.pishnahad, (int) Dimensions.getSuggestionWidth(), (int) Dimensions.getSuggestionHeight());
        BitmapLoader.load(this, R.drawable.arrowbox, (int) Dimensions.getItemSize(), (int) Dimensions.getItemSize());
        BitmapLoader.load(this, R.drawable.arabic_font_button, (int) Dimensions.getItemSize(), (int) Dimensions.getItemSize());
        BitmapLoader.load(this, R.drawable.buy_star_btn, (int) Dimensions.getBuyButtonWidth(), (int) Dimensions.getBuyButtonHeight());
        BitmapLoader.load(this, R.drawable.buy_coin_btn, (int) Dimensions.getBuyButtonWidth(), (int) Dimensions.getBuyButtonHeight());

        // Migrations run after all images are loaded and before consumePromotions.
        runMigrations();
        consumePromotions();
    }

    // Upgrades the stored data one version step at a time.
    private void runMigrations() {
        // The order matters: each step acts only when the stored version equals its own number,
        // and then it writes the next number. On a fresh install the key is missing, so "0" is
        // read. Step 0 writes "1", step 1 migrates the items and writes "2", and step 2 adds 199
        // coins and writes "3". On later runs "3" matches no step, so nothing changes.
        migrateFromVersion0();
        migrateFromVersion1();
        migrateFromVersion2();
    }

    private void migrateFromVersion0() {
        String version = preferences.getString(versionKey, "0");
        if (version.equals("0")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(versionKey, "1");
            // commit writes synchronously, so the next step's getString already sees the new
            // version in the same run.
            editor.commit();
        }
    }

    private void migrateFromVersion1() {
        // The items write their own migrated state to preferences. This editor only bumps the version
        // key.
        String version = preferences.getString(versionKey, "0");
        if (version.equals("1")) {
            SharedPreferences.Editor editor = preferences.edit();

            for (int i = 0; i < ItemStore.getCount(); i++)
                if (ItemStore.getItem(i).needsMigration(preferences))
                    ItemStore.getItem(i).migrate(preferences);
            editor.putString(versionKey, "2");
            editor.commit();
        }
    }

    private void migrateFromVersion2() {
        String version = preferences.getString(versionKey, "0");
        if (version.equals("2")) {
            SharedPreferences.Editor editor = preferences.edit();
            // The version moves to "3" in this same step, so later runs skip this 199 coin grant.
            CoinStore.addCoins(199, preferences);
            editor.putString(versionKey, "3");
            editor.commit();
        }
    }
}
