package ir.norvarix.aftabe;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import ir.norvarix.aftabe.items.ItemStore;

/**
 * The level box: pages of sixteen levels under the coin header, and the intro page.
 */
public class BoxActivity extends HomeActivity {
    /**
     * Rounds up and is computed once, when the class loads. For example, 304 levels (0 to 303)
     * give (304 + 15) / 16 = 19 pages, the last one full.
     */
    static int pageCount = (ItemStore.getCount() + 15) / 16;

    /**
     * The intro page, hidden once the player taps it.
     */
    View hideableView;
    LevelPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box);
        setupBackground();
        setupLayout();

        pagerAdapter = new LevelPagerAdapter(this);
        ((ViewPager) findViewById(R.id.level_pager)).setAdapter(pagerAdapter);

        WebView introPage = (WebView) findViewById(R.id.intro_page);
        introPage.loadUrl("file:///android_asset/intro.html");
        introPage.setOnTouchListener(new TouchUpListener(this));
        hideableView = introPage;
        // Shown on the first visit, until a tap stores introPageKey.
        if (!preferences.contains(MainActivity.introPageKey))
            introPage.setVisibility(View.VISIBLE);

        ImageView help = (ImageView) findViewById(R.id.help_button);
        help.setOnClickListener(new ShowWebViewClickListener(this, introPage));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale);
        animation.setAnimationListener(new LoopAnimationListener(this, help));
        help.startAnimation(animation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A level solved or coins spent on the level screen show on return.
        CoinStore.showCoins((TextView) findViewById(R.id.coins_count_text_view), preferences);
        // Redraws the cells, so a level solved meanwhile shows as open.
        pagerAdapter.notifyDataSetChanged();
    }

    void onTouchReleased() {
        // commit writes before returning, so a box started right after reads the key and keeps the
        // intro hidden.
        preferences.edit().putBoolean(MainActivity.introPageKey, true).commit();
        // Posted, so the web view's own handling of the touch ends first.
        hideableView.post(new HideViewRunnable(this));
    }
}
