/*
 * Handles taps on level grid cells. A tap on a real, unlocked level starts LevelActivity with the
 * level id in the "level" extra. Taps on locked levels raise a tap counter that lives on the pager
 * adapter, and certain counts show joke toasts. Count 10099 also adds 999 coins and refreshes the
 * on-screen counter. Empty -1 slots ignore taps.
 */
package ir.norvarix.aftabe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import ir.norvarix.aftabe.items.ItemStore;

class LevelItemClickListener implements AdapterView.OnItemClickListener {
    final LevelPagerAdapter pagerAdapter;
    /**
     * The same array the grid adapter uses, so a grid position maps straight to a level id.
     */
    final int[] levelIds;

    LevelItemClickListener(LevelPagerAdapter pagerAdapter, int[] levelIds) {
        this.pagerAdapter = pagerAdapter;
        this.levelIds = levelIds;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (levelIds[position] == -1)
            return;
        if (ItemStore.getItem(levelIds[position]).isLocked(pagerAdapter.activity.preferences)) {
            // The counter lives on the pager adapter, so taps on locked levels on every page add
            // to one total.
            ++pagerAdapter.clickCount;
            if (pagerAdapter.clickCount == 4)
                Toast.makeText(pagerAdapter.activity, "قفله برادر!", Toast.LENGTH_LONG).show();
            if (pagerAdapter.clickCount == 7)
                Toast.makeText(pagerAdapter.activity, "گفتم که قفله :|", Toast.LENGTH_LONG).show();
            if (pagerAdapter.clickCount == 15)
                Toast.makeText(pagerAdapter.activity, "به قرآن قفله!", Toast.LENGTH_LONG).show();
            if (pagerAdapter.clickCount == 20)
                Toast.makeText(pagerAdapter.activity, "به روح اعتقاد داری؟", Toast.LENGTH_LONG).show();
            if (pagerAdapter.clickCount == 30)
                Toast.makeText(pagerAdapter.activity, "تو روحت! :))", Toast.LENGTH_LONG).show();
            if (pagerAdapter.clickCount == 75)
                Toast.makeText(pagerAdapter.activity, "داری به جاهای خوبی می\u200cرسی!", Toast.LENGTH_LONG).show();
            if (pagerAdapter.clickCount == 100)
                Toast.makeText(pagerAdapter.activity, "۹۹۹۹ بار دیگه بزنی بهت ۹۹۹ تا سکه می\u200cدم!", Toast.LENGTH_LONG).show();
            // The coin reward uses an exact match, so it is granted only on the tap that brings
            // the count to 10099.
            if (pagerAdapter.clickCount == 10099) {
                CoinStore.addCoins(999, pagerAdapter.activity.preferences);
                Toast.makeText(pagerAdapter.activity, "سرطان شست گرفتی که! کافی بود ۸۰۰ تومن خرج می\u200cکردی! :))", 3).show();
                // Redraws the counter at once, since adding coins only changes the stored value.
                CoinStore.showCoins((TextView)pagerAdapter.activity.findViewById(R.id.coins_count_text_view), pagerAdapter.activity.preferences);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, null, pagerAdapter.activity,
                    LevelActivity.class);

            Bundle bundle = new Bundle();
            // The level id travels under the key "level" for LevelActivity to read.
            bundle.putInt("level", levelIds[position]);
            intent.putExtras(bundle);
            pagerAdapter.activity.startActivity(intent);
        }
    }
}
